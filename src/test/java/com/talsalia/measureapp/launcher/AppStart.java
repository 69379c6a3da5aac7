package com.talsalia.measureapp.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talsalia.measure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the launcher under Robolectric against the server stand-in (when it is on the
 * class path) and prints each screen it reaches; on the privacy dialog it agrees, as a user would.
 * Run: mvn -B test -Dtest=AppStart (its name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        startServerStandIn();
        Activity screen = Launcher.launch();
        System.out.println("screen: " + screen.getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  privacy dialog shown; agreeing");
            View agree = dialog.findViewById(R.id.tv_agree);
            agree.performClick();
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("screen: " + screen.getClass().getName());
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    /** Starts the server stand-in and points the app at it (property measure.server). */
    static void startServerStandIn() {
        try {
            Class<?> server = Class.forName("standin.ServerStandIn");
            String origin = (String) server.getMethod("start").invoke(null);
            System.setProperty("measure.server", origin);
            System.out.println("server stand-in: " + origin);
        } catch (ReflectiveOperationException e) {
            System.out.println("server stand-in not on the class path; URLs go out as written");
        }
    }
}
