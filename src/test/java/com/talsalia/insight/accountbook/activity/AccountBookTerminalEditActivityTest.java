/*
 * Checks that creating an account-book entry for a finished terminal measurement returns the new
 * entry and makes the terminal record list reload. A fresh measurement is made through the same
 * MeasureApi calls the app uses. Its detail screen then opens the entry editor, whose form is
 * filled and saved. A TerminalMeasureRecordVM is registered on the bus before the save so it can
 * see the reload, and it is removed only after its list has arrived.
 */
package com.talsalia.insight.accountbook.activity;

import static com.talsalia.insight.accountbook.activity.AccountBookHomeActivityTest.waitFor;
import static android.os.Looper.getMainLooper;
import static com.talsalia.insight.measure.activity.TerminalMeasureInfoActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.bridge.JsBridge;
import app.http.HttpService;
import app.measure.MeasureApi;
import app.measure.databinding.TerminalMeasureDetailBinding;
import app.util.StringUtils;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.measure.activity.TerminalMeasureDetailActivity;
import com.talsalia.insight.measure.entity.request.TerminalMeasureDetailReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStartReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStopReq;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureRecordVM;
import com.talsalia.measure.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the account-book entry of a terminal measurement; its creation reloads the records (event 4004). */
@RunWith(RobolectricTestRunner.class)
public class AccountBookTerminalEditActivityTest {

    /**
     * Each test starts from reset data with the same user signed in, and the API calls in
     * newTerminalMeasurement run under that session.
     */
    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    /** V1 measures again over the span of TM1's track: a finished terminal measurement without an entry. */
    static TerminalMeasureRecord newTerminalMeasurement() {
        MeasureApi api = HttpService.getInstance().createService(MeasureApi.class);
        TerminalMeasureDetailReq detail = new TerminalMeasureDetailReq();
        detail.Id = "TM1";
        TerminalMeasureStartReq start = new TerminalMeasureStartReq();
        start.VehicleId = "V1";
        start.JobType = 1;
        start.MachineTool = 1;
        // blockingFirst waits for the first emission of each call, so the steps run strictly in
        // order: read TM1, start, stop, then read the new record's detail.
        start.StartTime = api.getTerminalMeasureDetail(detail).blockingFirst().StartTime;
        TerminalMeasureStopReq stop = new TerminalMeasureStopReq();
        // The stop request needs the id that start returns, so stop cannot be sent before start
        // has answered.
        stop.Id = api.startTerminalMeasure(start).blockingFirst().Id;
        api.stopTerminalMeasure(stop).blockingFirst();
        // Reuses the detail request with the new id, so the returned record is the finished
        // measurement rather than TM1.
        detail.Id = stop.Id;
        return api.getTerminalMeasureDetail(detail).blockingFirst();
    }

    @Test
    public void createsAnEntryAndTheRecordsReload() throws Exception {
        TerminalMeasureRecord record = newTerminalMeasurement();
        TerminalMeasureRecordVM records = new TerminalMeasureRecordVM(RuntimeEnvironment.getApplication());
        // Registered before the save click so that the reload event the save leads to reaches this
        // view model, and its dataListEvent gets a value.
        records.registerBus();
        // the measurement's detail: "create account book"
        TerminalMeasureDetailActivity detail = Robolectric.buildActivity(TerminalMeasureDetailActivity.class,
                new Intent().putExtra("terminalAccountRecord", record)).setup().get();
        ((TerminalMeasureDetailBinding) detail.binding).btnCreateAccount.performClick();
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(AccountBookTerminalEditActivity.class.getName(), open.getComponent().getClassName());
        AccountBookTerminalEditActivity edit = Robolectric.buildActivity(AccountBookTerminalEditActivity.class, open).setup().get();
        // the map page answers the geocode; each row of the block shows what its label names
        ((JsBridge) shadowOf(edit.binding.mapView).getJavascriptInterface("webMap")).getAddress("黑龙江省哈尔滨市香坊区");
        shadowOf(getMainLooper()).idle();
        assertEquals("车辆 " + record.getDisplayName() + " | 作业类型 " + record.JobTypeName + " | 作业机具 " + record.MachineToolName
                + " | 作业幅宽 " + record.Width + " 米 | 测量时间 " + record.StartTime + " 至 " + record.EndTime
                + " | 面积 " + StringUtils.formatNumber(record.Area) + " 亩 | 地址 黑龙江省哈尔滨市香坊区", rows(edit.binding.accountBookInput.getRoot()));

        edit.binding.measureTerminalInfo.etPrice.setText("3");
        // The total label shows price times area through formatNumber. For example, price 3 and an
        // area of "100" would give formatNumber(300.0).
        assertEquals(StringUtils.formatNumber(3 * Double.parseDouble(record.Area)),
                edit.binding.measureTerminalInfo.tvTotalLabel.getText().toString());
        edit.binding.saveButton.performClick();
        // The save answers asynchronously over HTTP, so the test polls until the editor finishes
        // before it reads the result.
        waitFor(edit::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Intent list = shadowOf(edit).getNextStartedActivity();
        assertEquals(AccountBookHomeActivity.class.getName(), list.getComponent().getClassName());
        AccountBook book = (AccountBook) list.getSerializableExtra("accountBook");
        assertEquals(0, book.AccountBookSatus);
        // event 4004: the terminal records load again and show the measurement with its entry
        waitFor(() -> records.dataListEvent.getValue() != null);
        // Unregistering once the list has arrived keeps later events from replacing the list being
        // checked.
        records.removeBus();
        // Index 0 is expected to be the measurement made at the start, so its id must match
        // record.Id.
        TerminalMeasureRecord reloaded = records.dataListEvent.getValue().get(0);
        assertEquals(record.Id, reloaded.Id);
        assertNotNull(reloaded.AccountBook);
        assertEquals(book.Id, reloaded.AccountBook.Id);
        assertEquals("3", reloaded.AccountBook.Price);
    }
}
