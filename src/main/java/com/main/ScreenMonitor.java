/*
 * A singleton that registers one receiver on the application context for screen off, screen on and
 * user present broadcasts, and fans each one out to every registered listener. Each listener is
 * paired with an optional Handler: with one, the call is posted to it, and without one it runs
 * inside onReceive. Broadcasts arrive only after init has run, and every listener in the list at
 * that moment receives them.
 */
package com.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the screen turns off or on and when the user unlocks the keyguard.
 */
public class ScreenMonitor {

    public interface Listener {
        void onScreenOff();

        void onScreenOn();

        void onUserPresent();
    }

    private static final class Entry {
        final Listener listener;
        final Handler handler;

        Entry(Listener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }

    private static final ScreenMonitor INSTANCE = new ScreenMonitor();

    /**
     * Copy-on-write lets onReceive iterate while other threads register or unregister, and lets
     * unregister remove entries inside its own loop without ConcurrentModificationException.
     */
    private final List<Entry> entries = new CopyOnWriteArrayList<>();
    private boolean started;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            for (Entry entry : entries) {
                // Each entry gets its own Runnable that checks the captured action, and an action
                // outside the three known ones calls nothing.
                Runnable call = () -> {
                    if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        entry.listener.onScreenOff();
                    } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                        entry.listener.onScreenOn();
                    } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                        entry.listener.onUserPresent();
                    }
                };
                if (entry.handler == null) {
                    call.run();
                } else {
                    entry.handler.post(call);
                }
            }
        }
    };

    public static ScreenMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Starts listening for the screen broadcasts, once.
     */
    public synchronized void init(Context context) {
        // Checked and set under the lock, so concurrent calls register the receiver only once.
        if (started) {
            return;
        }
        started = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Registering on the application context ties the receiver to the process rather than to
        // the calling component.
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    /**
     * @param handler the handler to call the listener on; null calls it on the main thread at once
     */
    public void register(Listener listener, Handler handler) {
        entries.add(new Entry(listener, handler));
    }

    /**
     * Matches both the listener and the handler by identity, so passing a different handler or
     * null removes nothing. A pair registered twice is removed in full.
     */
    public void unregister(Listener listener, Handler handler) {
        for (Entry entry : entries) {
            if (entry.listener == listener && entry.handler == handler) {
                entries.remove(entry);
            }
        }
    }
}
