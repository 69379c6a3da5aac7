/*
 * Static helpers that the job tests share, called from the test thread. They poll until a
 * condition holds while pumping the main looper, read the text of the latest toast, report the
 * class of the next started activity, and collect the local broadcasts of one action.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.measure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** What the "My" tab's job tests share: waiting for replies, the latest toast, the local broadcasts. */
public final class MyJobs {

    private MyJobs() {
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round tests the condition, then idles the main looper and sleeps 20 ms, for at most
        // 250 rounds, so the wait gives up after about five seconds of sleep.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is evaluated once more here, and the test fails if it is still false.
        assertTrue(condition.getAsBoolean());
    }

    public static String toast() {
        // Returns null before any toast has been shown.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        // The text is read from the toast_text view inside the toast's view, not from the toast
        // itself.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    public static void waitForToast(String text) throws InterruptedException {
        // text.equals(toast()) keeps polling rather than throwing while toast() still returns
        // null.
        waitFor(() -> text.equals(toast()));
    }

    /** The class name of the screen the activity started next, or null. */
    public static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Collects the local broadcasts of one action. */
    public static List<Intent> listen(Context context, String action) {
        // The receiver adds to this list as broadcasts are delivered on the main looper, so
        // callers idle the looper before reading it.
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter(action));
        return got;
    }
}
