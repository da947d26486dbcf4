/*
 * Declares tracking callbacks for each stage of an ad at a position: request, fill, fill failure,
 * rendering, render failure, UI rendering, click and close. Most take the position, a type and the
 * AdData. renderForceIntercept is the only method that returns a value, a boolean.
 */
package com.elneren.get.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 事件跟踪监听
 */
public interface OnEventChangeListener {

    void posAdRequest(int position, int type, AdData adData);

    void posAdFill(int position, int type, AdData adData);

    void posAdShowSuccess(int position, int type);

    void posFillFail(int position, int type);

    void posShowFail(int position, int type);

    void forcePosFill(int position, int type, AdData adData);

    void adFill(int position, int type, int ad_type, AdData adData);

    /**
     * Unlike the other methods, adRequest takes a scene value before the position.
     */
    void  adRequest(int scene, int position, int ad_type, AdData adData);

    void click(int position, int type, AdData adData);

    void adRenderingSuccess(int position, int type, AdData adData);

    void adRendering(int mPosition, int type, AdData mData);

    boolean renderForceIntercept(int position, int type, AdData data);

    void adRenderFail(int position, int type, AdData adData, String error);

    void adClose(int position, int type, AdData adData);

    /**
     * A fill failure carries both a numeric error type and a message.
     */
    void adFillFail(int position, int type, AdData adData, int errerType, String errerMessage);

    /**
     * Takes the aggregation and parameters, plus a long start value.
     */
    void adUIRenderingSuccess(Aggregation aggregation, Parameters parameters, AdData mData, long start);
}
