/*
 * getInstance creates a new AdRequest on every call. systemProcess ignores the context and types
 * and, when a listener is given, reports success to it at once.
 */
package com.elneren.get.network;

import android.content.Context;

import com.elneren.get.listener.OnProcessListener;

public class AdRequest {

    public static AdRequest getInstance() {
        return new AdRequest();
    }

    public void systemProcess(Context context, String types, OnProcessListener processListener) {
        if (processListener != null) {
            processListener.onSuccess();
        }
    }
}
