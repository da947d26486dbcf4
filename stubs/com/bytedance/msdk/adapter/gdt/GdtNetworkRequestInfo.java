// Stand-in for the GroMore (msdk) ad SDK fallback-network description com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

public class GdtNetworkRequestInfo extends TTNetworkRequestInfo {
    public GdtNetworkRequestInfo(String appId, String adUnitId) {
        super(appId, adUnitId);
    }
}
