/*
 * Receives the result of an RxJava request stream and hands it on through a LiveData, a response
 * listener, or both. The three- and four-argument constructors register the observer with
 * HttpResponseManager under its request id. A terminal onError or onComplete disposes the observer
 * and removes that registration. Non-null emissions go to the listener's success callback. A null
 * emission, and every error, becomes a BaseResponse with a code and message, which goes to the
 * error callback. Only the no-argument constructor creates the LiveData; the others leave it null.
 */
package com.daldania.network.observer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.manager.HttpResponseManager;
import com.daldania.network.model.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * 接收网络请求结果的回调，支持LiveData或OnServerResponseListener两种模式处理
 */
public class HttpObserver<T> extends DisposableObserver<BaseResponse<T>> {

    /**
     * Null unless the no-argument constructor ran, which is why every setValue below is guarded;
     * setValue must be called on the main thread.
     */
    public MutableLiveData<BaseResponse<T>> liveData;
    public int requestId;
    public Context context;
    public OnServerResponseListener listener;
    public Object tag;

    public HttpObserver() {
        liveData = new MutableLiveData<>();
    }

    public HttpObserver(Context context, int apiKey, OnServerResponseListener listener) {
        this(context, apiKey, null, listener);
    }

    /**
     * The same context and apiKey pair is used to unregister on termination, so apiKey also serves
     * as requestId.
     */
    public HttpObserver(Context context, int apiKey, Object tag, OnServerResponseListener listener) {
        this.context = context;
        this.requestId = apiKey;
        this.tag = tag;
        this.listener = listener;
        HttpResponseManager.getInstance().addRequest(context, apiKey, this);
    }

    /**
     * LiveData模式使用，尽可能使用 OnServerResponseListener 模式
     */
    public MutableLiveData<BaseResponse<T>> get() {
        return liveData;
    }

    @Override
    public void onNext(BaseResponse<T> t) {
        // A null emission is reported through the error path with code -1, never as a success.
        if (t == null) {
            BaseResponse<T> baseResponse = new BaseResponse<>();
            baseResponse.setMessage("t == null");
            baseResponse.setCode(-1);
            if (liveData != null) liveData.setValue(baseResponse);
            if (listener != null) {
                baseResponse.setTag(tag);
                listener.error(requestId, baseResponse);
            }
        } else {
            if (liveData != null) liveData.setValue(t);
            if (listener != null) {
                t.setTag(tag);
                listener.success(requestId, t);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("网络", "--------onError-----" + e.getMessage());
        BaseResponse<T> result = new BaseResponse<>();
        try {
            // HTTP status errors keep the status code as the result code; only the message is
            // derived from the error body.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                int code = httpException.code();
                result.setCode(code);
                ResponseBody body = httpException.response().errorBody();
                if (body != null) {
                    BaseResponse<T> response = null;
                    String errorMsg = null;
                    try {
                        // 手动解析错误数据
                        errorMsg = body.string();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            response = new Gson().fromJson(errorMsg, BaseResponse.class);
                            if (response != null) {
                                result.setMessage(response.getMessage());
                            } else {
                                result.setMessage(code + "---" + errorMsg);
                            }
                        } else {
                            // Reached only when the body text is empty, so the message is just the
                            // prefix.
                            result.setMessage("errorBody:" + errorMsg);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        result.setMessage("网络不给力,请重试");
                    }
                }
            } else if (e instanceof SocketTimeoutException) {
                result.setCode(-3);
                result.setMessage("网络连接超时");
            } else if (e instanceof ConnectException) {
                result.setCode(-4);
                result.setMessage("网络连接异常");
            } else {
                result.setCode(-2);
                result.setMessage("网络不给力,请重试");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            result.setCode(-2);
            result.setMessage("网络不给力,请重试");
        } finally {
            e.printStackTrace();
        }
        // The result is delivered before disposal and unregistration, so the listener runs while
        // the request is still registered.
        if (liveData != null) liveData.setValue(result);
        if (listener != null) {
            result.setTag(tag);
            listener.error(requestId, result);
        }
        if (!isDisposed()) dispose();
        HttpResponseManager.getInstance().remveRequest(context, requestId);
    }

    @Override
    public void onComplete() {
        // A normal completion only cleans up, because onNext has already delivered the value.
        if (!isDisposed()) dispose();
        HttpResponseManager.getInstance().remveRequest(context, requestId);
    }
}
