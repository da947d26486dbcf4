/*
 * Asks the server for the newest app version. A Retrofit call built fresh for each request posts
 * this build's version code and runs synchronously on an RxJava io thread. The reply is parsed
 * with Gson and delivered on the main thread to an HttpObserver, whose LiveData the caller gets at
 * once.
 */
package com.daldania.fastcleaner.common.http;

import androidx.lifecycle.LiveData;

import com.daldania.adkjkl.BuildConfig;
import com.daldania.adkjkl.common.constants.Constants;
import com.daldania.adkjkl.network.CleanRequest;
import com.daldania.fastcleaner.common.model.SysVersionInfo;
import com.daldania.network.model.BaseResponse;
import com.daldania.network.observer.HttpObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * System requests to the app's server: the upgrade check. The server is the one the
 * CleanRequest.KEY_SERVER_URL setting names, else Constants.URL.
 */
public class SysRequest {

    public interface SysApi {
        @FormUrlEncoded
        @POST("api/system/upgrade")
        Call<ResponseBody> postSystemUpgrade(@Field("version_code") int versionCode);
    }

    public static class SysRequestHolder {
        public static SysRequest instance = new SysRequest();
    }

    public static SysRequest getInstance() {
        return SysRequestHolder.instance;
    }

    /**
     * Asks for the newest version. The answer (or the error HttpObserver makes of a failure)
     * arrives in the returned LiveData on the main thread.
     */
    public LiveData<BaseResponse<SysVersionInfo>> postSystemUpgrade() {
        String url = System.getProperty(CleanRequest.KEY_SERVER_URL, Constants.URL);
        SysApi api = new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .build()
                .create(SysApi.class);
        Call<ResponseBody> call = api.postSystemUpgrade(BuildConfig.VERSION_CODE);
        HttpObserver<SysVersionInfo> observer = new HttpObserver<>();
        Observable.fromCallable(() -> {
            Response<ResponseBody> response = call.execute();
            if (!response.isSuccessful()) {
                // A status outside 2xx becomes an HttpException, which reaches the observer's
                // error path instead of being parsed.
                throw new HttpException(response);
            }
            // No converter factory is registered, so the raw body is read and parsed here, and
            // then closed by try-with-resources. The TypeToken keeps the generic SysVersionInfo
            // type that Gson would otherwise lose.
            try (ResponseBody body = response.body()) {
                BaseResponse<SysVersionInfo> result = new Gson().fromJson(body.string(),
                        new TypeToken<BaseResponse<SysVersionInfo>>() {}.getType());
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observer.get();
    }
}
