package com.daldania.fastcleaner.utils.wxClear;

import android.os.Environment;

import com.daldania.fastcleaner.entity.CleanWxEasyInfo;

import java.io.File;

/**
 * WeChat junk by kind, as the last scan found it. A file belongs to the kind named by the first
 * folder on its path (below WeChat's own folders) that one of the kinds lists.
 */
public class CleanWxScanUtil {

    public static CleanWxEasyInfo info1 = new CleanWxEasyInfo("垃圾文件");
    public static CleanWxEasyInfo info2 = new CleanWxEasyInfo("表情缓存");
    public static CleanWxEasyInfo info3 = new CleanWxEasyInfo("朋友圈缓存");
    public static CleanWxEasyInfo info4 = new CleanWxEasyInfo("聊天图片");
    public static CleanWxEasyInfo info5 = new CleanWxEasyInfo("聊天视频");
    public static CleanWxEasyInfo info6 = new CleanWxEasyInfo("语音消息");
    public static CleanWxEasyInfo info7 = new CleanWxEasyInfo("接收的文件");
    public static CleanWxEasyInfo info8 = new CleanWxEasyInfo("保存的图片和视频");
    public static CleanWxEasyInfo info9 = new CleanWxEasyInfo("小程序缓存");
    public static CleanWxEasyInfo info10 = new CleanWxEasyInfo("头像缓存");

    /** Folder names of each kind, in the order of info1..info10. */
    public static final String[][] FOLDERS = {
            {"cache", "xlog", "crash", "CheckResUpdate"},
            {"emoji"},
            {"sns"},
            {"image", "image2"},
            {"video"},
            {"voice2"},
            {"Download"},
            {"WeiXin"},
            {"wxacache", "appbrand"},
            {"avatar"},
    };

    /**
     * Scans WeChat's folders on the device's storage, then reports the new totals and the end of
     * the scan to the callback.
     */
    public static void scan(OnWxScanCallback callback) {
        CleanWxEasyInfo[] infos = new CleanWxEasyInfo[FOLDERS.length];
        CleanWxEasyInfo[] old = {info1, info2, info3, info4, info5, info6, info7, info8, info9, info10};
        for (int i = 0; i < infos.length; i++) {
            infos[i] = new CleanWxEasyInfo(old[i].title);
        }
        File root = Environment.getExternalStorageDirectory();
        scanDir(new File(root, "tencent/MicroMsg"), -1, infos);
        scanDir(new File(root, "Android/data/com.tencent.mm"), -1, infos);
        info1 = infos[0];
        info2 = infos[1];
        info3 = infos[2];
        info4 = infos[3];
        info5 = infos[4];
        info6 = infos[5];
        info7 = infos[6];
        info8 = infos[7];
        info9 = infos[8];
        info10 = infos[9];
        if (callback != null) {
            callback.changeHomeNum();
            callback.wxEasyScanFinish();
        }
    }

    public static void scanDir(File dir, int kind, CleanWxEasyInfo[] infos) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanDir(file, kind >= 0 ? kind : kindOf(file.getName()), infos);
            } else if (kind >= 0) {
                infos[kind].addFile(file);
            }
        }
    }

    public static int kindOf(String folder) {
        for (int i = 0; i < FOLDERS.length; i++) {
            for (String name : FOLDERS[i]) {
                if (name.equalsIgnoreCase(folder)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public interface OnWxScanCallback {
        /** The totals have changed. */
        void changeHomeNum();

        /** The scan has finished. */
        void wxEasyScanFinish();
    }
}
