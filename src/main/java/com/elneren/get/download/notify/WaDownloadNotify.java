/*
 * show accepts a context, an id and a file and does nothing with them.
 */
package com.elneren.get.download.notify;

import android.content.Context;

import java.io.File;

public class WaDownloadNotify {
    public static void show(Context context, int i, File file) {
    }
}
