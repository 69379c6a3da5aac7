/*
 * Drives the password-change screen through Robolectric. The signed-in account's phone is shown,
 * and tapping the code button disables it while ServerStandIn records a code for that phone.
 * Filling the form with that code and a matching password ends in a success toast and a finishing
 * activity. A second test fills the form step by step to see each validation message in turn, then
 * submits a wrong code, which is refused with the screen left open. Both tests share the static
 * fill helper, which always ends with a click on the submit button.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.measureapp.activity.MyJobs.toast;
import static com.talsalia.measureapp.activity.MyJobs.waitFor;
import static com.talsalia.measureapp.activity.MyJobs.waitForToast;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.view.ModifyPwdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerStandIn;

/** Job: change my password with a code sent to the cached phone (SendLoginCode, EditUserPassword). */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // Clearing the cache singleton makes the next getInstance read the user that signIn
        // stores, not one left over from an earlier test.
        UserCacheManager.instance = null;
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    static void fill(ModifyPwdView v, String code, String password, String again) {
        v.modify_codeEd.setText(code);
        v.modify_pwdEd.setText(password);
        v.modify_insure_pwdEd.setText(again);
        v.mofiyBtn.performClick();
    }

    @Test
    public void changeMyPasswordWithTheSentCode() throws InterruptedException {
        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        assertEquals(StandIn.ZHANG_SAN, a.presenter.getPhone());
        a.presenter.modifyCodeTv.performClick();
        // Runs the main looper's pending tasks so the click's effect is in place before the
        // button's enabled state is asserted.
        shadowOf(getMainLooper()).idle();
        assertFalse(a.presenter.modifyCodeTv.isEnabled());
        // The code arrives asynchronously, so waitFor polls, for about five seconds at most, until
        // ServerStandIn holds one for this phone.
        waitFor(() -> ServerStandIn.lastCode(StandIn.ZHANG_SAN) != null);

        fill(a.presenter, ServerStandIn.lastCode(StandIn.ZHANG_SAN), "abc123", "abc123");
        waitForToast("修改成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void checksInOrderAndAWrongCodeIsRefused() throws InterruptedException {
        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // Each call adds one more field, so each message appears only once the checks before it
        // pass: code, then password, then confirmation, then the match of the two passwords.
        fill(a.presenter, "", "", "");
        assertEquals("验证码不能为空", toast());
        fill(a.presenter, "1234", "", "");
        assertEquals("密码不能为空", toast());
        fill(a.presenter, "1234", "abc123", "");
        assertEquals("确认密码不能为空", toast());
        fill(a.presenter, "1234", "abc123", "abc124");
        assertEquals("两次密码不一致", toast());

        // With every field valid the request reaches the server, whose reply is the wrong-code
        // toast, and the activity does not finish.
        fill(a.presenter, "0000", "abc123", "abc123");
        waitForToast("验证码错误");
        assertFalse(a.isFinishing());
    }
}
