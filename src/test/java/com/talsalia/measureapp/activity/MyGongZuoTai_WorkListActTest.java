/*
 * Checks the workbench list of worked plots. After sign-in the activity loads the year's history
 * and groups it by day, newest first, with the first group expanded and a summed area shown.
 * Clicking T10001's row in the second group starts the detail activity with that HistoryBean as
 * the entity extra. The test builds the detail from that same intent, opens its photo tab and
 * checks that the plot title is made from the vehicle plate and the work's start time. The second
 * test moves the year picker to a year without work and expects the tip and a hidden list.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.measure.StandIn.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.view.HisPhotoView;

import app.history.HisPhotoFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 48: the workbench lists this year's worked plots of the group by day, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MyGongZuoTai_WorkListActTest {


    @Before
    public void setUp() {
        StandIn.reset();
    }

    @Test
    public void listsThePlotsByDayAndOpensTheDetail() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        MyGongZuoTai_WorkListAct activity = Robolectric.buildActivity(MyGongZuoTai_WorkListAct.class).setup().get();
        // The grouped list and the area summary load separately, so the wait covers both before
        // any assertion reads them.
        waitFor(() -> activity.workAdapter.getGroupCount() > 0 && activity.summaryView.binding.tvMu.getText().length() > 1);
        // newest day first, each day's area summed
        String first = activity.workHistoryList.get(0).getDate();
        String second = activity.workHistoryList.get(1).getDate();
        // Dates are compared as strings, which orders them by day only while they share one
        // fixed-width, year-first format.
        assertTrue(first.compareTo(second) > 0);
        assertEquals("作业面积", activity.summaryView.binding.tvMuLabel.getText().toString());
        assertTrue(activity.expandableListView.isGroupExpanded(0));

        // the second day (two days ago): T10001's work, which has photos
        int child = "T10001".equals(activity.workHistoryList.get(1).getList().get(0).getTerminalNo()) ? 0 : 1;
        // The order of the day's two children is not fixed, so child is 0 or 1, whichever is
        // T10001. getPackedPositionForChild and then getFlatListPosition turn group 1 and that
        // child into the row to click.
        activity.expandableListView.performItemClick(null,
                activity.expandableListView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, child)), 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkList_DetailActivity_gaiban_new.class.getName(), next.getComponent().getClassName());
        HistoryBean bean = (HistoryBean) next.getSerializableExtra("entity");
        assertEquals("T10001", bean.getDeviceID());

        // the old detail opens on that record, its tabs on the history fragments
        WorkList_DetailActivity_gaiban_new detail = Robolectric.buildActivity(WorkList_DetailActivity_gaiban_new.class, next).setup().get();
        // terminalNo is a static field of the detail activity, filled from the record when the
        // detail is created.
        assertEquals(bean.getTerminalNo(), WorkList_DetailActivity_gaiban_new.terminalNo);
        assertEquals(3, detail.presenter.adapter.getCount());

        // its photos: the plot number is the vehicle and the work's start
        detail.presenter.hisPhotoll.performClick();
        shadowOf(getMainLooper()).idle();
        HisPhotoView tab = ((HisPhotoFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HisPhotoFragment).findFirst().get()).presenter;
        // The grid's adapter is set only once the photo reply has been handled, so the title is
        // read after that.
        waitFor(() -> tab.myGridView.getAdapter() != null);
        // BASIC_ISO_DATE gives yyyyMMdd, and the appended 080000 reads as 08:00:00, so the
        // expected title ends with a fourteen-digit timestamp from two days ago.
        String start = LocalDate.now().minusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE) + "080000";
        assertEquals("地块号:黑A12345_" + start, tab.title_dikuai.getText().toString());
    }

    @Test
    public void aYearWithoutWorkShowsNoData() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        MyGongZuoTai_WorkListAct activity = Robolectric.buildActivity(MyGongZuoTai_WorkListAct.class).setup().get();
        waitFor(() -> activity.workAdapter.getGroupCount() > 0);
        // the year picker opens on today; 2015 is rolled to and confirmed
        activity.dateLayout.performClick();
        assertTrue(activity.startDatePicker.dialog.isShowing());
        // selected[0] holds the picker's year column, so setting it takes the place of turning the
        // wheel.
        activity.startDatePicker.selected[0] = "2015";
        ViewGroup picker = activity.startDatePicker.dialog.findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        // Confirming stores the first second of the chosen year in yyyy/MM/dd HH:mm:ss form.
        assertEquals("2015/01/01 00:00:00", activity.startTime);
        waitFor(() -> activity.tipsText.getVisibility() == View.VISIBLE);
        assertEquals("2015年车辆作业数据", activity.yearTitleText.getText().toString());
        // A year without work shows the tip and the year title, and hides the list entirely.
        assertEquals(View.GONE, activity.expandableListView.getVisibility());
    }
}
