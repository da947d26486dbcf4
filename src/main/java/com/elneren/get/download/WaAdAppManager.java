/*
 * getInstance builds a new manager on each call, and preload ignores its argument.
 */
package com.elneren.get.download;

public class WaAdAppManager {
    public static WaAdAppManager getInstance() {
        return new WaAdAppManager();
    }

    public void preload(Object obj) {
    }
}
