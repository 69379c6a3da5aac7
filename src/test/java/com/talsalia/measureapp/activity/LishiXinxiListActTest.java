/*
 * Exercises a vehicle's work history for terminal T10001 across the plain list screen and the
 * custom-range screen. Each screen is built from an intent carrying the terminal and an ISO start
 * and end date. Results are awaited with StandIn.waitFor, since answers arrive off the main
 * thread. The tests cover the daily grouping and opening a detail, the summed area of a range, and
 * the tip text for a range with no work.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.measure.StandIn.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measure.StandIn;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 49: a vehicle's work history over a date range, in both list screens. */
@RunWith(RobolectricTestRunner.class)
public class LishiXinxiListActTest {


    /**
     * Dates are passed as yyyy-MM-dd strings, the form LocalDate.toString produces.
     */
    static Intent range(Class<?> screen, String from, String to) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen)
                .putExtra("zdh", "T10001").putExtra("startTime", from).putExtra("endTime", to);
    }

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void listsTheRangeByDay() throws Exception {
        // A 20-day window ending today covers all three of T10001's working days.
        Intent intent = range(LishiXinxiListAct.class, LocalDate.now().minusDays(20).toString(), LocalDate.now().toString());
        LishiXinxiListAct activity = Robolectric.buildActivity(LishiXinxiListAct.class, intent).setup().get();
        // T10001 worked 12 days, 2 days ago and today
        waitFor(() -> activity.adapter.getGroupCount() == 3);
        // Groups are newest first, and their dates are shown with slashes instead of dashes.
        assertEquals(LocalDate.now().toString().replace('-', '/'), activity.workHistoryList.get(0).getDate());
        assertEquals(1, activity.adapter.getChildrenCount(0));
        // Clicking flat position 2 with a null view is enough to start the detail screen.
        activity.expandableListView.performItemClick(null, 2, 0);
        assertEquals(WorkList_DetailActivity_gaiban_new.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customRangeShowsItsSums() throws Exception {
        Intent intent = range(LishiXinxiListAct_Zidingyi.class, LocalDate.now().minusDays(20).toString(), LocalDate.now().toString());
        LishiXinxiListAct_Zidingyi activity = Robolectric.buildActivity(LishiXinxiListAct_Zidingyi.class, intent).setup().get();
        // The test waits on both the groups and a non-zero area, so neither still holds its
        // initial state when read.
        waitFor(() -> activity.adapter.getGroupCount() == 3 && !activity.summaryView.binding.tvMu.getText().toString().equals("0"));
        // 28 + 18 + 5.5 mu
        assertEquals("51.5", activity.summaryView.binding.tvMu.getText().toString());
        assertEquals("亩", activity.summaryView.binding.tvMuUnit.getText().toString());
    }

    @Test
    public void anEmptyRangeSaysSo() throws Exception {
        // A range with no work shows a tip that repeats the range in slash form.
        Intent intent = range(LishiXinxiListAct.class, "2015-01-01", "2015-01-31");
        LishiXinxiListAct activity = Robolectric.buildActivity(LishiXinxiListAct.class, intent).setup().get();
        waitFor(() -> activity.tipsText.getVisibility() == View.VISIBLE);
        assertEquals("2015/01/01-2015/01/31,暂无数据", activity.tipsText.getText().toString());
    }
}
