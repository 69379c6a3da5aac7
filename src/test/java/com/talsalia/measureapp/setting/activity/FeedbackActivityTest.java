/*
 * Robolectric test of the settings feedback screen with a signed-in user: committing empty content
 * gives a refusal toast and leaves the screen open, and committing text gives a thanks toast and
 * finishes it.
 */
package com.talsalia.measureapp.setting.activity;

import static com.talsalia.measureapp.activity.MyJobs.toast;
import static com.talsalia.measureapp.activity.MyJobs.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: send feedback from the settings screen (FeedbackActivity, FeedbackVM, AreaCalc/SaveFeedback). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * StandIn.reset() and nulling UserCacheManager.instance clear what earlier tests left, so the
     * sign-in below is the only cached user.
     */
    @Before
    public void setUp() {
        StandIn.reset();
        UserCacheManager.instance = null;
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void sendFeedbackAndEmptyContentIsRefused() throws InterruptedException {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        a.binding.tvCommit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", toast());
        assertFalse(a.isFinishing());

        // Waits 550 ms of real time before the second commit click.
        Thread.sleep(550);
        a.binding.etContent.setText("轨迹页面加载慢");
        a.binding.tvCommit.performClick();
        // The thanks toast is awaited rather than read at once, unlike the refusal above.
        waitForToast("感谢您的反馈");
        assertTrue(a.isFinishing());
    }
}
