/*
 * Defines string tags. Most are built by prefixing TAG_CONSTANTS with no separator, so
 * TAG_INSTALL_APP equals tag_constantstag_install_app. TAG_AUTO_JUMP_RESULT and
 * TAG_AWAKE_URL_SCHEME are bare strings without that prefix.
 */
package com.daldania.adkjkl.common.constants;

/**
 * 1.app 逻辑埋点
 * 2.固定拉活 关联任务需要监听条件触发
 */
public class TagConstants {

    /**
     * Because the prefixed tags are compile-time concatenations of this value, changing it changes
     * every prefixed tag string.
     */
    public static final String TAG_CONSTANTS = "tag_constants";

    /**
     * 安装结果页展示
     */
    public static final String TAG_INSTALL_APP = TAG_CONSTANTS + "tag_install_app";
    /**
     * 退出广告弹窗-倒计时结束
     */
    public static final String TAG_OUT_COUNT_DOWN = TAG_CONSTANTS + "tag_out_count_down";

    // Wi-Fi断开
    public static final String TAG_WIFI_CHANGE = TAG_CONSTANTS + "tag_wifi_change";

    /**
     * 应用内自动跳转返回结果页
     */
    public static final String TAG_AUTO_JUMP_RESULT = "auto_jump_result";

    /**
     * 参数中urlscheme
     */
    public static final String TAG_AWAKE_URL_SCHEME = "awake_url_scheme";

    /**
     * 异常弹窗 - 拔掉充电器
     */
    public static final String TAG_BATTERY_UNPLUG = TAG_CONSTANTS + "tag_battery_unplug";


    // 来电结束全屏
    public static final String TAG_PHONE_CALL_END = TAG_CONSTANTS + "tag_phone_call_end";

}
