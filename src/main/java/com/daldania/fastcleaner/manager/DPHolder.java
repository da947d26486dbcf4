/*
 * Holds a process-wide entry point to the DPSdk content SDK. init first starts AppLog with its own
 * config, then starts DPSdk from a bundled settings file. Each completed attempt is reported as a
 * tracking event, and failed attempts are retried up to initRetryCount times. buildDrawWidget asks
 * the SDK factory for a draw widget and yields null when the factory is unavailable or throws.
 */
package com.daldania.fastcleaner.manager;

import android.app.Application;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.adkjkl.utils.XlhdTracking;

import java.util.HashMap;

public final class DPHolder {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public volatile static DPHolder instance;

    public static DPHolder getInstance() {
        if(instance == null) {
            synchronized (DPHolder.class) {
                if(instance == null) {
                    instance = new DPHolder();
                }
            }
        }

        return  instance;
    }

    /**
     * Shared by all retries: with the start value 3, one init gives at most four SDK attempts. The
     * counter is never reset, so once it reaches 0 a later init gets no retries.
     */
    public int initRetryCount = 3;


    public IDPWidget buildDrawWidget(DPWidgetDrawParams params) {
        try {
            // getFactory is called twice and catches its own exceptions; the outer catch covers
            // createDraw.
            return getFactory() != null ? getFactory().createDraw(params) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void init(Application context) {
        // 初始化App Log
        InitConfig config = new InitConfig("YOUR_APP_ID", "葱花清理大师");
        config.setUriConfig(0);
        config.setAbEnable(true);
        config.setAutoStart(true);
        AppLog.init(context, config);

        initSdk(context);
    }

    public void requestNotificationAdUpEvent(boolean success) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("Type", success ? "success" : "fail");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "csj_video_init", maps);
    }

    private void initSdk(Application context) {
        DPSdk.init(
                context,
                "SDK_Setting_5220807.json",
                new DPSdkConfig.Builder().debug(false).needInitAppLog(true).initListener(new DPSdkConfig.InitListener() {
                    @Override
                    public void onInitComplete(boolean success) {
                        // 初始化失败时重试，最多重试 initRetryCount 次
                        if (!success) {
                            if (initRetryCount >= 1) {
                                initRetryCount--;
                                // The retry starts inside the callback before this attempt's event
                                // is sent, so every attempt, failed ones included, produces its
                                // own success or fail event and log line.
                                initSdk(context);
                            }
                        }

                        requestNotificationAdUpEvent(success);
                        Log.e("DPHolder", "init result=" + success);
                    }
                }).build()
        );
    }

    private IDPWidgetFactory getFactory() {
        try {
            return DPSdk.factory();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
