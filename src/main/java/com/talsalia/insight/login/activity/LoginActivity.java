/*
 * Hosts the phone-and-code login screen, binding its layout to LoginViewModel and turning the view
 * model's live events into screen changes. Login success routes to the main screen, and a privacy
 * tap opens the policy page in WebViewActivity. The send-code button's label and enabled state
 * follow the view model's availability flag and countdown seconds.
 */
package com.talsalia.insight.login.activity;

import android.os.Bundle;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.insight.login.viewmodel.LoginViewModel;
import com.talsalia.insight.measure.activity.WebViewActivity;

import app.router.RouterHelper;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.LoginBindingBase;

import java.text.MessageFormat;

public class LoginActivity extends BaseActivity<LoginViewModel, LoginBindingBase> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_activity_login_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a true value routes; the view model sets it just before finishing itself after a
        // successful login.
        viewModel.main.observe(this, aBoolean -> {
            if (aBoolean) {
                RouterHelper.open(this, "com.talsalia.action.main");
            }
        });
        viewModel.privacyClickEvent.observe(this, aBoolean ->
                WebViewActivity.start(this, "http://www.policy-host.example/app/privacypolicy.html"));
        // Every availability change resets the label to the plain send-code text, so the end of a
        // countdown both restores the label and re-enables the button.
        viewModel.sendVerificationCode.observe(this, aBoolean -> {
            binding.sendCodeButton.setText(getString(StringResources.login_btn_verification_code));
            binding.sendCodeButton.setEnabled(aBoolean);
        });

        viewModel.currentSeconds.observe(this, integer -> {
            // A positive count such as 42 is put into the countdown format string; zero or less
            // shows the plain label again.
            if (integer > 0) {
                binding.sendCodeButton.setText(MessageFormat.format(
                        getString(StringResources.login_btn_verification_code_countdown_formatter),
                        integer));
            } else {
                binding.sendCodeButton.setText(getString(StringResources.login_btn_verification_code));
            }
        });

    }
}
