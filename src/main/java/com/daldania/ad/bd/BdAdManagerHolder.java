package com.daldania.ad.bd;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.CommonLbSdk;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Lazy holder singleton. The listeners map is static and shared by every caller, keyed by position
 * key.
 */
public class BdAdManagerHolder {
    public static ConcurrentHashMap<String, CommonLbSdk.OnInitListener> listeners = new ConcurrentHashMap();
    // 是否初始化成功
    public boolean isInitSuccess = false;

    public static BdAdManagerHolder getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static BdAdManagerHolder instance = new BdAdManagerHolder();
    }

    private BdAdManagerHolder() {
    }


    public void init(CommonLbSdk.OnInitListener listener) {
        init("init_bd", listener);
    }

    public void init(String positionKey, CommonLbSdk.OnInitListener initListener) {
        // Stored before the init check, so a second call with the same key replaces the earlier
        // listener, and only the latest one is called back.
        listeners.put(positionKey, initListener);
        if (isInitSuccess) {
            listeners.remove(positionKey).success();
        } else {
            // With no app id the listener is called back with an error.
            if (TextUtils.isEmpty(CommonLbAdConfig.APP_ID_BD)) {
                listeners.remove(positionKey).error(-1, "APP_ID_BD is empty");
                return;
            }
            initTaskBd(positionKey);
        }
    }


    public void initTaskBd(String key) {
        try {
            Application mContext = CommonLbSdk.getApp();
            // 百度广告 SDK初始化
            BDAdConfig bdAdConfig = new BDAdConfig.Builder().setAppsid(CommonLbAdConfig.APP_ID_BD).build(mContext);
            bdAdConfig.init();
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);

            // Set only after init and all three permission settings return without throwing. Later
            // calls for any key then get success at once with no re-init.
            isInitSuccess = true;
            listeners.get(key).success();
        } catch (Exception e) {
            e.printStackTrace();
            // The empty-string prefix turns a null message into the text "null" instead of passing
            // null on.
            listeners.get(key).error(-1, "" + e.getMessage());
        } finally {
            listeners.remove(key);
        }
    }
}
