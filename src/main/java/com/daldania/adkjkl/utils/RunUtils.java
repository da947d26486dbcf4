package com.daldania.adkjkl.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when called there, else posted to it.
 */
public class RunUtils {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class RunUtilsHolder {
        public static final RunUtils INSTANCE = new RunUtils();
    }

    public static RunUtils getInstance() {
        return RunUtilsHolder.INSTANCE;
    }

    public void run(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
