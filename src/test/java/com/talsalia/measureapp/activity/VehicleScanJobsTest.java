/*
 * Drives three screens through their UI: adding a vehicle by scanning terminal codes, recording a
 * refuel past its six required-field checks, and boarding and leaving a scanned vehicle. A scan is
 * simulated by building CaptureActivity from the intent the screen started and posting a
 * decode-succeeded message to the barcode view's private result handler. The scanner's result code
 * and intent are then fed back to the caller with receiveResult. The boarding tests move
 * SaomasjActActivity through pause, stop, start and resume by hand with an ActivityController, so
 * the steps that run on resume can be observed.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static com.talsalia.measure.StandIn.waitFor;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.click;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.dialog;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.toast;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.talsalia.insight.measure.activity.TerminalMeasureActivity;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.bean.Scaner_fanhui;
import com.talsalia.scancode.CaptureActivity;

import app.measure.databinding.TerminalMeasureBinding2;
import app.util2.LoadingDialog;
import app.util2.ToastHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.ServerStandIn;

/** Jobs 45–47: add a vehicle by scanning its terminal, record a refuel, board a scanned vehicle and leave it. */
@RunWith(RobolectricTestRunner.class)
public class VehicleScanJobsTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
        // ToastHelper.t is static, so without this reset it would keep a value from an earlier
        // test in the same JVM.
        ToastHelper.t = null;
    }

    /** The barcode on the terminal of the seed's unbound vehicle V4 (黑A45678): its 16-character number. */
    static final String FREE_TERMINAL = "8600000000010004";

    /**
     * Builds the scan result bean that the refuel screen reads from its "result" extra. Only the
     * vehicle id and terminal vary; the plate, org and standard power are fixed.
     */
    static Scaner_fanhui.DataBean vehicle(String id, String terminal) {
        Scaner_fanhui.DataBean v = new Scaner_fanhui.DataBean();
        v.setVehicleId(id);
        v.setTerminalNo(terminal);
        v.setVehicleNo("黑A34567");
        v.setOrgId("O1");
        v.setStandardPower("80.0");
        return v;
    }

    /** The scanner opened by this intent reads a code: zxing-embedded's decoder hands it to the scanner's view, as the camera does. */
    static CaptureActivity scan(Intent open, String code) throws Exception {
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, open).setup().get();
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // resultHandler is a private field of zxing-embedded's BarcodeView, so it is read by
        // reflection. A message sent to it with R.id.zxing_decode_succeeded takes the same path as
        // a camera decode. The Result carries no raw bytes or points, and the BarcodeResult has no
        // source data.
        Handler decoder = ReflectionHelpers.getField(view, "resultHandler");
        decoder.obtainMessage(R.id.zxing_decode_succeeded, new BarcodeResult(new Result(code, null, null, BarcodeFormat.CODE_128), null)).sendToTarget();
        // The scanner finishes after handling the decode. Waiting for isFinishing makes sure its
        // result code and intent are set before the caller reads them.
        waitFor(scanner::isFinishing);
        return scanner;
    }

    /** Taps the terminal field of the add form and scans; the scanner's result goes back to the form. */
    static void scanTerminal(AddCarActivity a, String code) throws Exception {
        click(a, R.id.zhongduanEd);
        // Tapping the terminal field starts the scanner for a result. This intent is both the
        // scanner's input and the request passed back to receiveResult.
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        CaptureActivity scanner = scan(open, code);
        shadowOf(a).receiveResult(open, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void addsAVehicleFromTerminalMeasureByScanningItsTerminal() throws Exception {
        TerminalMeasureActivity measure = Robolectric.buildActivity(TerminalMeasureActivity.class).setup().get();
        // The terminal list must have loaded before the content layout is tapped; that tap is what
        // starts AddCarActivity.
        waitFor(() -> measure.viewModel.terminalListEvent.getValue() != null);
        ((TerminalMeasureBinding2) measure.binding).layoutContent.performClick();
        Intent add = shadowOf(measure).getNextStartedActivity();
        assertEquals(AddCarActivity.class.getName(), add.getComponent().getClassName());
        AddCarActivity a = Robolectric.buildActivity(AddCarActivity.class, add).setup().get();

        // a code that is no terminal's, then the free terminal
        scanTerminal(a, "8600000000099999");
        waitFor(() -> "终端编号无效".equals(toast()));
        // 李四's vehicle: 张三 may bind it too, with its owner's code
        scanTerminal(a, "T10003");
        assertEquals("黑A34567", ((TextView) a.findViewById(R.id.chepaiEd)).getText().toString());
        // Scanning another user's terminal fills in its plate and leaves the code button enabled,
        // so binding that vehicle is allowed.
        assertTrue(a.findViewById(R.id.getCodeTv).isEnabled());
        scanTerminal(a, FREE_TERMINAL);
        assertEquals(FREE_TERMINAL, ((TextView) a.findViewById(R.id.zhongduanEd)).getText().toString());
        assertEquals("黑A45678", ((TextView) a.findViewById(R.id.chepaiEd)).getText().toString());
        // Requesting a code makes ServerStandIn record one for ZHANG_SAN. The first submit, made
        // before the code is typed, must fail the empty-code check; the second submit uses the
        // recorded code.
        click(a, R.id.getCodeTv);
        waitFor(() -> ServerStandIn.lastCode(StandIn.ZHANG_SAN) != null);
        click(a, R.id.submitTv);
        assertEquals("验证码不能为空", toast());
        type(a, R.id.bind_verfycodeEd, ServerStandIn.lastCode(StandIn.ZHANG_SAN));
        click(a, R.id.submitTv);
        // A successful bind finishes the form, and that is what this waits for.
        waitFor(a::isFinishing);
        assertEquals("绑定成功", toast());

        // scanned again, the terminal is the user's now
        AddCarActivity again = Robolectric.buildActivity(AddCarActivity.class, add).setup().get();
        scanTerminal(again, FREE_TERMINAL);
        assertEquals("您已经绑定此车辆", toast());
    }

    @Test
    public void recordsARefuelAfterTheSixChecks() throws Exception {
        // The refuel screen is opened with vehicle V1 on terminal T10001 and user U1 as its
        // extras.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), JiayouManagerActivity.class)
                .putExtra("result", vehicle("V1", "T10001")).putExtra("User_id", "U1");
        JiayouManagerActivity a = Robolectric.buildActivity(JiayouManagerActivity.class, open).setup().get();
        // This waits until both fuel types have loaded, before the type and grade fields are
        // filled in.
        waitFor(() -> a.fuelTypeNames.size() == 2);
        type(a, R.id.jiayoutype, "柴油");
        type(a, R.id.jiayou_paihao_value, "0#");
        // queryFuelQuantity is called directly once the type and grade are set. The 500L stock
        // arrives asynchronously into remainingFuelTv.
        a.queryFuelQuantity();
        waitFor(() -> "500L".equals(a.remainingFuelTv.getText().toString()));
        // The first submit only makes msgLayout visible. The field checks run later, when
        // sure_tijiao is tapped.
        click(a, R.id.submitTv);
        assertEquals(View.VISIBLE, a.msgLayout.getVisibility());
        // The type, grade and remaining-fuel fields are emptied so that all six checks can fail
        // one after another.
        type(a, R.id.jiayoutype, "");
        type(a, R.id.jiayou_paihao_value, "");
        a.remainingFuelTv.setText("");
        String[] messages = {"加油地点不能为空", "加油量不能为空", "加油类型不能为空", "加油牌号不能为空", "库存燃油量不能为空", "加油专员不能为空"};
        int[] fields = {R.id.addressEd, R.id.jiayouliang, R.id.jiayoutype, R.id.jiayou_paihao_value, R.id.shengyuyouliang, R.id.jiayouzhuanyuan_Ed};
        String[] values = {"合作社加油站", "20", "柴油", "0#", "500", "赵六"};
        // The checks must fire in exactly the order of the arrays. Round 0 fails on the address,
        // which is then filled with "合作社加油站"; round 1 fails on the amount, and so on until all six
        // fields are set.
        for (int i = 0; i < 6; i++) {
            click(a, R.id.sure_tijiao);
            assertEquals(messages[i], toast());
            type(a, fields[i], values[i]);
        }
        click(a, R.id.sure_tijiao);
        waitFor(a::isFinishing);
        assertEquals("操作成功", toast());
        // The stock is read again and must have dropped by the 20 litres recorded: 500 − 20 = 480.
        a.queryFuelQuantity();
        waitFor(() -> "480L".equals(a.remainingFuelTv.getText().toString()));
    }

    /** Scans the free terminal from the boarding screen; returns the start-work screen it opens, with the boarding screen stopped. */
    private Intent scanToBoard(ActivityController<SaomasjActActivity> controller) throws Exception {
        SaomasjActActivity a = controller.get();
        // The scan icon starts the scanner with a plain startActivity, not for a result.
        click(a, R.id.saoma_img_rr);
        Intent open = shadowOf(a).getNextStartedActivity();
        // The boarding screen is stopped while the scanner is in front. The start-work launch is
        // checked only after it is started and resumed again.
        controller.pause().stop();
        scan(open, FREE_TERMINAL);
        controller.start().resume();
        Intent board = shadowOf(a).getNextStartedActivity();
        assertEquals(StartWorkActivity.class.getName(), board.getComponent().getClassName());
        // It is stopped again so that the caller can drive the start-work screen as the one in
        // front.
        controller.pause().stop();
        return board;
    }

    @Test
    public void boardsAScannedVehicleThenLeavesIt() throws Exception {
        ActivityController<SaomasjActActivity> controller = Robolectric.buildActivity(SaomasjActActivity.class).setup();
        SaomasjActActivity a = controller.get();
        Intent board = scanToBoard(controller);

        StartWorkActivity start = Robolectric.buildActivity(StartWorkActivity.class, board).setup().get();
        click(start, R.id.submitTv);
        waitFor(() -> "上机成功！".equals(dialog()));
        // Two seconds of looper time let the success dialog's delayed step run, which must leave
        // the start screen finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(start.isFinishing());
        // LoadingDialog keeps a static instance, which is dismissed here before going back to the
        // boarding screen.
        LoadingDialog.dismissDialog();

        // On resume the boarding screen reloads the bound vehicle. The test waits for its plate,
        // 黑A45678, the seed's V4.
        controller.start().resume();
        waitFor(() -> "黑A45678".equals(((TextView) a.findViewById(R.id.chepai_title_value)).getText().toString()));
        assertEquals(View.VISIBLE, a.haveCarLayout.getVisibility());
        click(a, R.id.saoma_img_rr_xiaji);
        waitFor(() -> "下机成功！".equals(dialog()));
        // Three seconds of looper time let the leave flow switch the screen back to noCarLayout.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, a.noCarLayout.getVisibility());
    }

    @Test
    public void backFromTheBoardingScreenDoesNotOpenItAgain() throws Exception {
        ActivityController<SaomasjActActivity> controller = Robolectric.buildActivity(SaomasjActActivity.class).setup();
        SaomasjActActivity a = controller.get();
        Intent board = scanToBoard(controller);

        Robolectric.buildActivity(StartWorkActivity.class, board).setup().get().onBackPressed();
        // This drains the started-activity queue, so the assertion below sees only launches made
        // after the resume.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // what the boarding screen itself opened
        }
        controller.start().resume();
        // After a back press from StartWorkActivity, resuming the boarding screen must not start
        // it again.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
