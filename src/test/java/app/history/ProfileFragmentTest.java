/*
 * Runs Firist_Activity under Robolectric, switches to the My tab, and drives the visible
 * ProfileFragment through its presenter's views. Before each test, setUp calls StandIn.reset,
 * clears UserCacheManager.instance and signs in StandIn.ZHANG_SAN. openMyTab builds a fresh
 * activity and keeps it in main for the started-screen checks. The tests cover the name and phone,
 * the unread badge and its clearing, the entries' target screens, the cache size label and the
 * logout dialog.
 */
package app.history;

import static android.os.Looper.getMainLooper;
import static com.talsalia.measureapp.activity.MyJobs.next;
import static com.talsalia.measureapp.activity.MyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.Firist_Activity;
import com.talsalia.measureapp.activity.MessageListActivity;
import com.talsalia.measureapp.activity.MyinfoActivity;
import com.talsalia.measureapp.activity.ShezhiActivity;
import com.talsalia.measureapp.view.MyView;

import app.message.fragment.AllMessageFragment;
import app.util.cache.ImageCacheManager;
import app.util2.CacheUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's "My" tab: the cached user, the unread badge, its entries, clear cache and logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    Firist_Activity main;

    @Before
    public void setUp() {
        StandIn.reset();
        UserCacheManager.instance = null;
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    /**
     * Fragment changes are committed through the main looper, so it is idled after the tab click
     * before the fragment list is searched. Hidden fragments are skipped, so only the one on
     * screen is returned, and the method throws if none is showing.
     */
    ProfileFragment openMyTab() {
        main = Robolectric.buildActivity(Firist_Activity.class).setup().get();
        main.findViewById(R.id.my_module).performClick();
        shadowOf(getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment && !f.isHidden()) {
                return (ProfileFragment) f;
            }
        }
        throw new AssertionError("the My tab is not shown");
    }

    @Test
    public void myTabShowsMeAndMyUnreadCountAndOpensItsScreens() throws InterruptedException {
        ProfileFragment my = openMyTab();
        MyView v = my.presenter;
        assertEquals("张三", v.usernameTv.getText().toString());
        assertEquals(StandIn.ZHANG_SAN, v.phoneNumberTv.getText().toString());
        // The badge text is not set at once, so waitFor polls until it reads 3 instead of checking
        // immediately.
        waitFor(() -> "3".equals(v.CounTextView.getText().toString()));
        assertEquals(View.VISIBLE, v.CounTextView.getVisibility());

        v.re_myinfolayout.performClick();
        assertEquals(MyinfoActivity.class.getName(), next(main));
        v.shezhi_rr.performClick();
        assertEquals(ShezhiActivity.class.getName(), next(main));
        v.mtitle_right_img.performClick();
        assertEquals(MessageListActivity.class.getName(), next(main));
        assertTrue(ProfileFragment.needRefresh);

        // the other screens' broadcasts
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(main);
        // The fragment picks up the actions updatename and updatephone, with the extras username
        // and phone. LocalBroadcastManager delivers them through the main looper, hence the idle
        // before the checks.
        broadcasts.sendBroadcast(new Intent("updatename").putExtra("username", "张三丰"));
        broadcasts.sendBroadcast(new Intent("updatephone").putExtra("phone", "13900000009"));
        shadowOf(getMainLooper()).idle();
        assertEquals("张三丰", v.usernameTv.getText().toString());
        assertEquals("13900000009", v.phoneNumberTv.getText().toString());
    }

    @Test
    public void readingMyMessagesClearsTheBadgeOnReturn() throws InterruptedException {
        MyView v = openMyTab().presenter;
        waitFor(() -> "3".equals(v.CounTextView.getText().toString()));
        // The message list opens as its own activity. The wait lasts until its AllMessageFragment
        // holds a non-empty list, and only then does the back button close it and the badge have
        // to disappear.
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        waitFor(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AllMessageFragment
                && ((AllMessageFragment) f).presenter.dataList != null && !((AllMessageFragment) f).presenter.dataList.isEmpty()));
        list.findViewById(R.id.rr_back).performClick();
        waitFor(() -> v.CounTextView.getVisibility() == View.GONE);
    }

    @Test
    public void clearCacheEmptiesTheImageCacheAndItsLabel() throws Exception {
        // A 2048-byte file is written into the image disk cache before the tab opens, so the label
        // shown on opening already counts it. Both checks compare against CacheUtil.formatSize, so
        // they do not depend on the exact formatting.
        File cached = new File(ImageCacheManager.diskCache.dir, "a.png");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        ProfileFragment my = openMyTab();
        assertEquals(CacheUtil.formatSize(2048), my.presenter.cacheTv.getText().toString());

        my.presenter.re_clearlayout.performClick();
        assertEquals(CacheUtil.formatSize(0), my.presenter.cacheTv.getText().toString());
        assertTrue(!cached.exists());
    }

    @Test
    public void logOutFromTheTab() {
        ProfileFragment my = openMyTab();
        my.presenter.loginexit.performClick();
        // Logout first asks for confirmation, and the positive button of the latest dialog
        // confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals(LoginActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
        UserCacheManager.instance = null;
        assertNull(UserCacheManager.getInstance().getUser());
    }
}
