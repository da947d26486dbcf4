package com.daldania.fastcleaner.notimanager.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification listener the notification cleaner works through; the system binds it once
 * the user grants notification access. While bound, it is the one instance.
 */
public class NotificationCleanService extends NotificationListenerService {

    public static NotificationCleanService instance;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        instance = null;
    }

    /**
     * The notifications in the status bar that the user could clear, or none while unbound.
     */
    public static List<StatusBarNotification> getClearableNotifications() {
        List<StatusBarNotification> list = new ArrayList<>();
        NotificationCleanService service = instance;
        if (service == null) {
            return list;
        }
        try {
            StatusBarNotification[] active = service.getActiveNotifications();
            if (active != null) {
                for (StatusBarNotification sbn : active) {
                    if (sbn.isClearable()) {
                        list.add(sbn);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Clears the given notifications.
     */
    public static void clear(List<StatusBarNotification> notifications) {
        NotificationCleanService service = instance;
        if (service == null) {
            return;
        }
        for (StatusBarNotification sbn : notifications) {
            try {
                service.cancelNotification(sbn.getKey());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
