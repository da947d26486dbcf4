/*
 * Runnable that NativeFeedView posts on the parent view. It loads the feed's imgUrl into the
 * poster ImageView with Glide and attaches a PosterLoadListener, which reads view, parameters and
 * ratio from this task to size the poster.
 */
package com.daldania.ad.common;

import com.bumptech.glide.Glide;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;

public class PosterLoadTask  implements Runnable
{
    public final NativeFeedView view;
    public final Parameters parameters;
    public final float ratio;

    public PosterLoadTask(NativeFeedView view, Parameters parameters, float ratio){
        this.view=view;
        this.parameters=parameters;
        this.ratio=ratio;
    }
    @Override
    public void run() {
        Glide.with(BaseCommonUtil.getApp()).load(NativeFeedView.getFeedInfo(view).imgUrl).listener(new PosterLoadListener(this)).into(NativeFeedView.getPosterImage(view));
    }
}
