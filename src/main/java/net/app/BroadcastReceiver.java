/*
 * Wraps a platform receiver so callers supply only a callback. register creates and registers the
 * receiver once, and unregister undoes that and leaves the wrapper ready to register again.
 */
package net.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A receiver registered on a context until {@link #unregister()}; it hands broadcasts to its
 * callback.
 */
public class BroadcastReceiver {

    public abstract static class Callback {
        public abstract void onReceive(Context context, Intent intent);
    }

    private final Context context;
    private final Callback callback;
    private android.content.BroadcastReceiver receiver;

    public BroadcastReceiver(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void register(IntentFilter filter) {
        // A second register is ignored while the receiver is registered, even with a different
        // filter.
        if (receiver != null) {
            return;
        }
        receiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The callback gets the context supplied by the platform, not the stored one.
                callback.onReceive(context, intent);
            }
        };
        context.registerReceiver(receiver, filter);
    }

    public void unregister() {
        if (receiver == null) {
            return;
        }
        try {
            // Unregistering a receiver the context does not hold throws IllegalArgumentException.
            // Catching it means the field below is still cleared.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        receiver = null;
    }
}
