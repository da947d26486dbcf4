package com.daldania.adkjkl.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.daldania.adkjkl.R;
import com.daldania.adkjkl.common.constants.Constants;
import com.daldania.adkjkl.manager.WeatherManager;
import com.daldania.adkjkl.model.NotifyInfo;
import com.daldania.adkjkl.model.WeatherInfo;
import com.daldania.adkjkl.scanner.DataScanner;

/**
 * The permanent notification. Type 3 shows the weather, type 4 the CPU temperature and the RAM in
 * use, type 5 the initial state. A click opens the app with the click id under
 * Constants.KEY_NOTIFY (see CommonEvent.onEventLaucher).
 */
public class FrontNotify {

    public static final int NOTIFY_ID = 1001;
    public static final String CHANNEL_ID = "front_notify";

    public Context context;
    public NotificationManager notificationManager;
    public Notification notification;
    public NotifyInfo mNotifyInfo;

    public FrontNotify(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "常驻通知", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        mNotifyInfo = new NotifyInfo();
        mNotifyInfo.notifyType = 5;
    }

    /**
     * The notification of the type shown now, e.g. for the foreground service.
     */
    public Notification getNotification() {
        if (notification == null) {
            notification = buildNotification(mNotifyInfo.notifyType);
        }
        return notification;
    }

    /**
     * Builds the notification of the type; with show it is posted at once.
     */
    public void showNotification(int type, boolean show) {
        mNotifyInfo.notifyType = type;
        notification = buildNotification(type);
        if (show) {
            notificationManager.notify(NOTIFY_ID, notification);
        }
    }

    public void hideNotify() {
        notificationManager.cancel(NOTIFY_ID);
    }

    /**
     * CPU temperature changed: refreshed when it is shown.
     */
    public void updateCPUPro() {
        if (mNotifyInfo.notifyType == 4) {
            showNotification(4, true);
        }
    }

    /**
     * RAM in use changed: refreshed when it is shown.
     */
    public void updateAccelerate() {
        if (mNotifyInfo.notifyType == 4) {
            showNotification(4, true);
        }
    }

    private Notification buildNotification(int type) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notify_logo)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false);
        WeatherInfo weatherInfo = WeatherManager.getInstance().getWeatherInfo();
        if (type == 3 && weatherInfo != null) {
            builder.setContentTitle(weatherInfo.city + " " + weatherInfo.weather)
                    .setContentText(weatherInfo.temperature + "℃")
                    .setLargeIcon(WeatherManager.getInstance().getBitmap())
                    .setContentIntent(launchIntent(1012));//天气播报
        } else if (type == 3 || type == 4) {
            builder.setContentTitle("CPU温度 " + DataScanner.getInstance().getCurrentCpuTemperature() + "℃")
                    .setContentText("内存占用 " + DataScanner.getInstance().getRamAcceleratePro() + "%")
                    .setContentIntent(launchIntent(1014));//手机加速
        } else {
            builder.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                    .setContentText("正在守护您的手机")
                    .setContentIntent(launchIntent(0));
        }
        return builder.build();
    }

    private PendingIntent launchIntent(int clickId) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        intent.putExtra(Constants.KEY_NOTIFY, clickId);
        return PendingIntent.getActivity(context, clickId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
