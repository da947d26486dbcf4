/*
 * Defines integer ad placement IDs, a preload limit and one string key used by the ad code. Some
 * IDs are hex literals and some are decimal, so 0x0A and 10 are the same value; the trailing
 * numbers in the existing comments give the decimal form. The two Integer arrays at the end sort a
 * subset of these IDs into placements shown outside the app's own screens and placements shown
 * inside it. IDs such as 1, 2, 3 and 5 appear in neither array.
 */
package com.daldania.adkjkl.common.constants;

public class AdConstants {

    /**
     * Declared as a long, so it can be compared with long timestamps or durations without a cast.
     * Every loader that reads it shares this one limit.
     */
    public  static final long AD_PRELOAD_MAX_TIME = 8000;

    /**
     * Placement IDs are compile-time int constants, so Java inlines them into the classes that
     * read them; after changing a value, every such class must be recompiled.
     */
    public static final int AD_P_RESULT_VIDEO = 0x01;//结果页插屏   1
    public static final int AD_P_RESULT_FLOW = 0x02;// 结果页进入广告 2
    /**
     * 0x06 is decimal 6. Numerically it follows the home IDs 3 to 5, even though it is grouped
     * here with the result-page IDs.
     */
    public static final int AD_P_RESULT_FEED = 0x06; //结果页信息流

    public static final int AD_P_HOME_FLOW = 0X03; // 首页信息流广告 3
    public static final int AD_P_SPLASH = 0X04;  // 开屏广告 4
    public static final int AD_P_HOME = 0X05;    // 首页广告 5

    // 秒锁屏
    public static final int AD_P_LOCK_FEED = 0x07; //秒锁-列表-顶部  7
    public static final int AD_P_LOCK_VIDEO_FS = 0x08; //秒锁-插屏广告 8

    // 垃圾清理页
    public static final int AD_P_OUT_UNINSTALL_SHOW_FEED = 0x09; //卸载展示页列表顶部信息流广告id 9
    public static final int AD_P_OUT_UNINSTALL_SHOW_FLOW = 0x0A; //卸载展示页插屏广告id 10
    public static final int AD_P_OUT_UNINSTALL_RESULT_FEED = 0x0B; //卸载结果页列表顶部信息流广告id 11

    public static final int AD_P_EXIT_APP_FEED = 0x0C; //应用退出提示弹窗中信息流广告id 12

    public static final int AD_P_RESULT_BACK = 0x0D; //返回到最近两次不同界面后，弹出含信息流广告弹窗id 13
    public static final int AD_P_OUT_WIFI_OPTIMIZE_FEED = 0x0E; //WIFI 优化弹窗广告id 14
    /**
     * 0x0F is decimal 15, the value that the OUTSIDE_AD list below labels as the interstitial
     * after Wi-Fi optimization.
     */
    public static final int AD_P_OUT_WIFI_OPTIMIZE_FLOW = 0x0F;
    public static final int AD_P_OUT_WIFI_RESULT_FEED = 0x10; //wifi优化完成结果页，列表顶部 16
    public static final int AD_P_OUT_WIFI_DISCONNECT_FEED = 0x11; //wifi断开提示信息流广告id 17

    public static final int AD_P_LOCK_FUNCTION_VIDEO_FLOW = 0x12; //锁屏功能跳转插屏id 18
    public static final int AD_P_LOCK_FUNCTION_FEED = 0X13;//锁屏功能跳转 信息流广告 19

    public static final int AD_P_FANYAN_DETAIL = 0x14; //范颜插屏id 20
    public static final int AD_P_SPLASH_AFTER = 0x15; //开屏广告 21
    public static final int AD_P_HOME_BUOY_ENTRY = 0x16; // 首页浮标 22
    public static final int AD_P_RESLUT_BUOY_ENTRY = 0x17;//结果页浮标 23

    /**
     * 0X018 is a hex literal with a leading zero digit, so it equals 0x18, decimal 24; it is not
     * read as octal.
     */
    public static final int AD_P_RESULT_BAIDU = 0X018;  //百度信息流广告 24
    public static final int AD_P_HOME_KEY = 0x19;  //home键信息流广告 25
    /**
     * From here on most IDs are decimal literals; 26 follows directly after 0x19, which is 25.
     */
    public static final int AD_P_WIFI_DISCONNECT_INSERT = 26; // WiFi断开插屏广告 26
    public static final int AD_P_BACK_APP = 27; // 返回桌面 27

    /**
     * 0x1c is decimal 28, which fits between the decimal literals 27 and 29.
     */
    public static final int AD_P_POWER = 0x1c;//电量检测卡片广告 28
    public static final int AD_P_HOME_KEY_END = 29; // home键监听插屏 29
    public static final int AD_P_HOME_KEY_AUTOCLEAN = 30; // 自动清理 30
    public static final int AD_P_HOME_KEY_FEED = 31;
    public static final int AD_P_ADVANCED_FEED = 32;
    public static final int AD_P_MINE_FEED = 0x20;
    public static final int AD_P_POWER_FEED = 35;//电量检测信息流广告位id 35
    public static final int AD_P_HOME_KEY_CLOSE = 36; // 返回桌面关闭
    public static final int AD_P_HK_DOWNLOAD = 37;//自动下载
    public static final int AD_P_LOCK_DOWNLOAD = 38;//锁屏下载
    public static final int AD_P_LOCK_SHOW_INSERT = 39;//锁屏拉活
    public static final int AD_P_FULL_VIDEO_INSERT = 40; //锁屏下载-full视频
    public static final int AD_P_TIMING = 41;// 定时点击


    public static final int AD_P_CALL_END = 42; //来电结束全屏
    public static final int AD_P_PLAY_NEXT = 43; //下一首
    public static final int AD_P_POWER_TEST = 44; // 全面体检
    public static final int AD_P_INSTALL_VIDEO = 45; // 安装成功视频
    /**
     * 34 is declared after 45; declaration order has no effect on the values, so IDs need not be
     * listed in numeric order.
     */
    public static final int AD_P_NOTI_FEED = 34;//通知清理
    /**
     * 100 lies well outside the 1 to 45 placement range and appears in neither grouping array
     * below.
     */
    public static final int AD_P_PRICE_CACHE = 100;//价格预缓存数据

    /**
     * A string key rather than a numeric ID. Renaming the constant leaves stored data untouched,
     * but editing the string makes readers look up a different entry.
     */
    public static final String KEY_AD_INIT_CSJ = "ad_init_position_csj";

    /**
    * 体外广告位
    */
    public static final Integer[] OUTSIDE_AD = {
            AdConstants.AD_P_LOCK_FEED, // 秒锁 - 7
            AdConstants.AD_P_LOCK_VIDEO_FS, // 秒锁-插屏广告 - 8
            AdConstants.AD_P_OUT_UNINSTALL_SHOW_FEED, // 卸载展示页列表顶部信息流广告id - 9
            AdConstants.AD_P_OUT_UNINSTALL_SHOW_FLOW, // 卸载展示页插屏广告id - 10
            AdConstants.AD_P_OUT_UNINSTALL_RESULT_FEED, // 卸载结果页列表顶部信息流广告id - 11
            AdConstants.AD_P_OUT_WIFI_OPTIMIZE_FEED, // WiFi弹窗广告 - 14
            AdConstants.AD_P_OUT_WIFI_OPTIMIZE_FLOW, // WiFi优化完后插屏广告 - 15
            AdConstants.AD_P_OUT_WIFI_RESULT_FEED, // WiFi详情页信息流 - 16
            AdConstants.AD_P_OUT_WIFI_DISCONNECT_FEED, // wifi断开提示信息流广告id - 17
            AdConstants.AD_P_LOCK_FUNCTION_VIDEO_FLOW, // 锁屏功能跳转插屏id - 18
            AdConstants.AD_P_LOCK_FUNCTION_FEED, // 锁屏功能跳转 信息流广告 - 19
            AdConstants.AD_P_HOME_KEY, // 返回桌面信息流广告 - 25
            AdConstants.AD_P_WIFI_DISCONNECT_INSERT, // WiFi断开插屏广告 - 26
            AdConstants.AD_P_POWER, // 电量检测卡片广告 - 28
            AdConstants.AD_P_HOME_KEY_END, // 返回桌面插屏广告 - 29
            AdConstants.AD_P_HOME_KEY_AUTOCLEAN, // 自动清理 - 30
            AdConstants.AD_P_HOME_KEY_FEED, // 31
            AdConstants.AD_P_POWER_FEED, // 电量检测信息流 - 35
            AdConstants.AD_P_HOME_KEY_CLOSE, // 返回桌面关闭 - 36
            AdConstants.AD_P_HK_DOWNLOAD, // 自动下载 - 37
            AdConstants.AD_P_LOCK_DOWNLOAD, // 锁屏下载 - 38
            AdConstants.AD_P_LOCK_SHOW_INSERT, // 锁屏插屏 - 39
            AdConstants.AD_P_TIMING, // 定时点击 - 41
            AdConstants.AD_P_CALL_END, // 来电结束全屏 - 42
            AdConstants.AD_P_PLAY_NEXT, // 下一首 - 43
    };

    /**
     * 体内广告位
     */
    public static final Integer[] IN_DOG_AD = {
            AdConstants.AD_P_SPLASH, //开屏广告 - 4
            AdConstants.AD_P_RESULT_FEED, // 结果页信息流 - 6
            AdConstants.AD_P_RESULT_BACK, // 返回弹窗信息流 - 13
            AdConstants.AD_P_SPLASH_AFTER, // 开屏后广告 - 21
            AdConstants.AD_P_FANYAN_DETAIL, // 范颜插屏 - 20
            AdConstants.AD_P_HOME_BUOY_ENTRY, // 首页浮标 - 22
            AdConstants.AD_P_RESLUT_BUOY_ENTRY, // 结果页浮标 - 23
            AdConstants.AD_P_FULL_VIDEO_INSERT, // full视频 - 40
    };
}
