// Stand-in for the Meishu ad SDK entry point com.meishu.sdk.core.AdSdk.
package com.meishu.sdk.core;

import adstandin.AdStandIn;

import android.content.Context;

public final class AdSdk {
    private AdSdk() {
    }

    public static void init(Context context, MSAdConfig config) {
        AdStandIn.appContext = context.getApplicationContext();
    }
}
