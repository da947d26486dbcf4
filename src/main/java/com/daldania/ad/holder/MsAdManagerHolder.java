/*
 * Initializes AdSdk through a lazily created shared holder, preferring the current top Activity
 * over the LuBanAdSDK application as its context. The config uses LbAdConfig.APP_ID_MS with test
 * mode, debug and the feed-ad logo turned off. Its download-confirmation mode comes from
 * LuBanAdSDK.isDownloadApp(). An empty app id only logs a debug message and leaves the holder
 * uninitialized, so init() will try again.
 */
package com.daldania.ad.holder;

import android.app.Activity;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;
import com.elneren.get.LuBanAdSDK;
import com.elneren.get.config.LbAdConfig;
import com.elneren.get.utils.AdCommonUtils;
import com.daldania.basecommon.utils.DokitLog;

public class MsAdManagerHolder {

    public boolean isInitSuccess = false;

    public static MsAdManagerHolder getInstance() {
        return InstanceHolder.instance;
    }

    public MsAdManagerHolder() {}

    public static class InstanceHolder {
        public static MsAdManagerHolder instance = new MsAdManagerHolder();
    }

    public void init(){
        if(isInitSuccess){
            return;
        }
        initTaskMeishu();
    }

    public void initTaskMeishu(){
        try{
            ContextWrapper application = LuBanAdSDK.getApp();
            Activity topActivity = AdCommonUtils.getTopActivity();
            // A null or finishing Activity falls back to the application, so the SDK is not handed
            // a context that is being torn down.
            if(topActivity!=null && !topActivity.isFinishing()){
                application = topActivity;
            }
            final boolean isDownloadApp = LuBanAdSDK.isDownloadApp();
            if(!TextUtils.isEmpty(LbAdConfig.APP_ID_MS)){
                MSAdConfig.Builder msAdConfig = new MSAdConfig.Builder()
                        .appId(LbAdConfig.APP_ID_MS)
                        .isTest(false) // 是否开启测试模式
                        .enableDebug(false)
                        .showFeedAdLogo(false);

                // isDownloadApp() true selects confirmation mode 2, false selects mode 1.
                if(isDownloadApp){
                    msAdConfig.downloadConfirm(2);
                }else {
                    msAdConfig.downloadConfirm(1);
                }

                AdSdk.init(application, msAdConfig.build());
                isInitSuccess = true;
            }else {
                DokitLog.d("lb_ad_event_helper","ms not init");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
