/*
 * Defines route path strings for navigation, each paired with a _DESC constant that holds a
 * Chinese label. Paths are grouped by their first segment into app, main, battery, home and user
 * routes. There are eighteen paths. Labels are not unique, so only the path identifies a route.
 */
package com.daldania.router;

/**
 * 路由常量
 */

public class RouterPath {

    /**
     * app 主模块
     */
    //启动
    public final static String APP_LAUNCHER = "/app/launcher";
    public final static String APP_LAUNCHER_DESC = "启动";
    //广告引导页
    public final static String APP_SPLASH = "/app/splash";
    public final static String APP_SPLASH_DESC = "广告引导页";
    //主页
    public final static String APP_MAIN = "/app/main";
    /**
     * Unlike the other app routes, this label differs from the heading comment above it.
     */
    public final static String APP_MAIN_DESC = "主界面";
    // 文件详情
    public final static String APP_FILE_DETAIL = "/app/file_detail";
    public final static String APP_FILE_DETAIL_DESC = "文件详情";
    // 文件预览
    public final static String APP_FILE_REVIEW = "/app/file_review";
    public final static String APP_FILE_REVIEW_DESC = "文件预览";
    // 短视频
    public final static String APP_SHORT_VIDEO = "/app/short_video";
    public final static String APP_SHORT_VIDEO_DESC = "短视频";


    /**
     * 首页
     */
    //首页
    public final static String MAIN_HOME = "/main/home";
    public final static String MAIN_HOME_DESC = "首页";
    //高级清理
    public final static String MAIN_COMPLETE = "/main/complete";
    public final static String MAIN_COMPLETE_DESC = "高级清理";
    //热点
    public final static String MAIN_HOT = "/main/hot";
    public final static String MAIN_HOT_DESC = "热点";
    //头条
    public final static String MAIN_TOUTIAO = "/main/toutiao";
    public final static String MAIN_TOUTIAO_DESC = "头条";
    //电池
    public final static String MAIN_BATTERY_HOME = "/main/battery/home";
    public final static String MAIN_BATTERY_HOME_DESC = "首页";
    // 充电页面
    public final static String MAIN_HOME_CHARGING = "/main/battery/charging";
    public final static String MAIN_HOME_CHARGING_DESC = "充电页面";
    //我的
    public final static String MAIN_MINE = "/main/mine";
    public final static String MAIN_MINE_DESC = "我的";


    /**
     * 垃圾清理
     */
    //一键省电
    public final static String HOME_BATTERY_SAVE = "/battery/save_electricity";
    /**
     * Pairs with HOME_BATTERY_SAVE even though its name adds ELECTRICITY, matching the path's last
     * segment save_electricity.
     */
    public final static String HOME_BATTERY_SAVE_ELECTRICITY_DESC = "一键省电";
    //电池体验
    public final static String HOME_BATTERY_CHECK = "/battery/check";
    public final static String HOME_BATTERY_CHECK_DESC = "电池体验";
    // 首页垃圾扫描详情页
    public final static String HOME_SCANNER_DETAIL = "/home/scanner_detail";
    public final static String HOME_SCANNER_DETAIL_DESC = "首页垃圾扫描详情";

    /**
     * user 模块
     */
    //登录
    public final static String USER_LOGIN = "/user/login";
    public final static String USER_LOGIN_DESC = "登录";
    //设置
    public final static String USER_SETTING = "/user/setting";
    public final static String USER_SETTING_DESC = "设置";

}
