/*
 * Application base that publishes itself as a static instance, installs the global image loader
 * and HTTP engine, then runs two init hooks for subclasses. One hook runs on the main thread
 * during onCreate, the other on a new background thread. A main-looper Handler lets any thread
 * post work to the UI thread.
 */
package com.talsalia.common.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talsalia.common.retrofit.RetrofitHttpEngine;

import app.http.HttpService;
import app.image.GlideImageLoader;
import app.image.GlobalImageLoader;

/**
 * 应用基类：全局实例、主线程调度，安装图片加载器和网络引擎。
 */
public class BaseApplication extends Application {

    private static BaseApplication app;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BaseApplication getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so getApp and getContext work for the code started below;
        // both return null before onCreate.
        app = this;
        GlobalImageLoader.setLoader(new GlideImageLoader(this));
        // Installed before the hooks so subclass init can already load images and make requests.
        HttpService.setEngine(new RetrofitHttpEngine());
        syncInitByProcess();
        // Starts after the main-thread hook returns, so background init can rely on what that hook
        // set up, but onCreate does not wait for it.
        new Thread(this::asyncInitByProcess).start();
    }

    /**
     * 主线程初始化
     */
    public void syncInitByProcess() {
    }

    /**
     * 后台线程初始化
     */
    public void asyncInitByProcess() {
    }

    public void runOnUi(Runnable runnable) {
        // Runs on the main thread even when called from it, after the current message finishes.
        handler.post(runnable);
    }

    public void runOnUiDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
