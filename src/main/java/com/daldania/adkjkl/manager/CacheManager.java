/*
 * Finds and removes cache-like storage entries, and logs each installed app's cache, data and code
 * sizes. queryTotalCache lists the installed applications and calls the hidden
 * PackageManager.getPackageSizeInfo on each one by reflection. It passes a PkgSizeObserver, which
 * only logs the stats it receives. copyDbFile copies a database through FileUtils and reports
 * completion to the scan callback, so setScanStateCallback must be called first.
 * deleteOtherGarbage queries MediaStore for matching paths and deletes both the index row and the
 * file or folder.
 */
package com.daldania.adkjkl.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.daldania.adkjkl.App;
import com.daldania.adkjkl.listener.OnScanStateCallback;
import com.daldania.adkjkl.utils.FileUtils;
import com.daldania.basecommon.utils.CommonLog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 获取应用缓存
 */
public class CacheManager {

    public PackageManager      packageManager;
    public static CacheManager instance;
    public OnScanStateCallback scanStateCallback;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * A successful copy calls scanStateCallback without a null check, so the callback must already
     * be set. A failed copy reports nothing.
     */
    public void copyDbFile(){
        long startTime = System.currentTimeMillis();
        boolean complete = FileUtils.copyDatabase(startTime);
        if(complete){
            scanStateCallback.copyDbFileComplete();
        }
    }


    /**
     * 清除其它垃圾文件夹
     */
    public void deleteOtherGarbage(){
        try {
            Uri base = MediaStore.Files.getContentUri("external");
            ContentResolver cr = App.getInstance().getContentResolver();
            // The selection matches any path containing "cache" or ".thumbnails", plus rows whose
            // _data equals 0. Column 0 of the projection is the path, and column 1 is the size.
            Cursor cursor = cr.query(base,new String[]{MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns.SIZE},"_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ",null,null);
            if(cursor!=null){
                try {
                if(cursor.moveToFirst()){
                    do {
                        String path = cursor.getString(0);
                        File file = new File(path);
                        // The MediaStore row is deleted before the file, so the index entry is
                        // removed even when the file itself is kept below.
                        cr.delete(base, MediaStore.MediaColumns.DATA+"=?",new String[]{path});
                        if(file.isDirectory()){
                            try {
                                FileUtils.deleteFileAndFolder(file);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            // Plain files are removed from disk only when TRUE_DELETE_FILE is set.
                            // Directories are always removed recursively.
                            if(TempDataManager.TRUE_DELETE_FILE){
                                file.delete();
                            }
                        }
                    }while (cursor.moveToNext());
                }
                } finally {
                    // The finally block closes the cursor even if handling a row throws.
                    cursor.close();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void queryPackageSizeInfo (PackageManager pm, String pkgName) {
        try {
            Method getPackageSizeInfoMethod = pm.getClass().getMethod("getPackageSizeInfo", String.class, int.class, IPackageStatsObserver.class);
            // Android uids are userId*100000 + appId, so dividing gives the user id. For example,
            // uid 1010123 gives user 10.
            getPackageSizeInfoMethod.invoke(pm, pkgName, android.os.Process.myUid() / 100000, new PkgSizeObserver());
        } catch (Exception e) {
            CommonLog.e("[FuckY]","pkgErr:"+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The sizes are only logged. Nothing stores them, and nothing waits for this callback.
     */
    public class PkgSizeObserver extends IPackageStatsObserver.Stub {
        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
            long cacheSize = pStats.cacheSize;
            long dataSize = pStats.dataSize;
            long codeSize = pStats.codeSize;
            CommonLog.d("FuckY","cacheSize--->"+cacheSize,
                    " dataSize---->"
                    + dataSize
                    , " codeSize---->"
                    + codeSize);
        }
    }

    public void queryTotalCache(Context context) {
        CommonLog.d("[FuckY]", "start query cache");
        // The PackageManager is taken from the first context passed and then reused on later
        // calls.
        if (packageManager == null)
            packageManager = context.getPackageManager();
        List<ApplicationInfo> list = packageManager.getInstalledApplications
                (PackageManager.GET_UNINSTALLED_PACKAGES | PackageManager.GET_ACTIVITIES);
        for (ApplicationInfo applicationInfo : list) {
            try {
                queryPackageSizeInfo(packageManager, applicationInfo.packageName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CommonLog.d("[FuckY]", "end query cache");
    }

    public void setScanStateCallback(OnScanStateCallback scanStateCallback) {
        this.scanStateCallback = scanStateCallback;
    }
}
