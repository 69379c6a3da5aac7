/*
 * Walks through the app's start as a user would and prints each screen it reaches, rather than
 * asserting. run launches the splash, agrees to the privacy dialog if one is showing, and then
 * builds each started intent as the next screen. It logs in on LoginActivity and stops after
 * describing Home on Firist_Activity. start points the app at ServerStandIn through the
 * measure.server system property and runs twice, so the second start sees whatever the first left
 * saved.
 */
package com.talsalia.measureapp.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.Firist_Activity;

import app.home.ui.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ServerStandIn;

/**
 * The start: runs the launcher under Robolectric against the server stand-in and prints each screen
 * it reaches; as a user would, it agrees to the privacy policy, logs in as the seed user 13800000001
 * with the SMS code the stand-in sent, shows what Home holds, then starts the app a second time.
 * Run: mvn -B test -Dtest=AppStart (its name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    static final String PHONE = "13800000001";

    @Test
    public void start() throws Exception {
        String origin = ServerStandIn.start();
        System.setProperty("measure.server", origin);
        System.out.println("server stand-in: " + origin);
        run();
        System.out.println("second start:");
        run();
    }

    static void run() throws Exception {
        UserCacheManager.instance = null; // a new process reads the cached user again
        Activity screen = Launcher.launch();
        System.out.println("screen: " + screen.getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog can be the previous run's dialog, already dismissed, so agree is
        // clicked only while one is showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  privacy dialog shown; agreeing");
            dialog.findViewById(R.id.tv_agree).performClick();
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The walk ends when a screen starts nothing, starts an intent without a component, or
        // reaches the main screen.
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
            idle();
            System.out.println("screen: " + screen.getClass().getName());
            if (screen instanceof LoginActivity) {
                logIn((LoginActivity) screen);
            } else if (screen instanceof Firist_Activity) {
                showHome((Firist_Activity) screen);
                return;
            }
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of idling the main looper and sleeping 20 ms, about 5 s. It returns
        // quietly on timeout, so a condition that is never met shows up only in what is printed
        // later.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    static void logIn(LoginActivity login) throws Exception {
        login.binding.phoneInput.setText(PHONE);
        login.binding.sendCodeButton.performClick();
        // Waiting until the send button is disabled puts the code request before lastCode reads
        // the code that ServerStandIn sent.
        waitFor(() -> !login.binding.sendCodeButton.isEnabled());
        System.out.println("  code sent to " + PHONE + "; button: " + login.binding.sendCodeButton.getText());
        login.binding.codeInput.setText(ServerStandIn.lastCode(PHONE));
        login.binding.privacyCheck.performClick();
        login.binding.loginButton.performClick();
        waitFor(login::isFinishing);
        System.out.println("  logged in: " + login.isFinishing());
    }

    static void showHome(Firist_Activity main) throws Exception {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the visible HomeFragment is described, after waiting for its banners to load so
            // the first title can be read.
            if (f instanceof HomeFragment && !f.isHidden()) {
                HomeFragment home = (HomeFragment) f;
                waitFor(() -> home.bannerAdapter.getCount() > 0);
                System.out.println("  tab Home: " + home.bannerAdapter.getCount() + " banners, first \""
                        + home.bannerAdapter.dataList.get(0).Title + "\"; measuring card "
                        + (home.binding.clItem.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
            }
        }
    }
}
