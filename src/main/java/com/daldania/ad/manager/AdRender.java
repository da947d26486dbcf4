/*
 * Wraps one ad slot request and turns a preloaded ad object into a render call. The request is
 * made of its parameters, the aggregation config and the chosen ad data. Either render overload
 * first checks the force-intercept config for the position and, if it applies, ends the request
 * through the listener's onEnd(null, null). Otherwise it stores the preload object, returns early
 * when AdProcessor.mapEnd already holds the position, clears preload state and calls doRender.
 * doRender marks the position ended in the shared static AdProcessor map, cancels its tasks,
 * reports the rendering event and hands the ad to CommonLbSdk.render.
 */
package com.daldania.ad.manager;

import com.daldania.ad.common.BaseAdProcessor;
import com.daldania.ad.common.BasePreLoadHelper;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.CommonLbSdk;
import com.elneren.get.helper.AdEventHepler;
import com.elneren.get.helper.PreLoadHelper;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

public class AdRender {
    public static final String TAG = "lb_ad_processor_render";
    public Parameters parameters;
    public Aggregation aggregation;
    public AdData adData;
    public Object preloadObject; //预加载数据



    /**
     * adData must be non-null, since getType is called on it first. A non-positive type is filled
     * from aggregation.type, and a positive adData.style_type overrides aggregation.style_type, so
     * later code can read either object.
     */
    public AdRender(Parameters parameters, Aggregation aggregation, AdData adData) {
        this.parameters = parameters;
        this.aggregation = aggregation;
        this.adData = adData;
        if (this.adData.getType() <= 0){
            this.adData.setType(this.aggregation.type);
        }
        if (adData != null && adData.style_type > 0){
            aggregation.style_type = adData.style_type;
        }
    }


    /**
     * 渲染广告
     */
    public void render(Object preloadObject) {
        //渲染强制拦截
        if (CommonLbAdConfig.isRenderForceIntercept(parameters.position)){
            // The aggregation listener is optional; when present it is told the request ended with
            // no result.
            if (parameters.mOnAggregationListener != null){
                parameters.mOnAggregationListener.onEnd(null, null);
            }
            return;
        }

        this.preloadObject = preloadObject;

        // mapEnd is keyed by position; an entry means this slot already rendered or ended, so a
        // repeat render is dropped without any callback.
        if(AdProcessor.mapEnd.containsKey(parameters.position)){
            return;
        }


        PreLoadHelper.clearNewPreload(parameters, aggregation, adData);
        doRender();

    }


    /**
     * 渲染广告
     */
    public void render(CacheAdInfoChild cacheAdInfoChild) {
        //渲染强制拦截
        boolean render_force_intercept = CommonLbAdConfig.isRenderForceIntercept(parameters.position);
        // Unlike the other overload, this one has an exemption. For example, with the intercept
        // config on, type 2 with render_type 2 still renders, while type 2 with render_type 1 ends
        // through onEnd(null, null).
        boolean noIntercept = false;
        //类型为2且渲染类型为2时不拦截
        if (adData != null && adData.getType() == 2 && adData.render_type == 2){
            noIntercept = true;
        }
        boolean isIntercept = false;
        if (!noIntercept &&  render_force_intercept) {
            isIntercept = true;
        }
        if (isIntercept) {
            if (parameters.mOnAggregationListener != null){
                parameters.mOnAggregationListener.onEnd(null, null);
            }
            return;
        }

        // cacheAdInfoChild must be non-null; its cached object becomes the preload object handed
        // to doRender.
        this.preloadObject = cacheAdInfoChild.getCache();
        if(AdProcessor.mapEnd.containsKey(parameters.position)){
            return;
        }
        PreLoadHelper.clearNewPreload(parameters, cacheAdInfoChild);
        doRender();

    }

    /**
     * A null preload object ends the request through AdProcessor.doEnd, unless mapEnd already
     * holds the position, so this path calls doEnd at most once per slot.
     */
    private void doRender() {
        if (preloadObject == null) {
            DokitLog.e(TAG, "mPreloadObject is null");
            if(!AdProcessor.mapEnd.containsKey(parameters.position)){
                DokitLog.d("lb_ad_processor", "######doEnd#########9######" + parameters.position);
                AdProcessor.doEnd(parameters, aggregation, adData);
            }
            return;
        }
        // Any exception while dropping the pending load parameters is only printed, so rendering
        // still goes ahead.
        try {
            if(BaseAdProcessor.mapLoadParametersRender.containsKey(parameters.position)){
                BaseAdProcessor.mapLoadParametersRender.remove(Integer.valueOf(parameters.position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdProcessor.cancelTask(adData.sort, parameters.position);
        AdProcessor.cancelTotalTask(parameters.position);
        // Marking mapEnd before the rendering callbacks means any later render call for this
        // position returns early.
        AdProcessor.mapEnd.put(parameters.position, true);
        AdEventHepler.onAdRendering(adData.getType(), parameters, adData);
        //渲染中
        DokitLog.d("lb_ad", "doRender,Parameters:" + parameters);
        if (parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onRendering(adData.getType(), parameters, adData);
        }


        BasePreLoadHelper.resetError(adData, parameters);
        BaseAdProcessor.renderParameters(parameters);
        // The preload object reaches the SDK only after the error reset and renderParameters have
        // run for these parameters.
        CommonLbSdk.render(parameters, aggregation, adData, preloadObject);


    }

}
