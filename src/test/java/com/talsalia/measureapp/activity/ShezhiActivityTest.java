/*
 * Exercises the settings screen. Three entries each start their own screen, and the privacy entry
 * opens a web view with the policy address as its url extra. Logging out asks for confirmation:
 * cancelling leaves everything open, while confirming starts login, finishes both the settings
 * screen and the main screen built earlier, and sets isFirstEnter to YES. A later start through
 * the splash, with privacyAgreement set, finds no cached user and goes to login.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.measureapp.activity.MyJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.insight.measure.activity.WebViewActivity;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.launcher.activity.SplashActivity;
import com.talsalia.measureapp.setting.activity.FeedbackActivity;

import app.util.SpUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs of the settings screen: its entries, the privacy policy, and logging out (LoginOut). */
@RunWith(RobolectricTestRunner.class)
public class ShezhiActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        UserCacheManager.instance = null;
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void entriesOpenTheirScreensAndThePrivacyPolicy() {
        ShezhiActivity a = Robolectric.buildActivity(ShezhiActivity.class).setup().get();
        // next removes the intent it returns, so each click is checked right after it and before
        // the next one starts another screen.
        a.rr_xgmm.performClick();
        assertEquals(ModifyPwdActivity.class.getName(), next(a));
        a.rr_xgsjh.performClick();
        assertEquals(ChangePhoneActivity.class.getName(), next(a));
        a.rr_feedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), next(a));
        a.rr_privacy.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.app-server.example/app/privacypolicy.html", web.getStringExtra("url"));
        // Building the web view from that intent checks that it can start with the url extra.
        Robolectric.buildActivity(WebViewActivity.class, web).setup();
    }

    @Test
    public void logOutLeadsToLoginAndTheNextStartAsksForLoginAgain() {
        // The main screen is created first so the test can see that logging out finishes it too.
        Activity main = Robolectric.buildActivity(Firist_Activity.class).setup().get();
        ShezhiActivity a = Robolectric.buildActivity(ShezhiActivity.class).setup().get();
        a.tuichui_Tv.performClick();
        // The negative button only closes the dialog; the screen keeps running.
        a.dialogBuilder.negativeButton.performClick();
        assertFalse(a.isFinishing());

        a.tuichui_Tv.performClick();
        a.dialogBuilder.positiveButton.performClick();
        assertEquals(LoginActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals("YES", MyApplication.getInstance().getPreference("isFirstEnter"));

        UserCacheManager.instance = null; // the next start reads the cache again
        SpUtils.putBoolean("privacyAgreement", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by 1100 ms, running any tasks the splash posted within
        // that time before next is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Logging out removed the stored user, so a fresh cache instance returns null.
        assertNull(UserCacheManager.getInstance().getUser());
        assertEquals(LoginActivity.class.getName(), next(splash));
    }
}
