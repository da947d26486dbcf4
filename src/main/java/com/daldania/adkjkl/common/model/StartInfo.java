package com.daldania.adkjkl.common.model;

/**
 * Start settings from the server. Each default applies until the server sends the value; the
 * *_open fields are switches, 1 meaning on.
 */
public class StartInfo {
    /**
     * Strategy per out-of-app scene (0 Wi-Fi on, 1 Wi-Fi off, 2 uninstall, 3 install, 4 unplug),
     * comma separated; "2" is the new strategy.
     */
    public String function_style = "";
    public int outside_open = 0;                //体外场景开关
    public int upush_frequency = 0;             //友盟推送广告每天次数
    public int upush_ad_fail_count = 0;         //连续失败多少次后冷却
    public long upush_notify_time = 0;          //通知栏广告冷却时间(秒)
    public long upush_banner_time = 0;          //横幅广告冷却时间(秒)
    public long upush_ad_close_time = 0;        //横幅广告页自动关闭时间(秒)
    public int upush_notify_open = 0;           //通知栏广告开关
    public int upush_banner_open = 0;           //横幅广告开关
    public int csj_video_open = 0;              //穿山甲视频内容开关
    public int floating_window_permission_open = 0; //首页悬浮窗权限警告开关

    public boolean isStartNotificationBannerAd() {
        return upush_notify_open == 1;
    }

    public boolean isStartBannerAd() {
        return upush_banner_open == 1;
    }

    public boolean isShowCsjVideo() {
        return csj_video_open == 1;
    }

    @Override
    public String toString() {
        return "StartInfo{" +
                "function_style='" + function_style + '\'' +
                ", outside_open=" + outside_open +
                ", upush_frequency=" + upush_frequency +
                ", upush_ad_fail_count=" + upush_ad_fail_count +
                ", upush_notify_time=" + upush_notify_time +
                ", upush_banner_time=" + upush_banner_time +
                ", upush_ad_close_time=" + upush_ad_close_time +
                ", upush_notify_open=" + upush_notify_open +
                ", upush_banner_open=" + upush_banner_open +
                ", csj_video_open=" + csj_video_open +
                '}';
    }
}
