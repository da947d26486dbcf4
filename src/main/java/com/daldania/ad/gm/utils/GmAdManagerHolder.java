package com.daldania.ad.gm.utils;

import android.content.Context;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.basecommon.utils.SystemUtils;

/**
 * Initialises GroMore once per process. The settings are those of holder.GmAdManagerHolder, with
 * the app id from CommonLbAdConfig, debug logging from CommonLbSdk.isDebug, and no publisher id or
 * privacy config. Whether the mediation config has loaded is checked by the caller.
 */
public class GmAdManagerHolder {
    public static boolean sInit;

    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(CommonLbAdConfig.APP_ID_CSJ)
                .appName(SystemUtils.getAppName(context))
                .openAdnTest(false)
                .isPanglePaid(false)
                .openDebugLog(CommonLbSdk.isDebug)
                .usePangleTextureView(true)
                .setPangleTitleBarTheme(1)
                .allowPangleShowNotify(true)
                .allowPangleShowPageWhenScreenLock(true)
                .setPangleDirectDownloadNetworkType(4, 3)
                .needPangleClearTaskReset()
                .build();
    }

    /**
     * The key names the caller, as in the other platforms' holders; the listener is answered at
     * once.
     */
    public static void init(Context context, String key, CommonLbSdk.OnInitListener listener) {
        try {
            if (!sInit) {
                TTMediationAdSdk.initialize(context, buildConfig(context));
                sInit = true;
            }
            listener.success();
        } catch (Exception e) {
            e.printStackTrace();
            listener.error(-1, e.getMessage() + "");
        }
    }
}
