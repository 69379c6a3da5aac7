/*
 * Opens an order's detail screen from the mzdbh and mstatus extras and waits for its goods
 * adapter. It then checks the status text, the amount, the pay-way layouts and the close button.
 * Closing unpaid order NO20240003 must change its status, show a toast and hide the close button.
 * The order must then appear on Order_ShowActivity's page "2", read through
 * Order_ShowActivityTest.page.
 */
package com.talsalia.measureapp.activity.pay;

import static com.talsalia.measureapp.activity.pay.YouHuiQunActivityTest.toast;
import static com.talsalia.measure.StandIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.talsalia.measure.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: an order's detail, and closing an unpaid order (it then lists as closed). */
@RunWith(RobolectricTestRunner.class)
public class Detail_OrderActivityTest {

    static Detail_OrderActivity open(String orderNo, String status) throws Exception {
        Intent intent = new Intent().putExtra("mzdbh", orderNo).putExtra("mstatus", status);
        Detail_OrderActivity activity = Robolectric.buildActivity(Detail_OrderActivity.class, intent).setup().get();
        // goodsAdapter is set once the detail has loaded, so a non-null adapter means the data is
        // on screen.
        waitFor(() -> activity.goodsAdapter != null);
        return activity;
    }

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void closesAnUnpaidOrderWhichThenListsAsClosed() throws Exception {
        Detail_OrderActivity activity = open("NO20240003", "0");
        assertEquals("等待支付", activity.statusText.getText().toString());
        assertEquals("¥300", activity.actualMoneyText.getText().toString());
        activity.closeOrderText.performClick();
        // Closing is asynchronous, so the test waits for the status text to change before checking
        // the toast and the button.
        waitFor(() -> activity.statusText.getText().toString().equals("已关闭"));
        assertEquals("订单已关闭", toast());
        assertEquals(View.GONE, activity.closeOrderText.getVisibility());

        Order_ShowActivity orders = Robolectric.buildActivity(Order_ShowActivity.class).setup().get();
        // The closed page now holds two orders, with NO20240003 first, ahead of NO20240002, which
        // Order_ShowActivityTest shows as the only closed order beforehand.
        waitFor(() -> Order_ShowActivityTest.page(orders, "2").dataList.size() == 2);
        assertEquals("NO20240003", Order_ShowActivityTest.page(orders, "2").dataList.get(0).getOrderNum());
    }

    @Test
    public void aPaidOrderShowsDoneWithItsPayWayAndNoClose() throws Exception {
        Detail_OrderActivity activity = open("NO20240001", "1");
        assertEquals("已完成", activity.statusText.getText().toString());
        // For this paid order, alipayLayout is shown and wxLayout is hidden.
        assertEquals(View.VISIBLE, activity.alipayLayout.getVisibility());
        assertEquals(View.GONE, activity.wxLayout.getVisibility());
        assertEquals(1, activity.goodsAdapter.getItemCount());
        assertEquals(View.GONE, activity.closeOrderText.getVisibility());
    }
}
