/*
 * Download polling hooks with empty bodies; getLauncher_open gives 0 and getDownloadRate gives a
 * fresh DownloadRate.
 */
package com.elneren.get.download.optimize;

import android.app.Application;
import android.content.Context;

import com.elneren.get.model.DownloadRate;

public class WaAdDownloadPolling {

    /**
     * Returns a new object on each call, so callers share no state.
     */
    public static WaAdDownloadPolling getInstance() {
        return new WaAdDownloadPolling();

    }

    public void start() {
    }

    public void cancel() {
    }

    public void onUserPresent(Context context) {
    }

    public void updateConfig(Application application) {
    }

    public int getLauncher_open() {
        return 0;
    }

    public DownloadRate getDownloadRate() {
        return new DownloadRate();
    }
}
