/*
 * Rations two kinds of push ads through UmengAuthManager: type 1 for the notification bar, and any
 * other type for the banner. It does this with values kept in MMKV: a remaining daily count, a
 * cool-down stamp in seconds and a failure count. The constructor registers one callback. A shown
 * ad spends one count, restarts the cool-down and resets the failure count to 1, while a failure
 * raises the failure count until it reaches upush_ad_fail_count and then restarts the cool-down.
 * requestNotificationAd and requestBannerAd only ask for an ad when count, switch and cool-down
 * all allow it, and fromSource set by the latest request is tagged onto later show, fail and click
 * events.
 */
package com.daldania.fastcleaner.manager;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.abtest.BUABTestManager;
import com.umeng.message.api.UPushAdApi;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.adkjkl.App;
import com.daldania.adkjkl.common.manager.StartInfoManager;
import com.daldania.adkjkl.common.model.StartInfo;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.manager.UmengAuthManager;
import com.daldania.adkjkl.utils.XlhdTracking;

import java.util.HashMap;

public class UMAdManager {

    /**
     * Only requestUpEvent writes it, so callback events carry the source of the latest request,
     * which need not be the request the callback answers.
     */
    public String fromSource = "";

    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first used; class initialization makes this happen once
         * even under concurrent first calls.
         */
        public static final UMAdManager INSTANCE = new UMAdManager();

        public static UMAdManager get() {
            return INSTANCE;
        }
    }

    public UMAdManager() {
        UmengAuthManager.getInstance().setRequestAdListener(App.getInstance().getApplicationContext(), new UPushAdApi.AdCallback() {
            @Override
            public void onClicked(UPushAdApi.AdType adType) {
                DokitLog.e("UMAdManager", "UMAdManager setRequestAdListener onClicked : " + adType.name());
                CommonLog.e("UMAdManager", "UMAdManager setRequestAdListener onClicked : " + adType.name());
                requestClickUpEvent(adType.getValue());
                // Only a banner click posts EventMessage 10121; a notification click is tracked
                // but posts nothing.
                if (adType.getValue() == 2) {
                    EventBusUtils.post(new EventMessage<>(10121));
                }
            }

            @Override
            public void onFailure(UPushAdApi.AdType adType, String s) {
                DokitLog.e("UMAdManager", "UMAdManager setRequestAdListener fail : " + adType.getValue() + "==" + s);
                requestFailUpEvent(adType.getValue(), s);
                EventBusUtils.post(new EventMessage<>(10122));
                if (adType.getValue() == 1) {
                    // A message containing "1010" or "1011" stores false under the notification
                    // allow key; a null message skips this check.
                    if (s != null && (s.contains("1010") || s.contains("1011"))) {
                        MMKVUtil.set("key_csj_ad_notification_is_allow",false);
                    }
                    // The default 1 means the first failure reads 1. With upush_ad_fail_count 3,
                    // failures one and two store 2 and 3, and the third reads 3 and stamps the
                    // cool-down instead. The count stays 3, so each further failure restamps it
                    // until onShow resets it to 1.
                    int currentCount = MMKVUtil.get("key_csj_ad_notification_fail_count", 1);
                    StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
                    CommonLog.e("UMAdManager", "UMAdManager setRequestAdListener fail : " + adType.getValue() + "==" + s + "== fail count :: " + startInfo.upush_ad_fail_count + "== current fail count :: " + currentCount + "==");
                    if (currentCount >= startInfo.upush_ad_fail_count) {
                        MMKVUtil.set("key_csj_ad_notification_cooling_time", System.currentTimeMillis() / 1000);
                    } else {
                        MMKVUtil.set("key_csj_ad_notification_fail_count", currentCount+1);
                    }
                } else {
                    int currentCount = MMKVUtil.get("key_csj_ad_banner_fail_count", 1);
                    StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
                    CommonLog.e("UMAdManager", "UMAdManager setRequestAdListener fail : " + adType.getValue() + "==" + s + "== fail count :: " + startInfo.upush_ad_fail_count + "== current fail count :: " + currentCount + "==");
                    if (currentCount >= startInfo.upush_ad_fail_count) {
                        MMKVUtil.set("key_csj_ad_cooling_time", System.currentTimeMillis() / 1000);
                        // This posts 10122 a second time, after the one every failure posts above.
                        EventBusUtils.post(new EventMessage<>(10122));
                    } else {
                        MMKVUtil.set("key_csj_ad_banner_fail_count", currentCount+1);
                    }
                }
            }

            @Override
            public void onShow(UPushAdApi.AdType adType) {
                DokitLog.e("UMAdManager", "UMAdManager setRequestAdListener onShow : " + adType.getValue());
                CommonLog.e("UMAdManager", "UMAdManager setRequestAdListener onShow : " + adType.getValue());
                requestSuccessUpEvent(adType.getValue());
                if (adType.getValue() == 1) {
                    //广告请求成功后，则开始计时
                    int currentCount = getNotificationCount();
                    if (currentCount > 0) {
                        MMKVUtil.set("key_csj_ad_notification_count", currentCount-1);
                    }
                    MMKVUtil.set("key_csj_ad_notification_cooling_time", System.currentTimeMillis() / 1000);
                    MMKVUtil.set("key_csj_ad_notification_fail_count", 1);
                } else {
                    //广告请求成功后，则开始计时
                    int currentCount = getBannerCount();
                    if (currentCount > 0) {
                        MMKVUtil.set("key_csj_ad_banner_count", currentCount-1);
                    }
                    MMKVUtil.set("key_csj_ad_cooling_time", System.currentTimeMillis() / 1000);
                    // Unlike the notification branch, a shown banner also posts 10121.
                    EventBusUtils.post(new EventMessage<>(10121));
                    MMKVUtil.set("key_csj_ad_banner_fail_count", 1);
                }
            }
        });
        // When the singleton is built, which happens once per process, counts are refilled to
        // upush_frequency only if the last cooling fell on another day.
        resetNotificationAd();
        resetBannerAd();
    }

    public static UMAdManager getInstance() {
        return SingletonHolder.get();
    }

    public boolean getCsjVideoIsShow() {
        StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
        // With the empty default, a missing AB value does not hide the video; only the exact value
        // "content_none" does.
        String abFind = BUABTestManager.getAbConfig("pangle_media_exp", "");
        boolean isHide = "content_none".equals(abFind);
        boolean isReview = startInfo.isShowCsjVideo();
        // Appending "" turns a null channel into "null", so startsWith is never called on null.
        String channel = CommonUtils.getChannel() + "";
        boolean is4Review = false;
        // A channel such as "4012" counts here, while "4" or "45" is too short.
        if (channel.startsWith("4") && channel.length() >= 4) {
            is4Review = true;
        }
        CommonLog.d("ztd getCsjVideoIsShow :: " + isReview + "==" + abFind + "== isHide :: " + is4Review);
        // True only when all three pass: the start info allows it, the AB value is not
        // "content_none" and the channel is not of that 4-prefixed form.
        if (!isReview || isHide || is4Review) {
            return false;
        }
        return true;
    }

    public void resetNotificationAd() {
        // The stamp is stored in seconds and multiplied by 1000 to compare it with
        // currentTimeMillis. It is written on each show and on reaching the failure limit, so such
        // an event today keeps the count from being refilled until the date changes.
        boolean isSameDay = CommonUtils.isSameDate(MMKVUtil.get("key_csj_ad_notification_cooling_time", 0L) * 1000, System.currentTimeMillis());
        if (!isSameDay) {
            StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
            MMKVUtil.set("key_csj_ad_notification_count", startInfo.upush_frequency);
        }
    }

    public void requestNotificationAd(Context context) {
        StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
        long csjAdCoolingTime = MMKVUtil.get("key_csj_ad_notification_cooling_time", 0l);
        // A strict comparison in seconds: with a stamp of 1000 and upush_notify_time 600, requests
        // are allowed from second 1601 on. With no stamp stored, 0 is read, so the first request
        // passes at once.
        boolean isCanShowAd = System.currentTimeMillis() / 1000 - csjAdCoolingTime > startInfo.upush_notify_time;
        CommonLog.d("UMAdManager is notification requestNotificationAd 01 :: " + startInfo.toString()
                + "==" + System.currentTimeMillis() / 1000 + "==" + csjAdCoolingTime + "==" + startInfo.isStartNotificationBannerAd() + "==" + isCanShowAd);
        if (getNotificationCount() > 0 && startInfo.isStartNotificationBannerAd() && isCanShowAd) {
            CommonLog.d("UMAdManager is notification requestNotificationAd start");
            requestUpEvent("time", 1);
            // The count is not spent here; it drops only when the callback reports onShow.
            UmengAuthManager.getInstance().requestNotificationAd(context);
        }
    }

    public int getNotificationCount() {
        int currentCount = MMKVUtil.get("key_csj_ad_notification_count", 0);
        return currentCount;
    }

    public void resetBannerAd() {
        boolean isSameDay = CommonUtils.isSameDate(MMKVUtil.get("key_csj_ad_cooling_time", 0L) * 1000, System.currentTimeMillis());
        if (!isSameDay) {
            StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
            MMKVUtil.set("key_csj_ad_banner_count", startInfo.upush_frequency);
        }
    }

    /**
     * The banner's checks: its switch is on, the day's count is left and its cool-down has passed.
     */
    public boolean canRequestBannerAd() {
        StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
        long csjAdCoolingTime = MMKVUtil.get("key_csj_ad_cooling_time", 0l);
        // Same rule as the notification check, but against the banner stamp and upush_banner_time.
        boolean isCanShowAd = System.currentTimeMillis() / 1000 - csjAdCoolingTime > startInfo.upush_banner_time;
        CommonLog.d("UMAdManager is banner requestBannerAd 01 :: " + startInfo.toString()
                + "==" + System.currentTimeMillis() / 1000 + "==" + csjAdCoolingTime + "==" + startInfo.isStartBannerAd() + "==" + isCanShowAd);
        return getBannerCount() > 0 && startInfo.isStartBannerAd() && isCanShowAd;
    }

    public void requestBannerAd(Activity activity, String fromSource) {
        if (canRequestBannerAd()) {
            CommonLog.d("UMAdManager is banner requestBannerAd start :: ");
            // Records fromSource before the request, so the callback events for this banner carry
            // it.
            requestUpEvent(fromSource, 2);
            UmengAuthManager.getInstance().requestBannerAd(activity);
        }
    }

    public int getBannerCount() {
        int currentCount = MMKVUtil.get("key_csj_ad_banner_count", 0);
        return currentCount;
    }

    public void requestUpEvent(String fromSource, int type) {
        this.fromSource = fromSource;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("FromSource", fromSource);
        // Type 1 is labeled notification bar and every other value banner, the same split the
        // callback uses.
        maps.put("Type", type == 1 ? "通知栏" : "横幅");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_request", maps);
    }

    /**
     * Uses fixed values, source "time" and the banner type, regardless of fromSource.
     */
    public void requestAdOutEvent() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("FromSource", "time");
        maps.put("Type", "横幅");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_out_ad_finish", maps);
    }

    public void requestFailUpEvent(int type, String msg) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("FromSource", fromSource);
        maps.put("Type", type == 1 ? "通知栏" : "横幅");
        maps.put("msg", msg);
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_showfail", maps);
    }

    public void requestSuccessUpEvent(int type) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("FromSource", fromSource);
        maps.put("Type", type == 1 ? "通知栏" : "横幅");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_showsuccess", maps);
    }

    public void requestClickUpEvent(int type) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("FromSource", fromSource);
        maps.put("Type", type == 1 ? "通知栏" : "横幅");
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), "upush_advertise_click", maps);
    }
}
