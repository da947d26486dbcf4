// Stands in for Umeng push's "associated start" notify API (absent from push 6.0.1). No other app
// wakes this one here, or is woken by it: it reports itself off and never calls back.
package com.umeng.message.api;

import android.content.Context;

public class UPushMessageNotifyApi {

    public interface Callback {
        void onNotifying();

        void onNotified();
    }

    private static UPushMessageNotifyApi instance;

    public Callback callback;

    public static synchronized UPushMessageNotifyApi getInstance(Context context) {
        if (instance == null) {
            instance = new UPushMessageNotifyApi();
        }
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
