/*
 * Implements AggregationEngine.OnPlayListener with every callback empty, so loading, playing and
 * pool preloading through it have no effect and give no result.
 */
package com.elneren.get.network;

import com.elneren.get.engine.AggregationEngine;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.NetAdInfo;
import com.elneren.get.model.Parameters;

import java.util.List;

public class Request implements AggregationEngine.OnPlayListener {

    @Override
    public void load(NetAdInfo info, Parameters parameters) {
    }

    /**
     * The index, parameters and list are not read.
     */
    @Override
    public void loadAd(int index, Parameters parameters, List<Aggregation> list) {
    }

    /**
     * 播放广告
     */
    @Override
    public void play(Parameters parameters) {
    }

    @Override
    public void playDef(Parameters parameters) {
    }

    @Override
    public void preLoadActivePool(int index) {
    }
}
