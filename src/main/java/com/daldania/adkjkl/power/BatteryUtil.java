/*
 * Gathers battery data from the sticky ACTION_BATTERY_CHANGED broadcast, the kernel power_supply
 * uevent file and BatteryManager properties, and derives a charge fraction plus charge-time and
 * use-time estimates. Broadcast snapshots are stored as Gson JSON in MMKV: getBatteryCacheInfo
 * reads the cache first, getBatteryInfo reads the broadcast first, and both write any fresh read
 * back. BatteryOther takes its starting charging flag from the cached snapshot and then parses the
 * uevent file, so current signs depend on that order. The two estimators combine a BatteryInfo
 * with a BatteryOther, and their short overloads build both on each call.
 */
package com.daldania.adkjkl.power;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.daldania.basecommon.utils.MMKVUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Random;

/**
 * 电池信息工具类
 */
public class BatteryUtil {

    /**
     * Key for the JSON of the last BatteryInfo read from the broadcast; it is read and written by
     * getBatteryCacheInfo and getBatteryInfo.
     */
    private static final String BATTERY_CACHE = "key_battery_info";///缓存的电池信息

    /**
     * Makes charging currents positive and discharging ones negative; a value is divided by 1000
     * only when its sign is flipped. Any magnitude still above 2000 is divided by 1000 again.
     * Integer division truncates: discharging 450000 becomes -450, charging 1200000 becomes 1200,
     * and discharging 800 becomes 0.
     */
    private static int normalizeCurrent(boolean isCharging, int current) {
        if (isCharging && current < 0) {
            current = -current / 1000;
        } else if (!isCharging && current > 0) {
            current = -current / 1000;
        }
        if (Math.abs(current) > 2000) {
            current = current / 1000;
        }

        return current;
    }

    /**
     * Every current conversion in this class goes through this wrapper.
     */
    private static int convertCurrent(boolean isCharging, int current) {
        return normalizeCurrent(isCharging, current);
    }

    /**
     * cache battery info
     */
    public static BatteryInfo getBatteryCacheInfo(Context context) {
        // Once the key holds non-empty JSON that parses, the cached snapshot is returned and the
        // broadcast is not read. Only getBatteryInfo replaces that snapshot later.
        LogUtils.d("battery ztd info 优先获取缓存电池信息");
        try {
            String cache = MMKVUtil.get(BatteryUtil.BATTERY_CACHE, "");
            if (!TextUtils.isEmpty(cache)) {
                // Gson fills the fields without the private constructor. A parse error is caught
                // below, and the method then falls through to a fresh broadcast read.
                BatteryInfo info = GsonUtils.getGson().fromJson(cache, BatteryInfo.class);
                return info;
            }else{
                LogUtils.d("battery ztd info 优先获取缓存电池信息 success :: " + cache);
            }
        } catch (Exception e) {
            LogUtils.d("battery ztd info 优先获取缓存电池信息 fail :: " + e.getMessage());
        }

        BatteryInfo info = null;
        // Registering a null receiver only returns the current sticky broadcast without
        // subscribing. The result is null if none has been sent.
        Intent intent = context.getApplicationContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            LogUtils.d("battery ztd info 优先获取缓存电池信息 fail :: 强制获取 :: " + info);
            return null;
        }
        info = new BatteryInfo(intent);
        //cache huancun
        MMKVUtil.set(BatteryUtil.BATTERY_CACHE,GsonUtils.getGson().toJson(info));
        LogUtils.d("battery ztd info 优先获取缓存电池信息 fail :: 强制获取 :: " + info);
        return info;
    }

    /**
     * 优化时间
     */
    public static long optTime(int minMinute) {
        long time = System.currentTimeMillis();
        // nextDouble is in [0,1), and % 1 leaves it unchanged, so timeInt is in [2,3). For
        // minMinute 30 the result is 60 to 89. The seed is the current millisecond, so calls in
        // the same millisecond give the same value.
        double timeInt = (new Random(time)).nextDouble() % 1 + 2;
        return (long) (timeInt * minMinute);
    }

    /**
     * 电池信息
     */
    @SuppressWarnings("Unused")
    public final static class BatteryInfo {
        private int status; //BatteryManager.EXTRA_STATUS
        private int health;
        private boolean present;
        private int level; // 电量
        private int scale; // 电量最大值
        private int plugged; // 在充电状态时，表示通过什么途经充电，如电脑,充电器 //BatteryManager.EXTRA_PLUGGED；
        private int voltage; // 获取当前电池电压
        private int temperature; // 获取当前电池温度
        private String technology; // 电池技术类型

        public int getHealth() {
            return health;
        }

        public int getLevel() {
            return level;
        }

        public int getPlugged() {
            return plugged;
        }

        public int getScale() {
            return scale;
        }

        public int getStatus() {
            return status;
        }

        public String getTechnology() {
            return technology;
        }

        /**
         * The raw value is stored in tenths of a degree, so 325 is returned as 32.5.
         */
        public double getTemperature() {
            return temperature / 10.0;
        }

        public int getVoltage() {
            return voltage;
        }

        public boolean isPresent() {
            return present;
        }

        /**
         * The constructor is private, so new instances come only from BatteryUtil methods given an
         * intent. Cached ones are built by Gson.
         */
        private BatteryInfo(Intent batteryStatus) {
            if (batteryStatus == null) {
                throw new NullPointerException("获取到的电池Intent 信息为空");
            }
            // Missing int extras default to 0, health defaults to unknown, and technology may be
            // null.
            status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
            present = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
            level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            technology = batteryStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        }
    }

    /**
     * 电池信息
     */
    @SuppressWarnings("Unused")
    public final static class BatteryOther {

        /**
         * Lines are matched with startsWith. The trailing '=' keeps a CHARGE_FULL_DESIGN line from
         * matching CHARGE_FULL_PREFIX.
         */
        public static final String STATUS_PREFIX = "POWER_SUPPLY_STATUS=";
        public static final String VOLTAGE_MAX_PREFIX = "POWER_SUPPLY_VOLTAGE_MAX=";
        public static final String VOLTAGE_NOW_PREFIX = "POWER_SUPPLY_VOLTAGE_NOW=";
        public static final String CHARGE_FULL_PREFIX = "POWER_SUPPLY_CHARGE_FULL=";
        public static final String CHARGE_FULL_DESIGN_PREFIX = "POWER_SUPPLY_CHARGE_FULL_DESIGN=";
        public static final String CURRENT_NOW_PREFIX = "POWER_SUPPLY_CURRENT_NOW=";
        public static final String CURRENT_AVG_PREFIX = "POWER_SUPPLY_CURRENT_AVG=";


        /**
         * Whichever CHARGE_FULL or CHARGE_FULL_DESIGN line comes later in the file wins. Both
         * values are divided by 1000.
         */
        private int chargeFull;
        /**
         * energyCounter and chargeCounter are filled only from BatteryManager, never from the
         * uevent file.
         */
        private int energyCounter; // Energy remaining
        private int chargeCounter; // 充电计数器
        private int currentNow; // 当前电流
        private int currentAvg; // 平均电流
        private boolean charging;
        private int voltageNow;
        private int voltageMax;
        /**
         * voltageMin is never read from the file. It keeps its 2860 default, which getUseTime
         * reads directly as the empty-battery voltage.
         */
        private int voltageMin;

        public int getChargeCounter() { return chargeCounter; }

        public int getChargeFull() { return chargeFull; }

        public int getCurrentAvg() {
            return currentAvg;
        }

        public int getCurrentNow() {
            return currentNow;
        }

        public int getEnergyCounter() {
            return energyCounter;
        }

        public int getVoltageMax() {
            return voltageMax;
        }

        public int getVoltageNow() {
            return voltageNow;
        }

        public boolean isCharging() {
            return charging;
        }


        private BatteryOther(Context context) {
            // These defaults remain if the file lacks the matching lines or cannot be read.
            charging = false;
            voltageMax = 4400;
            voltageMin = 2860;

            // A null context leaves the defaults and zeros and skips both the file and
            // BatteryManager.
            if (null == context) {
                return;
            }

            // The charging flag is set before parsing because convertCurrent uses it for the sign
            // of currents. A STATUS line later overrides it, but only for lines read after that
            // one.
            BatteryUtil.BatteryInfo battery = BatteryUtil.getBatteryCacheInfo(context);
            charging = (null != battery && (battery.getStatus() == BatteryManager.BATTERY_STATUS_CHARGING
                    || battery.getStatus() == BatteryManager.BATTERY_STATUS_FULL));

            BufferedReader br = null;
            try {
                // If the file is missing or unreadable, the IOException is caught and the
                // BatteryManager fallback below still runs.
                br = new BufferedReader(new FileReader("/sys/class/power_supply/battery/uevent"), 8192);
                for (String line; (line = br.readLine()) != null; ) {
                    // The per-line try means a value that does not parse as an int skips only that
                    // line.
                    try {
                        Log.d("BATTERY",line);
                        if(TextUtils.isEmpty(line)) {
                            continue;
                        }
                        // The prefix is 20 characters, so the length test requires a non-empty
                        // value. Only the exact value "Charging" sets true; "Full" or anything
                        // else sets false.
                        if (line.startsWith(STATUS_PREFIX) && line.length() > 20) {
                            charging = TextUtils.equals(line.substring("POWER_SUPPLY_STATUS".length() + 1), "Charging");
                        } else if (line.startsWith(VOLTAGE_MAX_PREFIX) && line.length() > 25) {
                            // voltageMax and voltageNow are both divided by 1000.
                            voltageMax = Integer.valueOf(line.substring(VOLTAGE_MAX_PREFIX.length())) / 1000;
                        } else if (line.startsWith(VOLTAGE_NOW_PREFIX) && line.length() > 25) {
                            // Each length limit equals its prefix length, so an empty value is
                            // skipped. A value of 4350000 becomes 4350.
                            voltageNow = Integer.valueOf(line.substring(VOLTAGE_NOW_PREFIX.length())) / 1000;
                        } else if (line.startsWith(CHARGE_FULL_PREFIX) && line.length() > 25) {
                            chargeFull = Integer.valueOf(line.substring(CHARGE_FULL_PREFIX.length())) / 1000;
                        } else if (line.startsWith(CHARGE_FULL_DESIGN_PREFIX) && line.length() > 32) {
                            chargeFull = Integer.valueOf(line.substring(CHARGE_FULL_DESIGN_PREFIX.length())) / 1000;
                        } else if (line.startsWith(CURRENT_NOW_PREFIX) && line.length() > 25) {
                            // Currents are converted with the charging flag as it stands at this
                            // point in the file.
                            currentNow = BatteryUtil.convertCurrent(charging, Integer.valueOf(line.substring(CURRENT_NOW_PREFIX.length())));
                        } else if (line.startsWith(CURRENT_AVG_PREFIX) && line.length() > 25) {
                            currentAvg = BatteryUtil.convertCurrent(charging, Integer.valueOf(line.substring(CURRENT_AVG_PREFIX.length())));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                if (null != br) {
                    try {
                        br.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // getIntProperty needs Lollipop. Each field is filled here only when the file left it
            // at 0, and every check queries the property again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                if (null == manager) {
                    return;
                }

                if (currentAvg == 0 && manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE) != 0) {
                    currentAvg = BatteryUtil.convertCurrent(charging, manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE));
                }
                if (currentNow == 0 && manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) != 0) {
                    currentNow = BatteryUtil.convertCurrent(charging, manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW));
                }
                // Here the charge counter is scaled to a full-battery figure: a counter of 2000000
                // normalizes to 2000, and at 50 percent capacity chargeFull becomes 2000*100/50 =
                // 4000.
                if (chargeFull == 0 && manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) != 0
                        && manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) > 0) {
                    chargeFull = BatteryUtil.convertCurrent(true, manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER))
                            * 100 / manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                }
                // The energy counter is stored raw, without conversion.
                if (energyCounter == 0 && manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER) != 0) {
                    energyCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER);
                }
                if (chargeCounter == 0 && manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) != 0) {
                    // Unlike the chargeFull path, the counter is stored raw here, without
                    // normalizing.
                    chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                }
            }
        }

    }

    /**
     * 获取电池信息
     */
    public static BatteryUtil.BatteryInfo getBatteryInfo(Context context) {
        // The reverse of getBatteryCacheInfo: the broadcast wins, and the cache is used only when
        // no sticky intent exists.
        BatteryInfo info = null;
        Intent intent = context.getApplicationContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        LogUtils.d("battery ztd info 强制获取电池信息");
        if (intent == null) {
            String lastJson = "";
            try {
                lastJson = MMKVUtil.get(BatteryUtil.BATTERY_CACHE, "");
                if (!TextUtils.isEmpty(lastJson)) {
                    info = GsonUtils.getGson().fromJson(lastJson, BatteryInfo.class);
                    return info;
                }
            } catch (Exception e) {
                LogUtils.d("battery ztd info 强制获取电池信息 fail cache :: " + e.getMessage());
                // An unparsable cache yields null rather than a partial object.
                return null;
            }
            LogUtils.d("battery ztd info 强制获取电池信息 fail cache :: " + lastJson);
            return null;
        }

        info = new BatteryInfo(intent);
        //cache huancun
        MMKVUtil.set(BatteryUtil.BATTERY_CACHE,GsonUtils.getGson().toJson(info));
        LogUtils.d("battery ztd info 强制获取电池信息 success :: " + info);
        return info;
    }


    /**
     * 电池信息
     */
    public static BatteryUtil.BatteryOther getBatteryOther(Context context) {
        // Each call builds a new instance, so the uevent file and BatteryManager are read again
        // every time.
        BatteryOther info = new BatteryOther(context);
        return info;
    }

    /**
     * 获取电池电量
     */
    public static float getLevel(Context context) {
        // The result is a fraction, not a percent: level 45 on scale 100 gives 0.45. It is -1 when
        // there is no info or either value is not positive.
        float level = -1f;
        BatteryInfo batteryInfo = BatteryUtil.getBatteryCacheInfo(context);
        if (batteryInfo != null) {
            if (batteryInfo.getLevel() > 0 && batteryInfo.getScale() > 0) { //有可能为负数
                level = (float) batteryInfo.getLevel() / batteryInfo.getScale();
            } else {
                level = -1f;
            }
        }
        return level;
    }

    public static long getFullTime(Context context, int percent) {
        // This overload reads the cache and builds a new BatteryOther, file read included, on each
        // call.
        return getFullTime(context, getBatteryCacheInfo(context), getBatteryOther(context), percent);
    }

    /**
     * 返回当前充电时间 分钟 进度
     */
    public static long getFullTime(Context context, BatteryInfo batteryInfo, BatteryOther batteryOther, int percent) {
        // -1 marks missing inputs, as opposed to 0 for a full or zero estimate.
        if (batteryInfo == null) {
            return -1;
        }

        if (batteryOther == null) {
            return -1;
        }

        // 5 already full
        if (batteryInfo.getStatus() == BatteryManager.BATTERY_STATUS_CHARGING) {
            // get now current
            if (batteryOther.getCurrentAvg() <= 0 && batteryOther.getCurrentNow() <= 0) {
                // 电流未知时按默认充电电流估算
            }

            // 700 applies to any plug type outside the three cases below. These fixed figures, not
            // the measured currents, divide both estimates.
            int chargeCurrent = 700; // set 0.7+/h
            switch (batteryInfo.getPlugged()) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    chargeCurrent = 1100; // 1.1+/h
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    chargeCurrent = 500; // 0.5+/h
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    chargeCurrent = 1300; // 1.3+/h
                    break;
            }

            // use charge full / charge current
            long chargeTime = 0;
            // This requires a known capacity and a level below the scale. With chargeFull 4000,
            // level 40 of 100 and AC (1100): 4000*60*60/100/1100 = 130.
            if (batteryOther.getChargeFull() > 0 && batteryInfo.getScale() > 0 && batteryInfo.getLevel() < batteryInfo.getScale()) {
                // 按剩余电量估算
                chargeTime = batteryOther.getChargeFull() * 60 * (batteryInfo.getScale() - batteryInfo.getLevel()) / batteryInfo.getScale() / chargeCurrent;
            }

            // use voltage max / now
            if (batteryOther.getVoltageMax() > 0 && batteryInfo.getVoltage() > 0 && batteryOther.getVoltageMax() > batteryInfo.getVoltage()) {
                // When this branch applies, it replaces the capacity estimate. Example: max
                // 4400 minus voltage 3860 on AC gives 540*60/1100 = 29.
                int vMax = batteryOther.getVoltageMax() - batteryInfo.getVoltage();
                if (vMax > 0 && chargeCurrent > 0) {
                    chargeTime = vMax * 60 / chargeCurrent;
                }
            }

            // Any non-positive estimate becomes 0, so a caller cannot tell "almost full" from "no
            // usable data" here.
            if (chargeTime <= 0) {
                return 0;
            }

            // real charge time
            if (percent > 0 && percent < 100) {
                // Only percent from 1 to 99 scales the result: 130 at percent 40 gives 130*60/100
                // = 78. Other values return the estimate unscaled.
                return chargeTime * (100 - percent) / 100;
            }

            return chargeTime;
        }
        // When not charging, the result is 0 if the status is full and -1 for any other status.
        return batteryInfo.getStatus() == BatteryManager.BATTERY_STATUS_FULL ? 0 : -1;
    }

    public static boolean isBatteryCharging(Context context) {
        BatteryUtil.BatteryOther info = getBatteryOther(context);
        // The flag comes from BatteryOther, where the uevent STATUS line overrides the cached
        // broadcast status.
        return info.isCharging();
    }

    /**
     * 得到电池使用时间
     */
    public static long getUseTime(Context context, int minTime) {
        return getUseTime(context, getBatteryCacheInfo(context), getBatteryOther(context), minTime);
    }

    /**
     * 得到电池使用时间
     */
    public static long getUseTime(Context context, BatteryInfo info, BatteryOther other, int minTime) {
        // The level estimate scales to 900: level 60 of 100 gives 540.
        long total = -1;
        if (info != null && info.getScale() > 0 && info.getLevel() > 0) {
            total = info.getLevel() * 900L / info.getScale();
        }

        // When a voltage is known, this voltage estimate replaces the level one. voltageMin is
        // read as a field because the nested class shares the outer class's access.
        if (other != null && other.getVoltageMax() > 0 && other.voltageMin > 0 && info != null && info.getVoltage() != 0) {
            if (info.getVoltage() < other.voltageMin) {
                return -1;
            }
            // With voltage 3900 and max 4400: (3900-2860)*900/(4400-2860) = 936000/1540 = 607.
            total = (info.getVoltage() - other.voltageMin) * 900L / (other.getVoltageMax() - other.voltageMin);
        }

        // The random offset is added only to positive totals, so the -1 sentinel and 0 come back
        // unchanged.
        if (total > 0) {
            total += optTime(minTime);
        }
        return total;
    }
}
