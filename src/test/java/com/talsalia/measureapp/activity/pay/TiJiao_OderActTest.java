/*
 * Checks the order screen built from the cars ticked on the renewal screen: the total follows the
 * years per car and any chosen coupon, and submitting creates an order and opens the pay screen.
 * The order intent comes from My_CarXufeiActivityTest.tickAndSubmit. Coupons are picked on a real
 * YouHuiQuan_NoUseActivity, built from the intent that the order screen starts. The chosen coupon
 * reaches the order screen through state it reads when it resumes, including the static
 * couponChosen flag.
 */
package com.talsalia.measureapp.activity.pay;

import static com.talsalia.measureapp.activity.pay.YouHuiQunActivityTest.dialog;
import static com.talsalia.measureapp.activity.pay.YouHuiQunActivityTest.toast;
import static com.talsalia.measure.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.bean.Car_XufeiBean;

import java.util.ArrayList;

import lib.shared.common.adapter.ItemCountAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the order for the ticked cars, years per car, a coupon, and Pay/NewOrder on to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class TiJiao_OderActTest {

    /**
     * Returns the holder of the first car row, whose buttons change that car's years; it is null
     * until the RecyclerView has bound that position.
     */
    static ItemCountAdapter.CountViewHolder row(TiJiao_OderAct activity) {
        return (ItemCountAdapter.CountViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
    }

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void threeYearsWithACouponMakeAnOrderAndOpenThePayScreen() throws Exception {
        Intent order = My_CarXufeiActivityTest.tickAndSubmit(My_CarXufeiActivityTest.open(new Intent()), "T10001");
        ActivityController<TiJiao_OderAct> controller = Robolectric.buildActivity(TiJiao_OderAct.class, order).setup();
        TiJiao_OderAct activity = controller.get();
        // One car at 300.00 a year: one increase makes two years, so 2 × 300 = 600.00.
        row(activity).increaseTv.performClick();
        assertEquals("600.00", activity.moneyAllText.getText().toString());

        activity.couponStatusText.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        YouHuiQuan_NoUseActivity coupons = Robolectric.buildActivity(YouHuiQuan_NoUseActivity.class, pick).setup().get();
        waitFor(() -> coupons.couponAdapter != null);
        assertEquals(2, coupons.couponList.size());
        // The order of the coupon list is not assumed, so C2's index is looked up among the two
        // entries before it is clicked.
        int c2 = coupons.couponList.get(0).getId().equals("C2") ? 0 : 1;
        coupons.couponAdapter.onItemClickListener.onMutiItemClick(c2);
        assertTrue(coupons.isFinishing());

        // The total changes only after the order screen goes through pause and resume, so the
        // chosen coupon is applied on resume: 600 − 100 = 500.00.
        controller.pause().resume();
        assertEquals("500.00", activity.moneyAllText.getText().toString());
        // A third year then gives 3 × 300 − 100 = 800.00, and that discounted amount is what the
        // pay intent carries.
        row(activity).increaseTv.performClick();
        assertEquals("800.00", activity.moneyAllText.getText().toString());
        activity.submitButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Pay_orderAct.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("order_num").startsWith("NO"));
        assertEquals("800.00", pay.getStringExtra("money"));
    }

    @Test
    public void twoCarsAtDifferentPricesCostTheirSum() throws Exception {
        ArrayList<Car_XufeiBean.DataBean> cars = new ArrayList<>();
        for (String[] car : new String[][] {{"T10001", "300"}, {"T10002", "200"}}) {
            Car_XufeiBean.DataBean bean = new Car_XufeiBean.DataBean();
            bean.setTerminalNo(car[0]);
            bean.setPrice(car[1]);
            cars.add(bean);
        }
        // Two cars are passed directly as the bean_car list, bypassing the renewal screen. Their
        // prices, 300 + 200, give 500, shown here with one decimal, unlike the two-decimal totals
        // after a year change.
        TiJiao_OderAct activity = Robolectric.buildActivity(TiJiao_OderAct.class, new Intent().putExtra("bean_car", cars)).setup().get();
        assertEquals("¥500.0", activity.orderMoneyText.getText().toString());
        assertEquals("500.0", activity.moneyAllText.getText().toString());
    }

    @Test
    public void yearsStopAtOneAndACouponAboveTheAmountIsDropped() throws Exception {
        // The coupon arrives as the extras the coupon list passes on: id C2, 100 off, 500 minimum.
        // With one year at 300 the amount is below the 500 minimum, so the screen warns, clears
        // couponId and keeps the full 300.00.
        Intent fromCoupon = new Intent().putExtra("id_yhq", "C2").putExtra("face_money_jian", "100").putExtra("limit_money", "500");
        Intent order = My_CarXufeiActivityTest.tickAndSubmit(My_CarXufeiActivityTest.open(fromCoupon), "T10001");
        TiJiao_OderAct activity = Robolectric.buildActivity(TiJiao_OderAct.class, order).setup().get();
        assertEquals("金额暂不满足使用优惠券", dialog());
        assertEquals("", activity.couponId);
        assertEquals("300.00", activity.moneyAllText.getText().toString());

        // At one year, decreasing only shows a toast; the count stays at 1.
        row(activity).decreaseTv.performClick();
        assertEquals("不能再减了", toast());
        assertEquals("1", row(activity).yearTv.getText().toString());

        activity.couponStatusText.performClick();
        YouHuiQuan_NoUseActivity coupons = Robolectric.buildActivity(YouHuiQuan_NoUseActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> coupons.couponAdapter != null);
        coupons.couponAdapter.onItemClickListener.onMutiItemClick(coupons.couponList.get(0).getId().equals("C2") ? 0 : 1);
        // Picking C2 while the amount is still 300 neither closes the coupon screen nor sets
        // couponChosen.
        assertFalse(coupons.isFinishing());
        assertFalse(TiJiao_OderAct.couponChosen);
    }

    @Test
    public void aSecondOrderForTheSameCarShowsTheServersAnswer() throws Exception {
        Intent order = My_CarXufeiActivityTest.tickAndSubmit(My_CarXufeiActivityTest.open(new Intent()), "T10001");
        TiJiao_OderAct activity = Robolectric.buildActivity(TiJiao_OderAct.class, order).setup().get();
        activity.submitButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(activity).getNextStartedActivity();
        activity.submitButton.performClick();
        // The second submit starts no screen, so the wait is on the loading dialog instance
        // instead. The latest dialog then holds the server's message about the car's pending
        // order.
        waitFor(() -> app.util2.LoadingDialog.instance != null);
        assertEquals("车辆黑A12345有待支付订单", dialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
