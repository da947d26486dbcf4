/*
 * A broadcast receiver whose onReceive has an empty body, so every intent it gets is ignored.
 */
package com.daldania.adkjkl.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShortcutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
