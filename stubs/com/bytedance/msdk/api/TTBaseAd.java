// Stand-in for the GroMore (msdk) ad SDK's common ad base: which network served the ad and its price.
package com.bytedance.msdk.api;

public abstract class TTBaseAd {
    private final String adUnitId;

    protected TTBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The stand-in serves every ad itself, so no network platform is named.
     */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
