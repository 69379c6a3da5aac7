/*
 * Tests for the two older message lists: Push_listActivity loads the signed-in user's messages,
 * and Push_oldListAct is driven by calling its listCallback with JSON directly. Each test resets
 * StandIn and signs in ZHANG_SAN first.
 */
package com.talsalia.measureapp.activity.putong_act;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.view.view_ziji.PushListView;

import app.util2.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 53: the old message lists. */
@RunWith(RobolectricTestRunner.class)
public class Push_listActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void listsTheUsersMessages() throws Exception {
        PushListView view = Robolectric.buildActivity(Push_listActivity.class).setup().get().presenter;
        // Polls up to 250 times with a 20 ms sleep, stopping as soon as the adapter has any rows.
        for (int i = 0; i < 250 && view.mRecyclerViewAdapter.getItemCount() == 0; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(4, view.mRecyclerViewAdapter.getItemCount());
        assertEquals("新任务", view.dataList.get(0).getTitle());
    }

    @Test
    public void oldListHasNoAddressAndShowsTheFailure() {
        // its list request names no address: it fails at once and the list stays empty
        Push_oldListAct activity = Robolectric.buildActivity(Push_oldListAct.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, activity.adapter.getItemCount());
        // The static LoadingDialog instance is still showing after the failed request.
        assertTrue(LoadingDialog.instance.isShowing());
        // The failure leaves pageIndex at its first page.
        assertEquals(1, activity.pageIndex);
        // The SwipeRefreshLayout is the first child of the list's container view, and a failed
        // request must stop its spinner.
        assertFalse("the pull's spinner stops", ((SwipeRefreshLayout) activity.recyclerView.getChildAt(0)).isRefreshing());
    }

    @Test
    public void oldListKeepsItsRowsWhenMoreAreLoaded() {
        Push_oldListAct activity = Robolectric.buildActivity(Push_oldListAct.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Calling listCallback directly delivers a two-row first page without any network request.
        activity.listCallback.onSuccess("{\"StatusCode\":200,\"Data\":[{\"Id\":\"M1\",\"Title\":\"通知\"},{\"Id\":\"M2\",\"Title\":\"通知\"}]}");
        // a push up: the next page's rows come below the first page's
        activity.onLoadMore();
        // After onLoadMore, the one-row reply is appended below the first two rows, giving 2 + 1 =
        // 3, with M1 still first and M3 last.
        activity.listCallback.onSuccess("{\"StatusCode\":200,\"Data\":[{\"Id\":\"M3\",\"Title\":\"通知\"}]}");
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("M1", activity.adapter.items.get(0).getId());
        assertEquals("M3", activity.adapter.items.get(2).getId());
    }
}
