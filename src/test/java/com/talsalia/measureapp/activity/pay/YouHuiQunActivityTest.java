/*
 * Checks the coupon screen, whose pages are fragments keyed by a "status" argument: "0" unused,
 * "1" used, "4" expired. Each page is filled asynchronously through its presenter's adapter. The
 * file also holds the helpers that the pay tests import: toast and dialog read the text of the
 * latest toast or dialog, and count lets wait conditions treat a missing adapter as not ready.
 * Each test signs in for itself after setUp resets StandIn.
 */
package com.talsalia.measureapp.activity.pay;

import static com.talsalia.measure.StandIn.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.measure.common.ui.coupon.fragment.UnusedCouponFragment;
import com.measure.common.ui.coupon.fragment.UsedCouponFragment;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: my coupons by status (unused / used / expired), the date range, a coupon opens the renewal. */
@RunWith(RobolectricTestRunner.class)
public class YouHuiQunActivityTest {


    /**
     * Scans the activity's fragments for one of the given type whose "status" argument matches.
     * Only fragments of that type have their arguments read, so those must carry arguments. Throws
     * an AssertionError naming the status when none matches.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(YouHuiQunActivity activity, Class<T> type, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && status.equals(f.getArguments().getString("status"))) {
                return (T) f;
            }
        }
        throw new AssertionError("no page " + status);
    }

    /**
     * Reads the view with id toast_text from the latest toast, so it works only for toasts built
     * with that custom layout.
     */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return ((android.widget.TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * Reads the view with id message from the latest dialog, so it fits only dialogs whose layout
     * has that id.
     */
    static String dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return ((android.widget.TextView) d.findViewById(R.id.message)).getText().toString();
    }

    static int count(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter) {
        // Returning -1 for an adapter not yet created keeps any wait on a count of 0 or more from
        // passing early.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @Test
    public void listsTheCouponsOfEachTabAndAnUnusedOneOpensTheRenewal() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        YouHuiQunActivity activity = Robolectric.buildActivity(YouHuiQunActivity.class).setup().get();
        UnusedCouponFragment unused = page(activity, UnusedCouponFragment.class, "0");
        UsedCouponFragment used = page(activity, UsedCouponFragment.class, "1");
        UsedCouponFragment expired = page(activity, UsedCouponFragment.class, "4");
        // The three pages load separately, so the wait holds until all three reach their counts: 2
        // unused, 1 used, 1 expired.
        waitFor(() -> count(unused.presenter.mRecyclerViewAdapter) == 2
                && count(used.presenter.mRecyclerViewAdapter) == 1 && count(expired.presenter.mRecyclerViewAdapter) == 1);
        assertEquals("C3", used.presenter.mRecyclerViewAdapter.dataList.get(0).getId());
        assertEquals("C4", expired.presenter.mRecyclerViewAdapter.dataList.get(0).getId());

        activity.findViewById(R.id.id_guoqi_ll).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());

        // Clicking the first unused coupon (C1, 50 off above 200) opens the renewal screen with
        // those three values as extras, the same extras the order screen later reads.
        unused.presenter.mRecyclerViewAdapter.onItemClickListener.onMutiItemClick(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(My_CarXufeiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C1", next.getStringExtra("id_yhq"));
        assertEquals("50", next.getStringExtra("face_money_jian"));
        assertEquals("200", next.getStringExtra("limit_money"));
    }

    @Test
    public void theDatePickerSetsTheStartDateAndReloads() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        YouHuiQunActivity activity = Robolectric.buildActivity(YouHuiQunActivity.class).setup().get();
        UnusedCouponFragment unused = page(activity, UnusedCouponFragment.class, "0");
        waitFor(() -> count(unused.presenter.mRecyclerViewAdapter) == 2);
        unused.presenter.startTimelayout.performClick();
        PopupWindow popup = unused.presenter.popupWindow;
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // The picker's current time is read before OK, since OK has to write exactly that value
        // into the start-date field and close the popup.
        String picked = unused.presenter.wheelMain.getTime();
        unused.presenter.OKlayout.performClick();
        assertEquals(picked, unused.presenter.startTimeTv.getText().toString());
        assertTrue(!popup.isShowing());
        // After the reload, the unused page has to hold the same two coupons.
        waitFor(() -> count(unused.presenter.mRecyclerViewAdapter) == 2);
    }
}
