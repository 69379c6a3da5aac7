/*
 * Drives the account-book list: its first page, loading a second page, refresh, the two spinners
 * that filter by collection state and entry type, and which detail screen a row opens. Helpers
 * shared with the other account-book tests live here too: waitFor pumps the main looper against a
 * wall-clock deadline, open builds the list and waits for its first load, and toast reads the
 * app's own toast view. A second test clears the user's token and expects the server's refusal as
 * a toast on an empty list.
 */
package com.talsalia.insight.accountbook.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.http.HttpService;
import app.measure.MeasureApi;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the account book's list, its filters and totals, refresh and paging, a row opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class AccountBookHomeActivityTest {

    /** Runs the main looper (animations included) until the condition holds, 15 s at most (a loaded machine). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            // idleFor advances the paused main looper by 100 ms and runs what falls due, including
            // animations; the sleep gives background threads time to finish network calls.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // When the deadline passes, the assertion fails here with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
        // Two more seconds of looper time let follow-up posts, such as the list update and
        // animations, settle before the caller checks views.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    public static AccountBookHomeActivity open() throws InterruptedException {
        AccountBookHomeActivity activity = Robolectric.buildActivity(AccountBookHomeActivity.class,
                new Intent().putExtra("accountBook", (AccountBook) null)).setup().get();
        // isLoading turns false once the first page has been handled, whether it loaded or was
        // refused.
        waitFor(() -> !activity.viewModel.isLoading);
        return activity;
    }

    /** The text of the latest toast (the app's toasts have their own view). */
    public static String toast() {
        // The toast's text is read from the R.id.toast_text view inside its custom view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    static AccountBook row(AccountBookHomeActivity activity, int i) {
        return activity.adapter.getDataLists().get(i);
    }

    @Test
    public void listsFiltersPagesAndOpensEntries() throws Exception {
        // 20 more app measurements with a price: 22 entries, one page of 20 and a second one
        MeasureApi api = HttpService.getInstance().createService(MeasureApi.class);
        // Each saved measurement adds an app entry worth 10 × 1000 = 10000, so 200000 in all.
        for (int i = 0; i < 20; i++) {
            AppMeasureSaveReq req = new AppMeasureSaveReq();
            req.Type = 1;
            req.LandName = "地块" + i;
            req.Area = "1000";
            req.Price = "10";
            api.saveAppMeasure(req).blockingFirst();
        }
        AccountBookHomeActivity activity = open();
        // Only the first page of 20 loads, out of 22 entries.
        assertEquals(20, activity.adapter.getItemCount());
        // outstanding: each entry's price × its area (50 × 15.14 mu, 0.03 × 10250.6, 20 × 10 × 1000) less the 757 received
        assertEquals("200307.52", activity.binding.thirdSummaryText.getText().toString());

        activity.binding.refreshLayout.autoLoadMore();
        // The second page holds the remaining 2 entries.
        waitFor(() -> activity.adapter.getItemCount() == 22);
        // The oldest entry, AB1, comes last.
        assertEquals("AB1", row(activity, 21).Id);

        activity.binding.refreshLayout.autoRefresh();
        // Refresh drops the second page and reloads only the first.
        waitFor(() -> activity.adapter.getItemCount() == 20);

        // collected: the terminal entry only
        activity.binding.sortSpinner.select(2);
        // Each selection reloads the list from the server, so the test waits for the new count.
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        // collected app entries: none
        activity.binding.bookSpinner.select(2);
        waitFor(() -> activity.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.binding.emptyPage.getVisibility());
        // collected terminal entries: AB1, which opens the terminal detail
        activity.binding.bookSpinner.select(1);
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals(View.GONE, activity.binding.emptyPage.getVisibility());
        activity.binding.recyclerView.getChildAt(0).performClick();
        IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountBookTerminalDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("AB1", ((AccountBook) detail.intent.getSerializableExtra("accountBook")).Id);

        // uncollected app entries: the amount still due shows, a row opens the app detail
        activity.binding.sortSpinner.select(1);
        // With the terminal type still selected, no terminal entry is uncollected, so the list
        // empties.
        waitFor(() -> activity.adapter.getItemCount() == 0);
        activity.binding.bookSpinner.select(2);
        // The type and status checks keep the wait from stopping on a stale list that already held
        // 20 rows.
        waitFor(() -> activity.adapter.getItemCount() == 20 && row(activity, 0).AccountBookType == 2
                && row(activity, 0).AccountBookSatus == 0);
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        activity.binding.recyclerView.getChildAt(0).performClick();
        detail = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountBookAppDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        // The list opens details with request code 100.
        assertEquals(100, detail.requestCode);
    }

    @Test
    public void refusedListShowsTheServersWord() throws Exception {
        // An empty token makes the server refuse the list.
        UserCacheManager.getInstance().getUser().setToken("");
        AccountBookHomeActivity activity = open();
        assertEquals("请先登录", toast());
        // Nothing is shown after the refusal.
        assertEquals(0, activity.adapter.getItemCount());
    }
}
