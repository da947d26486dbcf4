/*
 * Holds a wake-up configuration made of an on/off flag, a time value and a JSON array stored as
 * plain text. getAwakeList turns that text into AwakeInfo objects using the shared Gson instance
 * from GsonUtils.
 */
package com.daldania.adkjkl.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AwakeAllInfo {
    public int rouseApp_switch;
    /**
     * Holds JSON array text, not a single object; getAwakeList expects each element to carry the
     * package, urlscheme and count keys that AwakeInfo maps.
     */
    public String rouseApp_ad;
    public int rouseApp_time;

    /**
     * Only the value 1 turns the feature on; 0, 2 or any other value reads as off.
     */
    public boolean isStartAwake() {
        return rouseApp_switch == 1;
    }

    public int getRouseApp_switch() {
        return rouseApp_switch;
    }

    public void setRouseApp_switch(int rouseApp_switch) {
        this.rouseApp_switch = rouseApp_switch;
    }

    public String getRouseApp_ad() {
        return rouseApp_ad;
    }

    public void setRouseApp_ad(String rouseApp_ad) {
        this.rouseApp_ad = rouseApp_ad;
    }

    public int getRouseApp_time() {
        return rouseApp_time;
    }

    public void setRouseApp_time(int rouseApp_time) {
        this.rouseApp_time = rouseApp_time;
    }

    /**
     * Returns a new empty list when the text is null or empty, or when it parses to JSON null, so
     * callers can iterate without a null check; malformed JSON is not caught here and Gson's
     * exception propagates to the caller.
     */
    public ArrayList<AwakeInfo> getAwakeList() {
        if (TextUtils.isEmpty(rouseApp_ad)) return new ArrayList<>();
        ArrayList<AwakeInfo> list = GsonUtils.getGson().fromJson(this.rouseApp_ad, new TypeToken<List<AwakeInfo>>() {
        }.getType());
        if (list == null) return new ArrayList<>();
        return list;
    }
}
