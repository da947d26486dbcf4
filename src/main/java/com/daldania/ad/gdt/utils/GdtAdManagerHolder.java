/*
 * Initializes the GDT ad SDK once per process and reports the result to a listener stored under a
 * caller key. init puts the listener into the shared static map. If an earlier run already
 * succeeded, it calls success at once. Otherwise initTaskGdt initializes the SDK with the
 * configured app id, sets the channel, then calls success or error; the key is removed from the
 * map on every path.
 */
package com.daldania.ad.gdt.utils;

import android.text.TextUtils;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.CommonLbSdk;

import java.util.concurrent.ConcurrentHashMap;

public class GdtAdManagerHolder {
    /**
     * Keyed by the caller's from string. A second init with the same key replaces the earlier
     * listener, so only the latest one is notified.
     */
    public static ConcurrentHashMap<String, CommonLbSdk.OnInitListener> initListeners = new
            ConcurrentHashMap<>();
    public boolean isInitSuccess = false;

    public static class InstanceHolder {
        public static GdtAdManagerHolder instance = new GdtAdManagerHolder();
    }

    public static GdtAdManagerHolder getInstance() {
        return GdtAdManagerHolder.InstanceHolder.instance;
    }

    public GdtAdManagerHolder() {
    }

    public void init(CommonLbSdk.OnInitListener onInitListener){
        init("init_gdt", onInitListener);
    }

    public void init(String from, CommonLbSdk.OnInitListener onInitListener){
        initListeners.put(from, onInitListener);
        if (isInitSuccess) {
            initListeners.remove(from).success();
            return;
        }
        initTaskGdt(from);
    }

    public void initTaskGdt(String from) {
        try {
            GDTAdSdk.init(CommonLbSdk.getApp(), CommonLbAdConfig.APP_ID_GDT);
            String app_channel = CommonLbAdConfig.app_channel;
            if (!TextUtils.isEmpty(app_channel)) {
                // A non-numeric channel makes Integer.parseInt throw; the catch reports it as
                // error -1 and isInitSuccess stays false.
                GlobalSetting.setChannel(Integer.parseInt(app_channel));
            }
            isInitSuccess = true;
            initListeners.get(from).success();
        } catch (Exception e) {
            e.printStackTrace();
            initListeners.get(from).error(-1, e.getMessage() + "");
        } finally {
            initListeners.remove(from);
        }
    }
}
