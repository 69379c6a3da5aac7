/*
 * Builds the day/week/month history screen and drives its view through the presenter field. The
 * pager adapter has three pages. The fenxill tab moves to page 2 and the hisPhotoll tab to page 1.
 * The back image finishes the activity.
 */
package com.talsalia.measureapp.activity.rili_day_week_month_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talsalia.measureapp.view.Dayweekmonthview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 54: the day / week / month history pages switch by their tabs; back closes. */
@RunWith(RobolectricTestRunner.class)
public class Day_week_monthfragmentActTest {

    @Test
    public void tabsSwitchThePages() {
        Day_week_monthfragmentAct activity = Robolectric.buildActivity(Day_week_monthfragmentAct.class).setup().get();
        Dayweekmonthview view = activity.presenter;
        assertEquals(3, view.adapter.getCount());
        view.fenxill.performClick();
        assertEquals(2, view.pager.getCurrentItem());
        view.hisPhotoll.performClick();
        assertEquals(1, view.pager.getCurrentItem());
        view.backImg.performClick();
        assertTrue(activity.isFinishing());
    }
}
