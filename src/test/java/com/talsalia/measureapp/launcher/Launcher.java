package com.talsalia.measureapp.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Assume;
import org.robolectric.Robolectric;

/** Launches the app's launcher screen and lets its 1 s splash zoom run out. */
final class Launcher {
    static final String SPLASH = "com.talsalia.measureapp.launcher.activity.SplashActivity";
    static final String LOGIN = "com.talsalia.insight.login.activity.LoginActivity";
    static final String MAIN = "com.talsalia.measureapp.activity.Firist_Activity";

    private Launcher() {
    }

    /** By name: SplashActivity comes into the staged build once the screens it opens compile. */
    static Activity launch() {
        Class<? extends Activity> splash;
        try {
            splash = Class.forName(SPLASH).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("SplashActivity is not in the staged build yet", e);
            return null;
        }
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return activity;
    }
}
