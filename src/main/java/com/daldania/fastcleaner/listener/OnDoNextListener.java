/*
 * Wraps another OnAggregationListener and passes each callback straight through to it when it is
 * non-null, with one exception: the end callback. For non-preload parameters, the first end checks
 * a comma list from the download-rate settings. Depending on that check, it may start a further
 * load with code 101 that hands the wrapped listener along, instead of reporting the end directly.
 * With preload parameters, the constructor starts a load with code 100 whose own end is ignored,
 * and end callbacks are forwarded as they come.
 */
package com.daldania.fastcleaner.listener;

import android.text.TextUtils;

import com.daldania.ad.common.BasePreLoadHelper;
import com.elneren.get.download.optimize.WaAdDownloadPolling;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.DownloadRate;
import com.elneren.get.model.NetAdInfo;
import com.elneren.get.model.Parameters;
import com.elneren.get.utils.AdCommonUtils;
import com.daldania.basecommon.BaseConfig;
import com.daldania.fastcleaner.config.AdConfig;
import com.daldania.fastcleaner.helper.AdHelper;

import java.util.List;

public class OnDoNextListener extends OnAggregationListener{
    /**
     * Read by handlePlayNext: its position field, not the callback's position argument, is what
     * gets matched against the list.
     */
    public Parameters parameters;
    public OnAggregationListener listener;
    /**
     * Set on the first non-preload onEnd, so handlePlayNext runs at most once per wrapper; later
     * onEnd calls are dropped and never reach the wrapped listener.
     */
    public boolean finished = false;

    public OnDoNextListener(Parameters parameters, OnAggregationListener listener){
        this.parameters = parameters;
        this.listener = listener;
        finished = false;
        // The preload load receives an empty listener, so its own results go nowhere.
        if(parameters.isPreload()) {
            AdHelper.loadPlayNext(AdCommonUtils.getTopActivity(), 100, new OnAggregationListener() {
                @Override
                public void onEnd(Integer position, Integer type) {

                }
            });
        }
    }

    /**
     * 执行下一步
     */
    private void handlePlayNext(Integer position, Integer type) throws Exception{
        // Only one path skips the plain end: the list is non-empty, contains parameters.position,
        // isCachePosition(43) is true and AdConfig.isClickHome is false; then
        // BaseConfig.isVisceraExit is set and the next load takes over the wrapped listener. Every
        // other path calls listener.onEnd with the given position and type.
        DownloadRate downloadRate = WaAdDownloadPolling.getInstance().getDownloadRate();
        // TextUtils.isEmpty covers both null and empty, so a missing list means no check at all
        // and the end is forwarded.
        if (!TextUtils.isEmpty(downloadRate.close_play_ad_array)) {
            boolean currentPosition = false;
            String[] currentPositions = null;
            try {
                currentPositions = downloadRate.close_play_ad_array.split(",");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (currentPositions != null) {
                for (int i=0;i<currentPositions.length;i++) {
                    // Items are compared as exact strings without trimming: with the list "3,7,12"
                    // and position 7 the second item matches, but "3, 7" would not, because of the
                    // space.
                    if (currentPositions[i].equals(parameters.position+"")) {
                        currentPosition = true;
                        break;
                    }
                }
                if (currentPosition) {
                    if (BasePreLoadHelper.isCachePosition(43)) {
                        if(AdConfig.isClickHome) {
                            if (listener != null) {
                                listener.onEnd(position, type);
                            }
                        } else {
                            BaseConfig.isVisceraExit = true;
                            // Passes the wrapped listener itself, so the caller learns of the end
                            // of this next load rather than of the current one.
                            AdHelper.loadPlayNext(AdCommonUtils.getTopActivity(), 101, listener);
                        }
                    } else {
                        if (listener != null) {
                            listener.onEnd(position, type);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onEnd(position, type);
                    }
                }
            }
        } else {
            if (listener != null) {
                listener.onEnd(position, type);
            }
        }
    }

    /**
     * Like every callback below, forwarded unchanged and silently dropped when there is no wrapped
     * listener.
     */
    @Override
    public void onAdClick(Integer position, Parameters parameters, AdData adData) {
        if (listener != null) {
            listener.onAdClick(position, parameters, adData);
        }
    }

    @Override
    public void onAdClose(Integer position, Integer from) {
        if (listener != null) {
            listener.onAdClose(position, from);
        }
    }

    @Override
    public void onAdError(Integer position, Parameters parameters, AdData adData, String msg) {
        if (listener != null) {
            listener.onAdError(position, parameters, adData, msg);
        }
    }

    @Override
    public void onAdNotShow(Integer position) {
        if (listener != null) {
            listener.onAdNotShow(position);
        }
    }

    @Override
    public void onEnd(Integer position, Integer type) {
        // Preload ends bypass both the once-only flag and the list check.
        if(parameters.isPreload()) {
            if (listener != null) {
                listener.onEnd(position, type);
            }
        } else {
            if (!finished) {
                finished = true;
                try{
                    handlePlayNext(position, type);
                }catch (Exception e){
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onEnd(position, type);
                    }
                }
            }
        }
    }

    @Override
    public void onFillSuccess(Integer position, Parameters parameters, AdData adData) {
        if (listener != null) {
            listener.onFillSuccess(position, parameters, adData);
        }
    }

    @Override
    public void onLoad(boolean isCache, int position, NetAdInfo netAdInfo) {
        if (listener != null) {
            listener.onLoad(isCache, position, netAdInfo);
        }
    }

    @Override
    public void onNetRepsonse(Aggregation aggregation, AdData adData) {
        if(listener != null){
            listener.onNetRepsonse(aggregation, adData);
        }
    }

    @Override
    public void onRendering(Integer position, Parameters parameters, AdData adData) {
        if (listener != null) {
            listener.onRendering(position, parameters, adData);
        }
    }

    @Override
    public void onRenderingSuccess(Integer position, Parameters parameters, AdData adData) {
        if (listener != null) {
            listener.onRenderingSuccess(position, parameters, adData);
        }
    }

    @Override
    public void onRepsonse(List<Aggregation> aggregationList) {
        if(listener != null){
            listener.onRepsonse(aggregationList);
        }
    }

    /**
     * The deprecated overloads are forwarded too, so a wrapped listener that still relies on them
     * keeps receiving them.
     */
    @Deprecated
    @Override
    public void onLoad(Object o) {
        if (listener != null) {
            listener.onLoad(o);
        }
    }

    @Deprecated
    @Override
    public void onNetRepsonse(NetAdInfo netAdInfo) {
        if(listener != null){
            listener.onNetRepsonse(netAdInfo);
        }
    }
}
