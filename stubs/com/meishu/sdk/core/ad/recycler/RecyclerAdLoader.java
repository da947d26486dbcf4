// Stand-in for the Meishu ad SDK feed loader com.meishu.sdk.core.ad.recycler.RecyclerAdLoader: loads
// one ad whose template view is the plain "AD" view; it is exposed once its view is attached.
package com.meishu.sdk.core.ad.recycler;

import adstandin.AdStandIn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meishu.sdk.core.loader.InteractionListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdLoader {
    private final Activity activity;
    private final RecyclerAdListener listener;

    public RecyclerAdLoader(Activity activity, String posId, int adCount, RecyclerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Delivers one ad whatever adCount is and never reports an error; nothing is fetched for
     * posId, unlike the SDK.
     */
    public void loadAd() {
        AdStandIn.post(() -> {
            List<RecyclerAdData> ads = new ArrayList<>();
            ads.add(new StandInAdData());
            listener.onAdLoaded(ads);
        });
    }

    private final class StandInAdData implements RecyclerAdData {
        private InteractionListener interactionListener;
        private TextView adView;
        private boolean exposed;

        @Override
        public String getTitle() {
            // A fixed title and an empty description here, not ad content.
            return "AD";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public View getAdView() {
            if (adView == null) {
                adView = AdStandIn.newAdView(activity);
                adView.setOnClickListener(v -> click());
                AdStandIn.onShown(adView, this::expose);
            }
            return adView;
        }

        @Override
        public void bindAdToView(Context context, ViewGroup container, List<View> clickViews) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    if (view != null) {
                        view.setOnClickListener(v -> click());
                    }
                }
            }
            AdStandIn.onShown(container, this::expose);
        }

        @Override
        public void setInteractionListener(InteractionListener listener) {
            interactionListener = listener;
        }

        private void expose() {
            if (!exposed) {
                exposed = true;
                listener.onAdExposure();
            }
        }

        private void click() {
            if (interactionListener != null) {
                interactionListener.onAdClicked();
            }
        }
    }
}
