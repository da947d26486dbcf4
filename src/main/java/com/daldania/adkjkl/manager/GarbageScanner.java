/*
 * Holds the results of a garbage scan: the list of found items, the total size, the APK total size
 * and an end flag. startScan resets all of these and hands this object to GarbageFileScanner,
 * which fills it in. scanEnd is volatile so that readers on other threads see the flag change.
 */
package com.daldania.adkjkl.manager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class GarbageScanner {
    public ArrayList<MultiItemEntity> allGarbageNewInfoList = new ArrayList<>();
    public long                       totalSize;
    public long                       apkTotalSize;
    public volatile boolean           scanEnd;

    public static GarbageScanner getInstance() {
        return GarbageScannerHolder.instance;
    }

    public static class GarbageScannerHolder {
        public static GarbageScanner instance = new GarbageScanner();
    }

    public ArrayList<MultiItemEntity> getAllGarbageNewInfoList() {
        return allGarbageNewInfoList;
    }

    public void setAllGarbageNewInfoList(ArrayList<MultiItemEntity> allGarbageNewInfoList) {
        this.allGarbageNewInfoList = allGarbageNewInfoList;
    }
    public long getApkTotalSize() {
        return apkTotalSize;
    }

    /**
     * Adds to the running total rather than replacing it. For example, calls with 100 and then 50
     * leave 150 until startScan resets it.
     */
    public void setApkTotalSize(long size) {
        apkTotalSize += size;
    }
    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Resets the totals and installs a new list, so callers holding the old list keep the previous
     * results. Then GarbageFileScanner scans the device's storage on a worker thread.
     */
    public void startScan() {
        totalSize = 0;
        allGarbageNewInfoList = new ArrayList<>();
        apkTotalSize = 0;
        scanEnd = false;
        GarbageFileScanner.start(this);
    }

    public boolean isScanEnd() {
        return scanEnd;
    }

    public boolean isApkScanEnd() {
        // Always returns false.
        return false;
    }
}
