/*
 * Glide transformation that center-crops a bitmap and then blurs it at radius 25 through
 * BlurBitmapUtil.
 */
package com.daldania.ad.common;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.daldania.ad.common.utils.BlurBitmapUtil;

import java.security.MessageDigest;

public class GlideBlurTransformation extends CenterCrop {
    /**
     * The cache key, equals and hashCode all derive from this constant. Glide therefore treats
     * every instance as the same transformation, whatever its context, and shares cached results
     * between them.
     */
    private static final String ID = "com.daldania.ad.common.GlideBlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public Context context;

    public GlideBlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Crops to the target size first, so the blur runs on the smaller output bitmap rather
        // than the full source.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        return BlurBitmapUtil.blurBitmap(context, transform, 25f);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

}
