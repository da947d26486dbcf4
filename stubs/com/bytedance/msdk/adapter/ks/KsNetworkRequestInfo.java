// Stand-in for the GroMore (msdk) ad SDK fallback-network description com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo.
package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

public class KsNetworkRequestInfo extends TTNetworkRequestInfo {
    public KsNetworkRequestInfo(String appId, String adUnitId) {
        super(appId, adUnitId);
    }
}
