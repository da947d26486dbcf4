package com.daldania.lock;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;

import com.daldania.adkjkl.manager.PowerBatteryManager;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.lock.activity.LockConstantStatus;
import com.daldania.lock.helper.LockEvent;
import com.daldania.lock.utils.SystemHelper;
import com.daldania.window.phone.LockerPhoneStateListener;
import com.main.ScreenMonitor;

import screen.locker.core.ScreenLockerObserver;

/**
 * The lock screen SDK: shows the lock screen when the screen turns off (while the stored lock
 * switch, LiBaSettings.isEnabled(), is on), reports power and call events to the app's
 * {@link LockEvent} observer and supplies the views the lock screen shows.
 */
public class LockScreenSDK {
    public static boolean hasInit = false;

    private static final LockScreenSDK INSTANCE = new LockScreenSDK();

    private LockEvent eventObserver;

    private final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LockEvent observer = eventObserver;
            if (observer == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                observer.onStatePowerConnected();
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                observer.onStatePowerDisconnected();
            } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                observer.onPowerStateChanged();
            }
        }
    };

    public static LockScreenSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK in the app's main process: the screen monitor that shows the lock screen, the
     * power events, the phone-state listener, and the app's power observer.
     */
    public static void init(Application application) {
        if (hasInit || !SystemHelper.isMainProcess()) {
            return;
        }
        ScreenMonitor.getInstance().init(application);
        ScreenLockerObserver.INSTANCE.init();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        application.registerReceiver(INSTANCE.powerReceiver, filter);

        try {
            TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(new LockerPhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hasInit = true;
        PowerBatteryManager.getInstance();
    }

    /**
     * The lock view's style: 0 lies on the wallpaper (which needs the storage permission to read),
     * any other value is the white one. This build has only the white style.
     */
    public int getLockViewType() {
        return 1;
    }

    public boolean isChargeView() {
        return LockConstantStatus.fromType == 5;
    }

    public View getLockView() {
        return LayoutInflater.from(BaseCommonUtil.getApp()).inflate(R.layout.view_lock_screen, null);
    }

    public View getChargeView() {
        return LayoutInflater.from(BaseCommonUtil.getApp()).inflate(R.layout.view_lock_charge, null);
    }

    public void setOnEventObserver(LockEvent observer) {
        eventObserver = observer;
    }

    public LockEvent getEventObserver() {
        return eventObserver;
    }
}
