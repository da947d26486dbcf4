package com.daldania.adkjkl.notify.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts the service of the permanent notification.
 */
public class LockServiceUtil {

    /**
     * From Android O on it starts as a foreground service. A start the system refuses is printed
     * and dropped.
     */
    public static void startFixedNotificationService(Context context) {
        Intent intent = new Intent(context, LockNotificationService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
