/*
 * Initializes TTAdSdk and hands out its TTAdManager, all through static members. init builds a
 * TTAdConfig from LbAdConfig.APP_ID_CSJ, the app name and LuBanAdSDK flags. It then starts
 * TTAdSdk.init with a callback that sets isInitSuccess on success and clears it on failure. get()
 * returns TTAdSdk.getAdManager() in every case and only logs an error while isInitSuccess is
 * false.
 */
package com.daldania.ad.holder;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elneren.get.LuBanAdSDK;
import com.elneren.get.config.LbAdConfig;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.SystemUtils;

public class TTAdManagerHolder {

    /**
     * Written only from the init callback. It stays false between init() returning and success()
     * firing, so an init() call in that window starts TTAdSdk.init again.
     */
    public static boolean isInitSuccess;

    public static TTAdConfig buildConfig(Context context) {
        String appName = SystemUtils.getAppName(context);
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        builder.appId(LbAdConfig.APP_ID_CSJ)
                .appName(appName)
                .titleBarTheme(1)
                .useTextureView(true)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(LuBanAdSDK.isDebug)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();

        // With isDownloadApp() true, a null array is passed as the direct-download network types;
        // otherwise 4, 3 and 5 are passed, and the final build() carries that choice.
        if(LuBanAdSDK.isDownloadApp()){
            builder.directDownloadNetworkType((int[]) null);
        }else {
            //允许直接下载的网络状态集合
            builder.directDownloadNetworkType(4, 3, 5);
        }
        return builder.build();
    }

    public static synchronized TTAdManager  get() {
        if(!isInitSuccess){
            DokitLog.e("lb_ad_event_helper", " csj not init ");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init() {
        try {
            if(!isInitSuccess){
                Application application = LuBanAdSDK.getApp();
                TTAdSdk.init(application, buildConfig(application), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        isInitSuccess = true;
                    }

                    @Override
                    public void fail(int code, String msg) {
                        isInitSuccess = false;
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
