/*
 * Tests the orders screen. Its pages are AllOrderFragment instances told apart by a "status"
 * argument: -1 for all, 1 for paid, 0 for unpaid and 2 for closed. page() returns a page's
 * AllorderView presenter, and Detail_OrderActivityTest reuses it. The tests cover each page's list
 * and paying an unpaid order, loading past the last page, and an unreachable server. The last one
 * covers LI_SI, who has no orders.
 */
package com.talsalia.measureapp.activity.pay;

import static com.talsalia.measure.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.view.AllorderView;

import app.base.module.order.list.fragment.AllOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: my orders by status (all / paid / unpaid / closed); "去支付" opens the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class Order_ShowActivityTest {

    static AllorderView page(Order_ShowActivity activity, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Every fragment in the manager must have arguments, or this throws. The first
            // fragment whose status matches is returned.
            if (status.equals(f.getArguments().getString("status"))) {
                return ((AllOrderFragment) f).presenter;
            }
        }
        throw new AssertionError("no page " + status);
    }

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @Test
    public void listsTheOrdersOfEachTabAndPaysAnUnpaidOne() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        Order_ShowActivity activity = Robolectric.buildActivity(Order_ShowActivity.class).setup().get();
        // The pages load independently, so one wait covers all four: 3 orders in all, and one each
        // in paid, unpaid and closed.
        waitFor(() -> page(activity, "-1").dataList.size() == 3 && page(activity, "1").dataList.size() == 1
                && page(activity, "0").dataList.size() == 1 && page(activity, "2").dataList.size() == 1);
        assertEquals("NO20240001", page(activity, "1").dataList.get(0).getOrderNum());
        assertEquals("NO20240002", page(activity, "2").dataList.get(0).getOrderNum());

        AllorderView unpaid = page(activity, "0");
        // Calls the adapter's pay listener for row 0 directly. It must start Pay_orderAct with
        // that order's number and the tips_quzhifu marker.
        unpaid.mRecyclerViewAdapter.onQuzhifuClickListener.On_quzhifuClick(0);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Pay_orderAct.class.getName(), pay.getComponent().getClassName());
        assertEquals("NO20240003", pay.getStringExtra("order_num"));
        assertEquals("tips_quzhifu", pay.getStringExtra("tips"));
    }

    @Test
    public void loadingMoreAfterTheLastPageKeepsTheListAndSaysSo() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        Order_ShowActivity activity = Robolectric.buildActivity(Order_ShowActivity.class).setup().get();
        AllorderView all = page(activity, "-1");
        waitFor(() -> all.dataList.size() == 3);
        all.onLoadMore();
        // toastOrNull is used because no toast may exist yet while the load-more request is
        // running.
        waitFor(() -> "上拉加载暂无数据".equals(toastOrNull()));
        assertEquals(3, all.mRecyclerViewAdapter.getItemCount());
        // An empty further page leaves pageIndex at 1 and keeps the 3 rows.
        assertEquals(1, ((AllOrderFragment) all.mPresent).pageIndex);
    }

    static String toastOrNull() {
        // ShadowToast.getLatestToast is null before any toast is shown. Only after one exists is
        // YouHuiQunActivityTest.toast() called to read it.
        return org.robolectric.shadows.ShadowToast.getLatestToast() == null ? null : YouHuiQunActivityTest.toast();
    }

    @Test
    public void anUnreachableServerShowsTheConnectionDialog() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        // Port 9 on localhost refuses the connection. The loading dialog then shows the connection
        // error, and the all page stays empty.
        System.setProperty("measure.server", "http://127.0.0.1:9");
        Order_ShowActivity activity = Robolectric.buildActivity(Order_ShowActivity.class).setup().get();
        waitFor(() -> app.util2.LoadingDialog.instance != null);
        assertEquals("连接服务器异常，请重试", YouHuiQunActivityTest.dialog());
        assertEquals(0, page(activity, "-1").dataList.size());
    }

    @Test
    public void aUserWithoutOrdersSeesTheEmptyText() throws Exception {
        StandIn.signIn(StandIn.LI_SI);
        Order_ShowActivity activity = Robolectric.buildActivity(Order_ShowActivity.class).setup().get();
        // LI_SI has no orders, so the all page shows nodata_text and hides its RecyclerView.
        waitFor(() -> page(activity, "-1").nodata_text.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page(activity, "-1").RecyclerView.getVisibility());
    }
}
