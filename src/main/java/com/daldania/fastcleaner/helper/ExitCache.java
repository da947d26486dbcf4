package com.daldania.fastcleaner.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Data kept for the exit flow while the app is in front; dropped when the app goes to the
 * background.
 */
public class ExitCache {

    public static final Map<String, Object> cache = new HashMap<>();

    public static void clean() {
        cache.clear();
    }
}
