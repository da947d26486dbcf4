package com.daldania.fastcleaner.common.syn;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lets pages that show scan results know when a file scan has finished. Listeners are kept by
 * key, so registering a key again replaces its listener.
 */
public class FileScanSyn {

    public final Map<String, OnFileScanListener> listeners = new LinkedHashMap<>();

    public static class FileScanSynHolder {
        public static FileScanSyn instance = new FileScanSyn();
    }

    public static FileScanSyn getInstance() {
        return FileScanSynHolder.instance;
    }

    public synchronized void registerSyn(String key, OnFileScanListener listener) {
        listeners.put(key, listener);
    }

    public synchronized void unRegisterSyn(String key) {
        listeners.remove(key);
    }

    /**
     * Tells every registered listener that the scan has finished.
     */
    public void scanFinish() {
        OnFileScanListener[] all;
        synchronized (this) {
            all = listeners.values().toArray(new OnFileScanListener[0]);
        }
        for (OnFileScanListener listener : all) {
            listener.scanfinish();
        }
    }

    public interface OnFileScanListener {
        void scanfinish();
    }
}
