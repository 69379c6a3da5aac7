/*
 * Starts the app with the privacy agreement already stored and a user signed in. It expects no
 * dialog at all and the splash to start the main screen directly. Clearing
 * UserCacheManager.instance first makes the start read the user again, as a fresh process would.
 */
package com.talsalia.measureapp.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.Firist_Activity;

import app.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: a user who logged in before starts straight on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CachedUserStartTest {

    @Test
    public void aCachedUserSkipsLoginAtTheNextStart() {
        StandIn.reset();
        UserCacheManager.instance = null;
        SpUtils.putBoolean("privacyAgreement", true);
        StandIn.signIn(StandIn.ZHANG_SAN);

        Activity splash = Launcher.launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Firist_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
