/*
 * Reproduces a session that the server has dropped while the app still holds it, and checks that
 * the main screen reacts by starting the session-expired prompt. startWithAForgottenSession signs
 * in and then resets ServerStandIn before the main screen is built. prompt polls the screens the
 * main screen starts until one is DialogActivity. The first test presses the prompt's button and
 * expects login, with both the prompt and the main screen finishing; the second only needs the
 * prompt to appear from the main screen's own loading.
 */
package com.talsalia.measureapp.dialog;

import static android.os.Looper.getMainLooper;
import static com.talsalia.measureapp.activity.MyJobs.next;
import static com.talsalia.measureapp.activity.MyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.Firist_Activity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerStandIn;

/** Job: a session the server no longer knows (419) opens the prompt, whose button leads to login with the other screens closed. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {

    @Test
    public void expiredSessionLeadsBackToLogin() throws InterruptedException {
        Firist_Activity main = startWithAForgottenSession();
        main.findViewById(R.id.my_module).performClick();

        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, prompt(main)).setup().get();
        dialog.okButton.performClick();
        assertEquals(LoginActivity.class.getName(), next(dialog));
        assertTrue(dialog.isFinishing());
        assertTrue(main.isFinishing());
        // Drains the work left on the main looper by the finishing screens.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void homesReloadOnTheNewStackOpensThePromptToo() throws InterruptedException {
        prompt(startWithAForgottenSession());
    }

    private static Firist_Activity startWithAForgottenSession() {
        StandIn.reset();
        // Clearing the cached user instance makes the user signed in below be read again, instead
        // of one kept from an earlier test.
        UserCacheManager.instance = null;
        StandIn.signIn(StandIn.ZHANG_SAN);
        ServerStandIn.reset(); // the server forgets the session
        return Robolectric.buildActivity(Firist_Activity.class).setup().get();
    }

    /** Waits for the session-expired prompt among the screens started. */
    private static Intent prompt(Firist_Activity main) throws InterruptedException {
        AtomicReference<Intent> prompt = new AtomicReference<>();
        waitFor(() -> {
            // Each poll removes the next started intent, so screens started before the prompt are
            // dropped and the test never sees them again.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null && DialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                prompt.set(next);
            }
            return prompt.get() != null;
        });
        return prompt.get();
    }
}
