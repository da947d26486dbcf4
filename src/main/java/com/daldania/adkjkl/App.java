/*
 * Application subclass of LockApplication that keeps a static reference to itself and passes
 * system memory callbacks to Glide's image cache. It also supplies the hooks the parent class
 * calls: getTime from AppDelayManager, the notification service class, and starting the
 * permanent-notification service through LockServiceUtil. The static instance is set in onCreate,
 * so getInstance and getPm give usable results only after that point.
 */
package com.daldania.adkjkl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.efs.sdk.launch.LaunchManager;
import com.daldania.LockApplication;
import com.daldania.fastcleaner.common.utils.AppDelayManager;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.notify.service.LockNotificationService;
import com.daldania.adkjkl.notify.service.LockServiceUtil;

public class App extends LockApplication implements Thread.UncaughtExceptionHandler {
    public static App instance;
    public static App getInstance() {
        return instance;
    }
    public static final long baseTime = 0;
    public String tag;
    public String name;
    public boolean enabled;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the application
     * object, which on Android is the main thread.
     */
    public Handler mHandler = new Handler();
    public boolean isDebug;
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Launch tracing runs only when isStandard reports false, and the start and end marks are
        // sent one after the other under the same key.
        if(!CommonUtils.isStandard(base)){
            LaunchManager.onTraceApp(this, "app_attachBaseContext", true);
            LaunchManager.onTraceApp(this, "app_attachBaseContext", false);
        }
    }

    @Override
    public long getTime() {
        return AppDelayManager.getInstance().getTime(this);
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so that getInstance already returns this object while the
        // parent's onCreate runs.
        instance = this;
        super.onCreate();

    }


    /**
     * 内存不足的时候清除缓存
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Any exception from Glide is caught and printed, so a cache failure cannot escape the
        // system memory callback.
        try {
            Glide.get(this).onLowMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据设备的实时内存情况，来决定清除缓存的级别
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            Glide.get(this).onTrimMemory(level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startServiceAndShowPermanentNotification() {
        LockServiceUtil.startFixedNotificationService(this);
    }

    @Override
    public Class getNotificationService() {
        return LockNotificationService.class;
    }


    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        e.printStackTrace();
        if (!CommonUtils.canDoSomething()) {
        }
    }


    public static PackageManager pm;

    /**
     * Caches the package manager on first use. It dereferences instance, so a call before onCreate
     * has set instance throws NullPointerException.
     */
    public static PackageManager getPm() {
        if (pm == null) {
            pm = instance.getPackageManager();
        }
        return pm;
    }
}
