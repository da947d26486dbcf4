/*
 * getInstance makes a new leader on each call, and queryFissionApkList always returns a new empty
 * list.
 */
package com.elneren.get.download.optimize;

import java.util.ArrayList;
import java.util.List;

public class WaFissionLeader {
    public static WaFissionLeader getInstance() {
        return new WaFissionLeader();
    }

    public List<String> queryFissionApkList() {
        return new ArrayList<>();
    }
}
