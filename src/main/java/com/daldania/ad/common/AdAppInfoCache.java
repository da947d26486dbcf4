/*
 * Tracks downloaded APK files and install-prompt bookkeeping in MMKV through a single lazily
 * created instance. saveApkPath keeps a JSON list of paths in which each path appears once, with
 * the newest last. queryPath and cleanPath read and shrink that list. Per-path timestamps and
 * counts use keys made from a prefix, the path and TimeUtils.currentSysTime(). This makes the
 * records separate for each value that method returns. isInstallGuideIntervalTime reads the
 * entries written by updateFirst and updatePathCount to decide whether another prompt is due.
 */
package com.daldania.ad.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class AdAppInfoCache {
    public final static String downloadPathKey = "ad_luban_download_path";
    public final static String installTimeKey = "ad_luban_instal_time";
    public final static String lastInstallTimeKey = "last_install_time";
    public final static String installCountKey = "ad_luban_instal_count";

    /**
     * 最后一次存储的文件路径
     */
    public String lastSavedPath;

    public Gson gson = new Gson();


    /**
     * The holder class creates the instance on first access, which the JVM guarantees happens
     * once.
     */
    public static AdAppInfoCache getInstance() {
        return AdAppInfoCacheHolder.instance;
    }




    /**
     * 保存下载之后的文件的地址
     */
    public void saveApkPath(String apkPath) {
        try {
            // Only paths ending in ".apk" are recorded; any other path leaves storage untouched.
            if (!apkPath.endsWith(".apk")) {
                return;
            }
            // The install timestamps are written before the list is updated, so they are set even
            // if saving the list later fails.
            updateFirst(apkPath);
            Gson gsonTools = new Gson();
            String oldInsResult = MMKVUtil.get(downloadPathKey,"");
            String result2Save;
            if (TextUtils.isEmpty(oldInsResult)) { // 第一次添加
                List<String> list = new ArrayList<>();
                list.add(apkPath);
                result2Save = gsonTools.toJson(list);
            }else{
                List<String> insResultInBack = new ArrayList<>();
                // If the stored JSON cannot be parsed, the list starts empty and the old contents
                // are overwritten.
                try {
                    insResultInBack = gsonTools.fromJson(oldInsResult,
                            new TypeToken<List<String>>(){}.getType());
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Removing before adding keeps each path once and moves it to the end. For
                // example, [a, b] plus a becomes [b, a].
                insResultInBack.remove(apkPath);
                insResultInBack.add(apkPath);
                result2Save = gsonTools.toJson(insResultInBack);
            }

            MMKVUtil.set(downloadPathKey,result2Save);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveApkPathActive(String apkPath){
        // Skips a repeat call for the same path right after the previous one. This in-memory guard
        // resets when the process restarts.
        if(TextUtils.equals(lastSavedPath,apkPath)){
            return;
        }
        lastSavedPath = apkPath;
        saveApkPath(apkPath);
    }


    /**
     * 更新首次安装记录
     */
    public void updateFirst(String loadApkPath) {
        long timeS = System.currentTimeMillis() / 1000;
        MMKVUtil.set(lastInstallTimeKey, timeS);
        // Also writes the per-path timestamp that isInstallGuideIntervalTime reads, so saving a
        // path restarts its interval.
        MMKVUtil.set(installTimeKey + loadApkPath + TimeUtils.currentSysTime(),timeS);


    }

    /**
     * 更新指定文件安装次数
     */
    public void updatePathCount(String loadApkPath) {
        // 安装时间戳
        String install_time_key = installTimeKey + loadApkPath + TimeUtils.currentSysTime();
        MMKVUtil.set(install_time_key, System.currentTimeMillis() / 1000);
        // 安装次数
        String install_count_key = installCountKey + loadApkPath + TimeUtils.currentSysTime();
        // The count defaults to 0, so the first call stores 1.
        int install_count = MMKVUtil.get(install_count_key,0);
        MMKVUtil.set(install_count_key, install_count+1);
    }

    /**
     * 间隔指定时间之后再次提醒安装
     * @param intervalHours 间隔时长（秒）
     * @param max_install_count 最大安装次数
     * @return  true : 已到间隔时间且次数未超限  false: 还不到时间或次数已满
     */
    public boolean isInstallGuideIntervalTime(String loadApkPath,long intervalHours,int max_install_count) {
        long timeStatUPage = System.currentTimeMillis();
        long timeS = timeStatUPage / 1000;
        String install_time_key = installTimeKey + loadApkPath + TimeUtils.currentSysTime();
        long lastInsTimeStamp = MMKVUtil.get(install_time_key,0L);
        // 是否有过提示，没有则设置上次时间为当前时间
        if(lastInsTimeStamp == 0){
            MMKVUtil.set(install_time_key, timeS);
            lastInsTimeStamp = timeS;
        }
        // 是否到达间隔时间
        boolean isIntervalEnough =  timeS - lastInsTimeStamp > intervalHours;

        //查询最大安装次数
        int insCount = MMKVUtil.get(installCountKey + loadApkPath + TimeUtils.currentSysTime(),0);

        // With max_install_count 3, prompts are allowed while the stored count is 0, 1 or 2.
        return isIntervalEnough && insCount < max_install_count;
    }

    /**
     *  查询已保存的文件地址
     */
    public List<String> queryPath() {
        try {
            String oldInsResult = MMKVUtil.get(downloadPathKey,"");
            if(!TextUtils.isEmpty(oldInsResult)){
                return  gson.fromJson(oldInsResult,
                        new TypeToken<List<String>>(){}.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null both when nothing is stored and when parsing fails, so callers must check
        // for null.
        return null;
    }


    /**
     * 清空指定地址
     */
    public void cleanPath(String apkPath) {
        try {

            List<String> pathList = queryPath();
            if(pathList !=null && pathList.size() > 0){
                pathList.remove(apkPath);
            }
            // An emptied list is stored as an empty string rather than "[]", which matches the
            // empty check in saveApkPath and queryPath.
            if(pathList !=null && pathList.size() > 0){
                MMKVUtil.set(downloadPathKey,gson.toJson(pathList));
            }else{
                MMKVUtil.set(downloadPathKey,"");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static class AdAppInfoCacheHolder {
        public static AdAppInfoCache instance = new AdAppInfoCache();
    }
}
