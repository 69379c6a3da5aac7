/*
 * Drives the measurement-record screen through its terminal and app tabs, with a signed-in account
 * chosen per test. Each test seeds data through MeasureApi, the same API the app uses, opens
 * MeasureRecordActivity with a measureType extra, and then reads the two tab fragments off the
 * pager adapter that open returns. Lists fill asynchronously, so each check waits on a condition
 * through await before asserting. The activity controller is kept in a field so tearDown can run
 * the rest of its lifecycle once the test ends.
 */
package com.talsalia.insight.measure.activity;

import static com.talsalia.insight.measure.activity.AroundPerimeterMeasureActivityTest.FIELD;
import static com.talsalia.insight.measure.activity.MeasureJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.entity.request.AppMeasureListReq;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStartReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStopReq;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.measure.StandIn;

import app.core.main.measure.adapter.MeasurePagerAdapter;
import app.drawable.StringResources;
import app.http.HttpService;
import app.measure.MeasureApi;
import app.measure.databinding.AppMeasureRecordDetailBinding;
import app.measure.databinding.MeasureRecordItemBindingBase;
import app.measure.fragment.AppMeasureRecordFragment;
import app.measure.fragment.TerminalMeasureRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the measurement records, terminal tab and app tab: pages, refresh, more, delete, detail, empty page. */
@RunWith(RobolectricTestRunner.class)
public class MeasureRecordActivityTest {

    /**
     * Built in setUp to seed and read server data directly, without going through the screens.
     */
    MeasureApi api;
    /**
     * Stays null until open runs, so tearDown skips the lifecycle steps for a test that never
     * opens the screen.
     */
    org.robolectric.android.controller.ActivityController<MeasureRecordActivity> screen;

    @Before
    public void setUp() {
        // Runs before the API is created, so each test starts from the reset state rather than
        // from what the last test left.
        StandIn.reset();
        api = HttpService.getInstance().createService(MeasureApi.class);
    }

    /** The screen is left as the user leaves it: its terminal tab's status polls stop (else a poll in flight goes on into the next test). */
    @After
    public void tearDown() {
        if (screen != null) {
            // Pause, stop and destroy follow the order Android uses when a screen goes away;
            // without them the screen would stay resumed.
            screen.pause().stop().destroy();
        }
    }

    /**
     * The measureType extra picks the tab the screen opens on, and setup takes the activity
     * through create, start and resume.
     */
    MeasurePagerAdapter open(int measureType) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MeasureRecordActivity.class)
                .putExtra("measureType", measureType);
        screen = Robolectric.buildActivity(MeasureRecordActivity.class, intent).setup();
        // Returning the pager adapter gives tests both tab fragments through its terminalFragment
        // and appFragment fields.
        return (MeasurePagerAdapter) screen.get().binding.viewPager.getAdapter();
    }

    /**
     * Measuring and laying the list out at an exact 1080×1920 makes it create view holders for its
     * visible rows, so findViewHolderForAdapterPosition can return the first one.
     */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void terminalTabListsTheMeasurementsAndOpensOne() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        TerminalMeasureRecordFragment tab = open(MeasureType.TERMINAL.type).terminalFragment;
        // This account holds one terminal measurement, TM1, which lands at position 0 once the
        // asynchronous load ends.
        await(() -> tab.adapter.getItemCount() == 1);
        assertEquals(View.GONE, tab.binding.itemEmpty.getVisibility());
        TerminalMeasureRecord record = tab.adapter.getItem(0);
        assertEquals("TM1", record.Id);

        layout(tab.binding.rcTerminalMeasureRecord);
        tab.binding.rcTerminalMeasureRecord.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts the detail screen; the shadow records the intent instead of launching
        // it, and the record travels as a serializable extra.
        Intent detail = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(TerminalMeasureDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("TM1", ((TerminalMeasureRecord) detail.getSerializableExtra("terminalAccountRecord")).Id);
    }

    @Test
    public void aRunningMeasurementShowsItsProgressUntilItEnds() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        TerminalMeasureStartReq start = new TerminalMeasureStartReq();
        start.VehicleId = "V1";
        start.TerminalNo = "T10001";
        // Starting a measurement directly adds a second, running record, so the tab lists two with
        // the new one on top; its id is checked at the end.
        String id = api.startTerminalMeasure(start).blockingFirst().Id;
        TerminalMeasureRecordFragment tab = open(MeasureType.TERMINAL.type).terminalFragment;
        await(() -> tab.adapter.getItemCount() == 2);
        layout(tab.binding.rcTerminalMeasureRecord);
        MeasureRecordItemBindingBase row = androidx.databinding.DataBindingUtil.getBinding(
                tab.binding.rcTerminalMeasureRecord.findViewHolderForAdapterPosition(0).itemView);
        // No points have been reported yet, so the running row's tvWorkArea text reads 0%.
        assertEquals("0%", row.tvWorkArea.getText().toString());

        // stopped elsewhere: the next status poll (every 5 s) finds it done and reloads the list
        TerminalMeasureStopReq stop = new TerminalMeasureStopReq();
        stop.Id = id;
        api.stopTerminalMeasure(stop).blockingFirst();
        // (the clock moves on each round: the last poll's reply may land after the stop)
        await(() -> {
            // Each round moves the main looper's clock on by 5 s, which fires the next scheduled
            // status poll; waiting alone would not move the clock.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            // Status 2 is the finished state, the same value the terminal stop test reads after a
            // stop.
            return tab.adapter.getItem(0).Status == 2;
        });
        assertEquals(id, tab.adapter.getItem(0).Id);
    }

    @Test
    public void appTabPagesRefreshesAndDeletes() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        // Twenty saves with names numbered 0 to 19; the newest sorts first, so 地块19 leads the
        // first page.
        for (int i = 0; i < 20; i++) {
            AppMeasureSaveReq req = new AppMeasureSaveReq();
            req.LandName = "地块" + i;
            req.Type = 2;
            req.JobType = 1;
            req.Area = "1000";
            req.Girth = "130";
            req.GEOPoints = FIELD;
            api.saveAppMeasure(req).blockingFirst();
        }
        AppMeasureRecordFragment tab = open(MeasureType.MAP.type).appFragment;
        await(() -> tab.adapter.getItemCount() == 20);
        assertEquals("地块19", tab.adapter.getItem(0).LandName);

        pull(tab.binding.refreshLayout, false);
        // Pulling with false loads the next page, which adds the account's two earlier records at
        // positions 20 and 21 and takes the count from 20 to 22.
        await(() -> tab.adapter.getItemCount() == 22);
        assertEquals("西二号地", tab.adapter.getItem(20).LandName);

        // the first row (it has no account book) is deleted after the confirm
        layout(tab.binding.recyclerView);
        AppMeasureRecordDetailBinding row = androidx.databinding.DataBindingUtil.getBinding(
                tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Clicking this row's tvTerminalName brings up the delete confirmation, as the dialog text
        // check shows.
        row.tvTerminalName.performClick();
        idle();
        assertEquals(tab.getString(StringResources.measure_app_measure_delete_dialog_content), dialogText());
        confirm();
        // After the confirm, 22 minus the deleted row leaves 21.
        await(() -> tab.adapter.getItemCount() == 21);
        assertFalse("地块19".equals(tab.adapter.getItem(0).LandName));

        // pulled down: the first page again, from the server
        pull(tab.binding.refreshLayout, true);
        // Refreshing with true brings back the first page only: 21 records remain on the server,
        // but a page holds 20.
        await(() -> tab.adapter.getItemCount() == 20);
        AppMeasureListReq all = new AppMeasureListReq();
        all.PageIndex = 1;
        all.PageSize = 50;
        // Page 1 with a size of 50 covers all 21 records in one request, read straight from the
        // server to show the delete took effect there too.
        all.Type = -1;
        java.util.List<AppMeasureRecord> left = api.getAppMeasureList(all).blockingFirst().Data;
        assertEquals(21, left.size());
        assertEquals("地块18", left.get(0).LandName);
    }

    @Test
    public void noMeasurementsShowTheEmptyPages() {
        // LI_SI has no records of either kind; the screen opens on the terminal tab, yet the empty
        // views of both tabs are awaited, so the app tab loads its list too.
        StandIn.signIn(StandIn.LI_SI);
        MeasurePagerAdapter pages = open(MeasureType.TERMINAL.type);
        await(() -> pages.terminalFragment.binding.itemEmpty.getVisibility() == View.VISIBLE
                && pages.appFragment.binding.emptyPage.getVisibility() == View.VISIBLE);
        assertEquals(0, pages.appFragment.adapter.getItemCount());
    }
}
