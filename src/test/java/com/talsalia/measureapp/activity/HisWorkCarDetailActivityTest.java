/*
 * Robolectric tests that open a past work record from a vehicle's calendar and check its track,
 * photo, zoom and analysis tabs. openWork drives SingleCarActivity through its calendar fragment
 * to the requested day, taps the first row, and builds HisWorkCarDetailActivity from the intent
 * that tap started, so the screen gets the same extras as in the app. fragment() idles the main
 * looper and then returns the first attached fragment of the requested type. The tabs keep static
 * fields such as GuijiFragment.guijiList and HisPhotoFragment.imgTimes, so the tests here read
 * those fields directly and one test clears some of them by reflection.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static com.talsalia.measureapp.activity.ListCarNew_ActivityTest.row;
import static com.talsalia.measure.StandIn.waitFor;
import static com.talsalia.measureapp.activity.SingleCarActivityTest.chartField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.view.FenxiView;
import com.talsalia.measureapp.view.GuijiView;
import com.talsalia.measureapp.view.HisPhotoView;
import com.talsalia.measureapp.view.TupianBigView;
import com.talsalia.measureapp.view.view_ziji.WorkRiliView;

import app.history.CalendarFragment;
import app.history.FenxiFragment;
import app.history.GuijiFragment;
import app.history.HisPhotoFragment;
import app.util2.CommonUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a past work record's track, photos (and their zoom screen) and analysis chart. */
@RunWith(RobolectricTestRunner.class)
public class HisWorkCarDetailActivityTest {

    @Before
    public void setUp() {
        // Runs before every test so each one begins from the state StandIn.reset() sets up rather
        // than from whatever the previous test left behind.
        StandIn.reset();
    }

    @After
    public void tearDown() {
        // Stops StandIn's real-time refresh after each test so that a refresh left running by the
        // opened vehicle screen does not carry into the next test.
        StandIn.stopRealTimeRefresh();
    }

    /** From the vehicle V1's calendar, the work of the day that many days ago. */
    static HisWorkCarDetailActivity openWork(int daysAgo) throws Exception {
        SingleCarActivity car = SingleCarActivityTest.openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
        car.presenter.hisWorkll.performClick();
        CalendarFragment calendar = SingleCarActivityTest.fragment(car, CalendarFragment.class);
        WorkRiliView rili = calendar.presenter;
        // Waits for the calendar's first load to settle on one entry before asking for a
        // particular day, so the later wait cannot be satisfied by this first load.
        waitFor(() -> rili.mListdata2.size() == 1);
        // The block start time is matched by a yyyy/MM/dd prefix, while requestDayData below takes
        // the ISO yyyy-MM-dd form of the same day, so the date is formatted twice.
        String day = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        calendar.requestDayData(LocalDate.now().minusDays(daysAgo).toString());
        // The entry count is one both before and after the request, so the start-time prefix is
        // what proves the list now holds the requested day.
        waitFor(() -> rili.mListdata2.size() == 1 && rili.mListdata2.get(0).getBlockStartTime().startsWith(day));
        // Idles so the adapter binds the new entry before row() lays the list out and looks up
        // position 0.
        shadowOf(getMainLooper()).idle();
        row(rili.carRiliRecyclerView, 0).performClick();
        // The row tap only records a started intent under Robolectric, so the detail activity is
        // built by hand from that intent.
        Intent intent = shadowOf(car).getNextStartedActivity();
        return Robolectric.buildActivity(HisWorkCarDetailActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(HisWorkCarDetailActivity activity, Class<T> type) {
        // Idles first so that fragment transactions queued by a tab click are committed before the
        // fragment manager is searched.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // Fails the test with the missing fragment's class name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void trackPhotosAndAnalysis() throws Exception {
        HisWorkCarDetailActivity activity = openWork(2);
        // the track page of T10001 for the work's time; the page hands the track back through its bridge
        GuijiView track = fragment(activity, GuijiFragment.class).presenter;
        String url = shadowOf(track.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("/AppView/HistoryTrail?terminalNum=T10001&AppType=0&startTime="));
        // The bridge is registered under the name "webkit"; calling getHisSpeed directly plays the
        // part of the web page handing the track back as JSON.
        GuijiView.JsConnect page = (GuijiView.JsConnect) shadowOf(track.webView).getJavascriptInterface("webkit");
        page.getHisSpeed("[{\"GpsDateTime\":\"2024-05-01 08:00:00\",\"SPEED\":5.2,\"RealtimeDepth\":\"24\"},"
                + "{\"GpsDateTime\":\"2024-05-01 08:00:10\",\"SPEED\":6.1,\"RealtimeDepth\":\"26\"}]");
        shadowOf(getMainLooper()).idle();
        // The two points of the JSON above end up in the static guijiList.
        assertEquals(2, GuijiFragment.guijiList.size());
        assertTrue(track.mushuTv.getText().toString().startsWith("18"));

        // photos: names, then the Base64 images, decoded into the grid
        activity.presenter.hisPhotoll.performClick();
        HisPhotoView photos = fragment(activity, HisPhotoFragment.class).presenter;
        // The photos load asynchronously, so the test waits until the grid has an adapter holding
        // both images.
        waitFor(() -> photos.myGridView.getAdapter() != null && photos.myGridView.getAdapter().getCount() == 2);
        assertEquals(View.GONE, photos.noDataTv.getVisibility());
        assertEquals(2, HisPhotoFragment.imgTimes.size());

        // tapping the second photo opens the zoom screen on it
        photos.myGridView.performItemClick(null, 1, 1);
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(Tupian_bigTwoAct.class.getName(), zoom.getComponent().getClassName());
        TupianBigView big = Robolectric.buildActivity(Tupian_bigTwoAct.class, zoom).setup().get().presenter;
        // The zoom screen's title is the work's day in ISO form, the same day openWork(2)
        // selected.
        assertEquals(LocalDate.now().minusDays(2).toString(), big.titletext.getText().toString());
        assertEquals("09:30:00", big.tupian_time.getText().toString().trim());

        // the analysis chart is built from the track
        activity.presenter.fenxill.performClick();
        FenxiView analysis = fragment(activity, FenxiFragment.class).presenter;
        // chartField reads the chart's private "data" field; a non-null value means the analysis
        // tab passed data to the chart.
        assertNotNull(chartField(analysis.mChart, "data"));
    }

    @Test
    public void tabsMadeAgainAfterTheProcessEndedShowTheirRecord() throws Exception {
        HisWorkCarDetailActivity activity = openWork(2);
        // Selects the analysis tab before saving, so the saved state is what reopens that tab in
        // the rebuilt activity.
        activity.presenter.fenxill.performClick();
        shadowOf(getMainLooper()).idle();
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, saved);
        // the process ends: the tabs' static records and their texts are gone
        for (Class<?> tab : new Class<?>[] {GuijiFragment.class, FenxiFragment.class, HisPhotoFragment.class}) {
            for (Field field : tab.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && (field.getType() == HistoryBean.class || field.getType() == String.class)) {
                    field.setAccessible(true);
                    // field.set with a null target works here only because the filter above keeps
                    // static fields.
                    field.set(null, null);
                }
            }
        }
        // Reuses the first activity's intent and hands the saved Bundle to setup, as Android does
        // when it recreates a screen after the process ended.
        HisWorkCarDetailActivity again = Robolectric.buildActivity(HisWorkCarDetailActivity.class, activity.getIntent()).setup(saved).get();
        assertTrue(fragment(again, FenxiFragment.class).presenter.fenxi_mushuTv.getText().toString().startsWith("18"));
        again.presenter.guijill.performClick();
        String url = shadowOf(fragment(again, GuijiFragment.class).presenter.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("terminalNum=T10001&"));
        again.presenter.hisPhotoll.performClick();
        HisPhotoView photos = fragment(again, HisPhotoFragment.class).presenter;
        // The photo tab must load its two photos again even though HisPhotoFragment's static
        // strings were cleared.
        waitFor(() -> photos.myGridView.getAdapter() != null && photos.myGridView.getAdapter().getCount() == 2);
    }

    @Test
    public void theAnalysisShowsOnlyTheCurrentAverageDepth() throws Exception {
        HisWorkCarDetailActivity activity = openWork(2);
        activity.presenter.fenxill.performClick();
        FenxiView analysis = fragment(activity, FenxiFragment.class).presenter;
        // Two calls in a row, with depth 24 and then 26, check that the old average line is
        // replaced and not added to.
        analysis.setData("18", "600", "深", "", "", "24", "");
        analysis.setData("18", "600", "深", "", "", "26", "");
        assertEquals(1, analysis.rightAxis.getLimitLines().size());
        assertEquals("平均深度:26", analysis.rightAxis.getLimitLines().get(0).getLabel());

        // With no depth value the average line is removed, leaving none on the right axis.
        analysis.setData("18", "600", "施肥机", "", "", "", "");
        assertEquals(0, analysis.rightAxis.getLimitLines().size());
    }

    @Test
    public void aWorkWithoutPhotosOrTrack() throws Exception {
        // the track of the record seen before, whose screen was left without its back button
        GuijiFragment.guijiList = CommonUtils.parseTrackList("[{\"GpsDateTime\":\"2024-05-01 08:00:00\",\"SPEED\":5.2}]");
        HisWorkCarDetailActivity activity = openWork(0);
        activity.presenter.hisPhotoll.performClick();
        HisPhotoView photos = fragment(activity, HisPhotoFragment.class).presenter;
        waitFor(() -> photos.noDataTv.getVisibility() == View.VISIBLE);
        // When there are no photos the grid is given no adapter at all, not an empty one.
        assertNull(photos.myGridView.getAdapter());

        // no track yet: the analysis shows its no-data chart
        activity.presenter.fenxill.performClick();
        FenxiView analysis = fragment(activity, FenxiFragment.class).presenter;
        // The stale guijiList seeded above must not reach the chart, whose data stays null.
        assertNull(chartField(analysis.mChart, "data"));
    }
}
