// Stand-in for the GDT (com.qq.e) ad SDK template ad loader com.qq.e.ads.nativ.NativeExpressAD.
package com.qq.e.ads.nativ;

import adstandin.AdStandIn;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);

        void onNoAD(AdError error);
    }

    /**
     * adSize and posId are ignored here.
     */
    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context != null ? context : AdStandIn.appContext;
        this.listener = listener;
    }

    /**
     * One view is loaded whatever count is, and onNoAD is never called.
     */
    public void loadAD(int count) {
        AdStandIn.post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            views.add(new NativeExpressADView(context, listener));
            listener.onADLoaded(views);
        });
    }
}
