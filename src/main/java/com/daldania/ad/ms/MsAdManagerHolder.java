/*
 * Initializes the Meishu ad SDK through a single shared holder and reports the outcome to callers.
 * Each init call registers its listener in the static listeners map under a task key. If the SDK
 * is already up, that listener gets success at once and is removed. Otherwise initTaskMeishu
 * builds the config, calls AdSdk.init and notifies that task's listener before the finally block
 * removes it.
 */
package com.daldania.ad.ms;

import android.app.Activity;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;
import com.meishu.sdk.core.utils.DownloadWorker;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;

import java.util.concurrent.ConcurrentHashMap;

public class MsAdManagerHolder {
    /**
     * Set only after AdSdk.init returns; reset to false when the app id is empty or init throws,
     * so a later init call tries again.
     */
    public boolean isInitSuccess = false;

    /**
     * Uses the fixed key "init_ms", so two overlapping calls through this overload share one slot
     * and the later listener replaces the earlier one.
     */
    public void init(CommonLbSdk.OnInitListener listener){
        init("init_ms", listener);
    }

    /**
     * Keyed by task name; a listener stays here only for the length of one init call.
     */
    public static ConcurrentHashMap<String, CommonLbSdk.OnInitListener> listeners = new ConcurrentHashMap<>();

    public void init(String task, CommonLbSdk.OnInitListener listener){
        listeners.put(task, listener);
        if (isInitSuccess){
            //准备sdk下载目录
            DownloadWorker.prepareSdkDownloadDirectory();
            listeners.remove(task).success();
        } else {
            initTaskMeishu(task);

        }
    }

    public void initTaskMeishu(String task){
        try {
            // A live, non-finishing top activity is preferred over the application context as the
            // init context.
            ContextWrapper app = CommonLbSdk.getApp();
            Activity topActivity = BaseCommonUtil.getTopActivity();
            if (topActivity != null && !topActivity.isFinishing()) {
                app = topActivity;
            }
            boolean downloadApp = CommonLbSdk.isDownloadApp();
            if (!TextUtils.isEmpty(CommonLbAdConfig.APP_ID_MS)) {
                MSAdConfig.Builder builder = new MSAdConfig.Builder().appId(CommonLbAdConfig.APP_ID_MS)
                        .isTest(false) //美数测试模式
                        .enableDebug(CommonLbSdk.isDev)  //日志开关
                        .showFeedAdLogo(false); //关闭美数广告logo

                if (downloadApp) {
                    builder.downloadConfirm(2);
                } else {
                    builder.downloadConfirm(1);
                }

                AdSdk.init(app, builder.build());
                DokitLog.d("美数初始化", "#######key##########");
                isInitSuccess = true;
                listeners.get(task).success();
            } else {
                isInitSuccess = false;
                DokitLog.d("lb_ad_ms", "ms not init");
                listeners.get(task).error(0, "ms not init");
            }
        } catch (Exception e) {
            e.printStackTrace();
            isInitSuccess = false;
            listeners.get(task).error(0, "ms not init");
        } finally {
            // Runs on every path, so the task key is free again for the next init.
            listeners.remove(task);
        }
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches InstanceHolder.
     */
    public static class InstanceHolder {
        public static MsAdManagerHolder instance = new MsAdManagerHolder();
    }

    public static MsAdManagerHolder getInstance(){
        return InstanceHolder.instance;
    }

}
