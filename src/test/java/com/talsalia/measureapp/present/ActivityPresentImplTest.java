package com.talsalia.measureapp.present;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measureapp.activity.ModifyPwdActivity;
import com.talsalia.measureapp.receiver.NetworkChangeBroadcast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The old screens' base: the view holder is created from the generic argument, bound, shown, and its clicks reach the host. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPresentImplTest {

    @Test
    public void oldScreenOpensWithItsViewHolderAndClicksReachTheHost() {
        User user = new User();
        user.setPhone("13800000000");
        UserCacheManager.getInstance().setUser(user);

        ModifyPwdActivity activity = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();

        assertSame(activity, activity.presenter.mPresent);
        assertSame(activity.presenter.mRootView, activity.findViewById(android.R.id.content) == null
                ? null : ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("13800000000", activity.presenter.modify_phoneEd.getText().toString());

        activity.presenter.backImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkReceiverLivesWithTheScreen() {
        UserCacheManager.getInstance().setUser(new User());
        ActivityController<ModifyPwdActivity> controller = Robolectric.buildActivity(ModifyPwdActivity.class).setup();
        ShadowApplication app = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext());
        assertTrue(app.getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).stream()
                .anyMatch(r -> r instanceof NetworkChangeBroadcast));

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).stream()
                .anyMatch(r -> r instanceof NetworkChangeBroadcast));
    }
}
