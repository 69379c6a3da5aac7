/*
 * Opens the chart screen for user U1 and follows its title to the work calendar. The share button
 * is checked only for showing one more toast, by comparing shownToastCount before and after, not
 * by the toast's text. The calendar is built from the intent that the title started, so the userId
 * has to survive the hop. Its date text has to read the current year and month, joined by a hyphen
 * with no padding.
 */
package com.talsalia.measureapp.activity.putong_act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ldf.calendar.model.CalendarDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 54: the chart test page opens the work calendar on this month. */
@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {

    @Test
    public void titleOpensTheWorkCalendar() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChartActivity.class).putExtra("userId", "U1");
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        int toasts = ShadowToast.shownToastCount();
        activity.wxShareText.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        activity.titleText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("U1", next.getStringExtra("userId"));
        WorkRiliAct calendar = Robolectric.buildActivity(WorkRiliAct.class, next).setup().get();
        CalendarDate today = new CalendarDate();
        assertEquals(today.getYear() + "-" + today.getMonth(), calendar.dateText.getText().toString());
    }
}
