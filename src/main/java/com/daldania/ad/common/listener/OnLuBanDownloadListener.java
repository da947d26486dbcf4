package com.daldania.ad.common.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

/**
 * Download events of apps advertised by an ad.
 */
public interface OnLuBanDownloadListener {
    void onInstalled(int type, Parameters parameters, AdData adData);

    void onDownloadFinished(int type, Parameters parameters, AdData adData, long totalSize, String fileName, String appName);
}
