/*
 * Starts the Glide load of the inline poster into an ImageView and hands a PosterLoadListener the
 * parent layout to measure. InserScreenDialog posts it on parameters.parentView, so the load runs
 * after that view's layout pass.
 */
package com.daldania.ad.pangolin.dialog;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daldania.ad.model.FeedInfo;
import com.daldania.basecommon.utils.BaseCommonUtil;

public class PosterLoadTask implements Runnable {
    public final InserScreenDialog dialog;
    public final FeedInfo info;
    public final ImageView view;
    /**
     * Its width sets the poster size and backdrop width once the image arrives.
     */
    public final FrameLayout layout;

    public PosterLoadTask(InserScreenDialog dialog, FeedInfo info, ImageView view, FrameLayout layout) {
        this.dialog = dialog;
        this.info = info;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public void run() {
        Glide.with(BaseCommonUtil.getApp()).load(info.imgUrl).
                listener(new PosterLoadListener(this)).
                into(view);
    }
}
