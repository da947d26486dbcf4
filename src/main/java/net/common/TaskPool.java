package net.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Tasks run on the main thread, grouped by a token so a group can be cancelled together.
 */
public class TaskPool {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void launchOnUiDelayed(long delayMillis, Object token, Runnable task) {
        handler.postAtTime(task, token, SystemClock.uptimeMillis() + delayMillis);
    }

    public void cancel(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
