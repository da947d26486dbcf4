/*
 * Defines integer event codes, most of them in the 10100 to 10122 range, plus a separate timer
 * code of 20000. Declaration order does not follow numeric order; 10112 is declared before 10109.
 */
package com.daldania.adkjkl.common.constants;

public class EventConstants {

    public static final int EVENT_CODE_SCAN_GARBAGE_CHANGE = 10100; //扫描垃圾单个返回数据
    public static final int EVENT_CODE_SCAN_GARBAGE_END = 10101; //扫描垃圾结束

    public static final int EVENT_CODE_SCAN_GARBAGE_CHANGE_FILE = 10102; //扫描垃圾单个文件返回数据

    public static final int EVENT_CODE_SCAN_GARBAGE_CHANGE_FILELIST = 10103; //不规则扫描垃圾单个返回数据

    public static final int EVENT_CODE_EXIT_DIALOG_BTN_RIGHT = 10104; //退出广告弹窗-右键
    public static final int EVENT_CODE_MAIN_PAGE_TO_BACK = 10105; //主程序退出，到后台
    public static final int EVENT_CODE_OUT_PAGE_TO_BACK = 10106; //垃圾清理展示页等程序退出，到后台
    public static final int EVENT_CODE_LOCK_ONSCREEN_OFF = 10107; //锁屏
    /**
     * 10112 is declared out of sequence, and no constant here uses 10108.
     */
    public static final int EVENT_CODE_HOME_CLICK = 10112;
    public static final int EVENT_CODE_HOME_WARN_DISMISS = 10109; //首页 温度警告 隐藏
    public static final int EVENT_CODE_WARN_DIALOG_CLICK = 10110; //首页 警告弹窗 点击功能
    public static final int EVENT_CODE_HOME_GUIDE_SHOW = 10111; //首页 引导 显示


    public static final int EVENT_CODE_CLOSE_NOTI_GUIDE = 10113;  //关闭通知引导

    public static final int EVENT_HOME_GAME_CHANGE_GONE = 10114;

    public static final int EVENT_WE_CHAT_CLEAN = 10115;  //首页 wc清理

    public static final int EVENT_VITRO_HK = 10116;  //首页 体外返回桌面

    public static final int EVENT_VITRO_CLOSE = 10117;  //体外返回桌面关闭
    public static final int EVENT_WALL_PAPER_SHOW = 10118;  //首页 壁纸是否展示了


    public static final int EVENT_RAM_REFRESH = 10119;  //刷新内存

    public static final int EVENT_RFFRESH_INIT_DATA = 10120;  //刷新锁屏配置数据


    /**
     * A matching pair of codes, 10121 for ad show success and 10122 for ad show failure.
     */
    public static final int EVENT_UM_AD_SHOW_SUCCESS = 10121;  //广告展示成功
    public static final int EVENT_UM_AD_SHOW_FAIL = 10122;  //广告展示失败

    
    /**
     * 20000 sits far from the 101xx block, so the timer code stays clear of the other event codes.
     */
    public static final int EVENT_TIMER_SECOND = 20000;  //定时器

    
}
