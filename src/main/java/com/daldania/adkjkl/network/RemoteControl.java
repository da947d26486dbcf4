package com.daldania.adkjkl.network;

import android.app.Activity;

import com.daldania.adkjkl.power.BatteryUtil;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.basecommon.utils.BaseCommonUtil;

/**
 * Refreshes state that the out-of-app pages read.
 */
public class RemoteControl {

    public static class RemoteControlHolder {
        public static RemoteControl instance = new RemoteControl();
    }

    public static RemoteControl getInstance() {
        return RemoteControlHolder.instance;
    }

    /**
     * Reads the battery state anew and stores it as the cached battery info, so the snapshot
     * saved on a charger change is the current one.
     */
    public void refreshBatteryPower() {
        BatteryUtil.getBatteryInfo(BaseCommonUtil.getApp());
    }

    /**
     * Reads the ad positions' config anew and lets the ad SDK pick up its platforms again.
     */
    public void refreshAdInit(Activity activity) {
        AdHelper.init(activity.getApplication());
    }
}
