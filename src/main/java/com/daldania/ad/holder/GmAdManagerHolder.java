/*
 * Initializes the TTMediationAdSdk mediation layer with a config built from LbAdConfig.APP_ID_CSJ,
 * the app_name resource, the device android_id and a GmTTPrivacyConfig. Every member is static.
 * init delegates to initSdk, which skips initialization once sInit is set. updateTTPrivacyConfig
 * pushes a fresh GmTTPrivacyConfig(true) only after that flag is set.
 */
package com.daldania.ad.holder;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.daldania.ad.R;
import com.elneren.get.config.LbAdConfig;

public class GmAdManagerHolder{

    /**
     * Set right after TTMediationAdSdk.initialize returns and never cleared, so later initSdk
     * calls do nothing.
     */
    public static boolean sInit;

    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(LbAdConfig.APP_ID_CSJ)
                .appName(context.getString(R.string.app_name))
                .openAdnTest(false)
                .isPanglePaid(false)
                .setPublisherDid(getAndroidId(context))
                .openDebugLog(true)
                .usePangleTextureView(true)
                .setPangleTitleBarTheme(1)
                .allowPangleShowNotify(true)
                .allowPangleShowPageWhenScreenLock(true)
                .setPangleDirectDownloadNetworkType(4, 3)
                .needPangleClearTaskReset()
                .setPrivacyConfig(new GmTTPrivacyConfig())
                .build();
    }
    public static void initSdk(Context context) {
        if (!sInit) {
            TTMediationAdSdk.initialize(context, buildConfig(context));
            sInit = true;
        }
    }

    /**
     * 获取设备的 android_id，用于标示设备，获取失败时返回 null
     */
    public static String getAndroidId(Context context) {
        String androidID = null;
        try {
            // Any exception from the lookup is caught and printed, leaving androidID null;
            // buildConfig then passes that null as the publisher device id.
            androidID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidID;
    }

    public static void init(Context context) {
        initSdk(context);
    }

    /**
     * banner广告使用unity接入时的初始化
     */
    public static void initUnitySdkBanner(Activity context) {
        TTMediationAdSdk.initUnityForBanner(context);
    }

    public static void updateTTPrivacyConfig(){
        if(!sInit){
            return;
        }
        TTMediationAdSdk.updatePrivacyConfig(new GmTTPrivacyConfig(true));
    }
}
