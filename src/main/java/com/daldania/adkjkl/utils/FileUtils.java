package com.daldania.adkjkl.utils;

import android.content.Context;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The garbage rules database shipped in the assets.
     */
    public static final String DB_NAME = "garbage.db";

    /**
     * Copies the rules database from the assets into the app's databases folder, once. startTime
     * is when the copy was asked for; the time taken is logged. True when the database is in
     * place.
     */
    public static boolean copyDatabase(long startTime) {
        Context context = BaseCommonUtil.getApp();
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile.exists() && dbFile.length() > 0) {
            return true;
        }
        File parent = dbFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File tmp = new File(dbFile.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tmp.delete();
            return false;
        }
        boolean done = tmp.renameTo(dbFile);
        DokitLog.d("copy_db", "copy " + DB_NAME + " " + done + " in " + (System.currentTimeMillis() - startTime) + " ms");
        return done;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFileAndFolder(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFileAndFolder(child);
                }
            }
        }
        file.delete();
    }
}
