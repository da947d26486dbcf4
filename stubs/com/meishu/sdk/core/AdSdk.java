// Stand-in for the Meishu ad SDK entry point com.meishu.sdk.core.AdSdk.
package com.meishu.sdk.core;

import android.content.Context;

public final class AdSdk {
    private AdSdk() {
    }

    public static void init(Context context, MSAdConfig config) {
        AdStandIn.appContext = context.getApplicationContext();
    }
}
