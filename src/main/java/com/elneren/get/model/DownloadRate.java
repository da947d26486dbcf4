/*
 * Holds download, polling, install, notification and video-render settings as public fields whose
 * defaults apply until they are overwritten. Several are switches where 0 means off and 1 means
 * on. Two are comma-separated lists of numbers kept as strings, which callers must split and
 * parse. toString covers only some of these fields.
 */
package com.elneren.get.model;

public class DownloadRate {
    /**
     * Source codes: a click is 1 and a close is 2.
     */
    public static final int SOURCE_CLICK = 1;
    public static final int SOURCE_CLOSE = 2;
    public String fission;

    public long fission_download_polling_time = 60;//秒
    public int fission_leader_cvr_count = 30;
    public int fission_leader_cvr_interval = 10;
    public long polling_time = 60;
    public long polling_install_interval = 400;
    public long ad_apk_overdue_time = 172800;
    public long screen_on_down_time = 20;
    public int ad_single_count = 2;
    public int fission_leader_single_count = 3;
    public int polling_install_count = 15;
    public long ad_close_delay_time = 1000;
    public long ad_click_delay_time = 3000;
    public int notify_show_count = 1;
    public int notify_show_interval = 120;

    public int polling_auto_install_open = 0;
    public int fission_leader_open = 0;
    public int ad_install_open = 0;//0 关 1 开
    public int not_feed_install_way = 1;//0 关 1 开
    public int launcher_open = 0;
    public int priority_fission = 0;
    /**
     * The list is held as one string; a lookup has to split it on commas, for example "8,10" into
     * 8 and 10.
     */
    public String close_not_trig_array = "8,10,13,15,21,25,26,28,30,36,40";
    /**
     * Stored as a string even though its default is a number.
     */
    public String video_not_trig_ad = "0";

    public int video_gdt_render = 1;//开启 春山甲 和 广点通
    public int video_render_others = 1;//开启 其他广告商
    public int video_gdt_render_time = 15;//渲染超时时间
    public int video_render_others_time = 30;//渲染超时时间

    public String close_play_ad_array ="30,15,26,28,42,10,45";


    /**
     * Prints the fields from fission through video_not_trig_ad; the four video render fields and
     * close_play_ad_array are not in the output.
     */
    @Override
    public String toString() {
        return "DownloadRate{" +
                "fission='" + fission + '\'' +
                ", fission_download_polling_time=" + fission_download_polling_time +
                ", fission_leader_cvr_count=" + fission_leader_cvr_count +
                ", fission_leader_cvr_interval=" + fission_leader_cvr_interval +
                ", polling_time=" + polling_time +
                ", polling_install_interval=" + polling_install_interval +
                ", ad_apk_overdue_time=" + ad_apk_overdue_time +
                ", screen_on_down_time=" + screen_on_down_time +
                ", ad_single_count=" + ad_single_count +
                ", fission_leader_single_count=" + fission_leader_single_count +
                ", polling_install_count=" + polling_install_count +
                ", ad_close_delay_time=" + ad_close_delay_time +
                ", ad_click_delay_time=" + ad_click_delay_time +
                ", notify_show_count=" + notify_show_count +
                ", notify_show_interval=" + notify_show_interval +
                ", polling_auto_install_open=" + polling_auto_install_open +
                ", fission_leader_open=" + fission_leader_open +
                ", ad_install_open=" + ad_install_open +
                ", not_feed_install_way=" + not_feed_install_way +
                ", launcher_open=" + launcher_open +
                ", priority_fission=" + priority_fission +
                ", close_not_trig_array='" + close_not_trig_array + '\'' +
                ", video_not_trig_ad='" + video_not_trig_ad + '\'' +
                '}';
    }
}
