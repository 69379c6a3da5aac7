/*
 * The commit callback reads contentEvent, posts its value through the Retrofit interface that the
 * constructor wraps in BaseModel, and on a response thanks the user and closes the screen.
 */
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

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Collections;
import java.util.Map;

/**
 * 意见反馈：内容由布局双向绑定，提交时不能为空，提交到服务端后关闭。
 */
public class FeedbackVM extends BaseViewModel<BaseModel<FeedbackVM.FeedbackApi>> {
    public SingleLiveEvent<String> contentEvent = new SingleLiveEvent<>();

    public FilteredCallback<View> onCommitClick = new FilteredCallback<>(view -> {
        // Null and empty text both stop here with a prompt; whitespace-only text passes, since
        // TextUtils.isEmpty does not trim.
        if (TextUtils.isEmpty(contentEvent.getValue())) {
            ToastUtil.show("请输入反馈内容");
            return;
        }
        // The body is an immutable single-entry map such as {"Content": "app crashes"}; the
        // clicked view is passed to addSubscribe with the request.
        addSubscribe(view, model.api.saveFeedback(Collections.singletonMap("Content", contentEvent.getValue())), o -> {
            ToastUtil.show("感谢您的反馈");
            finish();
        });
    });

    /** 意见反馈接口 */
    public interface FeedbackApi {
        @POST("AreaCalc/SaveFeedback")
        Observable<Object> saveFeedback(@Body Map<String, String> request);
    }

    public FeedbackVM(@NonNull Application application) {
        // BaseModel is built from the interface class, and its api field is what the commit
        // callback calls.
        super(application, new BaseModel<>(FeedbackApi.class));
    }
}
