/*
 * Pays the seeded unpaid order NO20240003 on the pay screen with each method and with none, using
 * the intent that unpaidOrder builds. Neither wallet can complete a payment here. Alipay ends on
 * the result screen with a "failed" extra, and WeChat shows an error toast and starts nothing.
 * Each test clears the pay screen's running flag when it is done, and assertStillUnpaid then
 * checks the order list to confirm the order is still unpaid.
 */
package com.talsalia.measureapp.activity.pay;

import static com.talsalia.measureapp.activity.pay.YouHuiQunActivityTest.toast;
import static com.talsalia.measure.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: pay an order with Alipay or WeChat; with no wallet here it stays unpaid and ends on the failure result. */
@RunWith(RobolectricTestRunner.class)
public class Pay_orderActTest {

    /** The unpaid order of the seed, as "去支付" in the order list opens it, placed an hour ago. */
    static Intent unpaidOrder() {
        // The order time is formatted as yyyy-MM-dd HH:mm:ss and set 3,600,000 ms (one hour) back,
        // which is what the hoursLeft assertion below depends on.
        String anHourAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600_000L));
        return new Intent().putExtra("order_num", "NO20240003").putExtra("money", "300.00")
                .putExtra("order_time", anHourAgo).putExtra("tips", "tips_quzhifu");
    }

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void alipayWithoutAWalletEndsOnTheFailureResult() throws Exception {
        Pay_orderAct activity = Robolectric.buildActivity(Pay_orderAct.class, unpaidOrder()).setup().get();
        assertEquals(22, activity.hoursLeft);
        activity.aliCheck.performClick();
        activity.findViewById(R.id.tv_sure).performClick();
        // The next started intent is only peeked at, not removed, so the wait ends once that
        // intent targets Pay_finishActivity; getNextStartedActivity then consumes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                && Pay_finishActivity.class.getName().equals(shadowOf(activity).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals("failed", shadowOf(activity).getNextStartedActivity().getStringExtra("failed"));
        activity.running = false;
        assertStillUnpaid();
    }

    @Test
    public void wechatWithoutItsAppLeavesTheOrderUnpaid() throws Exception {
        Pay_orderAct activity = Robolectric.buildActivity(Pay_orderAct.class, unpaidOrder()).setup().get();
        activity.weixinCheck.performClick();
        activity.findViewById(R.id.tv_sure).performClick();
        // The wait is on wxApi rather than on a started screen, since this path is expected to
        // start none; the toast is read only after wxApi is set.
        waitFor(() -> activity.wxApi != null);
        assertEquals("参数错误或其它异常", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.running = false;
        assertStillUnpaid();
    }

    static void assertStillUnpaid() throws Exception {
        Order_ShowActivity orders = Robolectric.buildActivity(Order_ShowActivity.class).setup().get();
        // Polls until the order list page keyed "0" holds exactly one order, then checks that it
        // is still NO20240003.
        waitFor(() -> Order_ShowActivityTest.page(orders, "0").dataList.size() == 1);
        assertEquals("NO20240003", Order_ShowActivityTest.page(orders, "0").dataList.get(0).getOrderNum());
    }

    @Test
    public void noMethodTickedAsksForOne() throws Exception {
        Pay_orderAct activity = Robolectric.buildActivity(Pay_orderAct.class, unpaidOrder()).setup().get();
        activity.findViewById(R.id.tv_sure).performClick();
        // With no method ticked, the confirm button only shows a toast and starts no screen.
        assertEquals("请选择支付方式", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.running = false;
    }
}
