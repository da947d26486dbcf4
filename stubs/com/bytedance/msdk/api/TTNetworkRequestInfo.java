// Stand-in for the GroMore (msdk) ad SDK fallback-network description com.bytedance.msdk.api.TTNetworkRequestInfo.
package com.bytedance.msdk.api;

public abstract class TTNetworkRequestInfo {
    protected TTNetworkRequestInfo(String appId, String adUnitId) {
    }
}
