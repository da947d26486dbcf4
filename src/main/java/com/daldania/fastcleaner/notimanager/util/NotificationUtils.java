/*
 * Reports whether this app holds notification-listener access; a null context answers false.
 */
package com.daldania.fastcleaner.notimanager.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification-listener access of this app.
 */
public class NotificationUtils {

    public static boolean isNotificationServiceEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Matches by package, so access granted to any listener service of this app counts.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
