/*
 * Opens one vehicle as a user does, from the vehicle list, and checks each of its four tabs.
 * openVehicle signs in, waits for the expected row count, finds the terminal's row, clicks it and
 * builds SingleCarActivity from the intent the list started. fragment idles the looper and returns
 * the first attached fragment of a type. The tests cover the real-time page and its JavaScript
 * bridge, also under a comma-decimal locale, plus the work calendar, the year's statistics and
 * chart, and the vehicle and terminal info. tearDown stops StandIn's real-time refresh after each
 * test.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static com.talsalia.measureapp.activity.ListCarNew_ActivityTest.row;
import static com.talsalia.measure.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ldf.calendar.Utils;
import com.ldf.calendar.model.CalendarDate;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.view.JianKongView;
import com.talsalia.measureapp.view.RealWorkView;
import com.talsalia.measureapp.view.SingleCarTongjiView;
import com.talsalia.measureapp.view.view_ziji.WorkRiliView;

import app.cars.ui.TerminalInfoFragment;
import app.cars.ui.VehicleInfoFragment;
import app.history.CalendarFragment;
import app.history.RealWorkFragment;
import app.history.SingleCarTongjiFragment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: one vehicle's four tabs (real-time position, work calendar, yearly statistics, info). */
@RunWith(RobolectricTestRunner.class)
public class SingleCarActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the refresh is stopped every time.
        StandIn.stopRealTimeRefresh();
    }

    /** Signs in, opens the vehicle list and taps the vehicle of that terminal, as the user does. */
    public static SingleCarActivity openVehicle(String phone, int count, String terminalNo) throws Exception {
        StandIn.signIn(phone);
        ListCarNew_Activity list = Robolectric.buildActivity(ListCarNew_Activity.class).setup().get();
        JianKongView all = list.presenter.myFragment.presenter;
        // count must equal the account's vehicle count exactly; any other number waits out the
        // whole poll and fails.
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == count);
        shadowOf(getMainLooper()).idle();
        int row = 0;
        // The loop stops at the first row of the terminal; a terminal missing from the list runs
        // past its end with an IndexOutOfBoundsException.
        while (!all.dataList.get(row).getTerminalNo().equals(terminalNo)) {
            row++;
        }
        Thread.sleep(1050); // the list drops a tap within 1 s of the one before
        row(all.pullLoadMoreRecyclerView.getRecyclerView(), row).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SingleCarActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SingleCarActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(SingleCarActivity activity, Class<T> type) {
        // Idles first so that pending fragment transactions are committed. It returns the first
        // match when several fragments have the type and throws AssertionError when none does.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void realTimePageAndLatestWork() throws Exception {
        SingleCarActivity activity = openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
        assertEquals("T10001", SingleCarActivity.selectedCar.getTerminalNo());
        RealWorkView real = fragment(activity, RealWorkFragment.class).presenter;
        // GetLatestWorkInfo: today's 06:00-07:00 job of 5.5 mu
        waitFor(() -> real.lastworkAreaTv.getText().toString().equals("5.50亩"));
        assertEquals("60分", real.lastworkTimeTv.getText().toString());
        assertTrue(shadowOf(real.webView).getLastLoadedUrl().endsWith("/AppView/Index?TerNo=T10001&AppType=0"));

        // the page reports the live data through its bridge
        RealWorkView.JsConnect page = (RealWorkView.JsConnect) shadowOf(real.webView).getJavascriptInterface("webkit");
        page.javaMethod("{\"WORKINGAREA\":12.345,\"SPEED\":7.6,\"WORKINGTIME\":42.8,\"GPSTIME\":\"2024-05-01 10:00:00\","
                + "\"RealLocation\":\"黑龙江省哈尔滨市\",\"RealtimeDepth\":24.6,\"RealtimePercentOfPass\":\"0.853\"}");
        shadowOf(getMainLooper()).idle();
        // Area is rounded to two places, so 12.345 shows as 12.35. Speed 7.6 shows as something
        // starting with 8, so it is rounded to a whole number. Time 42.8 only has to start with
        // 42.
        assertEquals("12.35", real.mushuTv.getText().toString());
        assertTrue(real.suduTv.getText().toString().startsWith("8"));
        assertTrue(real.shichangTv.getText().toString().startsWith("42"));
    }

    @Test
    public void realTimeAreaOnADeviceWithDecimalCommas() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma, so this checks that the area is still
        // shown as 12.35 and not 12,35.
        Locale.setDefault(Locale.GERMANY);
        try {
            SingleCarActivity activity = openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
            RealWorkView real = fragment(activity, RealWorkFragment.class).presenter;
            RealWorkView.JsConnect page = (RealWorkView.JsConnect) shadowOf(real.webView).getJavascriptInterface("webkit");
            page.javaMethod("{\"WORKINGAREA\":12.345,\"SPEED\":7.6,\"WORKINGTIME\":42.8}");
            shadowOf(getMainLooper()).idle();
            assertEquals("12.35", real.mushuTv.getText().toString());
        } finally {
            // Restored in finally, so later tests keep the original locale even when an assertion
            // fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void calendarMarksWorkDaysAndListsADay() throws Exception {
        SingleCarActivity activity = openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
        activity.presenter.hisWorkll.performClick();
        CalendarFragment calendar = fragment(activity, CalendarFragment.class);
        WorkRiliView rili = calendar.presenter;
        // today's work (06:00-07:00) is listed and today is marked
        waitFor(() -> rili.mListdata2.size() == 1);
        // Advancing the clock 600 ms runs the calendar's delayed work; today's mark is then polled
        // for, since it arrives after the list.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> Utils.getMark(new CalendarDate()) != null);
        shadowOf(getMainLooper()).idle();
        TextView first = row(rili.carRiliRecyclerView, 0).findViewById(android.R.id.text2);
        assertTrue(first.getText().toString().startsWith("5.5"));

        // a day without work lists nothing
        LocalDate empty = LocalDate.now().minusDays(1);
        // requestDayData takes the yyyy-MM-dd form that LocalDate.toString gives; yesterday has no
        // work for T10001.
        calendar.requestDayData(empty.toString());
        waitFor(() -> rili.mListdata2.isEmpty());

        // tapping today's work opens the work record
        calendar.requestDayData(LocalDate.now().toString());
        waitFor(() -> rili.mListdata2.size() == 1);
        row(rili.carRiliRecyclerView, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HisWorkCarDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The plate is passed to the work record as the carNumber extra.
        assertEquals("黑A12345", detail.getStringExtra("carNumber"));
    }

    @Test
    public void yearlyStatisticsTotalsOrNoData() throws Exception {
        SingleCarActivity activity = openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
        activity.presenter.tongjiWorkll.performClick();
        SingleCarTongjiView tongji = fragment(activity, SingleCarTongjiFragment.class).presenter;
        // the seed's works of T10001 that fall in this year
        double area = 0;
        // T10001's works were 40, 12, 2 and 0 days ago. Only those that fall in the current year
        // are added: with all four in it the total is 36.5 + 28.0 + 18.0 + 5.5 = 88.0, while early
        // in January the 40-day and 12-day ones drop out.
        int[] daysAgo = {40, 12, 2, 0};
        double[] areas = {36.5, 28.0, 18.0, 5.5};
        for (int i = 0; i < daysAgo.length; i++) {
            area += LocalDate.now().minusDays(daysAgo[i]).getYear() == LocalDate.now().getYear() ? areas[i] : 0;
        }
        // StringUtils.toText turns the sum into the expected text, so the assertion does not
        // hard-code a number format.
        String total = app.util.StringUtils.toText(Double.valueOf(area));
        waitFor(() -> tongji.singlecar_tongji_mushuTv.getText().toString().equals(total));
        assertNotNull(chartField(tongji.mChart, "data"));
        // The last entry of dateList is today in yyyy-MM-dd form, so the chart's days run up to
        // today.
        assertEquals(LocalDate.now().toString(), tongji.dateList.get(tongji.dateList.size() - 1));

        // a vehicle that has never worked: the chart says so
        SingleCarActivity other = openVehicle("13800000006", 10, "T10006");
        other.presenter.tongjiWorkll.performClick();
        SingleCarTongjiFragment empty = fragment(other, SingleCarTongjiFragment.class);
        // noDataText and data are read by reflection through chartField, since the test compares
        // them directly.
        waitFor(() -> "当前无数据展示".equals(chartField(empty.presenter.mChart, "noDataText")));
        assertTrue(empty.dataList.isEmpty());
        assertNull(chartField(empty.presenter.mChart, "data"));
    }

    /**
     * Looks the field up on Chart itself, so only fields declared there can be read, and a wrong
     * name or a failed access becomes an AssertionError carrying the cause.
     */
    public static Object chartField(Object chart, String name) {
        try {
            java.lang.reflect.Field f = com.github.mikephil.charting.charts.Chart.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void vehicleInfoAndQrCode() throws Exception {
        SingleCarActivity activity = openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
        activity.presenter.carinfoll.performClick();
        VehicleInfoFragment info = fragment(activity, VehicleInfoFragment.class);
        shadowOf(getMainLooper()).idle();
        // The terminal fragment is the first child of the vehicle info fragment, and qrCodeBytes
        // is set only once its reply has been handled.
        TerminalInfoFragment terminal = (TerminalInfoFragment) info.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> terminal.qrCodeBytes != null);
        app.measure.databinding.TerminalInfoBinding b = terminal.binding;
        assertEquals("1号拖拉机", b.tvWorkEquipmentLabel.getText().toString());
        int shown = b.widthEdit.getVisibility();
        // Only a change of the width editor's visibility is asserted, whichever way it starts.
        b.addWidthButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown != b.widthEdit.getVisibility());
    }
}
