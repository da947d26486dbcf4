package com.daldania.adkjkl.model;

import android.os.Environment;

import com.daldania.adkjkl.scanner.GarbageApkScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One home-key scene card. type is the scene id used by HkErgodicRender: 1 virus risk, 2 junk,
 * 3 memory, 4 CPU temperature, 5 days without a virus scan, 6 clipboard, 7 WeChat, 8 unused
 * packages, 9 junk pictures.
 */
public class HkSceneInfo {
    public int type;

    public HkSceneInfo(int type) {
        this.type = type;
    }

    public String getBtnText() {
        switch (type) {
            case 1:
            case 5:
                return "立即查杀";
            case 3:
                return "立即加速";
            case 4:
                return "立即降温";
            default:
                return "立即清理";
        }
    }

    /**
     * The unused installation packages found by the last package scan.
     */
    public static List<File> getPackageList() {
        return GarbageApkScanner.getInstance().getGarbageApkList();
    }

    /**
     * The junk pictures: the cached thumbnails in DCIM/.thumbnails.
     */
    public static List<File> getAllGarbageImg() {
        List<File> list = new ArrayList<>();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".thumbnails");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }
}
