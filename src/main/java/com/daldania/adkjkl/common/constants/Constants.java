/*
 * Gathers app-wide constants: SDK app ID strings, integer event codes and tab indexes, string keys
 * for stored settings and state, base URLs, web title-bar markers and a download path. Most
 * members are compile-time constants that are inlined into callers. PATH_DIR and
 * PATH_DIR_APP_DOWNLOAD, however, are computed when the class initializes, which happens on the
 * first read of any field that is not a compile-time constant. At that point
 * BaseCommonUtil.getApp() must already return the application. APP_KEY_LANREN,
 * APP_KEY_LANREN_SECRET and isStopScan are mutable statics shared by every reader.
 */
package com.daldania.adkjkl.common.constants;

import com.daldania.basecommon.utils.BaseCommonUtil;

/**
 * file constants manager
 *
 */
public class Constants {

    public static final String APPID_CSJ = "YOUR_CSJ_APP_ID";
    public static final String APPID_KS = "YOUR_KS_APP_ID";
    public static final String APPID_BAIDU = "YOUR_BAIDU_APP_ID";
    public static final String APPID_GDT = "YOUR_GDT_APP_ID";
    public static final String APPID_MEISHU = "YOUR_MEISHU_APP_ID";
    public static final String APPID_TUIA = "YOUR_TUIA_APP_ID"; // 推啊


    /**
     * These event codes use the 1000 to 1005 range plus 1102, apart from the codes in
     * EventConstants, which start at 10100, so the two sets do not overlap.
     */
    public static final int EVENT_CODE_CHANGE_TAB = 1000;
    public static final int EVENT_CODE_CLEAN_SUCCESS = 1001;
    public static final int EVENT_CODE_UN_USE_PIC_SUCCESS = 1002;
    public static final int EVENT_PIC_DELETE_SUCCESS = 1003;
    public static final int EVENT_APK_DELETE_SUCCESS = 1004;
    public static final int EVENT_TAB_GUIDE_GONE = 1005;
    public static final int EVENT_CODE_HOME_BUS_DIALOG_DISMISS = 1102;


    /**
     * Consecutive indexes 0 to 4, so they can double as list or array positions for five tabs.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_COMPLETE = 1;
    public static final int TAB_TOUTIAO = 2;
    public static final int TAB_VIDEO = 3;
    public static final int TAB_MINE = 4;

    /**
     * For these keys, the string value, not the constant name, identifies the stored entry;
     * editing a value means data saved under the old string is no longer found through this key.
     */
    public static final String KEY_IS_FIRST_HOME_START_UP = "key_home_first_start_up";
    public static final String KEY_IS_AGREE_AGREEMENT = "key_is_agree_agreement";
    public static final String KEY_IS_AGREE_AGREEMENT_AND_PERMISSIONS = "key_is_agree_agreement_and_permissions";
    public static final String KEY_LOCK_VIEW_TYPE = "key_lock_view_type";
    public static final String KEY_SET_WALL = "key_set_wall";
    public static final String KEY_WALL_PAPER = "key_wall_paper";
    public static final String KEY_AD_CODE_SPLASH = "ad_code_splash";
    public static final String KEY_HOME_MASTER_SWITCH = "key_home_master_switch";
    public static final String KEY_BATTERY_CHARGING = "is_battery_charging";
    public static final String KEY_BATTERY_TEMPERATURE = "key_battery_temperature";
    public static final String KEY_HOME_GESTURE = "key_home_gesture";
    public static final String KEY_CHARGE_SWITCH = "key_charge_switch";
    public static final String KEY_CHARGE_LOCK_GO_NEXT = "key_charge_lock_go_next";
    public static final String KEY_CHARGE_KEEP_TIME = "key_charge_keep_time";
    public static final String KEY_AD_BANNER_CODE_SPLASH_TIME = "ad_banner_code_id_splash_time";
    public static final String KEY_OUTSIDE_OPEN = "key_outside_open";
    public static final String KEY_CSJ_AD_COOLING_TIME = "key_csj_ad_cooling_time";
    public static final String KEY_CSJ_AD_NOTIFICATION_COOLING_TIME = "key_csj_ad_notification_cooling_time";
    /**
     * Unlike its neighbours, this value is upper case; lookups must match it exactly, case
     * included.
     */
    public static final String KEY_HOME_RECENT_APPS = "KEY_HOME_RECENT_APPS";
    public static final String KEY_HOME_GUIDE_VIRUS_GONE = "key_home_guide_virus_visible_gone";
    public static final String KEY_HOME_GUIDE_GONE = "key_home_guide_visible_gone";
    /**
     * The stored key is the short string key_first, which does not follow the constant's name.
     */
    public static final String KEY_IS_FIRST_START_APP = "key_first";
    public static final String KEY_APP_AWAKE_INFO = "key_app_awake_info";
    public static final String KEY_APP_AWAKE_IS_FINISH = "key_app_awake_is_finish";//唤端任务所有任务是否完成，完成不再继续唤端任务
    public static final String KEY_APP_AWAKE_COUNT = "key_app_awake_count";//唤端成功次数
    public static final String KEY_APP_AWAKE_EXPIRED = "key_app_awake_expired";//唤端任务过期时间，过期后不允许再继续唤端任务
    public static final String KEY_APP_AWAKE_EXPIRED_RESET = "key_app_awake_expired_reset";//唤端任务过期时间，关闭操作
    public static final String KEY_DELAY_CLOSE_SWITCH = "key_delay_close_switch";//延长关闭总开关
    public static final String KEY_NOTI_SHOW_OPEN_AD = "key_noti_show_open_ad";//通知益流量开关
    public static final String KEY_VIP_TIME_END = "key_vip_end_time";//当前vip时间值
    public static final String KEY_VIDEO_TAB_IS_CLICK = "key_video_tab_is_click";//视频tab是否点击过，是否展示选中背景
    public static final String KEY_MAIN_TAB_BAIDU = "key_main_tab_baidu";//开关关闭展示背景

    public static final String KEY_GUIDE_CPU_GONE = "key_guide_cpu_visible_gone";//引导是否展示
    public static final String KEY_GUIDE_MEMORY_GONE = "key_guide_memory_visible_gone";
    public static final String KEY_VISCERA = "key_viscera"; //体检结果

    public static final String KEY_CSJ_AD_BANNER_COUNT = "key_csj_ad_banner_count"; //穿山甲banner广告请求次数
    public static final String KEY_CSJ_AD_BANNER_FAIL_COUNT = "key_csj_ad_banner_fail_count"; //穿山甲banner广告请求失败次数


    public static final String KEY_CSJ_AD_NOTIFICATION_COUNT = "key_csj_ad_notification_count"; //通知管理穿山甲广告请求次数
    public static final String KEY_CSJ_AD_NOTIFICATION_FAIL_COUNT = "key_csj_ad_notification_fail_count"; //通知管理穿山甲广告请求失败次数
    public static final String KEY_CSJ_AD_NOTIFICATION_IS_ALLOW = "key_csj_ad_notification_is_allow"; //通知管理穿山甲是否允许
    public static final String KEY_HOME_WARN_DIALOG_GONE = "key_home_warn_dialog_visible_gone";

    public static final String KEY_WARN_FIRST = "key_warn_first";//被引导弹窗温度警告首次使用
    public static final String KEY_WARN_LAST_TIME = "key_warn_last_time";

    public static final String KEY_NOTI_ACTIVITY_SHOW_INTERVAL = "key_noti_activity_show_interval";//通知管理再次展示间隔
    public static final String KEY_NOTI_GUIDE_SHOW_INTERVAL = "key_noti_guide_show_interval";

    public static final String KEY_APP_WIDGET_ADD = "key_appwidget_add";//小部件的添加
    public static final String KEY_NEXT_UPDATE_CODE_ID = "key_next_update_version_code";//下次升级的版本
    public static final String KEY_NEXT_UPDATE = "key_next_update";//忽略此版本记录的升级，下次启动是否需要提示

    public static final String KEY_NOTIFY = "notify_click";

    /** 拉活参数 */
    public static final String KEY_START_INFO = "key_start_info";
    public static final String KEY_POSITION = "key_position";
    public static final String KEY_BATTERY_INFO = "key_battery_info";
    public static final String KEY_BEAN = "key_bean";

    /**
     * Both base URLs lack a trailing slash, so any path appended to them must bring its own
     * leading slash.
     */
    public static final String TEST_URL = "http://dev.api.example";
    public static final String URL = "http://api.example";
    public static final String URL_FANYAN = "http://wheel.partner.example";

    /**
     * These are not final, so any class can reassign them at runtime, and every reader sees the
     * value most recently assigned.
     */
    public static String APP_KEY_LANREN = "";
    public static String APP_KEY_LANREN_SECRET = "";

    /**
     * A plain static flag that starts false and can be read and written from any class.
     */
    public static boolean isStopScan = false;


    /**
     * 应用的缓存根目录
     */
    public static final String PATH_DIR = BaseCommonUtil.getApp().getExternalFilesDir("").getPath();

    /**
     * 应用下载文件路径
     */
    public static final String PATH_DIR_APP_DOWNLOAD = PATH_DIR + "/Download";

    /**
     * Both markers begin with #titlebar#, so they can only be told apart by their full text: the
     * first ends in none# directly, while the second has title# before none#.
     */
    public static final String WEB_RULE_TITLEBAR_NONE = "#titlebar#none#";
    public static final String WEB_RULE_TITLEBAR_TITLE_NONE = "#titlebar#title#none#";


}
