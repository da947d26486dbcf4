/*
 * Callbacks for the three charging modes a battery can report.
 */
package com.daldania.adkjkl.manager;

public interface ChargingState {
    /**
     * 交流电充电
     */
    void cycleCharging();

    /**
     * 直流电充电
     */
    void dcCharging();

    /**
     * 涓流充电
     */
    void trickleCharging();
}
