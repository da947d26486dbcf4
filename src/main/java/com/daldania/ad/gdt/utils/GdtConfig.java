/*
 * Holds process-wide static maps of GDT ad objects keyed by string, one map per ad kind, and turns
 * a native ad's app state into button text. The native splash view calls convertBtnText when it
 * first lays out the ad and again on each SDK status change.
 */
package com.daldania.ad.gdt.utils;

import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.elneren.get.model.Parameters;

import java.util.concurrent.ConcurrentHashMap;

public class GdtConfig {
    public static ConcurrentHashMap<String, NativeUnifiedADData> mapGdtFeed = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, UnifiedInterstitialAD> mapGdtInterstitial = new ConcurrentHashMap<>();

    /**
     *开屏
     */
    public static ConcurrentHashMap<String, SplashAD> mapSplashAD = new ConcurrentHashMap<>();

    /**
     * 插屏
     */
    public static ConcurrentHashMap<String, UnifiedInterstitialAD> mapUnifiedInterstitialADInterstitial = new ConcurrentHashMap<>();

    /**
     *激励视频
     */
    public static ConcurrentHashMap<String, RewardVideoAD> mapRewardVideoAD = new ConcurrentHashMap<>();
    /**
     * 模板feed
     */
    public static ConcurrentHashMap<String, NativeExpressADView> mapNativeExpressADView = new ConcurrentHashMap<>();
    /**
     * 全屏视频
     */
    public static ConcurrentHashMap<String, UnifiedInterstitialAD> mapUnifiedInterstitialADFullVideo = new ConcurrentHashMap<>();

    /**
     * 根据应用状态转换按钮文字
     */
    public static String convertBtnText(NativeUnifiedADData nativeADDataRef, Parameters params) {
        // Non-app ads always get 立即查看, even when params.btn_text is set.
        if (!nativeADDataRef.isAppAd()) {
            return "立即查看";
        }
        // Every branch of the switch below overwrites this starting value.
        String btnText = "立即查看";
        // For every state except 4, a non-empty params.btn_text wins over the default. For
        // example, status 8 with empty btn_text gives 安装, while btn_text "Go" gives "Go". A null
        // params falls through to the default text.
        switch (nativeADDataRef.getAppStatus()) {
            case 0:
                btnText = params != null && !TextUtils.isEmpty(params.btn_text)?params.btn_text:"下载";
                break;
            case 8:
                btnText = params != null && !TextUtils.isEmpty(params.btn_text)?params.btn_text:"安装";
                break;
            case 16:
                btnText = params != null && !TextUtils.isEmpty(params.btn_text)?params.btn_text:"下载失败，重新下载";
                break;
            // This is the only case that ignores params and shows live progress: getProgress() of
            // 37 gives 下载中37%.
            case 4:
                int progress = nativeADDataRef.getProgress();
                btnText = "下载中" + progress + '%';
                break;
            case 1:
                btnText = params != null && !TextUtils.isEmpty(params.btn_text)?params.btn_text:"启动";
                break;
            case 2:
                btnText = params != null && !TextUtils.isEmpty(params.btn_text)?params.btn_text:"更新";
                break;
            default:
                btnText = params != null && !TextUtils.isEmpty(params.btn_text)?params.btn_text:"立即查看";
        }
        return btnText;
    }
}
