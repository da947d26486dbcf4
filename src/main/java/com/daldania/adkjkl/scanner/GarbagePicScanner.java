/*
 * Singleton whose startScanner only looks up the Application; DataScanner.startScanner calls it
 * right after starting the APK scan.
 */
package com.daldania.adkjkl.scanner;

import android.app.Application;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class GarbagePicScanner {

    public GarbagePicScanner() {

    }

    public static class GarbagePicScannerHolder {
        public static GarbagePicScanner INSTANCE = new GarbagePicScanner();
    }

    public static GarbagePicScanner getInstance() {
        return GarbagePicScannerHolder.INSTANCE;
    }

    public void startScanner() {
        final Application application = BaseCommonUtil.getApp();
    }

}
