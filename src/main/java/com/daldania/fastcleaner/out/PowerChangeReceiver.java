package com.daldania.fastcleaner.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldania.adkjkl.power.ClientPowerManager;

/**
 * Charger plugged or unplugged. The battery state is saved on both (it feeds the charging report),
 * and an unplug then goes on to the report.
 */
public class PowerChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            ClientPowerManager.getInstance().onPowerConnect();
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            ClientPowerManager.getInstance().onPowerDisConnect();
            OutManager.getInstance().onPowerDisCharge();
        }
    }
}
