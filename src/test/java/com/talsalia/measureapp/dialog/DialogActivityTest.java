/*
 * Opens the session-expired prompt with no extras and presses its OK button. That single click has
 * to store "YES" under the isFirstEnter preference, start LoginActivity and finish the prompt. The
 * preference is read back through MyApplication.getInstance.
 */
package com.talsalia.measureapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.measureapp.activity.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The session-expired prompt (started by HttpManager on a 419): its button leads back to login. */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    @Test
    public void okLeadsBackToLogin() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).setup().get();
        activity.okButton.performClick();

        assertEquals("YES", MyApplication.getInstance().getPreference("isFirstEnter"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
