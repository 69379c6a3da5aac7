/*
 * Covers binding a terminal to a vehicle by its scanned code. The first test starts from the
 * vehicle list's scan icon and feeds in a scanner result, which opens the bind form. It then waits
 * for the code to be verified and for the brand and measure-type lists, requests an SMS code and
 * saves, after which the list shows one more vehicle. The second test opens the form with an
 * unknown code and removes one required value at a time, so each validation toast appears in the
 * order the form checks them. It ends with a code the server refuses.
 */
package com.talsalia.insight.cars.activity;

import static com.talsalia.measureapp.activity.ListCarNew_ActivityTest.tap;
import static com.talsalia.measureapp.activity.ListCarNew_ActivityTest.toast;
import static com.talsalia.measure.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.ListCarNew_Activity;
import com.talsalia.measureapp.view.JianKongView;
import com.talsalia.scancode.CaptureActivity;

import app.core.scan.intent.IntentExtraKeys;
import app.measure.databinding.BindTerminalBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ServerStandIn;

/** Job: bind a terminal by scanning its code from the vehicle list; the validation rules of the form. */
@RunWith(RobolectricTestRunner.class)
public class BindTerminalActivityTest {

    /**
     * Reads a string resource from the test application, so assertions compare against the text
     * the app itself shows.
     */
    static String text(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void scanFromTheListAndBind() throws Exception {
        ActivityController<ListCarNew_Activity> controller = Robolectric.buildActivity(ListCarNew_Activity.class).setup();
        ListCarNew_Activity list = controller.get();
        JianKongView all = list.presenter.myFragment.presenter;
        // The list loads its vehicles over HTTP, so the count of 3 is awaited before scanning; the
        // bind later raises it to 4.
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == 3);

        // the scan icon opens the scanner; it hands back the code's text
        list.presenter.bj_car_img.performClick();
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Delivers the result the scanner activity would return, with the code's text under
        // SCAN_RESULT; the list answers by starting the bind form.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(IntentExtraKeys.SCAN_RESULT, "QR-T10004"));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(BindTerminalActivity.class.getName(), open.getComponent().getClassName());
        // The list is paused and stopped while the form is open, then started and resumed again
        // before the count of 4 is awaited.
        controller.pause().stop();

        BindTerminalActivity bind = Robolectric.buildActivity(BindTerminalActivity.class, open).setup().get();
        BindTerminalBinding b = bind.binding;
        // VerifyQrCode: the terminal's name, work type and tool, brands, measure types
        // the brand and measure-type lists answer apart from VerifyQrCode
        waitFor(() -> bind.viewModel.currentEquipmentEvent.getValue() != null
                && bind.brandSpinner.items.size() > 0 && bind.measureTypeSpinner.items.size() > 0);
        assertEquals("旋耕机", b.codeEdit.getText().toString());
        assertEquals(2, bind.viewModel.currentWorkTypeEvent.getValue().type);

        // send the code: the button counts down
        tap(b.workEquipmentLabel);
        waitFor(() -> text(R.string.send_verification_code_success).equals(toast()));
        // The countdown starts at 60, so right after sending, the label contains "60" and stays
        // disabled while it runs.
        assertTrue(b.workEquipmentLabel.getText().toString().contains("60"));
        assertTrue(!b.workEquipmentLabel.isEnabled());

        b.codeEdit.setText("我的旋耕机");
        // The text put in widthEdit is the last code the server issued for ZHANG_SAN, so the
        // server accepts the bind.
        b.widthEdit.setText(ServerStandIn.lastCode(StandIn.ZHANG_SAN));
        // Tapping vehicleCodeLabel submits the form; the reply arrives asynchronously, so the test
        // waits for the screen to finish.
        tap(b.vehicleCodeLabel);
        waitFor(bind::isFinishing);

        // back on the list, the vehicle shows
        controller.start().resume();
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == 4);
    }

    @Test
    public void theFiveEmptyFieldToastsInOrder() throws Exception {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BindTerminalActivity.class)
                .putExtra("terminalNo", "QR-NOTHING");
        BindTerminalActivity bind = Robolectric.buildActivity(BindTerminalActivity.class, open).setup().get();
        BindTerminalBinding b = bind.binding;
        // "QR-NOTHING" is unknown to the server, so verification fails with this toast and the
        // fields stay empty.
        waitFor(() -> "二维码无效".equals(toast()));
        // The terminal code is checked first, so with nothing verified the first refusal is the
        // code toast.
        tap(b.vehicleCodeLabel);
        assertEquals(text(R.string.cars_bind_terminal_code_empty), toast());

        // the scan icon on the form: a good code this time
        tap(b.workTypeLabel);
        Intent scan = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(bind).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(IntentExtraKeys.SCAN_RESULT, "QR-T10005"));
        // A valid code fills the name field only once verification answers, hence the wait on its
        // text.
        waitFor(() -> "施肥机".equals(b.codeEdit.getText().toString()));

        // Emptying only the name makes the name check the first one to fail.
        b.codeEdit.setText("");
        tap(b.vehicleCodeLabel);
        assertEquals(text(R.string.cars_bind_terminal_name_empty), toast());
        b.codeEdit.setText("施肥机");

        // its work type (植保) and tool come with it; without them each is asked for
        waitFor(() -> bind.viewModel.currentEquipmentEvent.getValue() != null);
        // The scanned code brought a work type with it, so the event is set to null by hand to
        // reach the work-type check.
        bind.viewModel.currentWorkTypeEvent.setValue(null);
        tap(b.vehicleCodeLabel);
        assertEquals(text(R.string.cars_bind_terminal_work_type_empty), toast());

        // picking one lists its tools
        b.unitSpinner.select(0);
        int type = bind.workTypeSpinner.items.get(0).type;
        // Picking a work type loads its tools asynchronously. The wait also checks that the first
        // tool belongs to the chosen type, so a list left over from the scanned code's type does
        // not count.
        waitFor(() -> bind.equipmentSpinner.items.size() > 0 && bind.equipmentSpinner.items.get(0).JobType == type);
        bind.viewModel.currentEquipmentEvent.setValue(null);
        tap(b.vehicleCodeLabel);
        assertEquals(text(R.string.cars_bind_terminal_equipment_empty), toast());

        b.workEquipmentSpinner.select(0);
        tap(b.vehicleCodeLabel);
        // With the code, name, work type and tool all present, the verification code is the last
        // field checked.
        assertEquals(text(R.string.cars_bind_terminal_verification_code_empty), toast());

        // a wrong code: the server refuses and the screen stays
        b.widthEdit.setText("000000");
        tap(b.vehicleCodeLabel);
        waitFor(() -> "验证码错误".equals(toast()));
        // The refusal leaves the activity open, so the code can be corrected and sent again.
        assertTrue(!bind.isFinishing());
    }
}
