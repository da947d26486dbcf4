// Stand-in for the GDT (com.qq.e) ad SDK template ad view com.qq.e.ads.nativ.NativeExpressADView:
// holds the plain "AD" view and reports render, exposure and clicks to its NativeExpressAD listener.
package com.qq.e.ads.nativ;

import adstandin.AdStandIn;

import android.content.Context;
import android.widget.FrameLayout;


public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(AdStandIn.newAdView(context));
        getChildAt(0).setOnClickListener(v -> listener.onADClicked(this));
        AdStandIn.onShown(this, () -> listener.onADExposure(this));
    }

    public void render() {
        AdStandIn.post(() -> listener.onRenderSuccess(this));
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }
}
