package com.daldania.adkjkl.notify.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.daldania.adkjkl.manager.FrontNotifyManager;
import com.daldania.adkjkl.notify.FrontNotify;

/**
 * Foreground service that keeps the permanent notification. It starts in the foreground with the
 * notification FrontNotifyManager builds, then lets FrontNotifyManager switch what it shows.
 */
public class LockNotificationService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(FrontNotify.NOTIFY_ID, FrontNotifyManager.getInstance().getNotification());
        FrontNotifyManager.getInstance().init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
