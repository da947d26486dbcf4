/*
 * Glide bitmap transformation that draws the source through a clamped BitmapShader as a rounded
 * rectangle of the set radius, then repaints chosen corners square. The radius and the four corner
 * flags make one key that equals, hashCode and the disk cache key all use, so Glide reuses a
 * cached result only for the same settings.
 */
package com.daldania.basecommon.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of the image by a radius in px. Corners named in
 * setExceptCorner stay square.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.daldania.basecommon.utils.glide.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The source's own size is used; outWidth and outHeight do not change the output.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // ARGB_8888 with alpha turned on keeps the area cut away at the corners transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners are painted back over the rounded ones.
        if (exceptLeftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Each square patch is radius by radius at its corner. With width 100 and radius 10, the
        // right-top patch covers x 90 to 100 and y 0 to 10, sampling the same shader so it shows
        // the source pixels.
        if (exceptRightTop) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (exceptLeftBottom) canvas.drawRect(0, height - radius, radius, height, paint);
        if (exceptRightBottom) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    private String key() {
        // The float and the booleans are joined as text: radius 10 with only left-top kept square
        // gives ID followed by 10.0truefalsefalsefalse.
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
