package com.talsalia.measureapp.activity;

import static com.talsalia.measure.StandIn.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;

import app.util2.LoadingDialog;
import app.util2.ToastHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerStandIn;

/** Jobs 41–44: the old password/SMS login, register, forgot password and the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivity_OldTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // The kept toast is cleared so that toast() sees only this test's toasts.
        ToastHelper.t = null;
    }


    /**
     * Returns null when no toast has been kept since setUp.
     */
    static String toast() {
        return ToastHelper.t == null ? null : ((TextView) ToastHelper.t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * Server errors appear as the message of the shared loading dialog; this returns null when
     * there is none.
     */
    static String dialog() {
        return LoadingDialog.instance == null ? null : ((TextView) LoadingDialog.instance.findViewById(R.id.message)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Finds the first view in pre-order that is of the type and shows exactly the given text. The
     * type must be a TextView kind, because the text is read through a cast.
     */
    static <V extends android.view.View> V find(android.view.View v, Class<V> type, String text) {
        if (type.isInstance(v) && text.equals(((TextView) v).getText().toString())) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean started(Activity a, Class<?> target) {
        // peek leaves the intent in place, so waitFor can poll this repeatedly without consuming
        // it.
        Intent next = shadowOf(a).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(target.getName());
    }

    @Test
    public void logsInWithPasswordAfterItsChecks() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // it opens on the password form, the mode its code starts in
        assertEquals(View.VISIBLE, a.findViewById(R.id.mima_login_ll).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.password_login_Tv).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.yzm_login_ll).getVisibility());
        // The checks run in order: empty phone, malformed phone ("123"), empty password, then a
        // wrong password rejected by the server.
        click(a, R.id.password_login_Tv);
        assertEquals(a.getString(R.string.phonenuminfotext), toast());
        type(a, R.id.phonevalueEd, "123");
        click(a, R.id.password_login_Tv);
        assertEquals(a.getString(R.string.infotext), toast());
        type(a, R.id.phonevalueEd, StandIn.ZHANG_SAN);
        click(a, R.id.password_login_Tv);
        assertEquals("密码不能为空", toast());
        type(a, R.id.newphonedEd, "wrong");
        click(a, R.id.password_login_Tv);
        waitFor(() -> "用户名或密码错误".equals(dialog()));
        // The error dialog is dismissed before the next attempt so that its message cannot be read
        // again.
        LoadingDialog.dismissDialog();
        type(a, R.id.newphonedEd, "123456");
        click(a, R.id.password_login_Tv);
        waitFor(() -> started(a, Firist_Activity.class));
        // The stored userId is the first seed user's, "U1".
        assertEquals("U1", MyApplication.getInstance().getPreference("userId"));
    }

    @Test
    public void logsInWithTheSentCodeAndRefusesAWrongOne() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.yzm_tv__tips);
        type(a, R.id.phonevalueEd, StandIn.ZHANG_SAN);
        click(a, R.id.changeverfycodeTv);
        waitFor(() -> ServerStandIn.lastCode(StandIn.ZHANG_SAN) != null);
        type(a, R.id.changeverfycodeEd, "000000".equals(ServerStandIn.lastCode(StandIn.ZHANG_SAN)) ? "111111" : "000000");
        click(a, R.id.yzm_login_Tv);
        waitFor(() -> "请输入正确验证码".equals(dialog()));
        LoadingDialog.dismissDialog();
        type(a, R.id.changeverfycodeEd, ServerStandIn.lastCode(StandIn.ZHANG_SAN));
        click(a, R.id.yzm_login_Tv);
        waitFor(() -> started(a, Firist_Activity.class));
    }

    @Test
    public void registersANewPhoneOnceAfterItsChecks() throws Exception {
        String phone = "13900000077";
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // The name is checked first, then the code, then the agreement; a correct code alone is
        // still refused until the agreement is ticked.
        click(a, R.id.submitTv);
        assertEquals("用户名不能为空", toast());
        type(a, R.id.regist_nameEd, "王五");
        type(a, R.id.regist_phoneEd, phone);
        type(a, R.id.regist_pwdEd, "abc123");
        click(a, R.id.submitTv);
        assertEquals("验证码不能为空", toast());
        click(a, R.id.verfycodeTv);
        waitFor(() -> ServerStandIn.lastCode(phone) != null);
        type(a, R.id.verfycodeEd, ServerStandIn.lastCode(phone));
        click(a, R.id.submitTv);
        assertEquals("请先阅读并同意用户协议", toast());

        // the agreement page's confirm ticks the box when the register screen comes back
        Xieyi_LoginActivity xieyi = Robolectric.buildActivity(Xieyi_LoginActivity.class).setup().get();
        click(xieyi, R.id.queding_Tv);
        assertTrue(xieyi.isFinishing());
        a.onResume();
        assertTrue(((CheckBox) a.findViewById(R.id.cb_xieyi)).isChecked());

        click(a, R.id.submitTv);
        waitFor(() -> ServerStandIn.lastCode(phone) == null);
        // Asking for a code again for the now-registered phone is refused with the "already
        // exists" toast.
        click(a, R.id.verfycodeTv);
        waitFor(() -> "该手机账号已存在，请直接登录".equals(toast()));
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.password_wj_tv);
        // The intent from the forgot-password link is passed on as is, so the reset screen gets
        // whatever the login screen put in it.
        Intent open = shadowOf(login).getNextStartedActivity();
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class, open).setup().get();
        type(a, R.id.modifyphoneEd, StandIn.ZHANG_SAN);
        click(a, R.id.modifyverfycodeTv);
        waitFor(() -> ServerStandIn.lastCode(StandIn.ZHANG_SAN) != null);
        type(a, R.id.modify_verfycodeEd, ServerStandIn.lastCode(StandIn.ZHANG_SAN));
        type(a, R.id.modify_pwdEd, "654321");
        // "654322" differs from "654321" in its last digit, so the mismatch toast comes before any
        // request is sent.
        type(a, R.id.modify_insure_pwdEd, "654322");
        click(a, R.id.modifyTv);
        assertEquals("两次密码不一致", toast());
        type(a, R.id.modify_insure_pwdEd, "654321");
        click(a, R.id.modifyTv);
        // Success finishes the screen, and only after that is the success toast checked.
        waitFor(a::isFinishing);
        assertEquals("修改成功", toast());
    }
}
