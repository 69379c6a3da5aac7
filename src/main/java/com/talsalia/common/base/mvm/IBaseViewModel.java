/*
 * Contract for view models driven by a page. Methods with lifecycle annotations receive events
 * once the page adds the model as a lifecycle observer. The others, namely restart, parameters,
 * data and bus registration, are called by the page directly.
 */
package com.talsalia.common.base.mvm;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * ViewModel 约定：作为 LifecycleObserver 接收页面的生命周期事件。
 */
public interface IBaseViewModel extends LifecycleObserver {

    /**
     * Fires for every event, in addition to the specific method for that event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    /**
     * No lifecycle event exists for restart, so the page calls this from its own onRestart.
     */
    void onRestart();

    void initParam(Intent intent);

    /**
     * Same role as initParam, but takes a Bundle of arguments instead of an intent.
     */
    void initParamFromArguments(Bundle arguments);

    void initData();

    /**
     * 注册事件总线
     */
    void registerBus();

    /**
     * 移除事件总线
     */
    void removeBus();
}
