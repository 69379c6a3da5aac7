package com.talsalia.measureapp.setting.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.talsalia.common.base.BaseModel;
import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;

import app.ui.callback.FilteredCallback;
import app.util.ToastUtil;

/**
 * 意见反馈：内容由布局双向绑定，提交时不能为空。
 */
public class FeedbackVM extends BaseViewModel<BaseModel> {
    public SingleLiveEvent<String> contentEvent = new SingleLiveEvent<>();

    public FilteredCallback<View> onCommitClick = new FilteredCallback<>(view -> {
        if (TextUtils.isEmpty(contentEvent.getValue())) {
            ToastUtil.show("请输入反馈内容");
            return;
        }
        ToastUtil.show("感谢您的反馈");
        finish();
    });

    public FeedbackVM(@NonNull Application application) {
        super(application);
    }
}
