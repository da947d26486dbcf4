/*
 * Holds shared static maps of load and render state, keyed by position or by sid.
 * BaseAdEventHelper clears the sid's load flag on fill, fill failure and rendering, and removes
 * the render status when rendering succeeds.
 */
package com.daldania.ad.common;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.TimeUtils;

import java.util.concurrent.ConcurrentHashMap;

public class BaseAdProcessor {


    public static ConcurrentHashMap<Integer,Parameters> mapRenderParameters = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Integer,Parameters> mapLoadParameters = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Integer,Parameters> mapLoadParametersRender  = new ConcurrentHashMap<>();
    /**
     * Presence of a key alone marks an active load or render; the Boolean value is not read here.
     */
    public static ConcurrentHashMap<String,Boolean> mapLoadStatus = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String,Boolean> mapRenderStatus = new ConcurrentHashMap<>();

    public static boolean isLoaderStatus(String preKey) {
        return mapLoadStatus.containsKey(preKey);
    }
    /**
     * Render status counts only while TimeUtils.isSidTimeCan accepts the sid's entry in
     * BasePreLoadHelper.mapCacheTime. Otherwise the status is removed and false is returned.
     */
    public static boolean isRenderStauts(String sid){
        if(!TimeUtils.isSidTimeCan(BasePreLoadHelper.mapCacheTime, sid, 44)){
            if(mapRenderStatus.containsKey(sid)){
                mapRenderStatus.remove(sid);
            }
            return false;
        }
        return mapRenderStatus.containsKey(sid);
    }

    public static void loaderParameters(Parameters parameters) {
        mapLoadParameters.put(parameters.position, parameters);
    }
    public static void renderParameters(Parameters parameters) {
        mapRenderParameters.put(parameters.position, parameters);
    }
    /**
     * A null argument or null sid throws inside the try; the exception is caught and printed, and
     * the map is left unchanged.
     */
    public static void resetLoadStatus(AdData currentShowAdData) {
        try {
            if (BaseAdProcessor.mapLoadStatus.containsKey(currentShowAdData.sid)) {
                BaseAdProcessor.mapLoadStatus.remove(currentShowAdData.sid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseAdProcessor() {
    }

}
