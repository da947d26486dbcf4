/*
 * Wraps the ad SDK's one-time start-up behind a static flag and a shared map of pending listeners.
 * init stores the caller's listener under a key, then either starts TTAdSdk.init with the config
 * from createAdConfig or, if the flag is already set, answers the listener at once. The SDK's
 * success and fail callbacks set the flag, remove that listener from the map and report to it.
 * forceInit clears the flag so the next init goes through the SDK again. get returns the SDK
 * manager whether or not start-up has succeeded.
 */
package com.daldania.ad.pangolin.utils;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.SystemUtils;

import java.util.concurrent.ConcurrentHashMap;

public class TTAdManagerHolder {
    /**
     * Set true only by the SDK success callback and cleared by forceInit or a fail callback; while
     * it is true, init skips TTAdSdk.init entirely.
     */
    public static boolean isInitSuccess = false;
    /**
     * An entry lives from init until its callback removes it; a repeated key overwrites the
     * earlier entry in the map.
     */
    public static ConcurrentHashMap<String, CommonLbSdk.OnInitListener> initListeners = new ConcurrentHashMap<>();

    public static ConcurrentHashMap getInitListeners() {
        return initListeners;
    }

    /**
     * 重置初始化状态后重新初始化
     */
    public static void forceInit() {
        // Clearing the flag first is what makes the init below call the SDK again after an earlier
        // success; its outcome is only logged.
        isInitSuccess = false;
        init("init_force_csj", new CommonLbSdk.OnInitListener() {
            @Override
            public void error(int code, String msg) {
                DokitLog.e("lb_ad", " error:" + msg);
            }

            @Override
            public void success() {
                DokitLog.e("lb_ad", " init_force_csj success");
            }
        });
    }


    /**
     * Returns the SDK manager even before start-up has succeeded; the flag only decides whether a
     * log line is written.
     */
    public static synchronized TTAdManager get() {
        if (!isInitSuccess) {
            DokitLog.e("lb_ad", " csj not init ");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * 初始化
     */
    public static void init(final CommonLbSdk.OnInitListener initListener) {
        init("init_csj", initListener);
    }

    public static TTAdConfig createAdConfig(Context applicationContext) {
        CommonLog.e("广告", "--csj------" + CommonLbAdConfig.APP_ID_CSJ);
        String appName = SystemUtils.getAppName(applicationContext);

        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(CommonLbAdConfig.APP_ID_CSJ)
                .appName(appName)
                .titleBarTheme(1)
                .useTextureView(true)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(CommonLbSdk.isDebug)
                .supportMultiProcess(true)
                .needClearTaskReset();
        builder.build();

        // Network types are set after the other options, so the build returned below carries them;
        // the numbers go to the SDK as they stand.
        if(CommonLbSdk.isDownloadApp()){
            builder.directDownloadNetworkType(null);
        }else{
            //允许直接下载的网络状态集合
            builder.directDownloadNetworkType(4, 3, 5);

        }

        return builder.build();
    }

    public static void init(final String key, final CommonLbSdk.OnInitListener initListener) {
        try {
            // Stored before init starts; each callback below answers the listener passed to this
            // call, even if a newer listener is later registered under the same key.
            initListeners.put(key, initListener);
            if (!isInitSuccess) {
                Application app = CommonLbSdk.getApp();
                TTAdSdk.init(app, createAdConfig(app), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        isInitSuccess = true;
                        initListeners.remove(key, initListener);
                        initListener.success();
                    }

                    @Override
                    public void fail(int i, String s) {
                        isInitSuccess = false;
                        initListeners.remove(key, initListener);
                        initListener.error(i, s);
                    }
                });
            } else {
                // Already started: the entry just stored under key is removed and told success at
                // once, without another SDK call.
                initListeners.remove(key).success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
