// Stand-in for the GroMore (msdk) ad SDK fallback-network description com.bytedance.msdk.adapter.baidu.BaiduNetworkRequestInfo.
package com.bytedance.msdk.adapter.baidu;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

public class BaiduNetworkRequestInfo extends TTNetworkRequestInfo {
    public BaiduNetworkRequestInfo(String appId, String adUnitId) {
        super(appId, adUnitId);
    }
}
