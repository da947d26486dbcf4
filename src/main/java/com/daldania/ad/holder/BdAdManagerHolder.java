/*
 * Initializes the BDAdConfig-based ad SDK through a lazily created shared holder.
 * getInstance().init() does nothing after a successful run or while LbAdConfig.APP_ID_BD is empty.
 * Otherwise it builds and applies the config on the LuBanAdSDK application, then turns on the
 * SDK's device-ID, storage and app-list permission flags.
 */
package com.daldania.ad.holder;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.elneren.get.LuBanAdSDK;
import com.elneren.get.config.LbAdConfig;

public class BdAdManagerHolder {

    /**
     * Set only after every step in initTaskBd completes without throwing, so a failed attempt
     * leaves it false and a later init() retries.
     */
    public boolean isInitSuccess = false;

    public static BdAdManagerHolder getInstance() {
        return InstanceHolder.instance;
    }

    public BdAdManagerHolder() {}

    public static class InstanceHolder {
        public static BdAdManagerHolder instance = new BdAdManagerHolder();
    }

    public void init(){
        if(isInitSuccess){
            return;
        }
        // A null or empty app id means this network is not configured, so nothing runs and the
        // flag stays false.
        if(TextUtils.isEmpty(LbAdConfig.APP_ID_BD)){
            return;
        }
        initTaskBd();
    }

    public void initTaskBd(){
        try{
            Application application = LuBanAdSDK.getApp();
            BDAdConfig config = new BDAdConfig.Builder()
                    .setAppsid(LbAdConfig.APP_ID_BD)
                    .build(application);
            config.init();

            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
            isInitSuccess = true;
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
