/*
 * Covers changing the signed-in user's phone, with a code sent to the old number. The success path
 * checks the toast, that the screen finishes, the cached user and the broadcast phone. A second
 * test checks when the code button is enabled, the order of the form's checks and the server
 * refusing a number that is already taken. Seed state and sign-in come from StandIn, and the
 * waiting and toast helpers come from MyJobs.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.measureapp.activity.MyJobs.listen;
import static com.talsalia.measureapp.activity.MyJobs.toast;
import static com.talsalia.measureapp.activity.MyJobs.waitFor;
import static com.talsalia.measureapp.activity.MyJobs.waitForToast;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.StandIn;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ServerStandIn;

/** Job: change my phone with a code sent to the old phone (SendLoginCode, EditUserPhone). */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    /**
     * An 11-digit number that changeMyPhone expects the server to accept, so it must not belong to
     * any seed user.
     */
    static final String NEW_PHONE = "13900000009";

    @Before
    public void setUp() {
        StandIn.reset();
        // The cache singleton is cleared between reset and signIn, so no user cached by an earlier
        // test carries over before the first seed user is cached again.
        UserCacheManager.instance = null;
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void changeMyPhone() throws InterruptedException {
        ActivityController<ChangePhoneActivity> controller = Robolectric.buildActivity(ChangePhoneActivity.class).setup();
        ChangePhoneActivity a = controller.get();
        // The old-phone field is filled from the cached user, not typed.
        assertEquals(StandIn.ZHANG_SAN, a.presenter.oldphoneEd.getText().toString());
        // The listener is registered before the change so that the "updatephone" intent sent on
        // success is caught.
        List<Intent> phones = listen(a, "updatephone");

        a.presenter.newphoneEd.setText(NEW_PHONE);
        a.presenter.verfycodeTv.performClick();
        waitFor(() -> ServerStandIn.lastCode(StandIn.ZHANG_SAN) != null);
        a.presenter.verfycodeEditText.setText(ServerStandIn.lastCode(StandIn.ZHANG_SAN));
        a.presenter.changeTv.performClick();
        waitForToast("修改成功");
        assertTrue(a.isFinishing());
        assertEquals(NEW_PHONE, UserCacheManager.getInstance().getUser().getPhone());

        // The captured intent is read only after the screen is torn down and the looper has idled.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        assertEquals(NEW_PHONE, phones.get(0).getStringExtra("phone"));
    }

    @Test
    public void codeButtonFollowsTheNumberAndChecksRunInOrder() throws InterruptedException {
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // The code button stays disabled until the new number is complete: it is off when empty
        // and for "139", and on for 11 digits.
        assertFalse(a.presenter.verfycodeTv.isEnabled());
        a.presenter.newphoneEd.setText("139");
        assertFalse(a.presenter.verfycodeTv.isEnabled());
        a.presenter.newphoneEd.setText(NEW_PHONE);
        assertTrue(a.presenter.verfycodeTv.isEnabled());

        // The checks fire in a fixed order: empty number, then format, then empty code. Each step
        // fixes only the previous failure.
        a.presenter.newphoneEd.setText("");
        a.presenter.changeTv.performClick();
        assertEquals("新手机号不能为空", toast());
        a.presenter.newphoneEd.setText("139");
        a.presenter.changeTv.performClick();
        assertEquals("请填写正确的手机号", toast());
        a.presenter.newphoneEd.setText(StandIn.LI_SI);
        a.presenter.changeTv.performClick();
        assertEquals("验证码不能为空", toast());

        // a phone that another user has is refused, and the cache keeps the old one
        a.presenter.verfycodeEditText.setText("1234");
        a.presenter.changeTv.performClick();
        waitForToast("该手机号已被使用");
        assertFalse(a.isFinishing());
        assertEquals(StandIn.ZHANG_SAN, UserCacheManager.getInstance().getUser().getPhone());
    }
}
