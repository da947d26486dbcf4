/*
 * Process-wide relay for reward video events: a singleton held in a nested holder class keeps at
 * most one listener and forwards onSuccess, onCancel and onShow to it. Each call does nothing when
 * no listener is set. setOnRewardVideoPlayListerner replaces the listener and onDestroy clears it.
 */
package com.daldania.ad.common;

public class RewardVideoPlayObserver
{
    public OnRewardVideoPlayListerner listener;
    public static class InstanceHolder {
        public static RewardVideoPlayObserver instance = new RewardVideoPlayObserver();
    }
    public static RewardVideoPlayObserver getInstance() {
        return RewardVideoPlayObserver.InstanceHolder.instance;
    }
    public void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }
    public void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
    public void onShow() {
        if (listener != null) {
            listener.onShow();
        }
    }

    public void onDestroy() {
        listener = null;
    }
    public void setOnRewardVideoPlayListerner(OnRewardVideoPlayListerner listener) {
        this.listener = listener;
    }
}
