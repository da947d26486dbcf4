package com.ad;

import android.os.SystemClock;

import java.util.Collection;

/**
 * What the lock screen needs to know about ads.
 */
public class AdHelper {

    public static class Config {
        /**
         * How long a set flag holds: it covers the leave that the lock screen's own start, finish or
         * lifecycle step causes, not a later press of Home.
         */
        private static final long AVOID_RESTART_WINDOW = 1000;

        private long avoidRestartSetTime = -AVOID_RESTART_WINDOW;

        /**
         * When true, leaving the lock screen does not bring it back.
         */
        public boolean getAvoidRestartSelfOnUserLeaveHint() {
            return SystemClock.elapsedRealtime() - avoidRestartSetTime < AVOID_RESTART_WINDOW;
        }

        public void setAvoidRestartSelfOnUserLeaveHint(boolean avoid) {
            avoidRestartSetTime = avoid ? SystemClock.elapsedRealtime() : -AVOID_RESTART_WINDOW;
        }
    }

    public static final Config config = new Config();

    /**
     * Packages of the ad SDKs whose pages show ads.
     */
    private static final String[] AD_PACKAGES = {
            "com.bytedance.sdk.openadsdk.", "com.bytedance.msdk.", "com.qq.e.",
            "com.baidu.mobads.", "com.kwad.sdk.", "com.meishu.sdk."
    };

    /**
     * @param moreAdActivities further ad page class names, or null
     */
    public static boolean isAdActivity(String className, Collection<String> moreAdActivities) {
        if (className == null) {
            return false;
        }
        for (String adPackage : AD_PACKAGES) {
            if (className.startsWith(adPackage)) {
                return true;
            }
        }
        return moreAdActivities != null && moreAdActivities.contains(className);
    }
}
