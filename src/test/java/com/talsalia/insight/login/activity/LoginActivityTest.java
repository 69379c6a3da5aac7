/*
 * Exercises LoginActivity's phone and SMS-code login against the server behind HttpService.
 * Helpers space clicks past the 500 ms click throttle and poll the main looper for asynchronous
 * replies. Others read the custom toast's text and request codes outside the screen, so the server
 * already holds one. The tests cover the path to the main screen with the user cached and the
 * privacy choice stored, each refusal for sending a code and for logging in, and the privacy link.
 * setUp clears both the data and the cached user, so no test starts logged in.
 */
package com.talsalia.insight.login.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.login.entity.request.VerificationCodeReq;
import com.talsalia.insight.measure.activity.WebViewActivity;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.Firist_Activity;

import app.http.HttpService;
import app.login.LoginApi;
import app.util.SpUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ServerStandIn;

/** Job: log in with phone + SMS code (LoginActivity → LoginViewModel → LoginApi → the server stand-in). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // Clearing the singleton field keeps a user cached by an earlier test from carrying into
        // this one.
        UserCacheManager.instance = null;
    }

    static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The bound clicks let one through every 500 ms. */
    static void click(View view) throws InterruptedException {
        // Sleeping 550 ms, 50 ms past the 500 ms window, keeps two helper clicks in a row on the
        // same view from being dropped.
        Thread.sleep(550);
        view.performClick();
        // Idles the main looper so the work the click posts has run before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds, idling the looper each round
        // so posted HTTP replies are delivered. The final assert fails the test if the condition
        // still does not hold.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String toast() {
        // When no toast has been shown yet this returns null instead of throwing, so waitForToast
        // can keep polling.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        // The toast uses a custom view, so its text is read from toast_text inside that view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(toast()));
    }

    static void sendCodeOutside(String phone) {
        VerificationCodeReq req = new VerificationCodeReq();
        req.phone = phone;
        req.tpL = "46";
        // blockingFirst makes the code exist on the server before the caller goes on, so lastCode
        // can read it at once.
        HttpService.getInstance().createService(LoginApi.class).sendLoginCode(req).blockingFirst();
    }

    @Test
    public void logsInWithTheCodeTheServerSent() throws Exception {
        LoginActivity login = open();
        login.binding.phoneInput.setText(StandIn.ZHANG_SAN);
        click(login.binding.sendCodeButton);
        waitForToast("验证码已发送");
        assertEquals("60秒后重新获取", login.binding.sendCodeButton.getText().toString());
        assertFalse(login.binding.sendCodeButton.isEnabled());
        // Advancing the looper clock by one second ticks the countdown once, from 60 to 59.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", login.binding.sendCodeButton.getText().toString());

        // lastCode gives the code the server issued for this phone, the one the send click just
        // requested.
        login.binding.codeInput.setText(ServerStandIn.lastCode(StandIn.ZHANG_SAN));
        click(login.binding.privacyCheck);
        click(login.binding.loginButton);
        waitFor(login::isFinishing);

        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals("com.talsalia.action.main", main.getAction());
        assertEquals(Firist_Activity.class.getName(), main.getComponent().getClassName());
        assertEquals("U1", UserCacheManager.getInstance().getUser().getUserId());
        assertTrue(SpUtils.getBoolean("privacyAgreement", false));
    }

    @Test
    public void sendCodeRefusesAnEmptyAnInvalidAndARefusedPhone() throws Exception {
        LoginActivity login = open();
        // With no phone typed, the same toast appears as for a malformed number.
        click(login.binding.sendCodeButton);
        assertEquals("请输入正确的手机号", toast());
        // This eleven-digit number gets a different toast from the empty field, so the two checks
        // can be told apart.
        login.binding.phoneInput.setText("12345678901");
        click(login.binding.sendCodeButton);
        assertEquals("手机号无效", toast());

        // a code sent a moment ago and not used yet: the server refuses another one
        sendCodeOutside(StandIn.LI_SI);
        login.binding.phoneInput.setText(StandIn.LI_SI);
        click(login.binding.sendCodeButton);
        waitForToast("获取验证码失败，请稍后再试");
        // After the refusal the button is enabled again with its first label, so no countdown was
        // left running.
        assertTrue(login.binding.sendCodeButton.isEnabled());
        assertEquals("获取验证码", login.binding.sendCodeButton.getText().toString());
    }

    @Test
    public void loginNeedsThePrivacyBoxAValidPhoneAndACodeAndRefusesAWrongCodeALockedUserAndAnotherRole() throws Exception {
        LoginActivity login = open();
        login.binding.phoneInput.setText("12345678901");
        // The privacy check comes first: even with a phone typed, login is refused until the box
        // is ticked.
        click(login.binding.loginButton);
        assertEquals("请先阅读并同意隐私政策", toast());
        click(login.binding.privacyCheck);
        click(login.binding.loginButton);
        assertEquals("请输入正确的手机号", toast());
        login.binding.phoneInput.setText(StandIn.ZHANG_SAN);
        click(login.binding.loginButton);
        assertEquals("请输入验证码", toast());

        sendCodeOutside(StandIn.ZHANG_SAN);
        String code = ServerStandIn.lastCode(StandIn.ZHANG_SAN);
        // Types a code certain to differ from the issued one: "000001" if the issued code is
        // "000000", otherwise "000000".
        login.binding.codeInput.setText(code.equals("000000") ? "000001" : "000000");
        click(login.binding.loginButton);
        waitForToast("请输入正确验证码");

        // Each pair is a phone and the toast expected for it. Each phone gets a real code first,
        // so the refusal can come only from the account itself.
        String[][] refused = {{"13800000003", "当前用户已锁定，无法登录"}, {"13800000004", "非手机账号，无法登录"}};
        for (String[] user : refused) {
            sendCodeOutside(user[0]);
            login.binding.phoneInput.setText(user[0]);
            login.binding.codeInput.setText(ServerStandIn.lastCode(user[0]));
            click(login.binding.loginButton);
            waitForToast(user[1]);
        }
        // After every refusal, nothing was started and no user was cached.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(UserCacheManager.getInstance().getUser());
    }

    @Test
    public void privacyLinkOpensThePolicyPage() throws Exception {
        LoginActivity login = open();
        click(login.binding.privacyText);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.policy-host.example/app/privacypolicy.html", page.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The web view loads exactly the url passed in the intent's "url" extra.
        assertEquals(page.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());
    }
}
