/*
 * Gate in front of the notification cleaner: it explains why access is needed and sends the user
 * to the system settings for it. onResume checks access each time the page comes to the front, so
 * on first show with access already granted, or on return from settings after granting it, it
 * opens Notification02Activity and finishes itself.
 */
package com.daldania.fastcleaner.notimanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.notimanager.util.NotificationUtils;

/**
 * Asks for notification access, which the notification cleaner needs: "去开启" opens the
 * system's notification-access settings. Once access is on, the cleaner opens in its place.
 */
public class NotificationFirstActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_fisrst);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_page_status)).setText("开启通知使用权后，可一键清理通知栏中的通知");
        TextView tvAction = findViewById(R.id.tv_page_action);
        tvAction.setText("去开启");
        tvAction.setOnClickListener(v -> {
            // Set just before leaving for settings; onResume clears it on return.
            IntentHelper.isSetPop = true;
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentHelper.isSetPop = false;
        if (NotificationUtils.isNotificationServiceEnabled(this)) {
            startActivity(new Intent(this, Notification02Activity.class));
            finish();
        }
    }
}
