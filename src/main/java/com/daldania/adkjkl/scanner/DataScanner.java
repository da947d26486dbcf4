/*
 * Process-wide singleton holding the figures shown for the cleaning features: a memory usage
 * percentage cached for five minutes, a CPU temperature set by callers, a virus count and a scan
 * permission flag. Each feature type's last-use time is stored in MMKV under key_last_time_use_
 * plus the type number, and the two cooling checks compare that time against per-type hour
 * windows. startScanner runs the APK and picture scanners at most once per 30 minutes, and only
 * after setPermission(true). Changes to the memory or temperature values refresh
 * FrontNotifyManager.
 */
package com.daldania.adkjkl.scanner;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.common.utils.DateUtils;
import com.daldania.adkjkl.manager.FrontNotifyManager;
import com.daldania.adkjkl.utils.NumberUtils;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DataScanner {

    /**
     * These numbers also form the MMKV last-use keys, so renumbering a type loses its stored time.
     */
    public static final int TYPE_VIRUS = 1;//病毒扫描
    public static final int TYPE_GARBAGE = 2;//垃圾/应用清理
    public static final int TYPE_RAM_SPEED = 3;//内存加速
    public static final int TYPE_CPU_COOLING = 4;//手机降温
    public static final int TYPE_VIRUS_NONE_DAY = 5;//没有病毒持续天数
    public static final int TYPE_PLATE = 6;//剪切板
    public static final int TYPE_WX_CLEAN = 7;//微信清理
    public static final int TYPE_GARBAGE_APK = 8;//安装包清理
    public static final int TYPE_GARBAGE_PIC = 9;//图片清理
    public static final int TYPE_WIFI = 100;//WIFI安全



    /**
     * Held only in memory, so it restarts at 0 with the process.
     */
    public long lastScanTime = 0;//上次扫描时间戳
    public int ramAccelerateValue;//内存加速百分比
    public long ramAccelerateTime;//内存加速逻辑更新时间
    public int cpuTemperature;//当前CPU温度
    public int virusAmount = 0;//病毒个数
    public boolean permission = false;//是否有权限

    public DataScanner() {
    }

    public static class DataScannerHolder {
        public static DataScanner INSTANCE = new DataScanner();
    }

    public static DataScanner getInstance() {
        return DataScannerHolder.INSTANCE;
    }

    /**
     * Returns the cached percentage while it is nonzero and no more than five minutes old.
     * Otherwise it starts from NumberUtils.randomNum(60, 70) and replaces that with the used share
     * of MemTotal from /proc/meminfo. It then lowers the result by randomNum(10, 30) unless the
     * last RAM cleanup is more than three hours old.
     */
    public int getRamAcceleratePro(){
        if (!CommonUtils.canDoSomething()) return 0;
        long time = System.currentTimeMillis();
        // A zero ramAccelerateTime means nothing has been computed yet; only a value older than
        // 300 s is dropped.
        if (ramAccelerateTime > 0 && time - ramAccelerateTime > 300*1000) {
            ramAccelerateValue = 0;
        }
        if (ramAccelerateValue > 0) return ramAccelerateValue;
        int value = 0;
        //获取可用内存
        Application application = BaseCommonUtil.getApp();
        value = NumberUtils.randomNum(60, 70);
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 2048);
            // Only the first line is read; the digits stripped from it are taken as MemTotal in
            // kB.
            String str1 = localBufferedReader.readLine();//meminfo
            String str2 = str1.substring(str1.indexOf("MemTotal:"));// 这里读总内存
            localBufferedReader.close();
            //赋值给totalMemorySize
            long totalMemorySize = Integer.parseInt(str2.replaceAll("\\D+", ""));
            // availMem is in bytes, so dividing by 1024 puts it in kB like MemTotal. For example,
            // 8,000,000 kB total with 2,000,000 kB available gives (8,000,000 − 2,000,000) /
            // 8,000,000 × 100 = 75.
            float percent = (totalMemorySize - getAvailableMemory(application) / 1024) / (float)totalMemorySize * 100;
            value = (int) percent;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!getInstance().isCoolingResult(TYPE_RAM_SPEED)) {
            value = value - NumberUtils.randomNum(10, 30);
        }
        ramAccelerateTime = time;
        this.ramAccelerateValue = value;
        return value;
    }

    private long getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // 当前系统的可用内存
        return mi.availMem;
    }

    public int getRamAppSize(){
        return 0;
    }

    public int getCurrentCpuTemperature(){
        return cpuTemperature;
    }


    /**
     * Stores temp. The notification is refreshed only when isAnim is false, so animated
     * intermediate values do not update it.
     */
    public void setCurrentCpuTemperature(boolean isAnim, int temp, int time) {
        cpuTemperature = temp;
        if (!isAnim) {
            FrontNotifyManager.getInstance().updateCPUPro();
        }
    }

    public int getVirusAmount() {
        return virusAmount;
    }

    public void setPermission(boolean hasPermission) {
        permission = hasPermission;
    }

    public int getMoreThanKillVirusDay(){
        return 0;
    }

    /**
     * Runs at most once per 30 minutes and only with permission. lastScanTime is set only after
     * both checks pass, so a call refused for lack of permission does not start the interval.
     */
    public void startScanner() {
        long time = System.currentTimeMillis();
        if (time - lastScanTime < 30*60*1000) return;
        if (!permission) return;//没有权限检查
        lastScanTime = time;
        GarbageApkScanner.getInstance().startScanner(new GarbageApkScanner.OnScanListener());
        GarbagePicScanner.getInstance().startScanner();
    }

    public long getLastTimeUse(int type){

        return MMKVUtil.get("key_last_time_use_" + type, 0L);
    }

    public void updateLastTimeUse(int type){
        long currentTime = System.currentTimeMillis();
        MMKVUtil.set("key_last_time_use_" + type, currentTime);
    }

    /**
     * 内存加速结束时，调用此方法
     */
    public void ramCleanSuccess(){
        // Sets the shown percentage without touching ramAccelerateTime, so the five-minute expiry
        // still counts from the last computation.
        int value = NumberUtils.randomNum(20, 30);
        DataScanner.getInstance().grantCurrentRamAcceleratePro(value);
    }

    /**
     * 设置内存加速值并刷新通知栏
     */
    public void grantCurrentRamAcceleratePro(int value){
        ramAccelerateValue = value;
        FrontNotifyManager.getInstance().updateAccelerate();
    }

    public void setInitTimeConfig(){
    }

    public static final double COOLING_SHORT_HOURS = 0.3;//冷却时间较短的项
    public static final double COOLING_MEDIUM_HOURS = 3;//冷却时间适中的项
    public static final double COOLING_LONG_HOURS = 24;//冷却时间较长的项
    public static final double COOLING_DEFAULT_HOURS = COOLING_MEDIUM_HOURS;

    //是否在冷却时间内
    public boolean isCoolingEntrance(int type){
        long time = getLastTimeUse(type);
        double hours = COOLING_DEFAULT_HOURS;
        switch (type){
            case TYPE_VIRUS:
                hours = COOLING_SHORT_HOURS;
                break;
            case TYPE_RAM_SPEED:
                hours = COOLING_MEDIUM_HOURS;
                break;
            case TYPE_CPU_COOLING:
                hours = COOLING_MEDIUM_HOURS;
                break;
        }
        if(time <= 0)return false;
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - time;
        return hours > (double) diff/(1000*60*60);
    }

    //距上次使用是否已超过冷却时间
    public boolean isCoolingResult(int type) {
        long time = 0;
        double hours = COOLING_DEFAULT_HOURS;
        switch (type){
            case TYPE_VIRUS:
                hours = COOLING_LONG_HOURS;
                time = getLastTimeUse(type);
                break;
            case TYPE_GARBAGE:
                return false;
            case TYPE_PLATE:
                return false;
            case TYPE_RAM_SPEED:
                hours = COOLING_MEDIUM_HOURS;
                time = getLastTimeUse(type);
                break;
            case TYPE_CPU_COOLING:
                hours = COOLING_MEDIUM_HOURS;
                time = getLastTimeUse(type);
                break;
            case TYPE_WX_CLEAN:
                hours = COOLING_LONG_HOURS;
                time = getLastTimeUse(type);
                break;
            case TYPE_GARBAGE_APK:
                time = getLastTimeUse(type);
                break;
            case TYPE_GARBAGE_PIC:
                hours = COOLING_LONG_HOURS;
                time = getLastTimeUse(type);
                break;
        }
        if(time <= 0)return false;
        long currentTime = System.currentTimeMillis();
        return !(hours > DateUtils.getTimeInterval(time, currentTime));
    }

}
