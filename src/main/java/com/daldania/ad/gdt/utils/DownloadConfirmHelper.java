/*
 * Answers the ad SDK's download-confirmation request with a yes/no dialog on the given activity.
 * OK calls the callback's onConfirm and Cancel calls onCancel. When the activity is missing or
 * finishing, the request is cancelled at once without a dialog. The listener is a single shared
 * instance that keeps no state between calls.
 */
package com.daldania.ad.gdt.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * 下载类广告的下载确认：用户确认后才开始下载
 */
public class DownloadConfirmHelper {

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
            // Without a live activity to ask on, the download does not start.
            if (activity == null || activity.isFinishing()) {
                if (callBack != null) {
                    callBack.onCancel();
                }
                return;
            }
            // The dialog is not cancelable, so back or a tap outside cannot close it and the user
            // must pick one of the two buttons.
            new AlertDialog.Builder(activity)
                    .setMessage("确认下载该应用？")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (callBack != null) {
                            callBack.onConfirm();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        if (callBack != null) {
                            callBack.onCancel();
                        }
                    })
                    .show();
        }
    };
}
