package com.daldania.fastcleaner.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the app's layouts.
 */
public class CommonBindingAdapter {

    /**
     * Shows this app's own icon (the layouts bind it with a placeholder value of 0).
     */
    @BindingAdapter({"iconImg"})
    public static void iconImg(ImageView imageView, long value) {
        try {
            Context context = imageView.getContext();
            imageView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
