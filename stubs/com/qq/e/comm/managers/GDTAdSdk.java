// Stand-in for the GDT (com.qq.e) ad SDK entry point com.qq.e.comm.managers.GDTAdSdk.
package com.qq.e.comm.managers;

import adstandin.AdStandIn;

import android.content.Context;


public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        AdStandIn.appContext = context.getApplicationContext();
    }
}
