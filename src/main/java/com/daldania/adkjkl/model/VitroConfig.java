package com.daldania.adkjkl.model;

/**
 * Frequency rule of one out-of-app scene: key names the scene, the intervals are in seconds and
 * show_max is the most times it may show.
 */
public class VitroConfig {
    public String key;
    public long show_interval;
    public long use_interval;
    public int show_max = 3;

    public VitroConfig(String key) {
        this.key = key;
    }
}
