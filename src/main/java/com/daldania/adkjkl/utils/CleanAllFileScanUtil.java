package com.daldania.adkjkl.utils;

import android.os.Environment;

import com.daldania.basecommon.utils.ThreadManager;

import java.io.File;
import java.util.Locale;

/**
 * Walks shared storage on a worker thread and reports each file whose name ends with the given
 * extension. The callbacks run on that worker thread.
 */
public class CleanAllFileScanUtil {

    public interface OnFileCheckByScan {
        void scanComplete();

        /**
         * current of total top-level entries of the storage root have been walked.
         */
        void scanProgress(int current, int total);

        void getFileByScan(File file);
    }

    public void scanAllFiles(OnFileCheckByScan callback, String ext) {
        ThreadManager.getInstance().setExecutors(new Runnable() {
            @Override
            public void run() {
                String suffix = ext == null ? "" : ext.toLowerCase(Locale.US);
                File[] entries = Environment.getExternalStorageDirectory().listFiles();
                int total = entries == null ? 0 : entries.length;
                for (int i = 0; i < total; i++) {
                    scan(entries[i], suffix, callback);
                    callback.scanProgress(i + 1, total);
                }
                callback.scanComplete();
            }
        });
    }

    private void scan(File file, String suffix, OnFileCheckByScan callback) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                scan(child, suffix, callback);
            }
        } else if (file.getName().toLowerCase(Locale.US).endsWith(suffix)) {
            callback.getFileByScan(file);
        }
    }
}
