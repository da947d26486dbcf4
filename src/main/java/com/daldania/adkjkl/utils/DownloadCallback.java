package com.daldania.adkjkl.utils;

/**
 * Callback registered per download in AppDownloadManager.
 */
public interface DownloadCallback {
}
