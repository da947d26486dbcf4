package com.daldania.ad.model;

import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * What a native ad card shows, bound to the ad layouts as flowInfo. from is the ad position.
 */
public class FeedInfo extends BaseObservable {
    public int from;
    public View videoView;
    public String imgUrl;
    public String covertUrl;
    public String btnText;
    public String iconUrl;
    public String logoUrl;
    public int logoRes;
    public String title;
    public String desc;
    public int w;
    public int h;
}
