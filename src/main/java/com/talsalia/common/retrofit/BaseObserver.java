/*
 * Rx observer for HTTP calls that reduces each outcome to onSuccess or a single onFailed(code,
 * message) call. Subclasses must implement onSuccess and may override onFailed; the default
 * onFailed shows a toast.
 */
package com.talsalia.common.retrofit;

import com.google.gson.JsonParseException;

import java.io.IOException;

import com.talsalia.common.base.BaseApplication;

import app.base.callback.HttpManager;
import app.util.ToastUtil;

import io.reactivex.rxjava3.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * onNext → onSuccess；onError 换成 (错误码, 信息) → onFailed：
 * 接口返回的 StatusCode、HTTP 状态码，网络错误 -5，数据解析错误 -2，其它 -1；默认 onFailed 提示 msg。
 * 419（会话过期）时和 HttpManager 一样打开 DialogActivity。
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public static final int ERROR_NETWORK = -5;
    public static final int ERROR_PARSE = -2;
    public static final int ERROR_UNKNOWN = -1;

    public abstract void onSuccess(T data);

    public void onFailed(int errorCode, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Each branch tests one known exception type; anything else becomes ERROR_UNKNOWN, and its
        // message may be null.
        if (e instanceof RetrofitHttpEngine.ApiException) {
            onFailed(((RetrofitHttpEngine.ApiException) e).code, e.getMessage());
        } else if (e instanceof HttpException) {
            if (((HttpException) e).code() == HttpManager.SESSION_EXPIRED) {
                // The session-expired screen opens in addition to onFailed, so the subclass still
                // receives the HTTP code.
                HttpManager.getInstance().showSessionExpired(BaseApplication.getApp());
            }
            // message() is the HTTP reason phrase, not the response body.
            onFailed(((HttpException) e).code(), ((HttpException) e).message());
        } else if (e instanceof JsonParseException) {
            onFailed(ERROR_PARSE, e.getMessage());
        } else if (e instanceof IOException) {
            onFailed(ERROR_NETWORK, e.getMessage());
        } else {
            onFailed(ERROR_UNKNOWN, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
