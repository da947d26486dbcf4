package net.analytics;

import android.os.Build;

import java.util.Map;

/**
 * Logs events with the phone's brand added to their parameters.
 */
public class BrandEventLogger {

    public static void logEventWithBrand(EventLogger logger, String name, EventParams params) {
        Map<String, Object> values = params.toMap();
        values.put("brand", Build.BRAND);
        logger.logEvent(name, values);
    }
}
