// Stand-in for the GDT (com.qq.e) ad SDK download confirmation hook com.qq.e.comm.compliance.DownloadConfirmListener.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
