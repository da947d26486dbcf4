/*
 * Gives fixed answers for an ad blacklist and per-position display checks: nothing is stored, and
 * every position is reported closed and not showable.
 */
package com.elneren.get.cache;

import java.util.ArrayList;
import java.util.List;

public class ErvsAdCache {
    public static boolean isInBlacklist(String str) {
        return false;
    }

    public static List<String> queryBlackList() {
        return new ArrayList<>();
    }

    public static void insertBackList(String str) {
    }

    public static boolean isCanShow(int i) {
        return false;
    }

    public static boolean isClosePosition(int i) {
        return true;
    }
}
