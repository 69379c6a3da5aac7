/*
 * Tests the renewal screen, where cars are ticked and submitted to TiJiao_OderAct, which receives
 * the chosen cars as the "bean_car" extra. Cars are found by terminal number in the static
 * My_CarXufeiActivity.carList. They are ticked through the adapter's item click listener, by
 * position. T10002 cannot be ticked, so tapping it and select-all both leave it out. A second
 * select-all press clears the selection again.
 */
package com.talsalia.measureapp.activity.pay;

import static com.talsalia.measure.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.bean.Car_XufeiBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: choose the vehicles to renew (a car waiting for payment can't be ticked) and go on to the order. */
@RunWith(RobolectricTestRunner.class)
public class My_CarXufeiActivityTest {

    /**
     * Returns the car's index in carList, or fails with the terminal number when no car has it.
     */
    static int indexOf(List<Car_XufeiBean.DataBean> cars, String terminalNo) {
        for (int i = 0; i < cars.size(); i++) {
            if (terminalNo.equals(cars.get(i).getTerminalNo())) {
                return i;
            }
        }
        throw new AssertionError(terminalNo);
    }

    /** Opens the renewal (with the extras a coupon tap gives, or none), waits for the cars. */
    static My_CarXufeiActivity open(Intent intent) throws Exception {
        My_CarXufeiActivity activity = Robolectric.buildActivity(My_CarXufeiActivity.class, intent).setup().get();
        // adapter is set once the cars have loaded, so this is the wait for the list.
        waitFor(() -> activity.adapter != null);
        return activity;
    }

    /** Ticks the car with this terminal, submits, and gives the order screen's intent. */
    static Intent tickAndSubmit(My_CarXufeiActivity activity, String terminalNo) {
        // The listener is called with a null view; only the position is passed.
        activity.adapter.onItemClickListener.onItemClick(null, indexOf(My_CarXufeiActivity.carList, terminalNo));
        activity.submitButton.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void ticksACarAndSubmitsItToTheOrder() throws Exception {
        My_CarXufeiActivity activity = open(new Intent());
        // Two cars load. Tapping T10002 leaves selectedCars empty.
        assertEquals(2, activity.adapter.getItemCount());
        activity.adapter.onItemClickListener.onItemClick(null, indexOf(My_CarXufeiActivity.carList, "T10002"));
        assertEquals(0, activity.selectedCars.size());

        Intent next = tickAndSubmit(activity, "T10001");
        // One ticked car shows as 1台 in the count label.
        assertEquals("1台", activity.selectedCountText.getText().toString());
        assertEquals(TiJiao_OderAct.class.getName(), next.getComponent().getClassName());
        // The extra is read back as a serializable list holding exactly the one ticked car.
        List<?> cars = (List<?>) next.getSerializableExtra("bean_car");
        assertEquals("T10001", ((Car_XufeiBean.DataBean) cars.get(0)).getTerminalNo());
        assertEquals(1, cars.size());
    }

    @Test
    public void submitWithNoneTickedDoesNothingAndSelectAllSkipsTheCarsWaitingForPayment() throws Exception {
        My_CarXufeiActivity activity = open(new Intent());
        activity.submitButton.performClick();
        // With nothing ticked, submit starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.chooseAllCheck.performClick();
        assertEquals("1台", activity.selectedCountText.getText().toString());
        assertEquals("T10001", activity.selectedCars.get(0).getTerminalNo());
        assertEquals(1, activity.selectedCars.size());

        activity.chooseAllCheck.performClick();
        assertEquals("0台", activity.selectedCountText.getText().toString());
        assertEquals(0, activity.selectedCars.size());
    }

    @Test
    public void selectAllBeforeTheCarsLoadDoesNothing() throws Exception {
        // measure.server is pointed at port 9 on localhost, so the car list cannot load and the
        // loading dialog appears instead. Select-all must then select nothing.
        System.setProperty("measure.server", "http://127.0.0.1:9");
        // Unlike open(), this does not wait for the adapter, because it never gets set here.
        My_CarXufeiActivity activity = Robolectric.buildActivity(My_CarXufeiActivity.class).setup().get();
        waitFor(() -> app.util2.LoadingDialog.instance != null);
        activity.chooseAllCheck.performClick();
        assertEquals(0, activity.selectedCars.size());
    }
}
