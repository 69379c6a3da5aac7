package com.talsalia.measureapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
        // The activity takes its date from the "date_str" extra, and the title must show that same
        // string as it was passed.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RiliWork_DayAct.class).putExtra("date_str", "2024-05-01");
        RiliWork_DayAct activity = Robolectric.buildActivity(RiliWork_DayAct.class, intent).setup().get();
        Rili_DayListView view = activity.presenter;
        assertEquals("2024-05-01", view.titletext.getText().toString());
        // A click on rr_back must finish the screen; isFinishing is already true before
        // Robolectric destroys it.
        view.rr_back.performClick();
        assertTrue(activity.isFinishing());
    }
}
