/*
 * Records battery snapshots in MMKV when the charger is connected (time and level) and when it is
 * disconnected (time, level, health and temperature), then derives from them the texts a charging
 * report shows: duration, speed, level gained, health and temperature. Opening the report goes
 * through scheduleLauncherNewPowerActivity, which either waits for the ad SDK's empty-activity
 * callback or goes on at once, and ends in launcherPowerActivity, which asks
 * BatteryPowerCountUtils to act only when shouldShowDisConnectedView passes. saveConnectedData
 * should run before saveDisConnectedData so the derived values describe one charge.
 * updateLastOldStatus rolls the last disconnected level forward as the next starting point.
 */
package com.daldania.adkjkl.power;

import android.os.BatteryManager;

import com.elneren.get.utils.AdGet;
import com.daldania.adkjkl.App;
import com.daldania.adkjkl.utils.BatteryPowerCountUtils;
import com.daldania.adkjkl.utils.DevLogUtil;
import com.daldania.basecommon.utils.MMKVUtil;

import java.util.Random;

/**
 * 充电前拨电初始化逻辑
 */
public class ClientPowerUtil {

    public static final String OLD_LEVEL_KEY = "key_old_level";
    public static final String OLD_TIME_KEY = "key_old_time";
    public static final String NEW_BATTERY_TIME_KEY = "key_new_battery_time";
    public static final String NEW_BATTERY_LEVEL_KEY = "key_new_battery_level";
    public static final String NEW_BATTERY_STATE_KEY = "key_new_battery_state";
    public static final String NEW_BATTERY_TEMP_KEY = "key_new_battery_temp";

    public static final long ONE_SECOND = 1000;
    public static final long ONE_MINUTE = 60 * 1000;
    public static final long ONE_HOUR = 60 * 60 * 1000;
    /**
     * In seconds: shouldShowDisConnectedView multiplies it by 1000 and uses it as the default for
     * key_charge_keep_time.
     */
    public static final long MINIMUM_INTERVAL = 10;//默认间隔10S以内的数据不合法
    /**
     * Cleared at the start of scheduleLauncherNewPowerActivity.
     */
    public static boolean newPowerPending = false;

    /**
     * Returns the disconnect time minus the connect time in milliseconds. With no connect time
     * stored it returns a random value in [30, 180) minutes, computed as nextInt(9,000,000) +
     * 1,800,000 ms. If a connect time exists but no disconnect time yet, the result is negative.
     */
    public static long getDisconnectedDuration() {
        long oldTime = MMKVUtil.get(OLD_TIME_KEY, 0L);
        if (oldTime == 0) {
            //没有连接记录时，随机返回30到180分钟之间的时长
            int min = 30;
            int max = 180;
            Random random = new Random();
            return (random.nextInt((int) ((max - min) * ONE_MINUTE)) + min * ONE_MINUTE);
        }
        long newTime = MMKVUtil.get(NEW_BATTERY_TIME_KEY, 0L);
        return newTime - oldTime;
    }

    public static void triggerClientPower() {
        BatteryPowerCountUtils.getInstance().toActionClientPower(false);
    }

    public static String getBatteryHealth() {
        // The -10 default matches neither health constant, so a missing value falls through to 健康.
        int health = MMKVUtil.get(NEW_BATTERY_STATE_KEY, -10);
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "优秀";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            default:
                return "健康";
        }
    }


    /**
     * Rates charging by seconds per percent gained. For example, 1,800 s for 40 points gives 45 s
     * per percent, below 60, so 急速. From 60 to 120 it is 快速; anything slower, no gain or a drop
     * stays 正常.
     */
    public static String getBatterySpeed() {
        String msg = "正常";
        long duration = getDisconnectedDuration() / ONE_SECOND;
        int oldLevel = MMKVUtil.get(OLD_LEVEL_KEY, 0);
        int newLevel = MMKVUtil.get(NEW_BATTERY_LEVEL_KEY, 0);
        int speed = newLevel - oldLevel;
        if (speed > 0) {
            int tempValues = (int) (duration / speed);
            if (tempValues < 60) {
                msg = "急速";
            } else if (tempValues <= 2 * 60) {
                msg = "快速";
            }
        }
        return msg;
    }

    public static String getBatteryTemp() {
        // Shows whatever BatteryInfo.getTemperature stored at disconnect, or 10.5 if nothing was
        // saved.
        double temp = MMKVUtil.get(NEW_BATTERY_TEMP_KEY, 10.5);
        return String.valueOf(temp) + "°C";
    }

    /**
     * Formats the disconnected duration: 24 hours or more is capped at 24小时. For example,
     * 5,400,000 ms gives 1 hour 30 minutes, so 1小时30分. Under a minute it shows seconds (45,000 ms
     * gives 45秒), and zero or negative shows 1分.
     */
    public static String getBatteryTime() {
        String duration;
        long interval = getDisconnectedDuration();
        if (interval > 0) {
            long dHours = interval / ONE_HOUR;
            long dMinutes = (interval % ONE_HOUR) / ONE_MINUTE;
            if (dHours >= 24) {
                duration = "24小时";
            } else {
                if (dHours > 0) {
                    if (dMinutes == 0) {
                        duration = String.format("%d小时", dHours);
                    } else {
                        duration = String.format("%d小时%d分", dHours, dMinutes);
                    }
                } else {
                    if (dMinutes > 0) {
                        duration = String.format("%d分钟", dMinutes);
                    } else {
                        duration = String.format("%d秒", interval / ONE_SECOND);
                    }
                }
            }
        } else {
            duration = "1分";
        }
        return duration;
    }

    public static int getCurrentBatterLevel() {
        return MMKVUtil.get(NEW_BATTERY_LEVEL_KEY, 1);
    }


    /**
     * Level gained during the charge, floored at 1 so the report never shows zero or a drop. With
     * neither key stored it is 0 − 1 = −1, which becomes 1%.
     */
    public static String getDiffBatteryLevel() {
        int levelReduce = MMKVUtil.get(NEW_BATTERY_LEVEL_KEY, 0) - MMKVUtil.get(OLD_LEVEL_KEY, 1);

        if (levelReduce <= 0) {
            levelReduce = 1;
        }
        return levelReduce + "%";
    }

    /**
     * Start of a charge: the current time and level become the baseline that the report later
     * subtracts from.
     */
    public static void saveConnectedData(BatteryUtil.BatteryInfo info) {
        MMKVUtil.set(OLD_TIME_KEY, System.currentTimeMillis());
        MMKVUtil.set(OLD_LEVEL_KEY, info.getLevel());
    }

    /**
     * End of a charge: every value the report reads besides the baseline is saved here.
     */
    public static void saveDisConnectedData(BatteryUtil.BatteryInfo info) {
        MMKVUtil.set(NEW_BATTERY_TIME_KEY, System.currentTimeMillis());
        MMKVUtil.set(NEW_BATTERY_LEVEL_KEY, info.getLevel());
        MMKVUtil.set(NEW_BATTERY_STATE_KEY, info.getHealth());
        MMKVUtil.set(NEW_BATTERY_TEMP_KEY, info.getTemperature());
    }

    /**
     * If the ad SDK has no active empty activity, asks it to start one and continues in toNext;
     * otherwise continues straight to the report. The pending flag makes a repeated toNext
     * callback open the report only once.
     */
    public static void scheduleLauncherNewPowerActivity() {
        newPowerPending = false;
        final boolean[] pending = {true};
        DevLogUtil.preAutoLog("拔电 开始");
        if (AdGet.isEmptyActive()) {
            AdGet.doActive(new AdGet.OnActiveListener() {
                @Override
                public void toNext() {
                    if (!pending[0]) return;
                    pending[0] = false;
                    DevLogUtil.preAutoLog("startSuccess:空Activity启动成功");
                    onPowerActivityReady();
                }
            });
        } else {
            preloadPowerActivity();
        }
    }

    /**
     * Posts a fallback on the app handler. After 8 seconds it marks the preload cancelled and
     * opens the report unless launched has been set.
     */
    public static void scheduleLauncherPowerActivity() {
        DevLogUtil.preLog("开始预加载充电报告原生");
        final boolean[] cancelled = {false};
        final boolean[] launched = {false};
        Runnable cancelRunnable = () -> {
            DevLogUtil.preLog("充电报告预加载原生超时");
            cancelled[0] = true;
            if (!launched[0]) {
                launcherPowerActivity();
            }
        };
        App.getInstance().mHandler.postDelayed(cancelRunnable, 8000);
    }

    public static void preloadPowerActivity() {
        launcherPowerActivity();
    }

    /**
     * Opens the charging report, unless the charge was too short or the report is switched off.
     */
    public static void launcherPowerActivity() {
        if (shouldShowDisConnectedView()) {
            triggerClientPower();
        }
    }

    public static void onPowerActivityReady() {
        preloadPowerActivity();
    }


    /**
     * True when more than key_charge_keep_time seconds (default 10) have passed since the stored
     * connect time and key_charge_switch is not false. With no connect time stored, the elapsed
     * time is the whole epoch, so only the switch decides. The literal key_old_time is the same
     * key as OLD_TIME_KEY.
     */
    public static boolean shouldShowDisConnectedView() {
        return System.currentTimeMillis() - MMKVUtil.get("key_old_time", 0L) > MMKVUtil.get("key_charge_keep_time", MINIMUM_INTERVAL) * 1000
                && MMKVUtil.get("key_charge_switch", true);
    }

    /**
     * Makes the current time and the last disconnected level the new baseline, so the next report
     * measures from here. The level falls back to 0 if none was saved.
     */
    public static void updateLastOldStatus() {
        //保存最后的电量信息
        MMKVUtil.set(OLD_TIME_KEY, System.currentTimeMillis());
        MMKVUtil.set(OLD_LEVEL_KEY, MMKVUtil.get(NEW_BATTERY_LEVEL_KEY, 0));
    }

}
