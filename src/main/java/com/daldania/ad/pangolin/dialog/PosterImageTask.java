/*
 * Loads the poster URL into an ImageView with Glide and attaches a PosterImageListener to size it.
 * InserScreenDialog posts it on binding.frameLayout, so the load starts after that frame is laid
 * out.
 */
package com.daldania.ad.pangolin.dialog;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daldania.ad.model.FeedInfo;
import com.daldania.basecommon.utils.BaseCommonUtil;

public class PosterImageTask implements Runnable {
    public final InserScreenDialog dialog;
    public final FeedInfo info;
    public final ImageView view;

    public PosterImageTask(InserScreenDialog dialog, FeedInfo info, ImageView view) {
        this.dialog = dialog;
        this.info = info;
        this.view = view;
    }

    @Override
    public void run() {
        Glide.with(BaseCommonUtil.getApp()).load(info.imgUrl).
                listener(new PosterImageListener(this)).
                into(view);
    }
}
