/*
 * Forwarding wrapper for ad aggregation callbacks that can hold back the end event for configured
 * ad positions. The constructor checks whether this listener's position appears in the
 * comma-separated close_play_ad_array from the download polling singleton and records the result
 * in canPlay. Every callback except onEnd goes straight to the wrapped listener when that listener
 * is non-null. onEnd forwards every time for preload requests; otherwise it acts once, and doEnd
 * either sets BaseConfig.isVisceraExit instead of forwarding, when canPlay is true and position 43
 * is cached, or forwards the end.
 */
package com.daldania.adkjkl.listener;

import android.text.TextUtils;

import com.elneren.get.download.optimize.WaAdDownloadPolling;
import com.elneren.get.helper.PreLoadHelper;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.DownloadRate;
import com.elneren.get.model.NetAdInfo;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.BaseConfig;
import com.daldania.basecommon.utils.DokitLog;

import java.util.List;

public class OnDoNextListener extends OnAggregationListener {
    /**
     * The wrapped target; when it is null, every callback, including onEnd, is dropped.
     */
    public OnAggregationListener listener;
    public Parameters parameters;
    /**
     * True only when the position, as text, exactly matches an entry of close_play_ad_array.
     */
    public boolean canPlay = false;
    public OnDoNextListener(Parameters parameters, OnAggregationListener listener) {
        this.parameters = parameters;
        this.listener = listener;
        ended = false;
        DownloadRate downloadRate = WaAdDownloadPolling.getInstance().getDownloadRate();
        // A null or empty list leaves canPlay false without splitting.
        if (!TextUtils.isEmpty(downloadRate.close_play_ad_array)) {
            String[] array = null;
            try {
                array = downloadRate.close_play_ad_array.split(",");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (array != null) {
                for (int i = 0; i < array.length; i++) {
                    // Entries are compared as text, so "3,7" matches position 7, while an entry "
                    // 7" with a space would not.
                    if (array[i].equals("" + parameters.position)) {
                        canPlay = true;
                        break;
                    }
                }
            }
        }
    }

    @Deprecated
    @Override
    public void onNetRepsonse(NetAdInfo netAdInfo) {
        if (this.listener != null) {
            this.listener.onNetRepsonse(netAdInfo);
        }
    }

    @Override
    public void onRenderingSuccess(Integer position, Parameters parameters, AdData adData) {
        if (this.listener != null) {
            this.listener.onRenderingSuccess(position, parameters, adData);
        }
    }

    @Override
    public void onRendering(Integer position, Parameters parameters, AdData adData) {
        if (this.listener != null) {
            this.listener.onRendering(position, parameters, adData);
        }
    }

    @Override
    public void onRepsonse(List<Aggregation> aggregations) {
        if (this.listener != null) {
            this.listener.onRepsonse(aggregations);
        }
    }

    @Override
    public void onLoad(boolean b, int i, NetAdInfo netAdInfo) {
        if (this.listener != null) {
            this.listener.onLoad(b, i, netAdInfo);
        }
    }

    /**
     * Guards the non-preload path so that only the first onEnd is acted on and later calls are
     * ignored.
     */
    public boolean ended = false;

    @Override
    public void onEnd(Integer position, Integer result) {
        // Preload requests skip the once-only guard and forward every end event.
        if (parameters.isPreload()) {
            if (this.listener != null) {
                this.listener.onEnd(position, result);
            }
            return;
        }

        if (!ended) {
            // Set before doEnd runs, so an exception inside it cannot lead to a second attempt.
            ended = true;
            try {
                doEnd(position, result);
            } catch (Exception e) {
                e.printStackTrace();
                if (this.listener != null) {
                    this.listener.onEnd(position, result);
                }
            }
        }
    }

    private void doEnd(Integer position, Integer result) {
        DokitLog.d("Posz_tracking", "doEnd，isCanPlay" + canPlay);
        // When this position is listed and PreLoadHelper reports position 43 as cached, only the
        // flag is set and onEnd is not forwarded; otherwise the end passes through.
        if (canPlay && PreLoadHelper.isCachePosition(43)) {
            BaseConfig.isVisceraExit = true;
        } else {
            if (this.listener != null) {
                this.listener.onEnd(position, result);
            }
        }
    }

    @Override
    public void onNetRepsonse(Aggregation aggregation, AdData adData) {
        if (this.listener != null) {
            this.listener.onNetRepsonse(aggregation, adData);
        }
    }

    @Override
    public void onAdClick(Integer position, Parameters parameters, AdData adData) {
        if (this.listener != null) {
            this.listener.onAdClick(position, parameters, adData);
        }
    }

    @Override
    public void onFillSuccess(Integer position, Parameters parameters, AdData adData) {
        if (this.listener != null) {
            this.listener.onFillSuccess(position, parameters, adData);
        }
    }

    @Override
    public void onAdClose(Integer position, Integer result) {
        if (this.listener != null) {
            this.listener.onAdClose(position, result);
        }
    }

    @Override
    public void onAdError(Integer position, Parameters parameters, AdData adData, String msg) {
        if (this.listener != null) {
            this.listener.onAdError(position, parameters, adData, msg);
        }
    }

    @Override
    public void onAdNotShow(Integer position) {
        if (this.listener != null) {
            this.listener.onAdNotShow(position);
        }
    }

    @Deprecated
    @Override
    public void onLoad(Object object) {
        if (this.listener != null) {
            this.listener.onLoad(object);
        }
    }

}
