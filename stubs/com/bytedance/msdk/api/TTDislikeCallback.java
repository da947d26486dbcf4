// Stand-in for the GroMore (msdk) ad SDK dislike callback com.bytedance.msdk.api.TTDislikeCallback.
package com.bytedance.msdk.api;

public interface TTDislikeCallback {
    void onSelected(int position, String message);

    void onCancel();

    void onRefuse();

    void onShow();
}
