/*
 * Adds shared mutable static state to the inherited ad configuration: a list of permission names
 * and a string-to-string install map, both empty at start.
 */
package com.elneren.get.common;

import com.daldania.ad.common.CommonLbAdConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LubanCommonLbAdConfig extends CommonLbAdConfig {
    public static List<String> allow_permissions = new ArrayList<>();
    public static final String TAG_COMMON = "tag";
    public static Map<String, String> mapInstall = new HashMap<>();
}
