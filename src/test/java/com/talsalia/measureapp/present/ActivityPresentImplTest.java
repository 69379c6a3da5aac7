/*
 * Robolectric tests that open ModifyPwdActivity and check what its presenter does for it: the
 * presenter holds the activity, its root view is the screen's content, and the cached user's phone
 * is filled in. A second test cuts the network and reads the warning toast, then destroys the
 * screen and checks that no NetworkChangeBroadcast receiver is still registered. Each test starts
 * from the user that signIn caches.
 */
package com.talsalia.measureapp.present;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.ModifyPwdActivity;
import com.talsalia.measureapp.receiver.NetworkChangeBroadcast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The old screens' base: the view holder is made from the generic argument, bound and shown; its clicks reach the host. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPresentImplTest {

    /**
     * Runs before each test so the screen finds a signed-in user; the phone set here is the value
     * the first test expects in the phone field.
     */
    @Before
    public void signIn() {
        User user = new User();
        user.setPhone("13800000000");
        UserCacheManager.getInstance().setUser(user);
    }

    @Test
    public void oldScreenOpensWithItsViewHolderAndClicksReachTheHost() {
        ModifyPwdActivity activity = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();

        // The presenter's mPresent being this very activity shows the host was handed to the view
        // holder.
        assertSame(activity, activity.presenter.mPresent);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The holder's root must be the first child of android.R.id.content, which shows the
        // screen displays it as its content.
        assertSame(activity.presenter.mRootView, content.getChildAt(0));
        assertEquals("13800000000", activity.presenter.modify_phoneEd.getText().toString());

        // The back image's click reaches the host activity, and the activity finishing is the
        // proof.
        activity.presenter.backImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenWarnsWhenTheNetworkIsLostUntilItIsDestroyed() {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowApplication app = shadowOf((Application) context);
        ActivityController<ModifyPwdActivity> controller = Robolectric.buildActivity(ModifyPwdActivity.class).setup();

        // A null active network is how this test presents lost connectivity before the
        // CONNECTIVITY_ACTION broadcast goes out.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast, so the receiver's toast exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast carries a custom view, so its text is read from R.id.toast_text.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertTrue(text.getText().toString().contains("网络"));

        // After destroy, no receiver for connectivity changes may be a NetworkChangeBroadcast.
        controller.pause().stop().destroy();
        assertFalse(app.getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).stream()
                .anyMatch(r -> r instanceof NetworkChangeBroadcast));
    }
}
