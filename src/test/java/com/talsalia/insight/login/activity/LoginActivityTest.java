package com.talsalia.insight.login.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.measure.R;

import app.drawable.StringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The login screen's binding takes its view model: a click on the bound send-code button runs the view model's handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginActivityTest {

    @Test
    public void sendCodeClickReachesTheViewModel() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.binding.sendCodeButton.performClick();
        shadowOf(getMainLooper()).idle();

        assertNotNull("the click did not reach the view model", ShadowToast.getLatestToast());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(activity.getString(StringResources.login_tips_mobile_formatter_error), toast.getText().toString());
    }
}
