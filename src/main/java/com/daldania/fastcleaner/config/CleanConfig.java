package com.daldania.fastcleaner.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Scan results shared by the cleaning pages.
 */
public class CleanConfig {

    /** Installed apps, as last read by the home page. */
    public static List installedApp = new ArrayList();

    /** Wi-Fi speed (MB/s) the Wi-Fi page's speed gauge starts from. */
    public static double wifiSpeed;

    /** Percent the Wi-Fi page's speed gauge rises above wifiSpeed. */
    public static int speedPercent;
}
