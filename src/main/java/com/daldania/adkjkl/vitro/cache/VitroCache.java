package com.daldania.adkjkl.vitro.cache;

import com.daldania.adkjkl.model.VitroConfig;
import com.daldania.adkjkl.utils.XlhdTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Frequency records of the home-key scenes: when each was last shown and last used (its button
 * tapped), kept across starts, and how often it was shown since this start.
 */
public class VitroCache {

    /**
     * Config key of each scene type, as HkErgodicRender builds them; index = type.
     */
    public static final String[] SCENE_KEYS = {null,
            "vitro_home_key_virus_risk",
            "vitro_home_key_garbage",
            "vitro_home_key_ram_speed_up",
            "vitro_home_key_cpu_cooling",
            "vitro_home_key_virus_use_none",
            "vitro_home_key_virus_shear_plate",
            "vitro_home_key_wx_clean",
            "vitro_home_key_garbage_apk",
            "vitro_home_key_garbage_img"};

    public static final String CLICK_EVENT = "DesktopPopupBtnClick";

    public static final Map<String, Integer> showCounts = new HashMap<>();

    /**
     * Shown less than show_max times since this start, and not within show_interval seconds.
     */
    public static boolean isCanRender(VitroConfig config) {
        Integer count;
        synchronized (showCounts) {
            count = showCounts.get(config.key);
        }
        if (count != null && count >= config.show_max) {
            return false;
        }
        long lastShow = MMKVUtil.get(config.key + "_show_time", 0L);
        return System.currentTimeMillis() - lastShow >= config.show_interval * 1000;
    }

    /**
     * Not used within use_interval seconds.
     */
    public static boolean isCanUsed(VitroConfig config) {
        long lastUse = MMKVUtil.get(config.key + "_use_time", 0L);
        return System.currentTimeMillis() - lastUse >= config.use_interval * 1000;
    }

    /**
     * The scene of type viewType has been shown on page pageId.
     */
    public static void updateHKSceneGuidanceRenderingSuccess(int viewType, String pageId) {
        String key = keyOf(viewType);
        if (key == null) {
            return;
        }
        synchronized (showCounts) {
            Integer count = showCounts.get(key);
            showCounts.put(key, count == null ? 1 : count + 1);
        }
        MMKVUtil.set(key + "_show_time", System.currentTimeMillis());
    }

    /**
     * Sends an out-of-app event with the page it came from. A button tap on a scene card
     * (CLICK_EVENT with its ViewType) also counts as using that scene.
     */
    public static void tracking(String event, String pageId, Map<String, ?> params) {
        HashMap<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        map.put("PageId", pageId);
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), event, map);
        if (CLICK_EVENT.equals(event) && params != null && params.get("ViewType") != null) {
            try {
                String key = keyOf(Integer.parseInt(String.valueOf(params.get("ViewType"))));
                if (key != null) {
                    MMKVUtil.set(key + "_use_time", System.currentTimeMillis());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private static String keyOf(int type) {
        return type > 0 && type < SCENE_KEYS.length ? SCENE_KEYS[type] : null;
    }
}
