package com.daldania.fastcleaner.helper;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.manager.AdProcessor;
import com.daldania.fastcleaner.R;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's ad entry: each method loads the ad of one position. A true preload argument only
 * caches the ad (load way 100); otherwise the ad is loaded and shown (102), from the cache when
 * it holds the best one. The positions' configs are read once by init. A self-rendered feed ad
 * is laid out in native_csj_adv_flow.
 */
public class AdHelper {

    /**
     * The home interstitial is requested while this is set; the home page clears it once the
     * interstitial has ended.
     */
    public static boolean isRequestSplash = true;
    public static boolean isInsertScreenSuccess;

    /**
     * Called once when the app starts: reads each position's ad config (res/raw/ad_def_sid.json,
     * position to Aggregation) into CommonLbAdConfig.mapDefSid and registers the ad platforms.
     */
    public static void init(Application application) {
        CommonLbSdk.application = application;
        try (Reader reader = new InputStreamReader(application.getResources().openRawResource(R.raw.ad_def_sid), "UTF-8")) {
            Map<Integer, Aggregation> map = new Gson().fromJson(reader, new TypeToken<Map<Integer, Aggregation>>() {
            }.getType());
            CommonLbAdConfig.mapDefSid.putAll(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonLbSdk.preInit();
    }

    private static void load(Activity activity, int position, ViewGroup parentView, int loadWay,
                             OnAggregationListener listener, View.OnClickListener clickListener) {
        Parameters parameters = new Parameters(activity, position, parentView);
        parameters.setLoadWay(loadWay);
        parameters.setOnAggregationListener(listener);
        parameters.setOnClickListener(clickListener);
        parameters.nativeRes = R.layout.native_csj_adv_flow;
        List<Aggregation> aggregations = new ArrayList<>();
        Aggregation aggregation = CommonLbAdConfig.mapDefSid.get(position);
        if (aggregation != null) {
            aggregations.add(aggregation);
        }
        AdProcessor.getInstance().loadAd(parameters, aggregations);
    }

    private static int loadWay(boolean isPreload) {
        return isPreload ? Parameters.LOAD_WAY_PRELOAD : Parameters.LOAD_WAY_LOAD_FAST;
    }

    public static void loadPowerInsertScreen(Activity activity, boolean isPreload, OnAggregationListener listener) {
        load(activity, 28, null, loadWay(isPreload), listener, null);
    }

    public static void loadCallEnd(Activity activity, boolean isPreload, OnAggregationListener listener) {
        load(activity, 42, null, loadWay(isPreload), listener, null);
    }

    /**
     * The follow-up ad shown when a page's ad ends; loadWay is a Parameters.LOAD_WAY_ value.
     */
    public static void loadPlayNext(Activity activity, int loadWay, OnAggregationListener listener) {
        load(activity, 43, null, loadWay, listener, null);
    }

    public static void installShowFlow(Activity activity, boolean isPreload, OnAggregationListener listener) {
        load(activity, 45, null, loadWay(isPreload), listener, null);
    }

    public static void loadHomepageInsertScreen(Activity activity, boolean isPreload, OnAggregationListener listener) {
        load(activity, 46, null, loadWay(isPreload), listener, null);
    }

    public static void loadBackExitApp(Activity activity, boolean isPreload, OnAggregationListener listener) {
        load(activity, 47, null, loadWay(isPreload), listener, null);
    }

    public static void getHomeFlow(Activity activity, ViewGroup container, View.OnClickListener clickListener) {
        load(activity, 48, container, Parameters.LOAD_WAY_LOAD_FAST, null, clickListener);
    }

    public static void getUninstallShowFlow(Activity activity, boolean isPreload, OnAggregationListener listener) {
        load(activity, 49, null, loadWay(isPreload), listener, null);
    }

    public static void getUninstallResultFeed(Activity activity, ViewGroup container, boolean isPreload,
                                              OnAggregationListener listener, View.OnClickListener clickListener) {
        load(activity, 50, container, loadWay(isPreload), listener, clickListener);
    }

    public static void loadHomeKeyEnd(Activity activity, ViewGroup container, boolean isPreload,
                                      OnAggregationListener listener, View.OnClickListener clickListener) {
        load(activity, 51, container, loadWay(isPreload), listener, clickListener);
    }

    public static void getWifiShowFlow(Activity activity, boolean isPreload, OnAggregationListener listener) {
        load(activity, 52, null, loadWay(isPreload), listener, null);
    }

    public static void getWifiResultFeed(Activity activity, ViewGroup container, boolean isPreload,
                                         OnAggregationListener listener, View.OnClickListener clickListener) {
        load(activity, 53, container, loadWay(isPreload), listener, clickListener);
    }

    public static void getWifiDisconnectFeed(Activity activity, boolean isPreload, ViewGroup container,
                                             OnAggregationListener listener) {
        load(activity, 54, container, loadWay(isPreload), listener, null);
    }

    public static void loadWifiDisconnectInsert(Activity activity, boolean isPreload, OnAggregationListener listener) {
        load(activity, 55, null, loadWay(isPreload), listener, null);
    }

    /**
     * A preload also caches the charge report's insert screen (position 28), which the power page
     * shows through loadPowerInsertScreen once it is cached.
     */
    public static void loadPowerFeed(Activity activity, boolean isPreload, ViewGroup container, OnAggregationListener listener) {
        if (isPreload) {
            load(activity, 28, null, Parameters.LOAD_WAY_PRELOAD, null, null);
        }
        load(activity, 56, container, loadWay(isPreload), listener, null);
    }
}
