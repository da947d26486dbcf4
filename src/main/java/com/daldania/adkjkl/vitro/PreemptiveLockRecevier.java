package com.daldania.adkjkl.vitro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Accepts every broadcast and ignores it, reading nothing from the intent.
 */
public class PreemptiveLockRecevier extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
