/*
 * Checks the main screen's bottom bar. The Home and My tabs swap fragments in place, while the
 * account book tab starts its own activity. Back has to be pressed twice within two seconds to
 * exit. Fragment transactions are committed by idling the main looper after each tab click, and
 * the timing test moves the looper's clock instead of sleeping.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.talsalia.insight.accountbook.activity.AccountBookHomeActivity;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;

import app.history.ProfileFragment;
import app.home.ui.HomeFragment;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: the main screen's bottom tabs (Home, My, the account book) and back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class Firist_ActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    /**
     * Returns the first fragment, in the manager's order, that is not hidden, or null if every
     * fragment is hidden.
     */
    static Fragment shown(Firist_Activity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /**
     * The app's toasts carry their own view, so the text is read from toast_text. This throws if
     * no toast has been shown.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void tabsSwapHomeAndMyAndOpenTheAccountBook() {
        Firist_Activity main = Robolectric.buildActivity(Firist_Activity.class).setup().get();
        // Idling lets the pending fragment transactions commit before the visible fragment is
        // inspected.
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);

        main.findViewById(R.id.my_module).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main) instanceof ProfileFragment);
        assertEquals(main.getString(R.string.mytitle), ((TextView) shown(main).getView().findViewById(R.id.titletext)).getText());

        main.findViewById(R.id.jiankong_module).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);

        // This tab starts AccountBookHomeActivity instead of swapping a fragment, so no idle is
        // needed.
        main.findViewById(R.id.tongji_module).performClick();
        assertEquals(AccountBookHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        Firist_Activity main = Robolectric.buildActivity(Firist_Activity.class).setup().get();
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // After 2100 ms the first press has expired, so this press only re-arms the exit; the
        // activity keeps running.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // 1500 ms later this third press falls inside the two-second window, so the activity
        // finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
