/*
 * Launches the splash with no cached user instance and drives the privacy dialog it shows on a
 * first start. Cancel finishes the splash, starts nothing and stores no agreement, so the next
 * launch builds a new dialog. Agree stores privacyAgreement and opens login, or opens the main
 * screen when a user is saved under "user". Launcher.launch idles the main looper for 1100 ms
 * before the dialog is read.
 */
package com.talsalia.measureapp.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.Firist_Activity;

import app.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: accept the privacy policy on the first launch (splash → privacy dialog → login or main). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementTest {

    @Before
    public void noCachedUser() {
        UserCacheManager.instance = null;
    }

    @Test
    public void firstLaunchShowsThePrivacyDialogOverTheSplash() {
        Activity splash = Launcher.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog's web view has to have loaded the policy page; the address is compared with
        // Robolectric's record of the last loaded URL.
        WebView page = dialog.findViewById(R.id.web_view);
        assertEquals("http://www.measure.example/app/privacypolicy.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(splash.isFinishing());
        // Until the user answers, the splash neither finishes nor starts another screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void cancelClosesTheAppAndTheDialogShowsAgainNextLaunch() {
        Activity splash = Launcher.launch();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SpUtils.getBoolean("privacyAgreement", false));

        Launcher.launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
    }

    @Test
    public void agreeSavesTheAgreementAndOpensLoginWithoutACachedUser() {
        Activity splash = Launcher.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(SpUtils.getBoolean("privacyAgreement", false));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the next launch goes on without asking again
        Activity second = Launcher.launch();
        // No new dialog was created on this launch, so the latest one is still the first, already
        // answered.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeOpensTheMainScreenForACachedUser() {
        // The saved user is a JSON object with UserId and Token, which makes agree lead to the
        // main screen instead of login.
        SpUtils.putString("user", "{\"UserId\":\"u1\",\"Token\":\"t1\"}");
        Activity splash = Launcher.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Firist_Activity.class.getName(), next.getComponent().getClassName());
    }
}
