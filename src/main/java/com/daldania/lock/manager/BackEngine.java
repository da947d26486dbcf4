package com.daldania.lock.manager;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's pages while the app is in the background.
 */
public class BackEngine {
    private static final BackEngine INSTANCE = new BackEngine();

    public static BackEngine getInstance() {
        return INSTANCE;
    }

    public void startActivity(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
