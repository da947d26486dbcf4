/*
 * Limits how often the push SDK's notification-bar and banner ads are requested, using counters
 * and timestamps stored in MMKV, and reports each request, show, failure and click to tracking.
 * Creating the singleton registers an ad callback through UmengAuthManager and seeds both
 * remaining-show counters from the start config's upush_frequency. requestNotificationAd asks the
 * SDK for an ad only when a show remains, the config enables it and the cooling time has passed.
 * The callback then spends a show and restarts cooling on success, or raises a failure counter and
 * starts cooling once that counter reaches the configured limit. resetBannerAd and
 * resetNotificationAd refill a counter when its cooling start falls on another day.
 */
package com.daldania.adkjkl.manager;

import android.app.Activity;
import android.content.Context;

import com.umeng.message.api.UPushAdApi;
import com.daldania.adkjkl.App;
import com.daldania.adkjkl.common.manager.StartInfoManager;
import com.daldania.adkjkl.common.model.StartInfo;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.utils.XlhdTracking;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.MMKVUtil;

import java.util.HashMap;

public class UMAdManager {

    /**
     * The instance is created when this holder class is first initialized, which getInstance
     * triggers, so the constructor's callback registration and counter seeding run at that moment.
     */
    public static class UMAdManagerHolder {
        public static final UMAdManager INSTANCE = new UMAdManager();

        public static UMAdManager getInstance3() {
            return INSTANCE;
        }
    }

    /**
     * Source label of the latest request, set by requestUpEvent and attached to later show,
     * failure and click events; it starts empty, so a callback before any request reports an empty
     * source.
     */
    public String fromSource = "";

    public UMAdManager() {
        // In every callback below, ad type value 1 is treated as the notification-bar ad and any
        // other value as the banner, matching the MMKV keys each branch updates and the labels
        // chosen in the tracking methods.
        UmengAuthManager.getInstance().setRequestAdListener(App.getInstance().getApplicationContext(), new UPushAdApi.AdCallback() {
            @Override
            public void onShow(UPushAdApi.AdType adTye) {
                DokitLog.e("UMAdManager", "UMAdManager setRequestAdListener onShow : " + adTye.getValue());
                CommonLog.e("UMAdManager", "UMAdManager setRequestAdListener onShow : " + adTye.getValue());
                requestSuccessUpEvent(adTye.getValue());
                // Notification ad shown: one remaining show is spent without going below zero, the
                // cooling clock restarts from now in epoch seconds, and the failure counter goes
                // back to 1, its starting value.
                if (adTye.getValue() == 1) {
                    int count = getNotificationCount();
                    if (count > 0) {
                        MMKVUtil.set("key_csj_ad_notification_count" , count - 1);
                    }
                    MMKVUtil.set("key_csj_ad_notification_cooling_time" , System.currentTimeMillis() / 1000);
                    MMKVUtil.set("key_csj_ad_notification_fail_count" , 1);

                } else {
                    // Banner shown: the same bookkeeping under the banner keys, and event 10121 is
                    // posted.
                    int count = getBannerCount();
                    if (count > 0) {
                        MMKVUtil.set("key_csj_ad_banner_count" , count - 1);
                    }
                    MMKVUtil.set("key_csj_ad_cooling_time" , System.currentTimeMillis() / 1000);
                    EventBusUtils.post(new EventMessage(10121));
                    MMKVUtil.set("key_csj_ad_banner_fail_count" , 1);
                }
            }
            @Override
            public void onFailure(UPushAdApi.AdType adType, String s) {
                DokitLog.e("UMAdManager", "UMAdManager setRequestAdListener fail : " + adType.getValue() + "==" + s);
                requestFailUpEvent(adType.getValue() , s);
                EventBusUtils.post(new EventMessage(10122));
                // For the notification ad, an error text containing 1010 or 1011 stores false
                // under the notification allow key; a null text skips this check.
                if (adType.getValue() == 1) {
                    if (s != null && (s.contains("1010") || s.contains("1011"))) {
                        MMKVUtil.set("key_csj_ad_notification_is_allow" , false);
                    }
                }
                if (adType.getValue() == 1) {
                    // The failure counter starts at 1. With upush_ad_fail_count 3, the first
                    // failure raises it to 2 and the second to 3; the third finds 3 >= 3 and
                    // starts the cooling period instead, and the counter stays at 3, so each
                    // further failure restarts cooling until a show resets it. A limit of 1 or
                    // less starts cooling on the first failure.
                    int failCount = MMKVUtil.get("key_csj_ad_notification_fail_count" , 1);
                    StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
                    CommonLog.e("UMAdManager", "UMAdManager setRequestAdListener fail : " + adType.getValue() + "==" + s + "== fail count :: " + startInfo.upush_ad_fail_count + "== current fail count :: " + failCount + "==");
                    if (failCount >= startInfo.upush_ad_fail_count) {
                        MMKVUtil.set("key_csj_ad_notification_cooling_time" , System.currentTimeMillis() / 1000);
                    } else {
                        MMKVUtil.set("key_csj_ad_notification_fail_count" , failCount + 1);
                    }

                } else {
                    // Banner failures are counted the same way under the banner keys, and reaching
                    // the limit also posts event 10122.
                    int failCount = MMKVUtil.get("key_csj_ad_banner_fail_count" , 1);
                    StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
                    CommonLog.e("UMAdManager", "UMAdManager setRequestAdListener fail : " + adType.getValue() + "==" + s + "== fail count :: " + startInfo.upush_ad_fail_count + "== current fail count :: " + failCount + "==");
                    if (failCount >= startInfo.upush_ad_fail_count) {
                        MMKVUtil.set("key_csj_ad_cooling_time" , System.currentTimeMillis() / 1000);
                        EventBusUtils.post(new EventMessage(10122));
                    } else {
                        MMKVUtil.set("key_csj_ad_banner_fail_count" , failCount + 1);
                    }
                }
            }
            @Override
            public void onClicked(UPushAdApi.AdType adType) {
                DokitLog.e("UMAdManager", "UMAdManager setRequestAdListener onClicked : " + adType.name());
                CommonLog.e("UMAdManager", "UMAdManager setRequestAdListener onClicked : " + adType.name());
                requestClickUpEvent(adType.getValue());
                // Every click is tracked, but only banner clicks post event 10121.
                if (adType.getValue() == 2) {
                    EventBusUtils.post(new EventMessage(10121));
                }
            }
        });

        //初始化一些默认数据
        StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
        // Both counters are overwritten with the configured frequency whenever an instance is
        // constructed, discarding whatever was left from earlier use.
        MMKVUtil.set("key_csj_ad_notification_count" , startInfo.upush_frequency);
        MMKVUtil.set("key_csj_ad_banner_count" , startInfo.upush_frequency);
    }

    public boolean getCsjVideoIsShow() {
        return false;
    }

    /**
     * Stores method as fromSource before sending the request event, so the show, failure or click
     * callback that follows carries the same source; type 1 is labelled as the notification bar
     * and any other value as the banner.
     */
    public void requestUpEvent(String method , int type) {
        fromSource = method;
        HashMap hashMap = new HashMap();
        hashMap.put("FromSource" , method);
        hashMap.put("Type" , type == 1 ? "通知栏" : "横幅");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_request", hashMap);
    }

    /**
     * Show event tagged with the source saved by the most recent requestUpEvent.
     */
    public void requestSuccessUpEvent(int type) {
        HashMap hashMap = new HashMap();
        hashMap.put("FromSource" , this.fromSource);
        hashMap.put("Type" , type == 1 ? "通知栏" : "横幅");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_showsuccess", hashMap);
    }

    /**
     * Failure event; besides the source and type it carries the SDK's error text under msg.
     */
    public void requestFailUpEvent(int type , String msg) {
        HashMap hashMap = new HashMap();
        hashMap.put("FromSource" , this.fromSource);
        hashMap.put("Type" , type == 1 ? "通知栏" : "横幅");
        hashMap.put("msg" , msg);
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_showfail", hashMap);
    }

    public void requestClickUpEvent(int type) {
        HashMap hashMap = new HashMap();
        hashMap.put("FromSource" , this.fromSource);
        hashMap.put("Type" , type == 1 ? "通知栏" : "横幅");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_click", hashMap);
    }

    public void requestBannerAd(Activity activity , String from) {
    }

    /**
     * Remaining notification shows; 0 when nothing has been stored yet.
     */
    public int getNotificationCount() {
        return MMKVUtil.get("key_csj_ad_notification_count" , 0);
    }

    /**
     * Remaining banner shows; 0 when nothing has been stored yet.
     */
    public int getBannerCount() {
        return MMKVUtil.get("key_csj_ad_banner_count" , 0);
    }

    /**
     * Reports a banner event with the fixed source time and leaves fromSource unchanged.
     */
    public void requestAdOutEvent() {
        HashMap hashMap = new HashMap();
        hashMap.put("FromSource" , "time");
        hashMap.put("Type" , "横幅");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_out_ad_finish", hashMap);
    }

    /**
     * 打开
     */
    public void requestNotificationAd(Context context) {
        StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
        long ts = MMKVUtil.get("key_csj_ad_notification_cooling_time" , 0L);
        // Cooling is measured in whole seconds: with a stored start of 1000 and upush_notify_time
        // 600, a call at second 1601 passes (601 > 600) but one at 1600 does not; with no stored
        // start the value reads as 0, so the first request counts as cool.
        boolean isCool = System.currentTimeMillis() / 1000 - ts > startInfo.upush_notify_time;
        CommonLog.d("UMAdManager is notification requestNotificationAd 01 :: " + startInfo.toString() + "==" + System.currentTimeMillis() / 1000+"=="+ts+"=="+startInfo.isStartNotificationBannerAd()+"=="+isCool);
        // All three conditions must hold; the request is tracked with source time before the SDK
        // call, so the callbacks that follow report that source.
        if (getNotificationCount() > 0 && startInfo.isStartNotificationBannerAd() && isCool) {
            CommonLog.d("UMAdManager is notification requestNotificationAd start");
            this.requestUpEvent("time" , 1);
            UmengAuthManager.getInstance().requestNotificationAd(context);
        }
    }

    public void resetBannerAd() {
        // The cooling start is stored in seconds and is scaled to milliseconds for the date check.
        // The banner count is refilled to upush_frequency only when that start fell on a different
        // day as judged by CommonUtils.isSameDate, and a missing start of 0 counts as a different
        // day.
        long ts = MMKVUtil.get("key_csj_ad_cooling_time" , 0L) * 1000;
        boolean isSameDay = CommonUtils.isSameDate(ts , System.currentTimeMillis());
        if (isSameDay == false) {
            StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
            MMKVUtil.set("key_csj_ad_banner_count", startInfo.upush_frequency);
        }
    }

    public void resetNotificationAd() {
        // Same daily refill for the notification counter, keyed on the notification cooling start.
        long ts = MMKVUtil.get("key_csj_ad_notification_cooling_time" , 0L) * 1000;
        boolean isSameDay = CommonUtils.isSameDate(ts , System.currentTimeMillis());
        if (isSameDay == false) {
            StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
            MMKVUtil.set("key_csj_ad_notification_count", startInfo.upush_frequency);
        }
    }

    public static UMAdManager getInstance() {
        return UMAdManagerHolder.getInstance3();
    }

}
