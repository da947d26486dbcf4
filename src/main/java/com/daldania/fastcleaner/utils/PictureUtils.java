/*
 * Walks external storage recursively and collects image files in useless folders. A folder is
 * useless once it or an ancestor is named .thumbnails or screenshots, or its name contains
 * "cache". The worker thread publishes the new list and total size, then clears the scanning flag
 * under the instance lock so initInfo can start again. Only after that does it tell the handler.
 * Readers should take datas, getAllPicNum and getAllTotalSize after message 5.
 */
package com.daldania.fastcleaner.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.daldania.fastcleaner.advanced.model.FileChildInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds useless pictures on the device's storage: thumbnails, screenshots and images kept in
 * cache folders. initInfo scans on a worker thread and then sends message 5 to the handler set
 * with setHandler.
 */
public class PictureUtils {

    public static final int MSG_PIC_LOAD = 5;

    /**
     * Created on the first getInstance call under the class lock and shared after that.
     */
    public static PictureUtils instance;
    public static long allTotalSize;

    /**
     * The worker fills a fresh list and assigns it whole. Readers therefore see either the old
     * result or the new one, never a half-built list.
     */
    public volatile List<FileChildInfo> datas = new ArrayList<>();
    public Handler handler;
    public boolean scanning;

    public static synchronized PictureUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PictureUtils();
        }
        return instance;
    }

    public List<FileChildInfo> getDatas() {
        return datas;
    }

    public int getAllPicNum() {
        return datas.size();
    }

    public static long getAllTotalSize() {
        return allTotalSize;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Starts a scan unless one is running.
     */
    public synchronized void initInfo() {
        if (scanning) {
            return;
        }
        // Set under the instance lock before the thread starts, so a second call during a scan
        // returns at once.
        scanning = true;
        new Thread(() -> {
            List<FileChildInfo> found = new ArrayList<>();
            scan(Environment.getExternalStorageDirectory(), false, found);
            long size = 0;
            for (FileChildInfo info : found) {
                size += info.size;
            }
            datas = found;
            allTotalSize = size;
            synchronized (PictureUtils.this) {
                scanning = false;
            }
            Handler target = handler;
            if (target != null) {
                target.sendEmptyMessage(MSG_PIC_LOAD);
            }
        }).start();
    }

    public static void scan(File dir, boolean useless, List<FileChildInfo> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                // The useless flag is passed down, so a folder such as DCIM/.thumbnails/sub still
                // counts. Names are lowercased, so "Screenshots" and "ImageCache" match too.
                scan(file, useless || name.equals(".thumbnails") || name.equals("screenshots")
                        || name.contains("cache"), found);
            } else if (useless && isImage(name)) {
                FileChildInfo info = new FileChildInfo();
                info.path = file.getPath();
                info.name = file.getName();
                info.size = file.length();
                info.time = file.lastModified();
                // The album is the folder holding the image, for example "Screenshots" for
                // Pictures/Screenshots/a.png.
                info.album = dir.getName();
                found.add(info);
            }
        }
    }

    public static boolean isImage(String name) {
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".webp") || name.endsWith(".gif");
    }
}
