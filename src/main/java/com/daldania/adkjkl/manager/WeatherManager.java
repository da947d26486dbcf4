/*
 * Fetches weather data and its icon into a singleton that other code reads through getWeatherInfo
 * and getBitmap. init works only in the main process. When data is already held it only reloads
 * the icon. Otherwise it requests data while CommonUtils.canDoSomething allows, stores a
 * qualifying response and then loads the icon. Glide downloads the icon as a bitmap; a successful
 * load stores it and calls FrontNotifyManager.showWeather, and a failed load calls showMain
 * instead.
 */
package com.daldania.adkjkl.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daldania.adkjkl.common.http.ResponseHelper;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.model.WeatherInfo;
import com.daldania.adkjkl.network.CleanRequest;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.lock.utils.SystemHelper;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

public class WeatherManager {

    /**
     * Application context taken at construction and used for both the request and Glide, so the
     * singleton never holds an activity.
     */
    public Context context;
    /**
     * Latest downloaded icon; null until the first successful load.
     */
    public Bitmap bitmap;
    public static class WeatherManagerHolder {
        public static WeatherManager instance = new WeatherManager();
    }

    /**
     * Null until a fetch succeeds; init checks it to decide whether to skip the network request.
     */
    public WeatherInfo weatherInfo;

    public WeatherInfo getWeatherInfo() {
        return weatherInfo;
    }

    public WeatherManager() {
        context = BaseCommonUtil.getApp();
    }

    public static WeatherManager getInstance() {
        return WeatherManagerHolder.instance;
    }

    public void init() {
        if (SystemHelper.isMainProcess() == false) {
            return;
        }
        // When data is held, init reloads only the icon, so repeated init calls refresh the bitmap
        // but not the weather data.
        if (weatherInfo != null) {
            loadWeatherIcon();
            return;
        }
        if (!CommonUtils.canDoSomething()) {
            return;
        }
        loadWeatherData(context, new OnServerResponseListener<WeatherInfo>() {
            @Override
            public void success(int i, BaseResponse<WeatherInfo> response) {
                // A response that fails ResponseHelper's check, like an error, is dropped;
                // weatherInfo then stays null and the next init requests again.
                if (ResponseHelper.isQualifedData(response)) {
                    WeatherInfo info = response.getData();
                    WeatherManager.getInstance().setWeatherInfo(info);
                    triggerLoadIcon(WeatherManager.this);
                }
            }

            @Override
            public void error(int i, BaseResponse<WeatherInfo> baseResponse) {

            }
        });
    }

    public void loadWeatherData(Context context, OnServerResponseListener listener) {
        CleanRequest.getInstance().getWeatherData(this.context, null, listener);
    }

    public void setWeatherInfo(WeatherInfo info) {
        weatherInfo = info;
    }

    public static void triggerLoadIcon(WeatherManager manager){
        manager.loadWeatherIcon();
    }

    /**
     * Returns its argument, so the call can be used inline.
     */
    public static Bitmap storeBitmap(WeatherManager manager, Bitmap bitmap) {
        manager.bitmap = bitmap;
        return bitmap;
    }

    /**
     * Call only after weatherInfo is set; init does this only after storing data. Glide delivers
     * the bitmap asynchronously, so bitmap keeps its earlier value until onResourceReady runs. An
     * exception while starting the load is printed, and in that case neither notification method
     * is called.
     */
    private void loadWeatherIcon() {
        if (!CommonUtils.canDoSomething()) {
            return;
        }
        try {
            Glide.with(context).asBitmap().load(weatherInfo.icon).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    storeBitmap(WeatherManager.this, resource);
                    FrontNotifyManager.getInstance().showWeather();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    FrontNotifyManager.getInstance().showMain();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * May be null, or the previous icon, while a load is still pending.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
