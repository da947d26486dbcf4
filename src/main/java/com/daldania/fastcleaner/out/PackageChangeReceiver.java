package com.daldania.fastcleaner.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.daldania.fastcleaner.uninstall.DownLoadAppInfoManager;

/**
 * Another app installed, updated or removed. An update sends REMOVED and ADDED with
 * EXTRA_REPLACING set and then REPLACED; only REPLACED is taken for it. The label and icon of an
 * installed or updated app are saved, so its removal page can still show them.
 */
public class PackageChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        if (action == null || TextUtils.isEmpty(packageName) || packageName.equals(context.getPackageName())) {
            return;
        }
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
                if (!replacing) {
                    DownLoadAppInfoManager.getInstance().downLoadIconByAppName(packageName);
                    OutManager.getInstance().onPackageInstallOrUpdate(context, packageName, intent.getDataString());
                }
                break;
            case Intent.ACTION_PACKAGE_REPLACED:
                DownLoadAppInfoManager.getInstance().downLoadIconByAppName(packageName);
                OutManager.getInstance().onPackageInstallOrUpdate(context, packageName, intent.getDataString());
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                if (!replacing) {
                    OutManager.getInstance().onPackageUnInstall(context, packageName, intent.getDataString());
                }
                break;
            default:
                break;
        }
    }
}
