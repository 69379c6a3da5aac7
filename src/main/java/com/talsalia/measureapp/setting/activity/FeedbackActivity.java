/*
 * Feedback screen that only supplies its layout and the binding variable id; the base activity
 * inflates that layout and binds FeedbackVM to it.
 */
package com.talsalia.measureapp.setting.activity;

import android.os.Bundle;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.setting.viewmodel.FeedbackVM;

import app.databinding3.FeedbackBinding;

/**
 * 意见反馈（设置页进入）
 */
public class FeedbackActivity extends BaseActivity<FeedbackVM, FeedbackBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.setting_activity_feedback_layout;
    }

    @Override
    public int initVariableId() {
        // FeedbackBinding 的 vm 变量 id
        return 19;
    }
}
