/*
 * Sizes the poster ImageView once Glide has loaded its drawable, using the parent width and the
 * ratio held by the PosterLoadTask that created this listener. When the ratio is under 0.7, the
 * poster becomes a narrow box and a blurred copy of the cover is added behind it in the poster's
 * parent. Otherwise the poster spans the parent width at 16:9. Both callbacks return false, so
 * Glide still delivers the resource or the failure to the target itself.
 */
package com.daldania.ad.common;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DensityUtils;

public class PosterLoadListener implements RequestListener<Drawable>
{
    public final PosterLoadTask task;
    public PosterLoadListener(PosterLoadTask task)
    {
        this.task =task;
    }
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
    {
        // The existing layout params are changed in place and then set again, so the view requests
        // a new layout.
        ViewGroup.LayoutParams layoutParams = NativeFeedView.getPosterImage(task.view).getLayoutParams();
        int w = task.parameters.parentView.getWidth();
        if (w <= 0) {
            w = DensityUtils.dp2px(320);
        }
        // For example, with w = 1080 and a ratio of 0.5, h = 607 and the poster becomes 303x607.
        if (task.ratio < 0.7) {
            // narrow poster: sized by ratio, with a blurred cover behind it
            int h = (int) (w * 0.5625f);
            // h is 0 only when w * 0.5625 truncates to 0, i.e. w is 1; the height then falls back
            // to 200dp scaled by the ratio.
            if (h == 0) {
                h = (int) (DensityUtils.dp2px(200) * task.ratio);
            }
            layoutParams.width = (int) (h * task.ratio);
            layoutParams.height = h;
            NativeFeedView.getPosterImage(task.view).setLayoutParams(layoutParams);
            try {
                Application context = BaseCommonUtil.getApp();
                // Assumes the poster's parent is a FrameLayout; a failed cast is caught below,
                // together with the other errors in this block.
                FrameLayout parent = (FrameLayout) NativeFeedView.getPosterImage(task.view).getParent();
                // The blur view is stored on the NativeFeedView, so getBlurImageView returns this
                // new instance.
                NativeFeedView.setBlurImageView(task.view,new ImageView(context));
                NativeFeedView.getBlurImageView(task.view).setId(R.id.iv_bru);

                w = task.parameters.parentView.getWidth();
                if (w <= 0) {
                    w = DensityUtils.dp2px(320);
                }
                NativeFeedView.getBlurImageView(task.view).setLayoutParams(new FrameLayout.LayoutParams(w, h));
                // Index 0 puts the blur layer behind the poster.
                parent.addView(NativeFeedView.getBlurImageView(task.view), 0);
                Glide.with(context).asBitmap()
                        .override(w, h)
                        .load(NativeFeedView.getFeedInfo(task.view).covertUrl)
                        .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(context)))
                        .into(NativeFeedView.getBlurImageView(task.view));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Wide posters take the full width at 16:9; the fallback gives 320dp * 0.5625.
            int h = (int) (w * 0.5625f);
            if (h == 0) {
                h = (int) ((int) (DensityUtils.dp2px(320) * 0.5625f));
            }
            layoutParams.width = w;
            layoutParams.height = h;
            NativeFeedView.getPosterImage(task.view).setLayoutParams(layoutParams);

        }
        return false;
    }
}
