package com.daldania;

import android.app.Application;

import com.daldania.adkjkl.common.manager.StartInfoManager;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.manager.UmengAuthManager;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.out.OutReceivers;
import com.daldania.lock.LockScreenSDK;

/**
 * Base of the app's Application: on create it sets up push and the ads (push registers and the
 * server's start settings are fetched once the user has agreed), and once the app's start
 * time (getTime) has come it starts what runs outside the app's screens: the lock screen, the
 * receivers of the out-of-app pages and the permanent notification.
 */
public abstract class LockApplication extends Application {

    /** Wall-clock time (ms) from which the out-of-app parts may start. */
    public abstract long getTime();

    public abstract void startServiceAndShowPermanentNotification();

    public abstract Class getNotificationService();

    @Override
    public void onCreate() {
        super.onCreate();
        UmengAuthManager.getInstance().preInit(this, CommonUtils.getChannel(), true);
        if (CommonUtils.canDoSomething()) {
            startAgreed();
        }
        AdHelper.init(this);
        if (System.currentTimeMillis() < getTime()) {
            return;
        }
        LockScreenSDK.init(this);
        OutReceivers.register(this);
        startServiceAndShowPermanentNotification();
    }

    /**
     * What waits for the user's agreement: push registration and the server's start settings.
     */
    public void startAgreed() {
        UmengAuthManager.getInstance().init(this, true, false);
        StartInfoManager.getInstance().requestStartInfo(this);
    }
}
