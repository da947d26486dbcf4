package com.daldania.adkjkl.network;

import android.content.Context;

import com.daldania.adkjkl.common.constants.Constants;
import com.daldania.adkjkl.common.model.StartInfo;
import com.daldania.adkjkl.model.WeatherInfo;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.daldania.network.observer.HttpObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * The app's requests to its server. Answers are BaseResponse JSON; they are fetched on the io
 * scheduler and handed to an HttpObserver on the main thread.
 */
public class CleanRequest {

    /**
     * Setting that points the requests at a server; without it they go to Constants.URL.
     */
    public static final String KEY_SERVER_URL = "app.server.url";

    public static final int API_WEATHER = 1001;
    public static final int API_START_INFO = 1002;

    public interface CleanApi {
        @GET("api/weather")
        Call<ResponseBody> getWeatherData();

        @GET("api/start/info")
        Call<ResponseBody> getStartInfo();
    }

    public static class CleanRequestHolder {
        public static CleanRequest instance = new CleanRequest();
    }

    public static CleanRequest getInstance() {
        return CleanRequestHolder.instance;
    }

    /**
     * The base URL is read for every request, so a setting made after the start still applies.
     */
    public CleanApi getApi() {
        String url = System.getProperty(KEY_SERVER_URL, Constants.URL);
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .build()
                .create(CleanApi.class);
    }

    public void getWeatherData(Context context, Object tag, OnServerResponseListener listener) {
        request(getApi().getWeatherData(), WeatherInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<WeatherInfo>(context, API_WEATHER, tag, listener));
    }

    public void getStartInfo(Context context, Object tag, OnServerResponseListener listener) {
        request(getApi().getStartInfo(), StartInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<StartInfo>(context, API_START_INFO, tag, listener));
    }

    /**
     * Runs the call. A status outside 2xx becomes an HttpException; a body is parsed as
     * BaseResponse of dataClass.
     */
    private <T> Observable<BaseResponse<T>> request(Call<ResponseBody> call, Class<T> dataClass) {
        return Observable.fromCallable(() -> {
            Response<ResponseBody> response = call.execute();
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            try (ResponseBody body = response.body()) {
                Type type = TypeToken.getParameterized(BaseResponse.class, dataClass).getType();
                return new Gson().fromJson(body.string(), type);
            }
        });
    }
}
