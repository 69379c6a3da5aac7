/*
 * Opens the work statistics activity and moves its two-page pager with the year and month buttons,
 * checking the current page after each click.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.talsalia.measureapp.view.TongJiFragmentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 54: the work statistics opens on its month page and switches to the year page. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskWorh_AllActTest {

    @Test
    public void opensOnTheMonthPageAndSwitchesToTheYear() {
        MyTaskWorh_AllAct activity = Robolectric.buildActivity(MyTaskWorh_AllAct.class).setup().get();
        // Lets the fragment attach and its presenter build the pager before the test reads its
        // fields.
        shadowOf(getMainLooper()).idle();
        TongJiFragmentView view = activity.presenter.tongjiFragment.presenter;
        assertEquals(0, view.pager.getCurrentItem());
        assertEquals(2, view.adapter.getCount());

        view.year.performClick();
        // Page 1 is the year page, and while it shows, the right-hand image button is visible;
        // page 0 is the month page.
        assertEquals(1, view.pager.getCurrentItem());
        assertEquals(View.VISIBLE, view.imgbt_right_zy.getVisibility());
        view.month.performClick();
        assertEquals(0, view.pager.getCurrentItem());
    }
}
