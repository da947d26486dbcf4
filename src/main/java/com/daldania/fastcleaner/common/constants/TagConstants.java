/*
 * String tag keys. Five of them are built by concatenation, so each equals the value of
 * TAG_CONSTANTS followed by its own suffix. TAG_AUTO_JUMP_RESULT has no such prefix.
 */
package com.daldania.fastcleaner.common.constants;

public class TagConstants {

    public static final String TAG_CONSTANTS = "tag_constants";
    public static final String TAG_PHONE_CALL_END = "tag_constants" + "tag_phone_call_end";
    public static final String TAG_INSTALL_APP = "tag_constants" + "tag_install_app";
    public static final String TAG_OUT_COUNT_DOWN = "tag_constants" + "tag_out_count_down";
    public static final String TAG_WIFI_CHANGE = "tag_constants" + "tag_wifi_change";
    public static final String TAG_BATTERY_UNPLUG = "tag_constants" + "tag_battery_unplug";

    public static final String TAG_AUTO_JUMP_RESULT = "auto_jump_result";
}
