/*
 * Shared form state for the edit view models: the remark, price and received amount as text,
 * filled from a book in initParam and read back when saving.
 */
package com.talsalia.insight.accountbook.viewmodel;

import android.app.Application;

import com.talsalia.common.base.BaseModel;
import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;

/**
 * 0、填写流水基类
 */
public class BaseAccountBookVM<T extends BaseModel<?>> extends BaseViewModel<T> {
    public BaseAccountBookVM(Application application, T model) {
        super(application, model);
    }

    public SingleLiveEvent<String> remarkEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> priceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> realAmountEvent = new SingleLiveEvent<>();
}
