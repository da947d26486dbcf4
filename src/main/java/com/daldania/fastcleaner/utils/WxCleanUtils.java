package com.daldania.fastcleaner.utils;

import com.daldania.fastcleaner.common.syn.FileScanSyn;
import com.daldania.fastcleaner.utils.wxClear.CleanWxScanUtil;

/**
 * Starts the WeChat junk scan.
 */
public class WxCleanUtils {

    /**
     * Scans on a worker thread; the callback and the FileScanSyn listeners are told on that thread.
     */
    public static void startScanWx(CleanWxScanUtil.OnWxScanCallback callback) {
        new Thread(() -> {
            CleanWxScanUtil.scan(callback);
            FileScanSyn.getInstance().scanFinish();
        }).start();
    }
}
