// Stands in for Umeng push's ad API (absent from push 6.0.1; the ad service can't be reached
// here). A banner ad is a plain view "AD" added on top of the activity; a notification-bar ad is a
// plain notification "AD". Each load answers on the main thread through the registered callback:
// onShow, and onClicked when the ad is clicked.
package com.umeng.message.api;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class UPushAdApi {

    public enum AdType {
        NOTIFICATION(1), BANNER(2);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface AdCallback {
        void onShow(AdType adType);

        void onFailure(AdType adType, String message);

        void onClicked(AdType adType);
    }

    private static UPushAdApi instance;

    public Context context;
    public AdCallback callback;
    public Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UPushAdApi getInstance(Context context) {
        if (instance == null) {
            instance = new UPushAdApi();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void setAdCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void loadBannerAd(Activity activity) {
        handler.post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            TextView ad = new TextView(activity);
            ad.setText("AD");
            ad.setOnClickListener(v -> {
                if (callback != null) callback.onClicked(AdType.BANNER);
            });
            activity.addContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (callback != null) callback.onShow(AdType.BANNER);
        });
    }

    public void loadNotificationAd() {
        handler.post(() -> {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel("upush_ad", "AD", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, "upush_ad");
            } else {
                builder = new Notification.Builder(context);
            }
            manager.notify("upush_ad", 1, builder.setSmallIcon(android.R.drawable.sym_def_app_icon)
                    .setContentTitle("AD").setAutoCancel(true).build());
            if (callback != null) callback.onShow(AdType.NOTIFICATION);
        });
    }
}
