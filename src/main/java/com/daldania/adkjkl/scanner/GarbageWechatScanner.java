/*
 * Singleton with an empty startScanner; getInstance returns the instance created when
 * GarbageWechatScannerHolder is first loaded.
 */
package com.daldania.adkjkl.scanner;

public class GarbageWechatScanner {

    public GarbageWechatScanner() {
    }


    public static class GarbageWechatScannerHolder {
        public static GarbageWechatScanner INSTANCE = new GarbageWechatScanner();
    }


    public static GarbageWechatScanner getInstance() {
        return GarbageWechatScannerHolder.INSTANCE;
    }

    public void startScanner() {
    }


}
