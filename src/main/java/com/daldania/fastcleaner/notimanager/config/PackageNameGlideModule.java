package com.daldania.fastcleaner.notimanager.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Lets Glide load a PackageName: the installed app's icon as a Bitmap. Registered through the
 * manifest (meta-data named after this class with the value "GlideModule").
 */
@SuppressWarnings("deprecation")
public class PackageNameGlideModule implements com.bumptech.glide.module.GlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.append(PackageName.class, PackageName.class, UnitModelLoader.Factory.<PackageName>getInstance());
        registry.append(PackageName.class, Bitmap.class, new IconDecoder(context.getApplicationContext(), glide.getBitmapPool()));
    }

    /**
     * Draws the app's icon into a bitmap of the icon's size (or the requested size when the icon
     * has none); an app that is not installed fails the load.
     */
    public static class IconDecoder implements ResourceDecoder<PackageName, Bitmap> {
        private final Context context;
        private final BitmapPool bitmapPool;

        public IconDecoder(Context context, BitmapPool bitmapPool) {
            this.context = context;
            this.bitmapPool = bitmapPool;
        }

        @Override
        public boolean handles(@NonNull PackageName source, @NonNull Options options) {
            return true;
        }

        @Nullable
        @Override
        public Resource<Bitmap> decode(@NonNull PackageName source, int width, int height, @NonNull Options options) {
            Drawable icon;
            try {
                icon = context.getPackageManager().getApplicationIcon(source.packageName);
            } catch (Exception e) {
                return null;
            }
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : Math.max(width, 1);
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : Math.max(height, 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, w, h);
            icon.draw(canvas);
            return BitmapResource.obtain(bitmap, bitmapPool);
        }
    }
}
