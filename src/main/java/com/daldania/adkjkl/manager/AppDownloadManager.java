/*
 * Holds the download-state codes, a shared map of download callbacks keyed by string, and a list
 * of state observers, all reached through one lazily created instance. Observers are added at most
 * once and removed under the instance's own lock. The download file path is built from the storage
 * directory constant and the package name.
 */
package com.daldania.adkjkl.manager;

import com.daldania.adkjkl.utils.DownloadCallback;
import com.daldania.adkjkl.utils.SDCardUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AppDownloadManager {
    /**
     * 未下载
     */
    public static final int STATE_UN_DOWNLOAD        = 0;
    /**
     * 下载中
     */
    public static final int STATE_DOWNLOADING        = 1;
    /**
     * 下载暂停
     */
    public static final int STATE_PAUSED_DOWNLOAD    = 2;
    /**
     * 等待下载
     */
    public static final int STATE_WAITING_DOWNLOAD   = 3;
    /**
     * 下载失败
     */
    public static final int STATE_DOWNLOAD_FAILED    = 4;
    /**
     * 下载完成
     */
    public static final int STATE_DOWNLOADED         = 5;
    /**
     * 已安装
     */
    public static final int STATE_INSTALLED         = 6;
    /**
     * 更新
     */
    public static final int STATE_UPDATE         = 7;

    /**
     * The map starts with capacity 5. ConcurrentHashMap lets callbacks be put and removed from
     * different threads without taking the instance lock.
     */
    public final ConcurrentHashMap<String, DownloadCallback>  downloadCallbacks = new ConcurrentHashMap<>(5);
    /**
     * Only addObserver and deleteObserver lock on the instance while using this list; other code
     * that reads this public field takes no lock.
     */
    public List<DownloadStateObserver> observers = new LinkedList<>();

    public static AppDownloadManager instance;
    /**
     * Creates the instance on the first call, without any locking.
     */
    public static AppDownloadManager getInstance(){
        if(instance==null){
            instance =new AppDownloadManager();
        }
        return instance;
    }

    public interface DownloadStateObserver{
    }

    public void addObserver(DownloadStateObserver observer){
        if(observer==null){
            throw new NullPointerException("observer == null");
        }
        synchronized(this) {
            if(!observers.contains(observer)){
                observers.add(observer);
            }
        }
    }

    public synchronized void deleteObserver(DownloadStateObserver observer){
        observers.remove(observer);
    }

    public String getAppDownloadPath(String packageName){
        // No separator is inserted between the two parts, so the directory constant has to end
        // with one. For example, "com.example.app" gives SAVE_FILE_PATH + "com.example.app.apk".
        return SDCardUtils.SAVE_FILE_PATH + packageName +".apk";
    }

}
