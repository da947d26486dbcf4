/*
 * Resizes the inline poster ImageView once Glide has its drawable, measuring against the caller's
 * parent layout instead of the dialog frame. It follows the same rules as the dialog version:
 * portrait ratios get a 16:9 height and a ratio-derived width with a backdrop behind, and others
 * fill the width.
 */
package com.daldania.ad.pangolin.dialog;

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
import com.daldania.ad.common.GlideBlurTransformation;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DensityUtils;

public class PosterLoadListener implements RequestListener<Drawable> {

    public final PosterLoadTask task;

    public PosterLoadListener(PosterLoadTask task) {
        this.task = task;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ViewGroup.LayoutParams lp = task.view.getLayoutParams();
        // task.layout is the inline parent view; 0 or less, as before layout, falls back to 320
        // dp.
        int width = task.layout.getWidth();
        if (width <= 0) {
            width = DensityUtils.dp2px(320);
        }
        // Below 0.7, e.g. parent 720 px and ratio 0.5625, height is 405 and width 227 px.
        if (task.dialog.imageRatio < 0.7) {
            int height = (int) ((float) width * (9f / 16f));
            if (height == 0) {
                height = (int) ((float) DensityUtils.dp2px(200) * task.dialog.imageRatio);
            }
            lp.width = (int) ((float) height * task.dialog.imageRatio);
            lp.height = height;
            task.view.setLayoutParams(lp);
            try {
                Application app = BaseCommonUtil.getApp();
                // A cast failure from a non-FrameLayout parent is caught and leaves out only the
                // backdrop.
                FrameLayout fra_co = (FrameLayout) task.view.getParent();
                ImageView brv = new ImageView(app);
                brv.setId(com.daldania.ad.common.R.id.iv_bru);
                int loyoutWid = task.layout.getWidth();
                if (loyoutWid <= 0) {
                    loyoutWid = DensityUtils.dp2px(320);
                }
                FrameLayout.LayoutParams brb = new FrameLayout.LayoutParams(loyoutWid, height);
                brv.setLayoutParams(brb);
                // At index 0 the parent-wide backdrop sits under the poster; it loads covertUrl,
                // the same first-image URL.
                fra_co.addView(brv, 0);
                Glide.with(app).asBitmap().override(loyoutWid, height).load(task.info.covertUrl).
                        apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(app))).into(brv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            int height = (int) ((float) width * (9f / 16f));
            if (height == 0) {
                height = (int) ((float) DensityUtils.dp2px(320) * (9f / 16f));
            }
            // Ratios of 0.7 and above get the full parent width and a 16:9 height.
            lp.width = width;
            lp.height = height;
            task.view.setLayoutParams(lp);
        }
        // Returning false keeps Glide's normal delivery of the drawable into the view.
        return false;
    }
}
