// Stand-in for the GroMore (msdk) ad SDK entry point com.bytedance.msdk.api.TTMediationAdSdk.
package com.bytedance.msdk.api;

import adstandin.AdStandIn;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TTMediationAdSdk {
    private static boolean configLoaded;
    private static final List<TTSettingConfigCallback> pending = new ArrayList<>();

    private TTMediationAdSdk() {
    }

    /**
     * The mediation config counts as loaded on the next main-looper turn.
     */
    public static void initialize(Context context, TTAdConfig config) {
        AdStandIn.appContext = context.getApplicationContext();
        // The config always loads here, with no network request and no way to fail, unlike the
        // GroMore SDK, which fetches it from its server.
        AdStandIn.post(() -> {
            List<TTSettingConfigCallback> callbacks;
            synchronized (pending) {
                configLoaded = true;
                callbacks = new ArrayList<>(pending);
                pending.clear();
            }
            for (TTSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        synchronized (pending) {
            return configLoaded;
        }
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        synchronized (pending) {
            if (!configLoaded) {
                pending.add(callback);
                return;
            }
        }
        AdStandIn.post(callback::configLoad);
    }

    public static void initUnityForBanner(Activity activity) {
    }

    public static void updatePrivacyConfig(TTPrivacyConfig config) {
    }
}
