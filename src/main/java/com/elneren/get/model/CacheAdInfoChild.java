/*
 * Wraps one cached ad with its effective ad type and the loaded platform object, and copies the
 * ad's bid when constructed. Because compareTo reverses its operands, sorting a list puts higher
 * bids first: bids 1.5 and 2.0 sort as 2.0, then 1.5.
 */
package com.elneren.get.model;

public class CacheAdInfoChild implements Comparable<CacheAdInfoChild> {
    public AdData adData;
    public int ad_type;
    public Object cache;
    public float bid;

    public CacheAdInfoChild(AdData adData, int ad_type, Object cache) {
        this.adData = adData;
        this.ad_type = ad_type;
        this.cache = cache;
        // Copied once, so later changes to adData.bid do not change this sort key.
        this.bid = adData.bid;
    }

    public AdData getAdData() {
        return adData;
    }

    public int getAd_type() {
        return ad_type;
    }

    public float getBid() {
        return bid;
    }

    public Object getCache() {
        return cache;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public void setCache(Object cache) {
        this.cache = cache;
    }

    // Higher bid sorts first
    @Override
    public int compareTo(CacheAdInfoChild o) {
        return Float.compare(o.bid, bid);
    }
}
