package com.daldania.adkjkl.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Click on a custom push notification (action "umeng_push_click"): opens the app with the push's
 * jump_type and jump_value.
 */
public class UMengPushClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch.putExtra("jump_type", intent.getIntExtra("jump_type", 0));
        launch.putExtra("jump_value", intent.getStringExtra("jump_value"));
        context.startActivity(launch);
    }
}
