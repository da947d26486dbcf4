package com.daldania.fastcleaner.out;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.daldania.fastcleaner.uninstall.DownLoadAppInfoManager;

/**
 * Registers the receivers of the system events that lead to the out-of-app pages. These
 * broadcasts reach only receivers registered at run time (API 26+ for packages and power, 24+ for
 * connectivity), so this is called once at the app's start; later calls do nothing. It also saves
 * the installed apps' labels and icons (at most every 30 minutes) for the removal page.
 */
public class OutReceivers {
    public static boolean registered = false;

    public static synchronized void register(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        Context app = context.getApplicationContext();

        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        app.registerReceiver(new PackageChangeReceiver(), packageFilter);

        app.registerReceiver(new NetworkChangeReceiver(app), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        IntentFilter powerFilter = new IntentFilter();
        powerFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        app.registerReceiver(new PowerChangeReceiver(), powerFilter);

        DownLoadAppInfoManager.getInstance().downLoadAllAppIcon();
    }
}
