/*
 * Keeps open activities keyed by class name so they can all be finished together. It also kills
 * the background processes of a given list of packages on a new thread and then calls back. The
 * activity map is a plain HashMap shared through the singleton, and add, remove and finish-all all
 * use it directly.
 */
package com.daldania.adkjkl.manager;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ProcessUtils;
import com.daldania.adkjkl.listener.OnCompleteListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 应用管理
 */
public class AppManager {
    public PackageManager packageManager;
    /**
     * Adding under a class name that is already present replaces the earlier activity.
     */
    public  Map<String,Activity> activityMap = new HashMap<>();
    public static AppManager instance;

    /**
     * Double-checked creation: the class lock is taken only while the instance is still null.
     */
    public static AppManager getInstance(){
        if(instance==null){
            synchronized (AppManager.class){
                if(instance==null)instance = new AppManager();
            }
        }
        return instance;
    }

    public void addActivityMap(String className,Activity activity){
        activityMap.put(className,activity);
    }

    public void removeActivityMap(String className){
        activityMap.remove(className);
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity(){
        try {
            // Finishing an activity does not remove its entry; entries leave the map only through
            // removeActivityMap.
            Iterator<Map.Entry<String,Activity>> iter=activityMap.entrySet().iterator();
            while(iter.hasNext()){
                // The inner try lets one failing entry, such as a null activity, be skipped
                // without stopping the rest.
                try{
                    Map.Entry<String,Activity> entry=iter.next();
                    Activity activity=entry.getValue();
                    activity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkAllInstalledApp(OnCompleteListener onCompleteListener){

    }

    private List getInstalledPackages() {
        return null;
    }

    public void killOtherApp(List<PackageInfo> applis, OnCompleteListener onCompleteListener){
        // The kill loop runs on a new thread so it does not block the caller. The listener is
        // therefore called on that worker thread, with an empty string.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (PackageInfo packageInfo : applis){
                    // 跳过自身包名
                    if(!TextUtils.equals(packageInfo.packageName,"a.king.power.save")){
                        ProcessUtils.killBackgroundProcesses(packageInfo.packageName);
                    }
                }

                if(onCompleteListener!=null){
                    onCompleteListener.onCallback("");
                }
            }
        }).start();
    }
}
