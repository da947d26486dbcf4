// Stand-in for the Meishu ad SDK feed ad com.meishu.sdk.core.ad.recycler.RecyclerAdData.
package com.meishu.sdk.core.ad.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.loader.InteractionListener;

import java.util.List;

public interface RecyclerAdData {
    String getTitle();

    String getDesc();

    /**
     * The template-rendered view of the ad.
     */
    View getAdView();

    /**
     * Self-rendering: the app's own views show the ad and the listed views take its clicks.
     */
    void bindAdToView(Context context, ViewGroup container, List<View> clickViews);

    void setInteractionListener(InteractionListener listener);
}
