/*
 * Keeps one boolean flag in MMKV storage under KEY_CAN_SHOT, read as false when no entry exists,
 * and reaches it through one shared instance. setCanShot flips the stored value instead of taking
 * a new one, and deal only reads the flag, printing any exception instead of throwing it.
 */
package com.daldania.adkjkl.screenshot;

import android.app.Activity;

import com.daldania.basecommon.utils.MMKVUtil;

public class ScreenShotManager {
    public final static String KEY_CAN_SHOT = "key_can_shot";
    /**
     * INSTANCE is built when this holder class is first used, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder{
        public final static ScreenShotManager INSTANCE = new ScreenShotManager();
        public static ScreenShotManager get(){
            return INSTANCE;
        }
    }

    public ScreenShotManager() {}

    public static ScreenShotManager getInstance(){
        return InstanceHolder.get();
    }

    public void deal(Activity activity) {
        try {
            getCanShot();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public  boolean getCanShot(){
        return MMKVUtil.get(KEY_CAN_SHOT,false);
    }

    /**
     * Reads and then writes the value, so each call toggles it: false becomes true and true
     * becomes false, and two calls restore the start value.
     */
    public void setCanShot(){
            boolean canShot = MMKVUtil.get(KEY_CAN_SHOT, false);
            MMKVUtil.set(KEY_CAN_SHOT,!canShot);
    }

}
