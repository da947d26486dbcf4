// Stand-in for the Pangolin (CSJ) ad SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk.
package com.bytedance.sdk.openadsdk;

import adstandin.AdStandIn;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager adManager;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private TTAdSdk() {
    }

    /**
     * The config is ignored and success always follows, unlike the real SDK, which can report
     * fail.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        synchronized (TTAdSdk.class) {
            if (adManager == null) {
                adManager = new TTAdManager(context.getApplicationContext());
            }
        }
        if (callback != null) {
            AdStandIn.post(callback::success);
        }
    }

    public static synchronized TTAdManager getAdManager() {
        return adManager;
    }
}
