package com.daldania.adkjkl.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class CommonToastUtils {

    /**
     * A short toast; callers off the main thread are moved onto it.
     */
    public static void showToast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseCommonUtil.getApp(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
        }
    }
}
