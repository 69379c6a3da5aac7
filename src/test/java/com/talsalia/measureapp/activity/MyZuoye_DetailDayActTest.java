/*
 * Opens the group's one-day work list with a yyyy/MM/dd date extra and checks two days. Two days
 * ago yields one group with two vehicle children, expanded. Yesterday has no work, so the tip
 * shows and the list is hidden.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.measure.StandIn.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 50: the group's work of one day. */
@RunWith(RobolectricTestRunner.class)
public class MyZuoye_DetailDayActTest {


    static MyZuoye_DetailDayAct open(LocalDate day) {
        // Timespan carries the day in yyyy/MM/dd form. worktime_intent and mu_intent are fixed
        // strings that these assertions never read.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MyZuoye_DetailDayAct.class)
                .putExtra("Timespan", day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")))
                .putExtra("worktime_intent", "4").putExtra("mu_intent", "36");
        return Robolectric.buildActivity(MyZuoye_DetailDayAct.class, intent).setup().get();
    }

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void listsTheGroupsWorkOfTheDay() throws Exception {
        ExpandableListView list = open(LocalDate.now().minusDays(2)).findViewById(R.id.expandableListView);
        // two vehicles of the group worked that day
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        assertTrue(list.isGroupExpanded(0));
    }

    @Test
    public void aDayWithoutWorkShowsTheTip() throws Exception {
        MyZuoye_DetailDayAct activity = open(LocalDate.now().minusDays(1));
        // With no work that day, the tip's visibility is the only sign that the reply has arrived.
        waitFor(() -> activity.findViewById(R.id.tips_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.expandableListView).getVisibility());
    }
}
