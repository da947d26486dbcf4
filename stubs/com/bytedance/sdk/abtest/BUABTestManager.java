// Stands in for ByteDance's A/B test SDK, which can't be reached here: no experiment is running,
// so every config answers its default.
package com.bytedance.sdk.abtest;

public class BUABTestManager {
    public static String getAbConfig(String key, String defaultValue) {
        return defaultValue;
    }
}
