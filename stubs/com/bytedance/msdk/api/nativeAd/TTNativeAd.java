// Stand-in for the GroMore (msdk) ad SDK feed ad com.bytedance.msdk.api.nativeAd.TTNativeAd: its
// template view is the plain "AD" view; it shows once attached and reports clicks on it.
package com.bytedance.msdk.api.nativeAd;

import adstandin.AdStandIn;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.TTBaseAd;
import com.bytedance.msdk.api.TTDislikeCallback;

public class TTNativeAd extends TTBaseAd {
    private final TextView expressView;
    private TTNativeAdListener listener;

    TTNativeAd(Activity activity, String adUnitId) {
        super(adUnitId);
        expressView = AdStandIn.newAdView(activity);
        expressView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
    }

    public void setTTNativeAdListener(TTNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * The video listener is dropped here, so no video events ever arrive.
     */
    public void setTTVideoListener(TTVideoListener listener) {
    }

    public void render() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            AdStandIn.onShown(expressView, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
            // The size reported here is always zero by zero, not the template's rendered size as
            // in the GroMore SDK.
            if (listener instanceof TTNativeExpressAdListener) {
                ((TTNativeExpressAdListener) listener).onRenderSuccess(0f, 0f);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
