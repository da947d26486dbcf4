/*
 * Holds a lazily created single instance that reports the SDK's video-init result as a tracking
 * event. init and setupApplication have empty bodies.
 */
package com.daldania.adkjkl.manager;

import android.app.Application;

import com.daldania.adkjkl.utils.XlhdTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.HashMap;

/**
 * 穿山甲Sdk管理类
 */
public final class DPHolder {
    public int retryTimes = 3;
    public static volatile DPHolder instance;


    public static DPHolder getInstance() {
        if (instance == null) {
            synchronized (DPHolder.class) {
                if (instance == null) {
                    instance = new DPHolder();
                }
            }
        }
        return instance;
    }

    /**
     * 穿山甲激活数据上报
     */
    public void requestNotificationAdUpEvent(boolean isSuccess){
        HashMap<String, Object> map = new HashMap<>();
        // The "csj_video_init" event carries a single key, "Type", with the value "success" or
        // "fail".
        map.put("Type",isSuccess?"success":"fail");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "csj_video_init", map);
    }
    public void init(Application app) {

    }

    private void setupApplication(Application app) {
    }
}
