package com.daldania.basecommon.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.glide.CornerTransform;

public class CommonBindingAdapter {

    /**
     * Loads the image at url; an empty url leaves the view as it is.
     */
    @BindingAdapter({"loadImage"})
    public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            Glide.with(BaseCommonUtil.getApp()).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a drawable resource; 0 clears the image.
     */
    @BindingAdapter({"loadImage"})
    public static void loadImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter({"setText"})
    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Center-crops the image and rounds all four corners by 4dp. An empty url leaves the view as it
     * is.
     */
    @BindingAdapter({"round4ImageAll"})
    public static void round4ImageAll(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            CornerTransform transform = new CornerTransform(BaseCommonUtil.getApp(), DensityUtils.dp2px(4.0f));
            transform.setExceptCorner(false, false, false, false);
            Glide.with(BaseCommonUtil.getApp()).load(url).transform(new CenterCrop(), transform).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
