/*
 * Binds the terminal-edit layout to an EditTerminalVM. The view model's LiveData fields feed the
 * name and width inputs, the terminal number text and the name input's enabled state, and its
 * callback fields become click handlers. Two inverse listeners write edited text back into the
 * view model. Each observed field owns one bit of mDirtyFlags. Field callbacks and setViewModel
 * set bits and request a rebind, and executeBindings takes the bits, re-reads and re-registers
 * only the affected fields, then writes only the matching views. The constructor ends with
 * invalidateAll, so the first pass has the full-rebind bit and installs the watchers and spinner
 * settings.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.CustomEditView;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;
import com.talsalia.insight.cars.viewmodel.BaseTerminalInfoVM;
import com.talsalia.insight.cars.viewmodel.EditTerminalVM;

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;
import app.drawable.BR;
import app.drawable.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class EditTerminalBinding extends EditTerminalBaseBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids of views that carry no binding expression to slots 9 to 26 of the bindings array;
     * slots 0 to 8 are the views this class binds.
     */
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(ViewIds.item_content, 9);
        SPARSE_VIEWS.put(ViewIds.v_top_section, 10);
        SPARSE_VIEWS.put(ViewIds.tv_terminal_code_label, 11);
        SPARSE_VIEWS.put(ViewIds.v_vehicle_name_section, 12);
        SPARSE_VIEWS.put(ViewIds.tv_vehicle_name_label, 13);
        SPARSE_VIEWS.put(ViewIds.v_vehicle_brand_section, 14);
        SPARSE_VIEWS.put(ViewIds.tv_brand_label, 15);
        SPARSE_VIEWS.put(ViewIds.v_measure_type_section, 16);
        SPARSE_VIEWS.put(ViewIds.tv_measure_type_label, 17);
        SPARSE_VIEWS.put(ViewIds.v_work_type_section, 18);
        SPARSE_VIEWS.put(ViewIds.tv_work_type_label, 19);
        SPARSE_VIEWS.put(ViewIds.sp_work_type, 20);
        SPARSE_VIEWS.put(ViewIds.tv_work_type_divider, 21);
        SPARSE_VIEWS.put(ViewIds.tv_work_equipment_label, 22);
        SPARSE_VIEWS.put(ViewIds.sp_work_equipment, 23);
        SPARSE_VIEWS.put(ViewIds.v_work_equipment_section, 24);
        SPARSE_VIEWS.put(ViewIds.tv_work_width_label, 25);
        SPARSE_VIEWS.put(ViewIds.tv_work_width_unit, 26);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Runs when the name input's text changes: it reads that text and pushes it into
     * vehicleNameEvent, and does nothing if the view model or the event is null. Because the
     * binding observes that event, the new value marks bit 0x4 for the next pass.
     */
    public InverseBindingListener vehicleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleNameEvent.getValue()
            String vehicleNameInputValue = CustomEditView.getText(vehicleNameInput);
            BaseTerminalInfoVM viewModel = mViewModel;

            if (viewModel != null) {
                SingleLiveEvent<String> viewModelVehicleNameEvent = viewModel.vehicleNameEvent;

                if (viewModelVehicleNameEvent != null) {
                    viewModelVehicleNameEvent.setValue(vehicleNameInputValue);
                }
            }
        }
    };
    /**
     * Same pattern for the width: text from verificationCodeInput goes into widthEvent, which is
     * observed under bit 0x1.
     */
    public InverseBindingListener widthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.widthEvent.getValue()
            String verificationCodeInputValue = CustomEditView.getText(verificationCodeInput);
            BaseTerminalInfoVM viewModel = mViewModel;

            if (viewModel != null) {
                SingleLiveEvent<String> viewModelWidthEvent = viewModel.widthEvent;

                if (viewModelWidthEvent != null) {
                    viewModelWidthEvent.setValue(verificationCodeInputValue);
                }
            }
        }
    };
    // one bit per observed field (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
    public long mDirtyFlags = -1L;
    public final TextView widthText;
    public final TextView terminalCodeText;


    public EditTerminalBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots: nine bound views plus the eighteen listed in SPARSE_VIEWS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, SPARSE_VIEWS));
    }

    public EditTerminalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the LiveData ids 0 to 5 handled in onFieldChange; the slot
        // indices must line up with SPARSE_VIEWS and the layout.
        super(bindingComponent, root, 6, (CustomEditView) bindings[2], (CustomEditView) bindings[6], (ConstraintLayout) bindings[9], (ImageView) bindings[7], (ImageView) bindings[5], (CustomSpinner) bindings[3], (CustomSpinner) bindings[4], (CustomSpinner) bindings[23], (CustomSpinner) bindings[20], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[22], (View) bindings[21], (TextView) bindings[19], (TextView) bindings[25], (TextView) bindings[26], (View) bindings[16], (View) bindings[10], (View) bindings[14], (View) bindings[12], (View) bindings[24], (View) bindings[18]);
        this.widthText = (TextView) bindings[1];
        this.terminalCodeText = (TextView) bindings[8];
        // Clears the layout tags that mapBindings used to find these bound views.
        this.vehicleNameInput.setTag(null);
        this.verificationCodeInput.setTag(null);
        this.widthAddButton.setTag(null);
        this.widthMinusButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.measureTypeSpinner.setTag(null);
        this.brandSpinner.setTag(null);
        this.terminalCodeText.setTag(null);
        this.widthText.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any set bit, including the initial full-rebind bit, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. Every mask tested in executeBindings
        // includes 0x80, so a full rebind re-reads all fields and rewrites all views.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. Passing an object that is not an EditTerminalVM
        // throws a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((EditTerminalVM) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x40 is in every field mask, so the next pass re-reads each field from the new view
     * model, swaps observers and rebinds the click handlers. It is not in the 0x80-only block, so
     * the watchers and spinner settings are not reinstalled.
     */
    public void setViewModel(EditTerminalVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by the local id given to updateLiveDataRegistration. Ids
        // 0 to 5 are widthEvent, canEditEvent, vehicleNameEvent, terminalEvent, initNameEvent and
        // currentWidthEvent; an unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeWidthEvent((SingleLiveEvent<String>) object, fieldId);
            case 1:
                return onChangeCanEditEvent((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVehicleNameEvent((SingleLiveEvent<String>) object, fieldId);
            case 3:
                return onChangeTerminalEvent((MutableLiveData<VehicleTerminal>) object, fieldId);
            case 4:
                return onChangeInitNameEvent((SingleLiveEvent<String>) object, fieldId);
            case 5:
                return onChangeCurrentWidthEvent((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each change handler sets its field's bit only for BR._all, the id a LiveData change reports,
     * and returns true so a rebind follows; vehicleNameEvent owns 0x4.
     */
    public final boolean onChangeVehicleNameEvent(SingleLiveEvent<String> viewModelVehicleNameEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 drives verificationCodeInput's text from widthEvent.
     */
    public final boolean onChangeWidthEvent(SingleLiveEvent<String> viewModelWidthEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives widthText, which shows the terminal's terminal_no.
     */
    public final boolean onChangeTerminalEvent(MutableLiveData<VehicleTerminal> viewModelTerminalEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 sends initNameEvent into vehicleNameInput.
     */
    public final boolean onChangeInitNameEvent(SingleLiveEvent<String> viewModelInitNameEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives whether vehicleNameInput is enabled.
     */
    public final boolean onChangeCanEditEvent(MutableLiveData<Boolean> viewModelCanEditEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 sends currentWidthEvent into verificationCodeInput.
     */
    public final boolean onChangeCurrentWidthEvent(SingleLiveEvent<String> viewModelCurrentWidthEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWidthEventGetValue = null;
        SingleLiveEvent<String> viewModelWidthEvent = null;
        boolean viewModelCanEditEventGetValue = false;
        MutableLiveData<Boolean> viewModelCanEditEvent = null;
        FilteredCallback<View> viewModelOnWidthAddClick = null;
        FilteredCallback<View> viewModelOnCommitClick = null;
        String viewModelVehicleNameEventGetValue = null;
        String viewModelInitNameEventGetValue = null;
        String viewModelTerminalEventGetValueTerminalNo = null;
        VehicleTerminal viewModelTerminalEventGetValue = null;
        MutableLiveData<VehicleTerminal> viewModelTerminalEvent = null;
        SingleLiveEvent<String> viewModelCurrentWidthEvent = null;
        String viewModelCurrentWidthEventGetValue = null;
        SingleLiveEvent<String> viewModelVehicleNameEvent = null;
        EditTerminalVM viewModel = mViewModel;
        FilteredCallback<View> viewModelOnWidthMinusClick = null;
        SingleLiveEvent<String> viewModelInitNameEvent = null;

        // Each inner mask is one field's bit plus 0x40 and 0x80. For example, a widthEvent change
        // alone (0x1) matches only 0xc1, so only that one event is re-read.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.widthEvent
                    viewModelWidthEvent = viewModel.widthEvent;
                }
                // Registers under id 0 each time this block runs, so a new view model's event
                // replaces the old observer and a null view model leaves none.
                updateLiveDataRegistration(0, viewModelWidthEvent);

                if (viewModelWidthEvent != null) {
                    // read viewModel.widthEvent.getValue()
                    viewModelWidthEventGetValue = viewModelWidthEvent.getValue();
                }
            }
            // The click callbacks are plain fields, not observed, so they refresh only on a view
            // model change or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelOnWidthMinusClick = viewModel.onWidthMinusClick;
                    viewModelOnWidthAddClick = viewModel.onWidthAddClick;
                    viewModelOnCommitClick = viewModel.onCommitClick;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canEditEvent
                    viewModelCanEditEvent = viewModel.canEditEvent;
                }
                updateLiveDataRegistration(1, viewModelCanEditEvent);

                // a null value counts as false
                viewModelCanEditEventGetValue = ViewDataBinding.safeUnbox(viewModelCanEditEvent != null ? viewModelCanEditEvent.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleNameEvent
                    viewModelVehicleNameEvent = viewModel.vehicleNameEvent;
                }
                updateLiveDataRegistration(2, viewModelVehicleNameEvent);

                if (viewModelVehicleNameEvent != null) {
                    // read viewModel.vehicleNameEvent.getValue()
                    viewModelVehicleNameEventGetValue = viewModelVehicleNameEvent.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.terminalEvent
                    viewModelTerminalEvent = viewModel.terminalEvent;
                }
                updateLiveDataRegistration(3, viewModelTerminalEvent);

                if (viewModelTerminalEvent != null) {
                    // read viewModel.terminalEvent.getValue()
                    viewModelTerminalEventGetValue = viewModelTerminalEvent.getValue();
                }

                // With no terminal loaded, terminal_no stays null.
                if (viewModelTerminalEventGetValue != null) {
                    // read viewModel.terminalEvent.getValue().terminal_no
                    viewModelTerminalEventGetValueTerminalNo = viewModelTerminalEventGetValue.terminal_no;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.initNameEvent
                    viewModelInitNameEvent = viewModel.initNameEvent;
                }
                updateLiveDataRegistration(4, viewModelInitNameEvent);

                if (viewModelInitNameEvent != null) {
                    // read viewModel.initNameEvent.getValue()
                    viewModelInitNameEventGetValue = viewModelInitNameEvent.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentWidthEvent
                    viewModelCurrentWidthEvent = viewModel.currentWidthEvent;
                }
                updateLiveDataRegistration(5, viewModelCurrentWidthEvent);

                if (viewModelCurrentWidthEvent != null) {
                    // read viewModel.currentWidthEvent.getValue()
                    viewModelCurrentWidthEventGetValue = viewModelCurrentWidthEvent.getValue();
                }
            }
        }
        // vehicleNameInput can be written twice in one pass: first from vehicleNameEvent here,
        // then from initNameEvent below. On a full rebind, initNameEvent's value is written last.
        if ((dirtyFlags & 0xc4L) != 0) {
            CustomEditView.setText(this.vehicleNameInput, viewModelVehicleNameEventGetValue);
        }
        // Only on a full rebind, so the inverse listeners and spinner settings are installed once;
        // a view model change alone (0x40) does not reach here.
        if ((dirtyFlags & 0x80L) != 0) {
            CustomEditView.setTextWatcher(this.vehicleNameInput, vehicleNameListener);
            CustomEditView.setTextWatcher(this.verificationCodeInput, widthListener);
            CustomSpinner.configure(this.brandSpinner, null, null, false, true, true);
            CustomSpinner.configure(this.measureTypeSpinner, null, null, false, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.vehicleNameInput.setEnabled(viewModelCanEditEventGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text content is unchanged.
            TextViewBindingAdapter.setText(this.vehicleNameInput, viewModelInitNameEventGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The width input gets currentWidthEvent here and widthEvent in the next step, so when
            // both bits are set, as on a full rebind, widthEvent's value is written last.
            TextViewBindingAdapter.setText(this.verificationCodeInput, viewModelCurrentWidthEventGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            CustomEditView.setText(this.verificationCodeInput, viewModelWidthEventGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both width buttons get true as the last argument; the commit handler, bound on
            // terminalCodeText, gets false.
            ClickBinder.bindClick(this.widthAddButton, viewModelOnWidthAddClick, true);
            ClickBinder.bindClick(this.widthMinusButton, viewModelOnWidthMinusClick, true);
            ClickBinder.bindClick(this.terminalCodeText, viewModelOnCommitClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // widthText shows the terminal number, or null when terminalEvent holds no terminal.
            TextViewBindingAdapter.setText(this.widthText, viewModelTerminalEventGetValueTerminalNo);
        }

    }
}
