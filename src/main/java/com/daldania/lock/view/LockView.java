/*
 * While attached, the view listens for clock ticks, time and zone changes and battery changes, and
 * redraws the time, date and battery on each. The registration returns the sticky battery
 * broadcast, so the battery shows at once instead of after the next change. update looks up its
 * text views each time and treats the charge-state view as optional, so the same class serves the
 * plain lock view and the charge view.
 */
package com.daldania.lock.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldania.lock.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import screen.liba.utils.ScreenLockerUtils;

/**
 * The content of the lock screen: the time, the date and the battery, kept up to date while it is
 * shown. The charge view also shows whether the phone is charging or full.
 */
public class LockView extends LinearLayout {
    /**
     * The last battery broadcast seen. Time broadcasts keep the old one and only trigger a redraw.
     */
    private Intent batteryIntent;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                batteryIntent = intent;
            }
            update();
        }
    };

    public LockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver hands back its latest value. It is
        // null if none has been sent yet, and update then skips the battery.
        batteryIntent = getContext().registerReceiver(receiver, filter);
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow, so the receiver is dropped together
        // with the view.
        getContext().unregisterReceiver(receiver);
    }

    private void update() {
        long now = System.currentTimeMillis();
        TextView time = findViewById(R.id.lock_time);
        time.setText(ScreenLockerUtils.INSTANCE.getHourString(getContext(), now));
        TextView date = findViewById(R.id.lock_date);
        date.setText(new SimpleDateFormat(getContext().getString(R.string.lock_date_format), Locale.CHINA).format(new Date(now)));
        if (batteryIntent == null) {
            return;
        }
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        TextView battery = findViewById(R.id.lock_battery);
        // The level is scaled to a percent: level 45 of scale 50 gives 90. A scale of 0 or less
        // shows the raw level instead of dividing by zero.
        battery.setText(getContext().getString(R.string.lock_battery_level, scale > 0 ? level * 100 / scale : level));
        TextView chargeState = findViewById(R.id.lock_charge_state);
        if (chargeState != null) {
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            if (status == BatteryManager.BATTERY_STATUS_FULL) {
                chargeState.setText(R.string.lock_charge_full);
            } else if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                chargeState.setText(R.string.lock_charging);
            } else {
                chargeState.setText("");
            }
        }
    }
}
