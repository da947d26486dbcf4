/*
 * Base class for callbacks across an ad request's life: the request result, fill, rendering,
 * clicks, UI errors, close and end, plus raw network responses. Every method has an empty body, so
 * a subclass overrides only the events it needs. Parameters carries one instance in
 * mOnAggregationListener.
 */
package com.elneren.get.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.NetAdInfo;
import com.elneren.get.model.Parameters;

import java.util.List;

public abstract class OnAggregationListener {
    /**
     * 请求成功通知
     */
    @Deprecated
    public void onLoad(Object ad) {
    }

    /**
     * 请求成功通知
     */
    public void onLoad(boolean isSucess, int position, NetAdInfo info) {

    }

    /**
     * 填充成功通知
     */
    public void onFillSuccess(Integer position, Parameters parameters, AdData adData) {

    }

    /**
     * 成功渲染
     *
     * @param position
     */
    public void onRenderingSuccess(Integer position, Parameters parameters, AdData adData) {

    }

    /**
     * 正在渲染
     *
     * @param position
     */
    public void onRendering(Integer position, Parameters parameters, AdData adData) {

    }

    /**
     * UI层渲染失败  可能过期或者渲染失败
     *
     * @param position
     * @param adData
     * @param errer
     */
    public void onAdError(Integer position, Parameters parameters, AdData adData, String errer) {

    }

    /**
     * UI层渲染 点击事件
     *
     * @param position
     * @param adData
     */
    public void onAdClick(Integer position, Parameters parameters, AdData adData) {

    }

    /**
     * Reports only the position, with no parameters or ad data.
     */
    public void onAdNotShow(Integer position) {

    }

    /**
     * 删除充关闭时回调
     */
    public void onAdClose(Integer position, Integer type) {

    }

    /**
     * The two-argument overload below passes the aggregation and the ad data separately instead of
     * one NetAdInfo.
     */
    @Deprecated
    public void onNetRepsonse(NetAdInfo info) {

    }

    public void onNetRepsonse(Aggregation aggregation, AdData adData) {

    }

    /**
     * Receives the whole aggregation list at once, unlike the per-ad onNetRepsonse.
     */
    public void onRepsonse(List<Aggregation> list) {

    }


    /**
     * The position and type arrive boxed, so an override must allow for null before unboxing.
     */
    public void onEnd(Integer position, Integer type) {

    }

}
