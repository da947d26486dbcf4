// Stand-in for the GDT (com.qq.e) ad SDK download confirmation answer com.qq.e.comm.compliance.DownloadConfirmCallBack.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
