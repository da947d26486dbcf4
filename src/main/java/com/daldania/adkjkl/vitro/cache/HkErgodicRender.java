package com.daldania.adkjkl.vitro.cache;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.daldania.adkjkl.App;
import com.daldania.adkjkl.model.HkInfo;
import com.daldania.adkjkl.model.HkSceneInfo;
import com.daldania.adkjkl.model.SceneGuidance;
import com.daldania.adkjkl.model.VitroConfig;
import com.daldania.adkjkl.scanner.DataScanner;
import com.daldania.basecommon.utils.MMKVUtil;

/**
 * @Desc 首页场景引导频次控制
 */
public class HkErgodicRender {
    /**
     * Ids are read by position, and each position pairs with the same position in
     * DEF_MAX_SHOW_COUNTS. With the defaults, id 8 may show 100 times, id 9 may show 90, and id 1
     * may show 3.
     */
    public static final String DEF_IDS = "8,9,1,2,3,4,5,6";
    /**
     * 每个模块最多显示的次数
     */
    public static final String DEF_MAX_SHOW_COUNTS = "100,90,3,3,5,5,3,3";
    public HkInfo hkInfo;

    public String[] idsArray;
    public String[] maxShowCountArray;
    public int index;
    public String ids;

    /**
     * index starts at 0, so every check walks the id list from its first entry.
     */
    public HkErgodicRender(HkInfo hkInfo, String ids) {
        this.hkInfo = hkInfo;
        this.index = 0;
        this.ids = ids;
    }

    /**
     * Returns the first scene that passes the interval checks and has data. If none does, it
     * returns a guidance object with none of its fields set here.
     */
    public SceneGuidance isCanRenderHkSceneGuidance() {
        // The fallback to hkInfo.ids is stored in the field, so later calls keep it.
        if (TextUtils.isEmpty(ids)) {
            // #默认为自己的
            ids = hkInfo.ids;
        }
        // The DEF_IDS fallback below goes only into this local, not into the field.
        String ids = this.ids;
        // Show limits always come from hkInfo, even when ids were passed in.
        String maxShowCounts = hkInfo.max_show_counts;
        if (TextUtils.isEmpty(ids)) {
            ids = DEF_IDS;
        }
        if (TextUtils.isEmpty(maxShowCounts)) {
            maxShowCounts = DEF_MAX_SHOW_COUNTS;
        }

        try {
            idsArray = ids.split(",");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            maxShowCountArray = maxShowCounts.split(",");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (idsArray == null) {
            idsArray = DEF_IDS.split(",");
        }
        if (maxShowCountArray == null) {
            maxShowCountArray = DEF_MAX_SHOW_COUNTS.split(",");
        }
        return buildGuidance(index);
    }

    /**
     * Recurses one position at a time, so the depth is at most the number of ids.
     */
    private SceneGuidance buildGuidance(int index) {
        SceneGuidance sceneGuidance = new SceneGuidance();
        boolean hasData = false;
        if (index < idsArray.length) {
            try {
                String value = idsArray[index];
                // An empty entry becomes type 0. Type 0 matches no case, leaves config null and is
                // skipped.
                sceneGuidance.type = Integer.parseInt(TextUtils.isEmpty(value) ? "0" : value);
            } catch (Exception ex) {
                try {
                    MobclickAgent.reportError(App.getInstance(), "#Error:idsArray#" + idsArray + "#index#" + "#" + index + "#ergodic#" + ex.getMessage());
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
            VitroConfig config = null;
            // Thresholds per type: 8 needs at least 2 packages, 9 needs more than 5 images, 5
            // needs more than 1 day, and 4 always has data. Types 2 and 7 never have data, so they
            // are always skipped.
            switch (sceneGuidance.type) {
                case 1:
                    config = new VitroConfig("vitro_home_key_virus_risk");
                    config.show_interval = hkInfo.interval_virus_amount_show;
                    config.use_interval = hkInfo.interval_virus_amount;
                    hasData = DataScanner.getInstance().getVirusAmount() > 0;

                    break;
                case 7:
                    config = new VitroConfig("vitro_home_key_wx_clean");
                    config.show_interval = hkInfo.interval_wx_clean_show;
                    config.use_interval = hkInfo.interval_wx_clean;

                    hasData = false;
                    break;

                case 8:
                    config = new VitroConfig("vitro_home_key_garbage_apk");
                    config.show_interval = hkInfo.interval_apk_none_show;
                    config.use_interval = hkInfo.interval_apk_none;
                    hasData = (HkSceneInfo.getPackageList().size() >= 2);
                    break;
                case 2:
                    config = new VitroConfig("vitro_home_key_garbage");
                    config.show_interval = hkInfo.interval_garbage_show;
                    config.use_interval = hkInfo.interval_garbage;
                    hasData = false;
                    break;
                case 5:
                    config = new VitroConfig("vitro_home_key_virus_use_none");
                    config.show_interval = hkInfo.interval_virus_day_show;
                    config.use_interval = hkInfo.interval_virus_day;
                    hasData = (DataScanner.getInstance().getMoreThanKillVirusDay() > 1);
                    break;
                case 4:
                    config = new VitroConfig("vitro_home_key_cpu_cooling");
                    config.show_interval = hkInfo.interval_cpu_show;
                    config.use_interval = hkInfo.interval_cpu;
                    hasData = true;
                    break;
                case 3:
                    config = new VitroConfig("vitro_home_key_ram_speed_up");
                    config.show_interval = hkInfo.interval_memory_show;
                    config.use_interval = hkInfo.interval_memory;
                    hasData = DataScanner.getInstance().getRamAppSize() > 0;
                    break;
                case 6:
                    config = new VitroConfig("vitro_home_key_virus_shear_plate");
                    config.show_interval = hkInfo.interval_shear_plate_show;
                    config.use_interval = hkInfo.interval_shear_plate;

                    // Type 6 counts only when a non-empty "clip_text" value is stored in MMKV.
                    String shear = MMKVUtil.get("clip_text","");
                    hasData = !TextUtils.isEmpty(shear);
                    break;
                case 9:
                    config = new VitroConfig("vitro_home_key_garbage_img");
                    config.show_interval = hkInfo.interval_none_img_show;
                    config.use_interval = hkInfo.interval_none_img;
                    hasData = HkSceneInfo.getAllGarbageImg().size() > 5;
                    break;
                default:
                    break;
            }
            try {
                // If maxShowCountArray is shorter than idsArray, this throws and is reported.
                // show_max then keeps whatever VitroConfig set.
                config.show_max = Integer.parseInt(maxShowCountArray[index]);
            } catch (Exception ex) {
                ex.printStackTrace();
                try {
                    MobclickAgent.reportError(App.getInstance(), "#Error:maxShowCountArray#" + maxShowCountArray + "#index#" + "#" + index + "#ergodic#" + ex.getMessage());
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }

            if (config != null) {
                boolean isCanRender = VitroCache.isCanRender(config);
                boolean isCanUsed = VitroCache.isCanUsed(config);
                // All three checks must pass. A scene that is within its limits but has nothing to
                // show is still skipped.
                sceneGuidance.isCanRender = (isCanRender && isCanUsed && hasData);
                if (isCanRender && isCanUsed && hasData) {
                    return sceneGuidance;
                } else {
                    return buildGuidance(index + 1);
                }
            } else {
                return buildGuidance(index + 1);
            }
        }
        // Reached only when index is past the end: a fresh SceneGuidance with no type or render
        // flag set here.
        return sceneGuidance;

    }
}
