package com.daldania.ad.gm.utils;

import android.text.TextUtils;

import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;

import java.util.concurrent.ConcurrentHashMap;

/**
 * GroMore helpers: video options for requests, and the conversion of the network that served an
 * ad into this module's pid and sid.
 */
public class GmUtils {
    /**
     * The feed ad shown in each activity, keyed by activity class name.
     */
    public static ConcurrentHashMap<String, TTNativeAd> mapGroMoreFeed = new ConcurrentHashMap<>();

    /**
     * 视频自动播放时静音
     */
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0f)
                .build();
    }

    public static TTVideoOption getSplashProLoadTTVideoOption() {
        return getTTVideoOption();
    }

    /**
     * GroMore network platform id to pid: Pangle 1 -> 1 (csj), GDT 3 -> 2, Baidu 6 -> 6, KS 7 -> 3,
     * Sigmob 8 -> 10. Other networks have no pid here and give 0.
     */
    public static int gmPidCovertLbPid(int gmPid) {
        switch (gmPid) {
            case 1:
                return 1;
            case 3:
                return 2;
            case 6:
                return 6;
            case 7:
                return 3;
            case 8:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * The network's own slot id serves as the sid.
     */
    public static String gmSidCovertLbSid(String gmSid) {
        return TextUtils.isEmpty(gmSid) ? "" : gmSid;
    }
}
