/*
 * getInstance returns a new AdSidCache object on every call rather than one shared instance.
 */
package com.elneren.get.helper;

public class AdSidCache {
    public static AdSidCache getInstance() {
        AdSidCache cache;
        cache = new AdSidCache();
        return cache;
    }

    public void cleanPolling() {

    }
}
