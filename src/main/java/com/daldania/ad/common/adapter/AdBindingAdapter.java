/*
 * Data binding adapters that load images into ImageViews from layout attributes. round20ImageAll
 * and round5Image center-crop a URL image with rounded corners, srcBlu loads a blurred bitmap, and
 * srcLogo picks between a drawable resource and a URL. Loading goes through Glide with the
 * application context, except srcLogo, which uses the view.
 */
package com.daldania.ad.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.daldania.ad.common.GlideBlurTransformation;
import com.daldania.ad.model.FeedInfo;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.glide.CornerTransform;

public class AdBindingAdapter {
    @BindingAdapter({"round20ImageAll"})
    public static void round20ImageAll(ImageView imageView, String url) {
        // A null or empty URL does nothing, so the view keeps whatever image it already shows.
        if(!TextUtils.isEmpty(url)) {
            try {
                // The corner radius is 10dp converted to pixels for the current screen density.
                int pixel = DensityUtils.dp2px(10.0f);
                CornerTransform transform = new CornerTransform(BaseCommonUtil.getApp(), pixel);
                transform.setExceptCorner(false, false, false, false);
                // CenterCrop runs before the corner transform, so the corners are rounded on the
                // already-cropped bitmap.
                Glide.with(BaseCommonUtil.getApp()).load(url).transform(new CenterCrop(), transform).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @BindingAdapter({"round5Image"})
    public static void round5Image(ImageView imageView, String url) {
        // Returns early on a null or empty URL, the same as round20ImageAll.
        if(TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Same pipeline as round20ImageAll, but with a 5dp radius.
            int pixel = DensityUtils.dp2px(5.0f);
            CornerTransform transform = new CornerTransform(BaseCommonUtil.getApp(), pixel);
            transform.setExceptCorner(false, false, false, false);
            Glide.with(BaseCommonUtil.getApp()).load(url).transform(new CenterCrop(), transform).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @BindingAdapter({"srcBlu"})
    public static void srcBlu(ImageView iv, String url) {
        try {
            Glide.with(BaseCommonUtil.getApp())
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(BaseCommonUtil.getApp())))
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("srcLogo")
    public static void srcLogo(ImageView iv, FeedInfo feedInfo) {
        // A positive drawable resource takes precedence over logoUrl. feedInfo is dereferenced
        // directly, so it must not be null.
        if (feedInfo.logoRes > 0) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(feedInfo.logoRes);
        } else {
            String url = feedInfo.logoUrl;
            if (TextUtils.isEmpty(url)) {
                // GONE rather than INVISIBLE, so a missing logo takes no layout space.
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                // Glide.with(view) ties the request to the view's lifecycle, unlike the
                // application-context requests above.
                Glide.with(iv).load(url).into(iv);
            }
        }
    }

}
