/*
 * LiveData for one-off events. setValue raises a pending flag, and each wrapped observer clears it
 * before delivering. As a result, only the first observer to see a value receives it, and the
 * stored value is not re-delivered when an observer re-subscribes or its owner restarts.
 */
package com.talsalia.common.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只通知一次的 LiveData：每次 setValue 后只有一个观察者收到，用于跳转、弹窗等一次性事件。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet checks and clears the flag in one step, so with two observers only
                // one gets the value. Two setValue calls before delivery still give a single
                // delivery of the latest value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * 无数据的事件
     */
    @MainThread
    public void call() {
        // Sets null, so observers fire with no data.
        setValue(null);
    }
}
