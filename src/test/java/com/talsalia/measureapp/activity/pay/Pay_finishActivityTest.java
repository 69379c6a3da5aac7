/*
 * Drives the payment result screen through its failure path under Robolectric. A pay screen is
 * built first for the seeded unpaid order, and then the result screen is opened with only a
 * "failed" extra. The two failure actions, paying again and viewing the order list, are checked in
 * turn. Each one gets a fresh result screen, because reading a started intent removes it.
 */
package com.talsalia.measureapp.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talsalia.measure.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the payment result: a failed payment offers the order list (unpaid tab) or paying again. */
@RunWith(RobolectricTestRunner.class)
public class Pay_finishActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void aFailedPaymentOpensTheUnpaidOrdersOrPaysAgain() throws Exception {
        // The failure intent carries no order, yet pay-again reopens NO20240003 for 300.00, so the
        // order has to come from building this pay screen first.
        Pay_orderAct pay = Robolectric.buildActivity(Pay_orderAct.class, Pay_orderActTest.unpaidOrder()).setup().get();
        pay.running = false;
        Intent failed = new Intent().putExtra("failed", "failed");
        Pay_finishActivity result = Robolectric.buildActivity(Pay_finishActivity.class, failed).setup().get();
        assertEquals(View.VISIBLE, result.failedLayout.getVisibility());
        assertEquals(View.GONE, result.successLayout.getVisibility());

        result.payAgainTv.performClick();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(Pay_orderAct.class.getName(), again.getComponent().getClassName());
        assertEquals("NO20240003", again.getStringExtra("order_num"));
        assertEquals("300.00", again.getStringExtra("money"));

        result = Robolectric.buildActivity(Pay_finishActivity.class, failed).setup().get();
        // The order-list button is clicked on a fresh result screen, because
        // getNextStartedActivity already removed the pay-again intent from the first one.
        result.viewOrderFailedTv.performClick();
        Intent list = shadowOf(result).getNextStartedActivity();
        Order_ShowActivity orders = Robolectric.buildActivity(Order_ShowActivity.class, list).setup().get();
        // The intent from the failed-view button is fed to the order list, which has to land on
        // tab index 2.
        assertEquals(2, orders.viewPager.getCurrentItem());
    }
}
