/*
 * Caches icons and display labels for installed apps: labels go into MMKV under
 * "<package>_my_app_name", and icons are written as PNG files into a subfolder of the app's files
 * directory. downLoadAllAppIcon scans user-installed packages at most once per 30 minutes and
 * calls downLoadIconByAppName for each one. That method caches the label and starts an
 * asynchronous Glide bitmap load into an IconTarget. IconTarget writes the file on an io thread,
 * and SaveResultConsumer stores the boolean result under "<package>_app_name". That MMKV flag, not
 * the file on disk, decides whether an icon counts as downloaded. The package-private static
 * helpers give those classes access to the private members.
 */
package com.daldania.fastcleaner.uninstall;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.notimanager.config.PackageName;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DownLoadAppInfoManager {
    /**
     * Name of the icon subfolder under getFilesDir().
     */
    public static final String FILE_FIRST_FILE_NAME = "file_first_file_name";
    /**
     * Suffix for both the icon file name and its MMKV success flag, e.g. "com.example.app" becomes
     * "com.example.app_app_name".
     */
    private static final String FILE_LAST_NAME = "_app_name";
    /**
     * Suffix for the MMKV key that holds an app's cached label.
     */
    private static final String FILE_APP_NAME = "_my_app_name";

    // 1800000
    private static final long DOWNLOAD_APP_ICON_INTERNAL = 30 * 60 * 1000;
    /**
     * MMKV key holding the time of the last scan that got a package list.
     */
    private static final String KEY_DOWNLOAD_APP_ICON_TIME = "key_download_app_icon_time";

    /**
     * Set lazily by initPackageManager before each use.
     */
    private PackageManager packageManager;

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates the instance only once, even across threads.
     */
    private static class Holder {
        private static final DownLoadAppInfoManager INSTANCE
                = new DownLoadAppInfoManager();
    }

    public static DownLoadAppInfoManager getInstance() {
        return DownLoadAppInfoManager.Holder.INSTANCE;
    }

    private DownLoadAppInfoManager() {
    }

    /**
     * On the first run the stored time defaults to 0, so the check passes. If the last scan was 10
     * minutes ago, 600,000 <= 1,800,000 and the method returns. The timestamp is saved right after
     * the loop starts the loads, before any icon file is written.
     */
    public void downLoadAllAppIcon() {
        long lastDownLoadAppIconTime = MMKVUtil.get(KEY_DOWNLOAD_APP_ICON_TIME, 0L);
        if (System.currentTimeMillis() - lastDownLoadAppIconTime <= DOWNLOAD_APP_ICON_INTERNAL) {
            return;
        }
        initPackageManager();
        List<PackageInfo> packageInfoList = packageManager
                .getInstalledPackages(0);
        if (packageInfoList != null) {
            for (PackageInfo packageInfo : packageInfoList) {
                // Packages flagged as system apps or updated system apps are skipped, so only
                // user-installed apps are fetched.
                boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                boolean isSystemUpdate = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;

                if (!isSystemApp && !isSystemUpdate) {
                    downLoadIconByAppName(packageInfo.packageName);
                }

            }
            MMKVUtil.set(KEY_DOWNLOAD_APP_ICON_TIME,System.currentTimeMillis());
        }
    }

    /**
     * Receives a package name. Returns at once when that package's success flag is true. Otherwise
     * it caches the label first and then starts the Glide request. Only exceptions raised while
     * building the request reach this catch; the icon is saved later in IconTarget.
     */
    public void downLoadIconByAppName(String appName) {
        if (isAppIconExits(appName)) {
            return;
        }
        cacheAppName(appName);
        try {
            Glide.with(BaseCommonUtil.getApp())
                    .asBitmap()
                    .load(new PackageName(appName))
                    .into(new IconTarget(this, appName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when no label has been cached for pkg.
     */
    public String getAppNameByPkg(String pkg) {
        return MMKVUtil.get(pkg + FILE_APP_NAME, "");
    }

    /**
     * Does nothing when a non-empty label is already stored. getPackageInfo throws for a package
     * that isn't installed; that exception is printed and no label is saved.
     */
    private void cacheAppName(String pkg) {
        try {
            if (!TextUtils.isEmpty(getAppNameByPkg(pkg))) {
                return;
            }
            initPackageManager();
            ApplicationInfo appInfo = packageManager.getPackageInfo(pkg, 0).applicationInfo;
            String name = appInfo.loadLabel(packageManager).toString();
            //保存到mmkv
            MMKVUtil.set(pkg + FILE_APP_NAME, name);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the icon's File only when the MMKV flag is true, and null otherwise. It does not
     * check that the file exists on disk or create the folder.
     */
    public File getSavedFile(String appName) {
        if (isAppIconExits(appName)) {
            String folderPath = BaseCommonUtil.getApp().getFilesDir().getAbsolutePath() + File.separator + FILE_FIRST_FILE_NAME;
            File file = new File(folderPath, buildAppFileKey(appName));
            return file;
        }
        return null;
    }

    /**
     * app icon 有没有下载过
     */
    public boolean isAppIconExits(String appName) {
        // Defaults to false when the key is absent, so a package never saved counts as not
        // downloaded.
        boolean exits = MMKVUtil.get(buildAppFileKey(appName), false);
        DokitLog.e("图标下载相关：（是否已经下载)" + exits + "\n包名:" + appName);
        return exits;
    }

    private String buildAppFileKey(String appName) {
        return appName + FILE_LAST_NAME;
    }

    /**
     * This bridge and the two below let IconWriteSubscriber and SaveResultConsumer reach the
     * private key, file and save methods.
     */
    static String buildAppFileKeyOf(DownLoadAppInfoManager manager, String appName) {
        return manager.buildAppFileKey(appName);
    }

    static File getIconFile(DownLoadAppInfoManager manager, String appName) {
        return manager.getIconFile(appName);
    }

    static boolean saveBitmapOf(DownLoadAppInfoManager manager, Bitmap bitmap, File file) {
        return manager.saveBitmapOf(bitmap, file);
    }

    private void initPackageManager() {
        if (packageManager == null) {
            packageManager = BaseCommonUtil.getApp().getPackageManager();
        }
    }

    /**
     * Writes the bitmap as PNG, then flushes and closes the stream, and returns true. On any
     * exception it closes the stream if it was opened and returns false, so the caller gets a
     * result either way.
     */
    private boolean saveBitmapOf(Bitmap bitmap, File file) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * Builds the same path as getSavedFile, creating the folder and an empty file if they are
     * missing. The File is returned even if creation fails; the IOException is only printed.
     */
    @NonNull
    private File getIconFile(String appName) {
        String folderPath = BaseCommonUtil.getApp().getFilesDir().getAbsolutePath() + File.separator + FILE_FIRST_FILE_NAME;
        File folder = new File(folderPath);
        if (!folder.exists()) {
            //文件夹不存在
            folder.mkdirs();
        }
        File file = new File(folderPath, buildAppFileKey(appName));
        try {
            if (file.createNewFile()) {

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
