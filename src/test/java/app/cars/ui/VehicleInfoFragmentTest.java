/*
 * Robolectric tests for a vehicle's info tab: editing its fields, the order in which the edit form
 * rejects empty fields, rebuilding the info view, and unbinding. Each test opens a vehicle through
 * SingleCarActivityTest, switches to the info tab with infoTab, and reaches the edit form with
 * editForm. The tab swaps its first child fragment between an info view and an edit form, so child
 * is read again after every step, never kept across a swap. waitFor polls until async loads land,
 * which is why most checks first wait for a view model event to hold a value.
 */
package app.cars.ui;

import static android.os.Looper.getMainLooper;
import static com.talsalia.measureapp.activity.ListCarNew_ActivityTest.tap;
import static com.talsalia.measureapp.activity.ListCarNew_ActivityTest.toast;
import static com.talsalia.measure.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsalia.insight.cars.entity.response.VehicleTerminal;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.ListCarNew_Activity;
import com.talsalia.measureapp.activity.SingleCarActivity;
import com.talsalia.measureapp.activity.SingleCarActivityTest;
import com.talsalia.measureapp.view.JianKongView;

import app.measure.databinding.EditTerminalBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs: edit a vehicle (and the form's rules), unbind it; from the vehicle's info tab. */
@RunWith(RobolectricTestRunner.class)
public class VehicleInfoFragmentTest {

    /**
     * Runs before every test, so each one starts from the same StandIn state.
     */
    @Before
    public void setUp() {
        StandIn.reset();
    }

    @After
    public void tearDown() {
        StandIn.stopRealTimeRefresh();
    }

    /**
     * Clicks the info tab, then waits until its child is the info view and that view's terminal
     * has loaded, so callers can read it at once.
     */
    static VehicleInfoFragment infoTab(SingleCarActivity car) throws Exception {
        car.presenter.carinfoll.performClick();
        VehicleInfoFragment info = SingleCarActivityTest.fragment(car, VehicleInfoFragment.class);
        waitFor(() -> child(info) instanceof TerminalInfoFragment
                && ((TerminalInfoFragment) child(info)).viewModel.terminalEvent.getValue() != null);
        return info;
    }

    /**
     * Idling the main looper first runs pending fragment transactions and posted work, so the list
     * reflects the latest swap. Returns null while the tab has no child yet.
     */
    static Fragment child(VehicleInfoFragment info) {
        shadowOf(getMainLooper()).idle();
        return info.getChildFragmentManager().getFragments().isEmpty() ? null : info.getChildFragmentManager().getFragments().get(0);
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens V1's edit form, loaded (its tools and its brand). */
    static EditTerminalFragment editForm(VehicleInfoFragment info) throws Exception {
        ((TerminalInfoFragment) child(info)).binding.measureTypeSpinner.performClick();
        // The form counts as ready only once the current tool and the current brand have loaded;
        // before that its spinners may still be empty.
        waitFor(() -> child(info) instanceof EditTerminalFragment
                && ((EditTerminalFragment) child(info)).viewModel.currentEquipmentEvent.getValue() != null
                && ((EditTerminalFragment) child(info)).viewModel.currentBrandEvent.getValue() != null);
        return (EditTerminalFragment) child(info);
    }

    @Test
    public void editAVehicle() throws Exception {
        SingleCarActivity car = SingleCarActivityTest.openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
        VehicleInfoFragment info = infoTab(car);
        EditTerminalFragment edit = editForm(info);
        EditTerminalBinding b = (EditTerminalBinding) edit.binding;
        // Confirms the brand list has loaded before an item of it is selected below.
        assertTrue(edit.brandSpinner.items.size() > 0);
        // the brand row offers V1's brands (it has 沃野), the measure type row shows its type, locked
        assertEquals("沃野", b.brandSpinner.binding.text.getText().toString());
        assertEquals(View.VISIBLE, b.brandSpinner.binding.icon.getVisibility());
        assertEquals("轨迹测量", b.measureTypeSpinner.binding.text.getText().toString());
        assertFalse(b.measureTypeSpinner.isEnabled());
        b.brandSpinner.select(0); // 丰田农机, brand 1

        b.vehicleNameInput.setText("改名拖拉机");
        // width 2.4 steps by 0.1
        b.widthAddButton.performClick();
        assertEquals("2.5", edit.viewModel.widthEvent.getValue());
        // another work type lists its own tools
        int other = edit.workTypeSpinner.items.get(0).type == 1 ? 1 : 0;
        int type = edit.workTypeSpinner.items.get(other).type;
        b.workTypeSpinner.select(other);
        // The tool list reloads for the new work type; waiting until its first item's JobType
        // matches keeps the tool picked next from the old list.
        waitFor(() -> edit.equipmentSpinner.items.get(0).JobType == type);
        b.workEquipmentSpinner.select(0);
        int tool = edit.equipmentSpinner.items.get(0).Id;

        // Tapping this view submits the form.
        tap(b.terminalCodeText);
        // EditVehicle, then back to the info view, which shows the saved values
        waitFor(() -> child(info) instanceof TerminalInfoFragment
                && ((TerminalInfoFragment) child(info)).viewModel.terminalEvent.getValue() != null);
        // The saved state is read only after the tab has gone back to the info view and that view
        // has a terminal again.
        TerminalInfoFragment shown = (TerminalInfoFragment) child(info);
        // This label shows the vehicle's name.
        assertEquals("改名拖拉机", shown.binding.tvWorkEquipmentLabel.getText().toString());
        assertEquals(type, shown.viewModel.terminalEvent.getValue().work_type);
        assertEquals(tool, shown.viewModel.terminalEvent.getValue().machine_tools);
        assertEquals(2.5, shown.viewModel.terminalEvent.getValue().width, 1e-9);
        // Brand 1 is the one chosen by select(0) above.
        assertEquals(1, shown.viewModel.terminalEvent.getValue().brand);
    }

    @Test
    public void theEditFormsEmptyFieldToastsInOrder() throws Exception {
        SingleCarActivity car = SingleCarActivityTest.openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
        EditTerminalFragment edit = editForm(infoTab(car));
        EditTerminalBinding b = (EditTerminalBinding) edit.binding;

        // Fields are emptied one by one without being refilled, so each new toast shows that field
        // is checked before all those emptied earlier. The checks therefore run code, then name,
        // then work type, then tools.
        edit.viewModel.currentEquipmentEvent.setValue(null);
        tap(b.terminalCodeText);
        assertEquals(text(R.string.cars_bind_terminal_equipment_empty), toast());
        edit.viewModel.currentWorkTypeEvent.setValue(null);
        tap(b.terminalCodeText);
        assertEquals(text(R.string.cars_bind_terminal_work_type_empty), toast());
        b.vehicleNameInput.setText("");
        tap(b.terminalCodeText);
        assertEquals(text(R.string.cars_bind_terminal_name_empty), toast());
        edit.viewModel.terminalEvent.setValue(null);
        tap(b.terminalCodeText);
        assertEquals(text(R.string.cars_bind_terminal_code_empty), toast());

        // width never drops below 0.1
        edit.viewModel.widthEvent.setValue("0.1");
        // Minus at 0.1 leaves the width at 0.1.
        b.widthMinusButton.performClick();
        assertEquals("0.1", edit.viewModel.widthEvent.getValue());
    }

    @Test
    public void theInfoViewMadeAgainStillShowsChanges() throws Exception {
        SingleCarActivity car = SingleCarActivityTest.openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
        VehicleInfoFragment info = infoTab(car);
        TerminalInfoFragment shown = (TerminalInfoFragment) child(info);
        // its view is torn down and made again (as when it comes back from the back stack), and reloads
        info.getChildFragmentManager().beginTransaction().detach(shown).commitNow();
        shown.viewModel.terminalEvent.setValue(null);
        info.getChildFragmentManager().beginTransaction().attach(shown).commitNow();
        waitFor(() -> shown.viewModel.terminalEvent.getValue() != null);
        // The binding must point at the new view, not the one torn down.
        assertSame(shown.getView(), shown.binding.getRoot());

        VehicleTerminal vehicle = shown.viewModel.terminalEvent.getValue();
        vehicle.nick_name = "改名拖拉机";
        // A changed terminal reaching the rebuilt view's label shows its observer is attached to
        // the new view.
        shown.viewModel.terminalEvent.setValue(vehicle);
        shadowOf(getMainLooper()).idle();
        assertEquals("改名拖拉机", shown.binding.tvWorkEquipmentLabel.getText().toString());
    }

    @Test
    public void unbindAVehicle() throws Exception {
        SingleCarActivity car = SingleCarActivityTest.openVehicle(StandIn.ZHANG_SAN, 3, "T10001");
        VehicleInfoFragment info = infoTab(car);
        ((TerminalInfoFragment) child(info)).binding.tvWorkTypeLabel.performClick();
        // Clicking this label opens a confirm dialog; its text is checked before confirming.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.cars_info_dialog_unbind_content),
                ((android.widget.TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The activity closing is the sign that the unbind finished.
        waitFor(car::isFinishing);

        // the vehicle has left the list
        ListCarNew_Activity list = Robolectric.buildActivity(ListCarNew_Activity.class).setup().get();
        // A fresh list screen shows two vehicles once the list loads, without the unbound one.
        JianKongView all = list.presenter.myFragment.presenter;
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == 2);
    }
}
