package com.daldania.fastcleaner.utils;

import com.daldania.basecommon.utils.MMKVUtil;

/**
 * The app's own lock-screen ("原生锁屏") switch, which the out-of-app pages for unplugging and
 * call end follow.
 */
public class MyPowerManager {
    public static final String KEY_SYSTEM_LOCK_OPEN = "key_system_lock_open";

    private static class Holder {
        private static final MyPowerManager INSTANCE = new MyPowerManager();
    }

    private MyPowerManager() {
    }

    public static MyPowerManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * @return whether the switch is on; it is on until the user turns it off
     */
    public boolean isSystemLockOpen() {
        return MMKVUtil.get(KEY_SYSTEM_LOCK_OPEN, true);
    }
}
