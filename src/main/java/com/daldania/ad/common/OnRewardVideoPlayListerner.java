/*
 * Callbacks for the success, cancel and show events of a reward video, relayed by
 * RewardVideoPlayObserver.
 */
package com.daldania.ad.common;

public interface OnRewardVideoPlayListerner
{
    void onSuccess();
    void onCancel();
    void onShow();
}
