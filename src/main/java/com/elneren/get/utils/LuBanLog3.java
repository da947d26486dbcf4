/*
 * The registration method accepts a listener but neither stores it nor calls it.
 */
package com.elneren.get.utils;

import com.elneren.get.listener.OnLoadActiveEventChangeListener;

public class LuBanLog3 {

    public static void registerOnLoadActiveEventChangeListener(OnLoadActiveEventChangeListener eventChangeListener){
    }

}
