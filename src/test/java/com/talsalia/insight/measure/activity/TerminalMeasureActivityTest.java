/*
 * Walks the terminal measurement flow end to end: choosing a vehicle and settings, the start
 * dialog, the measuring screen that polls reported points and is stopped by a slide, then the
 * result and detail screens. Tests seed or read server state through MeasureApi, and they post
 * terminal positions with report, a raw HTTP form post to the server named by the measure.server
 * system property. Each screen is built with a Robolectric controller. Its started intents are
 * read back from the shadow instead of being launched, so the next screen in a flow is built by
 * hand from that intent. Loads and polls finish asynchronously, so checks go through await.
 */
package com.talsalia.insight.measure.activity;

import static com.talsalia.insight.measure.activity.MeasureJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.insight.accountbook.activity.AccountBookTerminalEditActivity;
import com.talsalia.insight.cars.activity.BindTerminalActivity;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStartReq;
import com.talsalia.insight.measure.entity.response.TerminalInfo;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.measure.StandIn;
import com.talsalia.scancode.CaptureActivity;

import app.core.scan.intent.IntentExtraKeys;
import app.drawable.StringResources;
import app.http.HttpService;
import app.measure.MeasureApi;
import app.measure.databinding.TerminalMeasureBinding2;
import app.measure.databinding.TerminalMeasureDetailBinding;
import app.util.SpUtils;

import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: measure a field with a vehicle's terminal: start, follow and stop it, see the result and the record. */
@RunWith(RobolectricTestRunner.class)
public class TerminalMeasureActivityTest {

    @Before
    public void setUp() {
        grantLocation();
        StandIn.reset();
    }

    TerminalMeasureActivity open() {
        // setup runs create, start and resume; the screen is ready only once its view model holds
        // a terminal list or the no-vehicle signal, so open waits for whichever comes first.
        TerminalMeasureActivity activity = Robolectric.buildActivity(TerminalMeasureActivity.class).setup().get();
        await(() -> activity.viewModel.terminalListEvent.getValue() != null || activity.viewModel.noVehicleEvent.getValue() != null);
        return activity;
    }

    /**
     * Finds a vehicle's position in the spinner, so tests select by vehicle id rather than by an
     * index that depends on list order.
     */
    static int indexOf(CustomSpinner spinner, String vehicleId) {
        // The loop has no bound of its own: it returns at the first match and reads the adapter
        // again through reflection on each round.
        for (int i = 0; ; i++) {
            CustomSpinner.ItemAdapter<?> adapter = adapterOf(spinner);
            if (((TerminalInfo) adapter.items.get(i)).VehicleId.equals(vehicleId)) {
                return i;
            }
        }
    }

    static CustomSpinner.ItemAdapter<?> adapterOf(CustomSpinner spinner) {
        try {
            // The spinner's adapter field is read by reflection; a missing field or denied access
            // becomes an AssertionError, so the test fails with the cause attached.
            java.lang.reflect.Field f = CustomSpinner.class.getDeclaredField("adapter");
            f.setAccessible(true);
            return (CustomSpinner.ItemAdapter<?>) f.get(spinner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The vehicle's terminal reports a position to the server. */
    static void report(String terminalNo, double lat, double lng) {
        // The base address comes from the measure.server property, so changing that property also
        // redirects these posts; coordinates go as their default string form, so 45.75 is sent as
        // "45.75".
        Request request = new Request.Builder().url(System.getProperty("measure.server") + "/api/Terminal/Report")
                .post(new FormBody.Builder().add("TerminalNo", terminalNo).add("Lat", "" + lat).add("Lng", "" + lng).build()).build();
        try {
            // The response is closed at once because only the server's side effect matters here;
            // an I/O failure fails the test.
            new OkHttpClient().newCall(request).execute().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void startAMeasurement() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        TerminalMeasureActivity activity = open();
        TerminalMeasureBinding2 b = (TerminalMeasureBinding2) activity.binding;

        // Pressed before any vehicle is chosen, start is refused with the empty-vehicle toast.
        b.toggleStartStop.performClick();
        idle();
        assertEquals(activity.getString(StringResources.measure_terminal_measure_vehicle_empty), toast());

        // Choosing V1 fills the width field with 2.4.
        b.spinnerVehicleName.select(indexOf(b.spinnerVehicleName, "V1"));
        idle();
        assertEquals("2.4", b.etRemark.getText().toString());
        b.spinnerWorkWidth.select(0);
        // The work-type list loads asynchronously after the width choice, so the test waits for
        // its two entries before picking the second.
        await(() -> adapterOf(b.spinnerWorkType).items.size() == 2);
        b.spinnerWorkType.select(1);
        b.ivLocation.performClick();
        // The ivLocation click takes the view model's width from 2.4 to 2.5; the two ivMapAction
        // clicks that follow take the field down to 2.3, 0.1 at a time.
        assertEquals("2.5", activity.viewModel.widthEvent.getValue());
        b.ivMapAction.performClick();
        b.ivMapAction.performClick();
        idle();
        assertEquals("2.3", b.etRemark.getText().toString());

        pause();
        b.toggleStartStop.performClick();
        // The start tips dialog appears only after a wait, so the test polls for it instead of
        // idling once.
        await(() -> dialog() != null && dialog().isShowing());
        assertEquals(activity.getString(StringResources.measure_terminal_measure_start_tips_dialog_content), dialogText());
        confirm();
        // Confirming starts the measuring screen and finishes this one, and it saves the vehicle
        // id and width to SpUtils; the next test relies on that saved vehicle.
        Intent measuring = shadowOf(activity).getNextStartedActivity();
        assertEquals(TerminalMeasuringActivity.class.getName(), measuring.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("V1", SpUtils.getString("vehicleId", null));
        assertEquals("2.3", SpUtils.getString("workWidth", null));

        // the server runs it with what was chosen
        TerminalMeasureRecord running = HttpService.getInstance().createService(MeasureApi.class)
                .getTerminalMeasureDetail(detailReq(measuring.getStringExtra("terminalMeasureId"))).blockingFirst();
        // Status 0 marks a running measurement, and T10001 is V1's terminal, the same pair that
        // followAndStopAMeasurement starts with.
        assertEquals(0, running.Status);
        assertEquals("T10001", running.TerminalNo);
        assertEquals(2, running.MachineTool);
        // the work type (收获, the first) and its tool picked, under the app's names
        assertEquals("收获", running.JobTypeName);
        assertEquals("玉米机", running.MachineToolName);
        assertEquals("2.3", running.Width);
    }

    @Test
    public void theSavedOnlineVehicleStartsWithoutBeingPickedAgain() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        // With V1 saved as the last vehicle, a single press of start reaches the tips dialog
        // without the spinner being touched.
        SpUtils.putString("vehicleId", "V1");
        TerminalMeasureActivity activity = open();

        ((TerminalMeasureBinding2) activity.binding).toggleStartStop.performClick();
        await(() -> dialog() != null && dialog().isShowing());
        assertEquals(activity.getString(StringResources.measure_terminal_measure_start_tips_dialog_content), dialogText());
    }

    /**
     * Builds the detail request by id; it is used both to read a running measurement and to check
     * a stopped one.
     */
    static com.talsalia.insight.measure.entity.request.TerminalMeasureDetailReq detailReq(String id) {
        com.talsalia.insight.measure.entity.request.TerminalMeasureDetailReq req = new com.talsalia.insight.measure.entity.request.TerminalMeasureDetailReq();
        req.Id = id;
        return req;
    }

    static void slide(TerminalMeasuringActivity activity) {
        // The drag goes to the unlock view's thumb: down at x 0, a move to x 800 after 100 ms and
        // up at 200 ms, which counts as a full slide in the tests below. The idle at the end lets
        // the stop dialog show before the caller checks it.
        View thumb = activity.binding.unlockView.binding.ivThumb;
        long t = SystemClock.uptimeMillis();
        thumb.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 800, 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 800, 0, 0));
        idle();
    }

    @Test
    public void followAndStopAMeasurement() {
        // a device outside GMT+8: the app moves the process there once it formats a time (DateUtils.getCalendar)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        StandIn.signIn(StandIn.ZHANG_SAN);
        TerminalMeasureStartReq start = new TerminalMeasureStartReq();
        start.VehicleId = "V1";
        start.TerminalNo = "T10001";
        start.JobType = 1;
        start.MachineTool = 1;
        start.Width = "2.4";
        // The measurement is started through the API so the measuring screen can be opened
        // directly with a known id.
        String id = HttpService.getInstance().createService(MeasureApi.class).startTerminalMeasure(start).blockingFirst().Id;

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TerminalMeasuringActivity.class).putExtra("terminalMeasureId", id);
        TerminalMeasuringActivity activity = Robolectric.buildActivity(TerminalMeasuringActivity.class, intent).setup().get();
        pageLoaded(activity.webMapView);
        // Once the map page reports loaded, the screen calls onLoadHis in it before any points
        // exist.
        assertEquals("javascript:onLoadHis()", lastJs(activity.webMapView));
        await(() -> activity.viewModel.preMeasuringEvent.getValue() != null);
        // Before any report, the last-report time shows the fixed 未知 text; it changes once the
        // first poll brings points.
        assertEquals("未知", activity.viewModel.lastReportTimeEvent.getValue());

        // the tractor drives round the field; the screen polls its points every 5 s and draws them
        report("T10001", 45.75, 126.63);
        // The four reports mark the corners of a box from 45.75 to 45.7509 latitude and from
        // 126.63 to 126.6313 longitude, in order round its edge.
        report("T10001", 45.75, 126.6313);
        report("T10001", 45.7509, 126.6313);
        report("T10001", 45.7509, 126.63);
        // Moving the clock on by 5 s fires the poll, and the wait then holds until the map gets an
        // addPoints call carrying a JSON array.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> lastJs(activity.webMapView).startsWith("javascript:addPoints('[{"));
        // All four reported points reach pointsJson.
        assertEquals(4, app.core.map.util.GeoPointParser.parse(activity.pointsJson).size());
        assertNotEquals("未知", activity.viewModel.lastReportTimeEvent.getValue());

        // slid to stop: cancelled, then confirmed
        slide(activity);
        assertEquals(activity.getString(StringResources.measure_terminal_measure_stop_tips_dialog_content), dialogText());
        dialog().findViewById(com.talsalia.measure.R.id.tv_cancel).performClick();
        // Cancelling the stop dialog returns the slider to 0, so the second slide starts from the
        // beginning.
        assertEquals(0, activity.binding.unlockView.binding.progress.getProgress());
        slide(activity);
        confirm();
        // A stop needs a server round trip, so the test waits for the screen to finish before it
        // reads the result intent.
        await(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(TerminalMeasureResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(id, result.getStringExtra("terminalMeasureId"));
        TerminalMeasureRecord done = HttpService.getInstance().createService(MeasureApi.class).getTerminalMeasureDetail(detailReq(id)).blockingFirst();
        assertEquals(2, done.Status);
        // about 100 m × 100 m, in mu
        assertEquals("15.14", done.Area);
        // a measurement of seconds, its start and end in one zone
        assertTrue(app.util.DateUtils.parseToMillis(done.EndTime) - app.util.DateUtils.parseToMillis(done.StartTime) < 60_000);
    }

    @Test
    public void resultThenTheRecordsDetail() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TerminalMeasureResultActivity.class).putExtra("terminalMeasureId", "TM1");
        TerminalMeasureResultActivity result = Robolectric.buildActivity(TerminalMeasureResultActivity.class, intent).setup().get();
        // The route points arrive before the page is reported loaded; once it is loaded, the page
        // gets a historicalRoute call that carries them.
        await(() -> result.pointsJson != null);
        pageLoaded(result.webMapView);
        assertTrue(lastJs(result.webMapView).startsWith("javascript:historicalRoute('[{"));
        TerminalMeasureRecord tm1 = result.viewModel.preMeasuringEvent.getValue();
        // The area cell shows the record's Area run through StringUtils.formatNumber.
        assertEquals(app.util.StringUtils.formatNumber((Object) tm1.Area), result.binding.fifthText.getText().toString());

        result.binding.firstText.performClick();
        idle();
        // Tapping firstText opens the record's detail, and that intent is used as it is to build
        // the detail screen.
        Intent browse = shadowOf(result).getNextStartedActivity();
        assertEquals(TerminalMeasureDetailActivity.class.getName(), browse.getComponent().getClassName());

        TerminalMeasureDetailActivity detail = Robolectric.buildActivity(TerminalMeasureDetailActivity.class, browse).setup().get();
        TerminalMeasureDetailBinding b = (TerminalMeasureDetailBinding) detail.binding;
        // The detail waits for its coordinates, and its geocode call then passes longitude first,
        // 126.63 before 45.75.
        await(() -> detail.viewModel.latLngEvent.getValue() != null);
        pageLoaded(detail.webMapView);
        assertTrue(lastJs(detail.webMapView).startsWith("javascript:onLoadGeocode('126.63','45.75')"));
        // the page answers the geocode through the bridge
        webMap(detail.webMapView).getAddress("黑龙江省哈尔滨市香坊区");
        idle();
        assertEquals("黑龙江省哈尔滨市香坊区", b.measureInfoSubTitle.getText().toString());
        // the block: each value under its label; the time and address rows stay hidden, both are in the subtitles
        TerminalMeasureRecord shown = detail.viewModel.terminalRecordEvent.getValue();
        assertEquals("车辆 " + shown.getDisplayName() + " | 作业类型 " + shown.JobTypeName + " | 作业机具 " + shown.MachineToolName
                + " | 作业幅宽 " + shown.Width + " 米 | 面积 " + app.util.StringUtils.formatNumber(shown.Area) + " 亩",
                TerminalMeasureInfoActivityTest.rows(b.measureCommonInfo.getRoot()));

        b.titleBar.binding.itemRightText.performClick();
        // The first press of the title bar's right text leads to a nonzero long stored in SpUtils
        // under the record id TM1, and the wait holds until it is written.
        await(() -> SpUtils.getLong("TM1", 0) != 0);
        // A second press straight after is refused with the remeasure-frequently toast.
        b.titleBar.binding.itemRightText.performClick();
        idle();
        assertEquals(detail.getString(StringResources.measure_terminal_remeasure_frequently), toast());

        // The create-account button opens the account-book editor.
        b.btnCreateAccount.performClick();
        idle();
        assertEquals(AccountBookTerminalEditActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aResultStartedAtHalfPastNoonReadsAfternoon() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TerminalMeasureResultActivity.class).putExtra("terminalMeasureId", "TM1");
        TerminalMeasureResultActivity result = Robolectric.buildActivity(TerminalMeasureResultActivity.class, intent).setup().get();
        await(() -> result.viewModel.preMeasuringEvent.getValue() != null);
        TerminalMeasureRecord noon = result.viewModel.preMeasuringEvent.getValue();
        // Posting the changed record again makes the screen redraw; a start at 12:30 reads as
        // afternoon (下午) with the hour kept at 12 rather than turned into 0.
        noon.StartTime = "2024-05-01 12:30:00";
        result.viewModel.preMeasuringEvent.setValue(noon);
        idle();
        assertEquals("下午12点30分0秒", result.binding.thirdText.getText().toString());
    }

    @Test
    public void noVehicleOffersToScanAndBindOne() {
        // This account has no vehicle, so open ends on the no-vehicle signal and its dialog.
        StandIn.signIn("13800000009");
        TerminalMeasureActivity activity = open();
        assertEquals(activity.getString(StringResources.measure_terminal_measure_no_car), dialogText());
        confirm();
        // The scanner is started for a result, so its intent comes from the for-result queue and
        // is answered with receiveResult.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // the scan is cancelled: asked again
        shadowOf(activity).receiveResult(scan, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(StringResources.measure_terminal_measure_no_car), dialogText());

        // the scanner hands back the terminal's code: binding opens with it
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(IntentExtraKeys.SCAN_RESULT, "QR-T10004"));
        idle();
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindTerminalActivity.class.getName(), bind.getComponent().getClassName());
        // The scanned text reaches the binding screen unchanged, as its terminalNo extra.
        assertEquals("QR-T10004", bind.getStringExtra("terminalNo"));
    }

    @Test
    public void startNeedsAWidthAndTheNetwork() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        TerminalMeasureActivity activity = open();
        TerminalMeasureBinding2 b = (TerminalMeasureBinding2) activity.binding;
        b.spinnerVehicleName.select(indexOf(b.spinnerVehicleName, "V1"));

        // A width of 0 is refused before any request is sent: start shows tvTips instead.
        b.etRemark.setText("0");
        b.toggleStartStop.performClick();
        idle();
        assertEquals(View.VISIBLE, b.tvTips.getVisibility());

        b.etRemark.setText("2.4");
        // Nothing is expected to answer on port 9 of the loopback address, so the start request
        // fails and brings up the network-error toast.
        System.setProperty("measure.server", "http://127.0.0.1:9");
        pause();
        b.toggleStartStop.performClick();
        await(() -> activity.getString(StringResources.measure_terminal_measure_start_network_error).equals(toast()));
        // With a valid width the tip is hidden again, which shows the failure came from the
        // network and not from the width check.
        assertEquals(View.GONE, b.tvTips.getVisibility());
    }
}
