/*
 * A process-wide singleton reacts to charger plug and unplug events. It records a tracking event,
 * asks RemoteControl to refresh battery power, then stores a battery snapshot through
 * ClientPowerUtil. On disconnect the snapshot is saved only when
 * ClientPowerUtil.shouldShowDisConnectedView() returns true.
 */
package com.daldania.adkjkl.power;

import com.daldania.adkjkl.network.RemoteControl;
import com.daldania.adkjkl.utils.XlhdTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;

public class ClientPowerManager {
    /**
     * The holder class is initialized on the first getInstance call, and class initialization runs
     * once, so exactly one instance is made without explicit locking.
     */
    private static class InstanceHolder {
        private static final ClientPowerManager INSTANCE = new ClientPowerManager();

        private static ClientPowerManager getInstance() {
            return INSTANCE;
        }
    }

    // 单例
    public static ClientPowerManager getInstance(){
        return InstanceHolder.getInstance();
    }

    // 充电连接
    public void onPowerConnect(){
        XlhdTracking.onEvent("ChargeStartTime");
        RemoteControl.getInstance().refreshBatteryPower();
        saveBatteryInfo(true);
    }

    // 充电断开
    public void onPowerDisConnect(){
        XlhdTracking.onEvent("ChargeDoneTime");
        RemoteControl.getInstance().refreshBatteryPower();
        if(ClientPowerUtil.shouldShowDisConnectedView()) {
            saveBatteryInfo(false);
        }
    }

    private void saveBatteryInfo(boolean isConnected) {
        // The snapshot comes from getBatteryCacheInfo, so it is the cached one whenever a cache
        // exists. A null result, meaning no cache and no sticky broadcast, saves nothing.
        BatteryUtil.BatteryInfo info = BatteryUtil.getBatteryCacheInfo(BaseCommonUtil.getApp());
        if (info == null) {
            return;
        }
        if (isConnected) {
            ClientPowerUtil.saveConnectedData(info);
        } else {
            ClientPowerUtil.saveDisConnectedData(info);
        }
    }
}
