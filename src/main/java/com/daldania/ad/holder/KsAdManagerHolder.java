/*
 * Initializes KsAdSDK through a lazily created shared holder. It uses the LuBanAdSDK application,
 * LbAdConfig.APP_ID_KS, LuBanAdSDK.isDebug for debug mode, and a night-theme styles asset file.
 */
package com.daldania.ad.holder;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.elneren.get.LuBanAdSDK;
import com.elneren.get.config.LbAdConfig;

/**
 * 快手广告初始化
 */
public class KsAdManagerHolder {

    /**
     * Becomes true only when KsAdSDK.init returns without throwing; until then every init() call
     * runs initTaskKs again.
     */
    public boolean isInitSuccess = false;

    public static KsAdManagerHolder getInstance() {
        return KsAdManagerHolder.InstanceHolder.instance;
    }

    public KsAdManagerHolder() {}

    public static class InstanceHolder {
        public static KsAdManagerHolder instance = new KsAdManagerHolder();
    }

    public void init(){
        if(isInitSuccess){
            return;
        }
        initTaskKs();
    }

    public void initTaskKs(){
        try {
            KsAdSDK.init(LuBanAdSDK.getApp(), new SdkConfig.Builder()
                    .appId(LbAdConfig.APP_ID_KS)
                    .showNotification(true) // 是否显示通知栏通知
                    .debug(LuBanAdSDK.isDebug)
                    .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                    .build());
            isInitSuccess = true;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
