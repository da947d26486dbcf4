/*
 * Singleton that finds .apk files through CleanAllFileScanUtil, skipping packages in
 * WaFissionLeader's fission list, and keeps the matches with their total size and count.
 * startScanner reuses a result under 30 seconds old if it found anything; otherwise forceScanner
 * clears the state and rescans. Found files reach the current listener through scanCallback as
 * they arrive, and completion is posted to the main thread. Each start replaces the shared
 * listener field, so only the latest caller hears the results.
 */
package com.daldania.adkjkl.scanner;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.elneren.get.download.optimize.WaFissionLeader;
import com.daldania.adkjkl.utils.CleanAllFileScanUtil;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.ThreadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GarbageApkScanner {

    public static final String GARBAGE_APK_LABEL = "无用安装包";

    /**
     * The same list object is returned by getGarbageApkList and passed to scanComplete, and each
     * rescan clears and refills it.
     */
    public List<File> garbageApkFiles = new ArrayList<>();
    public long garbageApkSize;
    public int garbageApkCount;
    public long lastScanTime;
    public OnScanListener listener;

    public Handler mainHandler;

    public GarbageApkScanner() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static class GarbageApkScannerHolder {
        public static GarbageApkScanner INSTANCE = new GarbageApkScanner();
    }

    public static GarbageApkScanner getInstance() {
        return GarbageApkScannerHolder.INSTANCE;
    }
    
    /**
     * Empties the results and rescans at once for the listener of the most recent call.
     */
    public void clearAllApk() {
        garbageApkFiles.clear();
        garbageApkCount = 0;
        garbageApkSize = 0;
        forceScanner(listener);
    }

    
    public void startScanner(OnScanListener listener) {
        startScanner(false, listener);
    }

    
    public void startScanner(boolean isNewThread, OnScanListener listener) {
        long time = System.currentTimeMillis();
        // The cache applies only when the last scan found at least one file; an empty result
        // always triggers a fresh scan. With isNewThread, the cached files are replayed one by one
        // on a ThreadManager thread before completion; without it, only the completion is posted.
        if (garbageApkCount > 0 && time - lastScanTime < 30*1000) {
            this.listener = listener;
            if (isNewThread) {
                ThreadManager.getInstance().setExecutors(new Runnable() {
                    @Override
                    public void run() {
                        for (int i=0; i<garbageApkFiles.size(); i++) {
                            if (GarbageApkScanner.this.listener != null) GarbageApkScanner.this.listener.getFileByScan(garbageApkFiles.get(i));
                        }
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (GarbageApkScanner.this.listener != null) GarbageApkScanner.this.listener.scanComplete(garbageApkFiles, garbageApkCount, garbageApkSize);
                            }
                        });
                    }
                });
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (GarbageApkScanner.this.listener != null) GarbageApkScanner.this.listener.scanComplete(garbageApkFiles, garbageApkCount, garbageApkSize);
                    }
                });
            }
        } else {
            // Stamped when a scan starts, not when it finishes.
            lastScanTime = time;
            forceScanner(listener);
        }

    }

    public void forceScanner(OnScanListener listener) {
        garbageApkFiles.clear();
        garbageApkSize = 0;
        garbageApkCount = 0;
        this.listener = listener;
        CleanAllFileScanUtil allFileScanUtil = new CleanAllFileScanUtil();
        allFileScanUtil.scanAllFiles(scanCallback, ".apk");
    }

    /**
     * Receives results from CleanAllFileScanUtil, updates the shared totals and forwards each kept
     * file to whichever listener is current.
     */
    public final CleanAllFileScanUtil.OnFileCheckByScan scanCallback = new CleanAllFileScanUtil.OnFileCheckByScan() {

        @Override
        public void scanComplete() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.scanComplete(garbageApkFiles, garbageApkCount, garbageApkSize);
                }
            });
        }

        @Override
        public void scanProgress(int i, int i1) {
        }

        @Override
        public void getFileByScan(File file) {
            //过滤用户裂变包
            try {
                // A file is dropped only when the fission list is non-empty and contains its
                // package. With an empty list, info is never read. Any exception during the check,
                // such as an unreadable archive, keeps the file.
                List<String> apkPkgs = WaFissionLeader.getInstance().queryFissionApkList();
                PackageInfo info = BaseCommonUtil.getApp().getPackageManager().getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
                if (apkPkgs.size() > 0 && apkPkgs.contains(info.packageName)) {
                    return;
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            garbageApkFiles.add(file);
            garbageApkSize += file.length();
            garbageApkCount++;
            if (listener != null) listener.getFileByScan(file);
        }
        
    };

    public List<File> getGarbageApkList() {
        return garbageApkFiles;
    }

    public int getGarbageApkTotalApkCount() {
        return garbageApkCount;
    }

    /**
     * Methods are no-ops, so callers override only what they need; DataScanner passes a plain
     * instance.
     */
    public static class OnScanListener {

        public void scanComplete(List<File> garbageApkList, int garbageApkCount, long garbageApkSize) {

        }

        public void getFileByScan(File file) {

        }
    }

}
