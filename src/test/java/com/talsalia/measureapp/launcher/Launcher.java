package com.talsalia.measureapp.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talsalia.measureapp.launcher.activity.SplashActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Launches the app's launcher screen and lets its 1 s splash zoom run out. */
final class Launcher {
    private Launcher() {
    }

    static Activity launch() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main looper for 1100 ms, 100 ms past the 1 s zoom, so the splash has acted by
        // the time launch returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return activity;
    }
}
