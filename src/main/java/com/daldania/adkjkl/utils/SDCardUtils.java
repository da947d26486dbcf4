package com.daldania.adkjkl.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Shared storage: where downloads go, how much room is left, and byte sizes as text.
 */
public class SDCardUtils {

    /**
     * Folder for downloaded files, ending with a separator.
     */
    public static final String SAVE_FILE_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;

    /**
     * Free space of shared storage as a percent of its size, 0 to 100; 0 when the size is unknown.
     */
    public static int getSDAvailablePercent() {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long total = statFs.getTotalBytes();
            if (total <= 0) {
                return 0;
            }
            return (int) (statFs.getAvailableBytes() * 100 / total);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Bytes as B, KB, MB or GB (1024 steps) with two decimals, e.g. 1536 gives "1.50KB"; with
     * isInteger the decimals are dropped ("2KB").
     */
    public static String formatFileSize(long size, boolean isInteger) {
        DecimalFormat format = new DecimalFormat(isInteger ? "0" : "0.00",
                DecimalFormatSymbols.getInstance(Locale.US));
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024d * 1024)) + "MB";
        }
        return format.format(size / (1024d * 1024 * 1024)) + "GB";
    }
}
