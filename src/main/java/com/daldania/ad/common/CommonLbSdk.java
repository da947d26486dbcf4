/*
 * Holds process-wide ad settings and routes ad requests to source plugins keyed by pid. preInit
 * reflectively creates each known source class and calls its public no-argument onAdListener
 * method. A source whose class is absent only logs an error, and the rest still run. load and
 * render look up the OnAdListener stored in pidLoad under adData.pid and hand the call to it, so a
 * pid with no entry gets nothing. The static maps are ConcurrentHashMap instances so they can be
 * read and written from several threads.
 */
package com.daldania.ad.common;

import android.animation.ValueAnimator;
import android.app.Application;

import com.daldania.ad.common.listener.OnAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommonLbSdk {

    public interface OnInitListener{
        void error(int code, String message);
        void success();
    }

    public static boolean isDebug = false;
    public static boolean isDev = false;
    public static Application application;
    public static boolean isW = false;
    public static boolean downloadAppEnabled = false;//是否下载apk
    /**
     * Source listener for each pid, read by load and render. Nothing in this class adds entries,
     * so until something does, both calls do nothing.
     */
    public static ConcurrentHashMap<Integer, OnAdListener> pidLoad = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Parameters> mapSplashClick = new ConcurrentHashMap<>();


    /**
     * Splash animators by key. cancelSplashAnim cancels an entry and removes it from here.
     */
    public static ConcurrentHashMap<String,ValueAnimator> mapValueAnimator = new ConcurrentHashMap<>();

    public final static String TAG_ROUTER = "lb_ad_router";

    /**
     * Cancels and removes only the first entry the iterator yields, not every animator. With two
     * entries, one stays running until a later call. The catch absorbs failures such as the map
     * emptying between the size check and next().
     */
    public static void cancelSplashAnim() {
        try {
            if (mapValueAnimator.size() > 0) {
                Iterator<Map.Entry<String, ValueAnimator>> iterator = mapValueAnimator.entrySet().iterator();
                iterator.next().getValue().cancel();
                iterator.remove();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Falls back to BaseCommonUtil.getApp() when no Application was set, and caches it in the
     * static field for later calls.
     */
    public static Application getApp() {
        if (application == null) {
            application = BaseCommonUtil.getApp();
        }
        return application;
    }

    public static boolean isDownloadApp(){
         return downloadAppEnabled;
    }

    public static void setDownloadApp(boolean isDownloadApp){
          CommonLbSdk.downloadAppEnabled = isDownloadApp;
    }

    /**
     * Only read when preInit logs its closing summary; nothing in this class appends to it.
     */
    public static StringBuilder strPidOk = new StringBuilder();
    /**
     * Each source is probed in its own try block. A missing class, a missing public no-arg
     * constructor or a missing onAdListener method therefore skips only that source. The blocks
     * run in the order written, so that is the order the sources start.
     */
    public static void preInit(){
        DokitLog.i(TAG_ROUTER,"-- 广告源接入查询 -- 开始 --");
        try {
            Class<?> clss = Class.forName("com.daldania.ad.pangolin.LbPangolin");
            Object obj = clss.newInstance();
            Method method = clss.getMethod("onAdListener");
            method.invoke(obj);
        }catch (Exception exception){
            exception.printStackTrace();
            DokitLog.i(TAG_ROUTER,"ad_pangolin error");
        }

        try {
            Class<?> clss = Class.forName("com.daldania.ad.gdt.LbGdt");
            Object obj = clss.newInstance();
            Method method = clss.getMethod("onAdListener");
            method.invoke(obj);
        }catch (Exception exception){
            exception.printStackTrace();
            DokitLog.i(TAG_ROUTER,"ad_gdt error");
        }

        try {
            Class<?> clss = Class.forName("com.daldania.ad.ks.LbKs");
            Object obj = clss.newInstance();
            Method method = clss.getMethod("onAdListener");
            method.invoke(obj);
        }catch (Exception exception){
            exception.printStackTrace();
            DokitLog.i(TAG_ROUTER,"ad_ks error");
        }

        try {
            Class<?> clss = Class.forName("com.daldania.ad.bd.LbBaidu");
            Object obj = clss.newInstance();
            Method method = clss.getMethod("onAdListener");
            method.invoke(obj);
        }catch (Exception exception){
            exception.printStackTrace();
            DokitLog.i(TAG_ROUTER,"ad_bd error");
        }

        try {
            Class<?> clss = Class.forName("com.daldania.ad.sigmob.LbSigmob");
            Object obj = clss.newInstance();
            Method method = clss.getMethod("onAdListener");
            method.invoke(obj);
        }catch (Exception exception){
            exception.printStackTrace();
            DokitLog.i(TAG_ROUTER,"ad_sigmob error");
        }

        try {
            Class<?> clss = Class.forName("com.daldania.ad.lr.LbLanRen");
            Object obj = clss.newInstance();
            Method method = clss.getMethod("onAdListener");
            method.invoke(obj);
        }catch (Exception exception){
            exception.printStackTrace();
            DokitLog.i(TAG_ROUTER,"ad_lanren error");
        }

        try {
            Class<?> clss = Class.forName("com.daldania.ad.gm.LbGroMore");
            Object obj = clss.newInstance();
            Method method = clss.getMethod("onAdListener");
            method.invoke(obj);
        }catch (Exception exception){
            exception.printStackTrace();
            DokitLog.i(TAG_ROUTER,"ad_gm error");
        }

        try {
            Class<?> clss = Class.forName("com.daldania.ad.ms.LbMeiShu");
            Object obj = clss.newInstance();
            Method method = clss.getMethod("onAdListener");
            method.invoke(obj);
        }catch (Exception exception){
            exception.printStackTrace();
            DokitLog.i(TAG_ROUTER,"ad_ms error");
        }
        DokitLog.i(TAG_ROUTER,"-- 广告源接入查询 -- 结束 --" + "已集成： " + strPidOk.toString());
    }

    /**
     * Synchronized, so only one load dispatch runs at a time across all pids. An unknown pid or a
     * null response listener makes the call a silent no-op, and the caller never gets a callback.
     */
    public static synchronized void load(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener){
        if (pidLoad.containsKey(adData.pid)) {
            OnAdListener onAdListener = pidLoad.get(adData.pid);
            // ConcurrentHashMap holds no null values, but the entry can be removed between
            // containsKey and get, so the listener may still be null here.
            if (onAdListener != null && onAdResponseListener != null) {
                onAdListener.onAdLoad(parameters,aggregation,adData, onAdResponseListener);
            }
        }
    }

    /**
     * Uses the same pid lookup as load but is not synchronized. A null render target skips the
     * call.
     */
    public static void render(Parameters parameters, Aggregation aggregation, AdData adData,Object object){
        if (pidLoad.containsKey(adData.pid)) {
            OnAdListener onAdListener = pidLoad.get(adData.pid);
            if (onAdListener != null && object != null) {
                onAdListener.onAdRender(parameters,aggregation,adData,object);
            }
        }
    }
}
