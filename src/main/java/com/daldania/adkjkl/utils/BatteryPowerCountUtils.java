package com.daldania.adkjkl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.daldania.adkjkl.common.manager.StartInfoManager;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;

/**
 * Opens the out-of-app pages and runs the countdown they share: when it runs out before the page
 * has moved on by itself, the page is opened again with its result flag set, so it goes straight
 * to its result.
 */
public class BatteryPowerCountUtils {

    /**
     * Seconds of the countdown (HkInfo.function_out_ad_enter_result_count_down).
     */
    public static final String KEY_COUNT_DOWN = "function_out_ad_enter_result_count_down";
    public static final int DEF_COUNT_DOWN = 30;

    /**
     * The pages, named so this class does not depend on them.
     */
    public static final String PAGE_INSTALL = "com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity";
    public static final String PAGE_WIFI = "com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity";
    public static final String PAGE_HANG_UP = "com.daldania.fastcleaner.phone.ClientPhoneHangUpActivity";
    public static final String PAGE_POWER = "com.daldania.fastcleaner.power.ClientPowerBVersion02Activity";

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Seconds left; -1 when no countdown runs.
     */
    public volatile int count = -1;
    public volatile Runnable endRunnable;

    /**
     * The last call end, reused when the call-end page is opened again.
     */
    public int callEndType;
    public int callEndTime;

    public static class BatteryPowerCountUtilsHolder {
        public static final BatteryPowerCountUtils INSTANCE = new BatteryPowerCountUtils();
    }

    public static BatteryPowerCountUtils getInstance() {
        return BatteryPowerCountUtilsHolder.INSTANCE;
    }

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (count < 0) {
                return;
            }
            count--;
            if (count > 0) {
                handler.postDelayed(this, 1000);
                return;
            }
            count = -1;
            Runnable runnable = endRunnable;
            endRunnable = null;
            if (runnable != null) {
                runnable.run();
            }
        }
    };

    /**
     * Starts the countdown anew; onEnd runs on the main thread when it runs out. A countdown
     * already running is replaced.
     */
    public void startCountDown(Runnable onEnd) {
        handler.removeCallbacks(ticker);
        endRunnable = onEnd;
        count = MMKVUtil.get(KEY_COUNT_DOWN, DEF_COUNT_DOWN);
        handler.postDelayed(ticker, 1000);
    }

    /**
     * Sets the seconds left; a negative count stops the countdown without running its end.
     */
    public void setCount(int count) {
        this.count = count;
        if (count < 0) {
            handler.removeCallbacks(ticker);
            endRunnable = null;
        }
    }

    /**
     * Whether the B (new) version applies to the out-of-app scene index (IOutType), i.e. its entry
     * in the start info's function_style is "2".
     */
    public boolean isBVersion(int index) {
        try {
            String[] styles = StartInfoManager.getInstance().getStartInfo().function_style.split("[,，]");
            return TextUtils.equals("2", styles[index]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void toActionClientInstall(boolean result, String action, String packageName) {
        Intent intent = newIntent(PAGE_INSTALL);
        intent.putExtra("action", action);
        intent.putExtra("packageName", packageName);
        intent.putExtra("client_install_result", result);
        start(intent);
    }

    /**
     * Opens the Wi-Fi page on its result: the connected dialog when isConnect, else the
     * disconnected one.
     */
    public void toActionWifiPage(boolean isConnect) {
        Intent intent = newIntent(PAGE_WIFI);
        intent.putExtra("wifiName", getWifiName());
        intent.putExtra("isConnect", isConnect);
        intent.putExtra("wifiConn", isConnect);
        intent.putExtra("wifiDisConn", !isConnect);
        start(intent);
    }

    public void toActionClientHangUp(boolean result) {
        Intent intent = newIntent(PAGE_HANG_UP);
        intent.putExtra("phone_call_end_type", callEndType);
        intent.putExtra("phone_call_end_time", callEndTime);
        intent.putExtra("battery_count_down_result", result);
        start(intent);
    }

    public void toActionClientPower(boolean result) {
        Intent intent = newIntent(PAGE_POWER);
        intent.putExtra("battery_count_down_result", result);
        start(intent);
    }

    /**
     * Opens the call-end page for a call that ended with type (0 rang, 1 talked, 2 other) after
     * time seconds.
     */
    public void loadPhoneHangUp(Context context, int type, int time) {
        callEndType = type;
        callEndTime = time;
        Intent intent = new Intent();
        intent.setClassName(context, PAGE_HANG_UP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("phone_call_end_type", type);
        intent.putExtra("phone_call_end_time", time);
        intent.putExtra("battery_count_down_result", false);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Intent newIntent(String page) {
        Intent intent = new Intent();
        intent.setClassName(BaseCommonUtil.getApp(), openPage(page));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * The page is declared under several names (subclasses); when one of them is on top, the
     * intent goes to that one, so the open page gets it.
     */
    private String openPage(String page) {
        Activity top = BaseCommonUtil.getTopActivity();
        if (top != null) {
            for (Class<?> c = top.getClass(); c != null; c = c.getSuperclass()) {
                if (c.getName().equals(page)) {
                    return top.getClass().getName();
                }
            }
        }
        return page;
    }

    private void start(Intent intent) {
        try {
            BaseCommonUtil.getApp().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The name of the Wi-Fi network the device is connected to, or "" when it is not known.
     */
    private String getWifiName() {
        try {
            WifiManager wifiManager = (WifiManager) BaseCommonUtil.getApp().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            if (info != null && info.getSSID() != null && !"<unknown ssid>".equals(info.getSSID())) {
                return info.getSSID().replace("\"", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
