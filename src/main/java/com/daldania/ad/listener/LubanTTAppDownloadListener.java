/*
 * Forwards two events of a Pangolin app-download listener to BaseAdEventHelper: a finished
 * download, with its size, file name and app name, and an install. Idle, active, paused and failed
 * downloads are ignored. The public fields are read when an event fires, so changing them after
 * construction changes what is reported.
 */
package com.daldania.ad.listener;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.daldania.ad.common.BaseAdEventHelper;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

/**
 * Reports the finished download and the install of an app advertised by a Pangolin ad; type is
 * the ad type.
 */
public class LubanTTAppDownloadListener implements TTAppDownloadListener {
    public int type;
    public Parameters parameters;
    public AdData adData;

    public LubanTTAppDownloadListener(int type, Parameters parameters, AdData adData) {
        this.type = type;
        this.parameters = parameters;
        this.adData = adData;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        BaseAdEventHelper.onDownloadFinished(type, parameters, adData, totalBytes, fileName, appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // The install report carries only the stored type, parameters and ad data; the file name
        // and app name are dropped.
        BaseAdEventHelper.onInstalled(type, parameters, adData);
    }
}
