package com.daldania.fastcleaner.monitor;

/**
 * State shared by the Wi-Fi change pages.
 */
public class WifiChangeConfig {
    /**
     * Set once the Wi-Fi disconnect insert-screen ad has rendered; the timed flow then leaves the
     * finish view to that ad's end.
     */
    public static boolean isPreloadDisconnectInsertScreen = false;
}
