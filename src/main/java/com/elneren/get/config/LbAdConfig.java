/*
 * Extends the shared ad configuration; the cached Parameters lookup returns null for every id.
 */
package com.elneren.get.config;

import com.elneren.get.common.LubanCommonLbAdConfig;
import com.elneren.get.model.Parameters;

public class LbAdConfig extends LubanCommonLbAdConfig {
    public static Parameters findCacheParameters(int i) {
        return null;
    }
}
