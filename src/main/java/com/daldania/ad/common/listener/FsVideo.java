package com.daldania.ad.common.listener;

import com.daldania.basecommon.utils.DokitLog;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * Play-out events of full-screen and reward videos: watched to the end or skipped.
 */
public class FsVideo {
    public static final String TAG = "lb_ad_fs_video";

    public static class InstanceHolder {
        public static FsVideo instance = new FsVideo();
    }

    public static FsVideo getInstance() {
        return InstanceHolder.instance;
    }

    public void adComplete(Parameters parameters, Aggregation aggregation, AdData adData) {
        DokitLog.d(TAG, "位置：" + parameters.position + "，视频播放完成，sid:" + adData.sid);
    }

    public void adSkip(Parameters parameters, Aggregation aggregation, AdData adData) {
        DokitLog.d(TAG, "位置：" + parameters.position + "，视频跳过，sid:" + adData.sid);
    }
}
