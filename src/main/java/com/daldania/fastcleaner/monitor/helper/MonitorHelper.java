package com.daldania.fastcleaner.monitor.helper;

import com.daldania.basecommon.utils.MMKVUtil;

/**
 * Switches for the home page guides, kept under keys the remote config writes. A guide is on
 * until the config turns it off.
 */
public class MonitorHelper {

    public static final String KEY_GUIDE_VIRUS_SHOW = "key_guide_virus_show";
    public static final String KEY_GUIDE_MEMORY_SHOW = "key_guide_memory_show";

    public static class MonitorHelperHolder {
        public static MonitorHelper instance = new MonitorHelper();
    }

    public static MonitorHelper getInstance() {
        return MonitorHelperHolder.instance;
    }

    public boolean isGuideVirusShow() {
        return MMKVUtil.get(KEY_GUIDE_VIRUS_SHOW, true);
    }

    public boolean isGuideMemoryShow() {
        return MMKVUtil.get(KEY_GUIDE_MEMORY_SHOW, true);
    }
}
