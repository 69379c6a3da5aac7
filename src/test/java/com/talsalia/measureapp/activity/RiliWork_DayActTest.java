/*
 * Two tests of RiliWork_DayAct, each built with a date_str extra: one checks that the date becomes
 * the title and that back closes the screen, the other that nodata and nodata_visible switch the
 * no-data text and the tip in opposite directions.
 */
package com.talsalia.measureapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measureapp.view.Rili_DayListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 54: a calendar day's message list opens on its date; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class RiliWork_DayActTest {

    @Test
    public void showsTheDayAndCloses() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RiliWork_DayAct.class).putExtra("date_str", "2024-05-01");
        RiliWork_DayAct activity = Robolectric.buildActivity(RiliWork_DayAct.class, intent).setup().get();
        Rili_DayListView view = activity.presenter;
        // The title shows date_str exactly as it was passed in the intent.
        assertEquals("2024-05-01", view.titletext.getText().toString());
        view.rr_back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsOrHidesTheNoDataTip() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RiliWork_DayAct.class).putExtra("date_str", "2024-05-01");
        Rili_DayListView view = Robolectric.buildActivity(RiliWork_DayAct.class, intent).setup().get().presenter;
        // a day without messages shows the no-data text, a day with some the tip
        view.nodata();
        assertEquals(View.VISIBLE, view.tips_no.getVisibility());
        assertEquals(View.GONE, view.titletext_tip.getVisibility());
        // nodata_visible reverses nodata, hiding tips_no and showing titletext_tip again.
        view.nodata_visible();
        assertEquals(View.GONE, view.tips_no.getVisibility());
        assertEquals(View.VISIBLE, view.titletext_tip.getVisibility());
    }
}
