/*
 * Stores the display labels of installed non-system apps in MMKV, keyed by the package name plus
 * FILE_APP_NAME, and runs at most one full scan every thirty minutes. downLoadAllAppIcon lists the
 * packages and skips system apps. For each other package, downLoadIconByAppName skips it when its
 * "<package>_app_name" flag is true; otherwise saveAppName stores the label if none is stored yet.
 * The file helpers build paths under filesDir/file_first_file_name, and getSavedFile returns such
 * a path only while the flag is set. The PackageManager is fetched once from the application and
 * then reused.
 */
package com.daldania.adkjkl.uninstall;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.MMKVUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DownLoadAppInfoManager {
    /**
     * This is the name of the directory inside the app's internal files directory that holds
     * per-package files.
     */
    public static final String FILE_FIRST_FILE_NAME = "file_first_file_name";

    /**
     * The package name plus this suffix serves as both the file name and the MMKV flag key that
     * isAppIconExits reads.
     */
    public static final String FILE_LAST_NAME = "_app_name";
    /**
     * The package name plus this suffix is the MMKV key under which the app label is kept.
     */
    public static final String FILE_APP_NAME = "_my_app_name";

    /**
     * ensurePackageManager fills this on first need. The field is public, so callers can also set
     * it.
     */
    public PackageManager packageManager;

    public DownLoadAppInfoManager() { }
    public static final String KEY_DOWNLOAD_APP_ICON_TIME = "key_download_app_icon_time";
    /**
     * 1000 * 60 * 30 = 1,800,000 ms, which is thirty minutes.
     */
    public static final long DOWNLOAD_APP_ICON_INTERNAL = 1000 * 60 *30;
    public static DownLoadAppInfoManager getInstance(){
        return DownLoadAppInfoManager.Holder.INSTANCE;
    }
    public void downLoadAllAppIcon(){
        // The default 0L makes the first scan always run, because the current time minus 0 is far
        // more than thirty minutes.
        long downLoadAppIconTime = MMKVUtil.get(KEY_DOWNLOAD_APP_ICON_TIME, 0L);
        // For example, with the last scan at t and a call at t plus 10 minutes, 600,000 <=
        // 1,800,000, so the method returns without scanning.
        if (System.currentTimeMillis() - downLoadAppIconTime <= DOWNLOAD_APP_ICON_INTERNAL){
            return;
        }
        ensurePackageManager();
        List<PackageInfo> apps = packageManager.getInstalledPackages(0);
        // The timestamp is written only after a non-null list has been walked, so a null list
        // leaves the throttle unchanged.
        if (apps != null){
            for (PackageInfo packageInfo : apps) {
                // An app counts as a system app if either flag bit is set, so system apps that
                // were later updated are skipped too.
                boolean isSys = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                boolean isSysUpdate = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
                boolean isSystemApp = isSys || isSysUpdate;
                if (!isSystemApp){
                    String packageName = packageInfo.packageName;
                    downLoadIconByAppName(packageName);
                }
            }
            MMKVUtil.set(KEY_DOWNLOAD_APP_ICON_TIME,System.currentTimeMillis());
        }
    }

    public void downLoadIconByAppName(String appPackageName){
        // When the flag is true, the label step is skipped, even if no label was ever stored.
        boolean appIconExits = isAppIconExits(appPackageName);
        if (appIconExits){
            return;
        }else {
            saveAppName(appPackageName);
        }
    }

    private void ensurePackageManager(){
        if (packageManager == null){
            packageManager = BaseCommonUtil.getApp().getPackageManager();
        }
    }
    /**
     * Returns true only if compressing, flushing and closing all finish without an exception. On
     * failure it closes the stream if it was opened and returns false.
     */
    private boolean saveBitmap(Bitmap bitmap, File file){
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (fileOutputStream != null){
                try {
                    fileOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * For example, "a.b" becomes "a.b_app_name".
     */
    private String getIconName(String appPackName){
        return appPackName + FILE_LAST_NAME;
    }

    private File createIconFile(String appPackName){
        // The path is rebuilt the same way in getSavedFile, so any change here must be made there
        // as well.
        String destPag = BaseCommonUtil.getApp().getFilesDir().getAbsolutePath() + File.separator + FILE_FIRST_FILE_NAME;
        File parentFile = new File(destPag);
        if (!parentFile.exists()){
            parentFile.mkdirs();
        }
        File destFile = new File(destPag,getIconName(appPackName));
        try {
            // createNewFile returns false when the file already exists, and both branches return
            // the same File. An existing file is therefore reused, and an IOException still
            // returns the path.
            boolean newFile = destFile.createNewFile();
            if (newFile){
                return destFile;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return destFile;
    }

    public File getSavedFile(String packageName){
        boolean appIconExits = isAppIconExits(packageName);
        // Only the MMKV flag is checked, not the disk, so the returned File may not exist, and
        // null comes back whenever the flag is false.
        if (appIconExits){
            String destPag = BaseCommonUtil.getApp().getFilesDir().getAbsolutePath() + File.separator + FILE_FIRST_FILE_NAME;
            File destFile = new File(destPag,getIconName(packageName));
            return destFile;
        }else {
            return null;
        }
    }

    public boolean isAppIconExits( String appPackName){
        // An entry that is missing reads as false. Every lookup is logged.
        boolean result = MMKVUtil.get(getIconName(appPackName), false);
        DokitLog.e("图标下载相关：（是否已经下载)"+result+"\n包名:"+appPackName);
        return result;
    }

    private void saveAppName(String packageName){
        try {
            String appNameByPkg = getAppNameByPkg(packageName);
            // A stored non-empty label is never overwritten, so each package's label is written
            // once and not refreshed.
            if (!TextUtils.isEmpty(appNameByPkg)){
                return;
            }
            ensurePackageManager();
            // getPackageInfo throws NameNotFoundException for a package that is no longer
            // installed. The catch below prints it, and nothing is stored.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName,0);
            String applicationName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            MMKVUtil.set(packageName+FILE_APP_NAME,applicationName);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    public String getAppNameByPkg(String packageName){
        // Returns "" when no label was ever stored for the package.
        return MMKVUtil.get(packageName + FILE_APP_NAME, "");
    }
    public static class Holder{
        public static final DownLoadAppInfoManager INSTANCE = new DownLoadAppInfoManager();
    }

}
