/*
 * Exposes one shared OnPlayListener, implemented by Request, which holds the ad engine's
 * operations: preload a position's active pool, load an aggregation list or a single network
 * result, play, and fall back to the default after a network timeout. The instance is created when
 * InstanceHolder is first initialized, which normally happens on the first getInstance call.
 */
package com.elneren.get.engine;

import com.elneren.get.model.Aggregation;
import com.elneren.get.model.NetAdInfo;
import com.elneren.get.model.Parameters;
import com.elneren.get.network.Request;

import java.util.List;

public class AggregationEngine {
    public static OnPlayListener getInstance() {
        return InstanceHolder.listener;
    }

    public static class InstanceHolder {
        /**
         * Public and non-final, so assigning this field replaces the listener that every later
         * getInstance call returns.
         */
        public static OnPlayListener listener = new Request();
    }

    /**
     * 聚合引擎接口
     */
    public interface OnPlayListener {
        void preLoadActivePool(int position);

        void loadAd(int position, Parameters mParameters, List<Aggregation> mlist);

        /**
         * 默认网络超时请求
         */
        void playDef(Parameters parameters);

        /**
         * 加载广告
         *
         * @param info
         */
        void load(NetAdInfo info, Parameters mParameters);

        /**
         * 展示广告
         *
         * @param parameters
         */
        void play(Parameters parameters);
    }
}
