package com.daldania.adkjkl.manager;

import android.os.Environment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldania.adkjkl.common.constants.EventConstants;
import com.daldania.adkjkl.model.GarbageNewInfo;
import com.daldania.adkjkl.scanner.GarbageApkScanner;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The junk scan behind GarbageScanner. It walks the device's storage on a worker thread and groups
 * cache files (in cache or .thumbnails folders), logs and temporary files, and install packages.
 * Each file found raises the scanner's total and posts it (10100, sticky); the end sets scanEnd and
 * posts 10101 (sticky). A newer start stops an older scan.
 */
public class GarbageFileScanner {

    public static volatile int scanId;

    public static void start(GarbageScanner scanner) {
        final int id = ++scanId;
        new Thread(() -> scan(scanner, id)).start();
    }

    public static void scan(GarbageScanner scanner, int id) {
        GarbageNewInfo[] groups = {new GarbageNewInfo("缓存垃圾"), new GarbageNewInfo("日志和临时文件"),
                new GarbageNewInfo(GarbageApkScanner.GARBAGE_APK_LABEL)};
        scanDir(scanner, Environment.getExternalStorageDirectory(), false, id, groups);
        if (id != scanId) {
            return;
        }
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        for (GarbageNewInfo group : groups) {
            if (!group.files.isEmpty()) {
                list.add(group);
            }
        }
        scanner.setAllGarbageNewInfoList(list);
        scanner.setApkTotalSize(groups[2].size);
        scanner.scanEnd = true;
        EventBusUtils.postSticky(new EventMessage<>(EventConstants.EVENT_CODE_SCAN_GARBAGE_END));
    }

    public static void scanDir(GarbageScanner scanner, File dir, boolean inCache, int id, GarbageNewInfo[] groups) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (id != scanId) {
                return;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                scanDir(scanner, file, inCache || name.equals("cache") || name.equals(".cache")
                        || name.equals(".thumbnails"), id, groups);
                continue;
            }
            int group;
            if (name.endsWith(".apk")) {
                group = 2;
            } else if (inCache) {
                group = 0;
            } else if (name.endsWith(".log") || name.endsWith(".tmp") || name.endsWith(".temp")) {
                group = 1;
            } else {
                continue;
            }
            groups[group].addFile(file);
            scanner.totalSize += file.length();
            EventBusUtils.postSticky(new EventMessage<>(EventConstants.EVENT_CODE_SCAN_GARBAGE_CHANGE, scanner.totalSize));
        }
    }
}
