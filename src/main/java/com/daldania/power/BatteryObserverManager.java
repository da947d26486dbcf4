/*
 * Declares the callback contract for battery state changes and for power connection and
 * disconnection.
 */
package com.daldania.power;

/**
 * Battery observers.
 */
public class BatteryObserverManager {

    public interface BatteryStateListener {
        void onStateChanged();

        void onStatePowerConnected();

        void onStatePowerDisconnected();
    }
}
