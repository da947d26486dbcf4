/*
 * Holds process-wide ad configuration in static fields and helpers: per-network app IDs set and
 * read by pid, per-position Parameters and aggregation listeners, render wait tasks keyed by
 * string, and tables that turn render, pid and ad type codes into display names. cacheParameters
 * stores a request's Parameters by position and resets tracking counters in BaseAdEventHelper
 * according to its preload and fast-load flags. The two covertAdDataListMap overloads group AdData
 * by sort into a TreeMap ordered from highest sort to lowest, the second also filtering by bid.
 * isRunningForeground asks ActivityManager whether this app's process is in the foreground.
 */
package com.daldania.ad.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;

import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;

public class CommonLbAdConfig {

    //未细分的日志
    public static final String TAG_COMMON = "lb_ad";

    ///日志报错
    public static final String TAG_ERROR = TAG_COMMON + "_error";

    /**
     * Log tag used by both grouping methods below.
     */
    public static final String TAG_PROCESSOR =  TAG_COMMON  + "_processor";

    public static final int OVERT_TIME = 60;

    public static final int OVERT_TIME_45 = 44;

    public static final String HW_CLT = "HWCLT";

    public static final int TUIA_SID_MUBAN = 0;

    public static final String TUIA_SID_NATIVE = "";

    public static Map<Integer, CountDownTimer> mapDownTimer = new HashMap<>();

    public static int notifyID = 0;
    public static Map<String, String> mapInstall = new HashMap<>();
    public static List<String> allow_permissions = new ArrayList<>();
    ///软件需要的权限
    public static String[] permissions;

    public static boolean isDebug = true;

    public static String AD_SPLASH_SID_CSJ = "";
    public static String AD_SPLASH_SID_GDT = "";
    public static String AD_SPLASH_SID_KS = "";
    public static String AD_SPLASH_SID_BD = "";
    public static String AD_FEED_SID_MUBAN_CSJ = "";
    public static String AD_FEED_SID_MUBAN_GDT = "";
    public static String AD_FEED_SID_MUBAN_KS = "";
    public static String AD_FEED_SID_NATIVE_CSJ = "";
    public static String AD_FEED_SID_NATIVE_GDT = "";
    public static String AD_FEED_SID_NATIVE_KS = "";
    public static String AD_INSERT_SID_MUBAN_CSJ = "";
    public static String AD_INSERT_SID_MUBAN_GDT = "";
    public static String AD_INSERTSID_MUBAN_KS = "";
    public static String AD_FSV_SID_MUBAN_CSJ = "";
    public static String AD_FSV_SID_MUBAN_GDT = "";
    public static String AD_FSV_SID_MUBAN_KS = "";

    public static String AD_BOUY_SID_MUBAN_TUIA = "";

    public static String APP_ID_CSJ = "";
    public static String APP_ID_GDT = "";
    public static String APP_ID_KS = "";
    public static String APP_ID_BD = "";
    public static String APP_ID_MS = "";
    public static String APP_ID_TUIA = "";

    public static String APP_KEY_LANREN = "YOUR_LANREN_APP_KEY";
    public static String APP_KEY_SECRET_LANREN = "YOUR_LANREN_APP_SECRET";

    public static String APP_ID_LB = "";

    public static String app_channel = "";

    public static int POSITION_CARD_SHOW = 40;

    ///设置默认的所有广告的sid
    public static ConcurrentHashMap<Integer, Aggregation> mapDefSid = new ConcurrentHashMap<>();

    ///缓存 谈起字段
    public static ConcurrentHashMap<Integer, OnAggregationListener> mapOnAggregationListener = new ConcurrentHashMap<>();

    ///缓存参数
    public static ConcurrentHashMap<Integer, Parameters> cacheParameters = new ConcurrentHashMap<>();

    /**
     * addRenderWaitTask replaces any task already under the key without cancelling it, and
     * removeRenderTask only drops the reference.
     */
    public static ConcurrentHashMap<String, FutureTask> renderWaitTasks = new ConcurrentHashMap<>();

    /**
     * 该渲染方式是否需要过滤
     * @param type
     * @return
     */
    public static boolean isRenderForceIntercept(int type) {
        // Returns false for every type, so no render type is intercepted by this check.
        return false;
    }

    /**
     * 渲染类型转化为字符串
     * @param type
     * @return
     */
    public static String renderTypeCovertString(int type) {

        // Only codes 1 and 2 have names; any other code, e.g. 9, comes back as its digits "9".
        switch (type) {
            case 1:
                return "模板渲染";
            case 2:
                return "原生渲染";
            default:
                return type + "";
        }
    }

    /**
     * 相削聚合类型，转化成字符串
     * @param type
     * @return
     */
    public static String pidCovertString(int type){
        // Code 9, and anything outside 1 to 8 and 10, falls to the default and comes back as the
        // number in text.
        switch (type){
            case 1:
                return "穿山甲";
            case 2:
                return "广点通";
            case 3:
                return "快手";
            case 4:
                return "推啊";
            case 5:
                return "自营";
            case 6:
                return "百度";
            case 7:
                return "美数";
            case 8:
                return "GroMore";
            case 10:
                return "sigmob";
            default:
                return type + "";
        }
    }

    /***
     * 广告类型转化为类型的名称
     * @param type
     * @return
     */
    public static String adTypeCovertString(int type) {
        // Starts as the number in text, so codes outside 1 to 8, such as 0, return "0"; the switch
        // only replaces it for known codes.
        String title = "" + type;
        switch (type) {
            case 2:
                title = "信息流";
                break;
            case 4:
                title = "插屏";
                break;
            case 3:
                title = "开屏";
                break;
            case 1:
                title = "激励视频";
                break;
            case 5:
                title = "banner";
                break;
            case 6:
                title = "浮标";
                break;
            case 7:
                title = "全屏视频";
                break;
            case 8:
                title = "自营下载 specical download";
                break;
        }
        return title;
    }

    /**
     * 是否是运行前台，根据自己的应用上下文判断
     *
     * @param context
     * @return true 运行在前台, false 运行在后台
     */
    public static boolean isRunningForeground(Context context) {
        // True needs both IMPORTANCE_FOREGROUND and a process name equal to this application's own
        // process name, so a foreground process of another app, or a secondary process of this
        // app, does not count.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcessInfo.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }

        }
        return false;
    }

    public static void cacheParameters(Parameters parameters) {
        // Stored before the resets, replacing any earlier Parameters for the same position.
        cacheParameters.put(parameters.position, parameters);

        //重置曝光数据
        if (parameters.isPreload() || parameters.isLoadFast()) {
            BaseAdEventHelper.resetTrackingPosRequest(parameters);
            BaseAdEventHelper.resetTrackingPosFill(parameters);
        }
        if (parameters.isLoadFast()) {
            BaseAdEventHelper.resetAdRequestPosition(parameters);
            BaseAdEventHelper.resetAdFillPosition(parameters);
        }
    }

    ///查找缓存的parameters
    public static Parameters findCacheParameters(int position) {
        // Returns null when the position was never cached; the catch only guards the map calls.
        try {
            if (cacheParameters.containsKey(position)) {
                return cacheParameters.get(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    ///根据sort 分组
    public static TreeMap<Integer, List<AdData>> covertAdDataListMap(List<AdData> list) {
        DokitLog.d(TAG_PROCESSOR, "----------------分组开始--------------------");
        // Reverse order makes iteration start at the highest sort, e.g. sorts 1, 3, 3 produce {3:
        // [first, second], 1: [third]}, with items in each layer kept in input order.
        TreeMap<Integer, List<AdData>> treeMap = new TreeMap<>(Collections.reverseOrder());
        for (int i = 0; i < list.size(); i++) {
            AdData adData = list.get(i);
            // A new list is only used when the sort is unseen; otherwise the existing layer list
            // is reused and put back under the same key.
            List<AdData> adDataList = new ArrayList<>();
            if (treeMap.containsKey(adData.sort)) {
                adDataList = treeMap.get(adData.sort);
            }
            adDataList.add(adData);
            DokitLog.d(TAG_PROCESSOR, "要分组的数据sort:" + adData.sort + ",sid:" +adData.sid);
            treeMap.put(adData.sort, adDataList);
        }
        DokitLog.d(TAG_PROCESSOR, "----------------分组结束--------------------");
        return treeMap;
    }

    public static void addRenderWaitTask(String key, FutureTask renderTask) {
        renderWaitTasks.put(key, renderTask);
    }

    public static void removeRenderTask(String key) {
        try {
            if (renderWaitTasks.containsKey(key)) {
                renderWaitTasks.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pid 1 and 8 share APP_ID_CSJ, so setting either overwrites the other's value; other pids,
     * including 5, are ignored.
     */
    public static void setAppID(int pid, String appID) {
        switch (pid) {
            case 1:
            case 8:
                APP_ID_CSJ = appID;
                break;
            case 2:
                APP_ID_GDT = appID;
                break;
            case 3:
                APP_ID_KS = appID;
                break;
            case 6:
                APP_ID_BD = appID;
                break;
            case 7:
                APP_ID_MS = appID;
                break;
        }
    }

    public static String getAppID(int pid) {
        // Unknown pids return ""; pid 5 returns fixed text instead of a stored ID, since setAppID
        // never stores one for it.
        String appID = "";
        switch (pid) {
            case 1:
            case 8:
                appID = APP_ID_CSJ;
                break;
            case 2:
                appID = APP_ID_GDT;
                break;
            case 3:
                appID = APP_ID_KS;
                break;
            case 5:
                appID = "ad app_id is none";
                break;
            case 6:
                appID = APP_ID_BD;
                break;
            case 7:
                appID = APP_ID_MS;
                break;
        }
        return appID;
    }

    //缓存 谈起字段
    public static void registerOnAggregationListener(int position, OnAggregationListener listener) {
        // The null check matters because ConcurrentHashMap rejects null values; a null listener
        // leaves any earlier one registered.
        if (listener != null) {
            mapOnAggregationListener.put(position, listener);
        }
    }

    /**
     * 获取广告位的聚合监听
     *
     * @param position
     * @return
     */
    public static OnAggregationListener getOnAggregationListener(int position) {
        // Returns null when no listener was registered for the position.
        if (mapOnAggregationListener.containsKey(position)) {
            return mapOnAggregationListener.get(position);
        }
        return null;
    }


    public static TreeMap<Integer, List<AdData>> covertAdDataListMap(List<AdData> list, float minPrice) {
        DokitLog.d(TAG_PROCESSOR, "----------------分组开始--------------------");
        TreeMap<Integer, List<AdData>> treeMap = new TreeMap<>(Collections.reverseOrder());
        for (int i = 0; i < list.size(); i++) {
            AdData adData = list.get(i);
            // A layer appears only if at least one of its items passes the bid test, e.g. with
            // minPrice 10, bids 12 and 10 at sort 2 and bid 5 at sort 1 give {2: [the 12 item]}
            // and no entry for sort 1.
            List<AdData> adDataList = new ArrayList<>();
            if (treeMap.containsKey(adData.sort)) {
                adDataList = treeMap.get(adData.sort);
            }

            DokitLog.d(TAG_PROCESSOR, "要分组的数据sort:" + adData.sort + ",sid:" + adData.sid);
            // Only bids above minPrice enter a layer; a bid equal to minPrice does not pass.
            if (adData.bid > minPrice){
                adDataList.add(adData);
                treeMap.put(adData.sort, adDataList);
            }
        }
        DokitLog.d(TAG_PROCESSOR, "----------------分组结束--------------------");
        return treeMap;
    }


}
