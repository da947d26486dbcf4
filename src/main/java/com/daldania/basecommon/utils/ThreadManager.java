package com.daldania.basecommon.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Background threads: a pool for work to run now and a scheduler for delayed tasks.
 */
public class ThreadManager {

    private final ExecutorService executor = Executors.newCachedThreadPool(ThreadManager::newThread);
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2, ThreadManager::newThread);

    /**
     * Daemon threads, so pending work never keeps the process alive.
     */
    private static Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ThreadManager");
        thread.setDaemon(true);
        return thread;
    }

    private static class Holder {
        private static final ThreadManager INSTANCE = new ThreadManager();
    }

    public static ThreadManager getInstance() {
        return Holder.INSTANCE;
    }

    public void setExecutors(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Runs the task after delayMillis. Cancelling the task before then keeps it from running.
     */
    public void setRatExecutors(FutureTask<?> task, long delayMillis) {
        scheduler.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
