/*
 * Connects a terminal-binding screen's views to a BindTerminalVM view model through a dirty-bit
 * scheme. Eight LiveData fields of the view model are observed in slots 0 to 7. A change in slot n
 * reaches onFieldChange, which sets bit 1<<n so the framework schedules executeBindings.
 * executeBindings takes and clears mDirtyFlags under the lock, re-reads only the values whose bits
 * are set, and pushes them into edit fields, labels and click handlers. Three
 * InverseBindingListener fields carry typed text the other way, into the view model's events, and
 * the constructor ends with invalidateAll so the first pass binds everything.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.drawable.BR;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.CustomEditView;
import com.talsalia.insight.cars.viewmodel.BaseTerminalInfoVM;
import com.talsalia.insight.login.viewmodel.BaseVerificationCodeViewModel;

/**
 * Concrete layout binding: the view fields and mViewModel it uses come from BindTerminalBinding,
 * and this class adds the root layout, the dirty-bit state and the update logic.
 */
public class BindTerminalBinding2 extends BindTerminalBinding  {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for slots 12 to 31; slots 0 to 11 are not
     * in this table and are found through the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put pairs a layout view id with a fixed array index, and the constructor below
        // reads the views back by those same indices, so the two must stay in step.
        sViewsWithIds.put(app.drawable.ViewIds.item_content, 12);
        sViewsWithIds.put(app.drawable.ViewIds.v_top_section, 13);
        sViewsWithIds.put(app.drawable.ViewIds.tv_terminal_code_label, 14);
        sViewsWithIds.put(app.drawable.ViewIds.v_vehicle_name_section, 15);
        sViewsWithIds.put(app.drawable.ViewIds.tv_vehicle_name_label, 16);
        sViewsWithIds.put(app.drawable.ViewIds.v_vehicle_brand_section, 17);
        sViewsWithIds.put(app.drawable.ViewIds.tv_brand_label, 18);
        sViewsWithIds.put(app.drawable.ViewIds.v_measure_type_section, 19);
        sViewsWithIds.put(app.drawable.ViewIds.tv_measure_type_label, 20);
        sViewsWithIds.put(app.drawable.ViewIds.v_work_type_section, 21);
        sViewsWithIds.put(app.drawable.ViewIds.tv_work_type_label, 22);
        sViewsWithIds.put(app.drawable.ViewIds.sp_work_type, 23);
        sViewsWithIds.put(app.drawable.ViewIds.tv_work_type_divider, 24);
        sViewsWithIds.put(app.drawable.ViewIds.tv_work_equipment_label, 25);
        sViewsWithIds.put(app.drawable.ViewIds.sp_work_equipment, 26);
        sViewsWithIds.put(app.drawable.ViewIds.v_work_equipment_section, 27);
        sViewsWithIds.put(app.drawable.ViewIds.tv_work_width_label, 28);
        sViewsWithIds.put(app.drawable.ViewIds.tv_work_width_unit, 29);
        sViewsWithIds.put(app.drawable.ViewIds.v_verification_code_section, 30);
        sViewsWithIds.put(app.drawable.ViewIds.tv_verification_code_label, 31);
    }
    // two-way binding: text typed into codeEdit goes back to viewModel.vehicleNameEvent
    public InverseBindingListener vehicleNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of codeEdit at the moment the listener fires, not a cached
            // copy.
            String text = CustomEditView.getText(codeEdit);
            BaseTerminalInfoVM viewModel = BindTerminalBinding2.this.mViewModel;
            // With no view model bound yet, or a null event, the typed text is discarded and
            // nothing else changes.
            if (viewModel != null) {
                SingleLiveEvent<String> vehicleNameEvent = viewModel.vehicleNameEvent;
                if (vehicleNameEvent != null) {
                    vehicleNameEvent.setValue(text);
                }
            }
        }
    };
    // two-way binding: text typed into widthEdit goes back to viewModel.verificationCodeEvent
    public InverseBindingListener verificationCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener is attached to widthEdit only in the initial-pass block of
            // executeBindings, so it does not fire before the first binding pass.
            String text = CustomEditView.getText(widthEdit);
            BaseVerificationCodeViewModel viewModel = BindTerminalBinding2.this.mViewModel;
            // Both null checks must pass before the text reaches verificationCodeEvent; otherwise
            // the edit is dropped.
            if (viewModel != null) {
                SingleLiveEvent<String> verificationCodeEvent = viewModel.verificationCodeEvent;
                if (verificationCodeEvent != null) {
                    verificationCodeEvent.setValue(text);
                }
            }
        }
    };
    // two-way binding: text typed into remarkEdit goes back to viewModel.widthEvent
    public InverseBindingListener widthWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // remarkEdit's text is taken here and handed to widthEvent, the same event that
            // executeBindings later reads back into remarkEdit under mask 0x320.
            String text = CustomEditView.getText(remarkEdit);
            BaseTerminalInfoVM viewModel = BindTerminalBinding2.this.mViewModel;
            // A null view model or null widthEvent leaves the text unrecorded.
            if (viewModel != null) {
                SingleLiveEvent<String> widthEvent = viewModel.widthEvent;
                if (widthEvent != null) {
                    widthEvent.setValue(text);
                }
            }
        }
    };
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Inflation entry point: mapBindings walks root and returns an array of 32 entries, one per
     * slot 0 to 31, which the second constructor unpacks.
     */
    public BindTerminalBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public BindTerminalBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observation slots, matching localFieldId 0 to 7 in
        // onFieldChange and the indices given to updateLiveDataRegistration; the array indices
        // that follow are ordered to fit the superclass constructor's parameters.
        super(bindingComponent, root, 8
            , (com.talsalia.common.widget.CustomEditView) bindings[3]
            , (com.talsalia.common.widget.CustomEditView) bindings[9]
            , (com.talsalia.common.widget.CustomEditView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.talsalia.common.widget.CustomSpinner) bindings[4]
            , (com.talsalia.common.widget.CustomSpinner) bindings[5]
            , (com.talsalia.common.widget.CustomSpinner) bindings[26]
            , (com.talsalia.common.widget.CustomSpinner) bindings[23]
            , (com.talsalia.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            );
        // mapBindings located these views by their binding tags; once they are held in fields the
        // tags are cleared.
        this.codeEdit.setTag(null);
        this.widthEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.addButton.setTag(null);
        this.minusButton.setTag(null);
        // Slot 0 of the mapped array is the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vehicleCodeSpinner.setTag(null);
        this.workTypeSpinner.setTag(null);
        this.titleBar.setTag(null);
        this.vehicleCodeLabel.setTag(null);
        this.workTypeLabel.setTag(null);
        this.workEquipmentLabel.setTag(null);
        // Associates this binding with root so it can later be looked up from the view.
        setRootTag(root);
        // Marks the initial pass so the first executeBindings runs every block, including
        // listener, spinner and title setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, yet every mask in executeBindings includes 0x200 (for
                // example 0x301, 0x380, 0x300), so this one bit makes every block run; it also
                // replaces the field's all-ones starting value.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x200 initial bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bindTerminalVM variable id is recognised; any other id returns false so the
        // caller knows this binding did not take the variable.
        if (BR.bindTerminalVM == variableId) {
            setViewModel((com.talsalia.insight.cars.viewmodel.BindTerminalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talsalia.insight.cars.viewmodel.BindTerminalVM ViewModel) {
        // The field is written before the flag is raised, so the pass triggered below sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 marks a new view model; every LiveData mask in executeBindings includes
            // it, so all eight events are re-read with their observers moved to the new objects,
            // and click handlers are rebound through mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the view model variable changed.
        notifyPropertyChanged(BR.bindTerminalVM);
        // Schedules the pass that applies the 0x100 bit just set.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleNameEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInitNameEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSendVerificationCodeEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCurrentWidthEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTerminalEvent((androidx.lifecycle.MutableLiveData<com.talsalia.insight.cars.entity.response.VehicleTerminal>) object, fieldId);
            case 5 :
                return onChangeWidthEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVerificationCodeEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCanEditEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVehicleNameEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> VehicleNameEvent, int fieldId) {
        // Only a BR._all notice counts: it sets bit 0x1 and returns true so the framework requests
        // a rebind; any other field id returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInitNameEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> InitNameEvent, int fieldId) {
        // Slot 1 maps to bit 0x2, which drives the initNameEvent text written into codeEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSendVerificationCodeEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SendVerificationCodeEvent, int fieldId) {
        // Slot 2 maps to bit 0x4, which controls whether workEquipmentLabel is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentWidthEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> CurrentWidthEvent, int fieldId) {
        // Slot 3 maps to bit 0x8, which feeds currentWidthEvent's text into remarkEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTerminalEvent(androidx.lifecycle.MutableLiveData<com.talsalia.insight.cars.entity.response.VehicleTerminal> TerminalEvent, int fieldId) {
        // Slot 4 maps to bit 0x10; the terminal number shown in workTypeLabel is taken from this
        // event's value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWidthEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> WidthEvent, int fieldId) {
        // Slot 5 maps to bit 0x20, feeding widthEvent's text into remarkEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerificationCodeEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> VerificationCodeEvent, int fieldId) {
        // Slot 6 maps to bit 0x40, feeding verificationCodeEvent's text into widthEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCanEditEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CanEditEvent, int fieldId) {
        // Slot 7 maps to bit 0x80, which enables or disables codeEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags inside the lock, so a change that arrives while views are being
        // written sets fresh bits and earns another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false; when viewModel is null these defaults are what the
        // views receive, so texts are set to null and, where their bits are set, codeEdit and
        // workEquipmentLabel are disabled.
        java.lang.String viewModelCurrentWidthEventGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendVerificationCode = null;
        java.lang.String viewModelTerminalEventGetTerminalNo = null;
        java.lang.String viewModelWidthEventGet = null;
        com.talsalia.insight.cars.viewmodel.BindTerminalVM viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<com.talsalia.insight.cars.entity.response.VehicleTerminal> viewModelTerminalEvent = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> viewModelWidthEvent = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> viewModelInitNameEvent = null;
        app.ui.callback.FilteredCallback<android.view.View> viewModelOnTerminalItemClick = null;
        app.ui.callback.FilteredCallback<android.view.View> viewModelOnWidthAddClick = null;
        app.ui.callback.FilteredCallback<android.view.View> viewModelOnWidthMinusClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanEditEvent = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> viewModelVehicleNameEvent = null;
        app.ui.callback.FilteredCallback<android.view.View> viewModelOnBindClick = null;
        java.lang.String viewModelInitNameEventGet = null;
        java.lang.String viewModelVerificationCodeEventGet = null;
        java.lang.String viewModelVehicleNameEventGet = null;
        app.ui.callback.FilteredCallback<android.view.View> viewModelOnSendVerificationCodeClicked = null;
        boolean viewModelSendVerificationCodeGetValue = false;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> viewModelVerificationCodeEvent = null;
        com.talsalia.insight.cars.entity.response.VehicleTerminal viewModelTerminalEventGet = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> viewModelCurrentWidthEvent = null;
        boolean viewModelCanEditEventGetValue = false;

        // 0x3ff covers all ten bits and every later mask is a subset of it, so with no bit set
        // nothing below runs.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // All eight LiveData references are read whenever any bit is set, but each is
                // registered and unwrapped only under its own mask below.
                if (viewModel != null) {
                    // read viewModel.vehicleNameEvent
                    viewModelVehicleNameEvent = viewModel.vehicleNameEvent;
                    // read viewModel.initNameEvent
                    viewModelInitNameEvent = viewModel.initNameEvent;
                    // read viewModel.sendVerificationCode
                    viewModelSendVerificationCode = viewModel.sendVerificationCode;
                    // read viewModel.currentWidthEvent
                    viewModelCurrentWidthEvent = viewModel.currentWidthEvent;
                    // read viewModel.terminalEvent
                    viewModelTerminalEvent = viewModel.terminalEvent;
                    // read viewModel.widthEvent
                    viewModelWidthEvent = viewModel.widthEvent;
                    // read viewModel.verificationCodeEvent
                    viewModelVerificationCodeEvent = viewModel.verificationCodeEvent;
                    // read viewModel.canEditEvent
                    viewModelCanEditEvent = viewModel.canEditEvent;
                }
                // Click callbacks are plain fields, not observed, so they are re-read only for a
                // new view model (0x100) or the initial pass (0x200).
                if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onTerminalItemClick
                            viewModelOnTerminalItemClick = viewModel.onTerminalItemClick;
                            // read viewModel.onWidthAddClick
                            viewModelOnWidthAddClick = viewModel.onWidthAddClick;
                            // read viewModel.onWidthMinusClick
                            viewModelOnWidthMinusClick = viewModel.onWidthMinusClick;
                            // read viewModel.onSendVerificationCodeClicked
                            viewModelOnSendVerificationCodeClicked = viewModel.onSendVerificationCodeClicked;
                            // read viewModel.onBindClick
                            viewModelOnBindClick = viewModel.onBindClick;
                        }
                }
                // Example: a vehicleNameEvent change sets 0x1, and 0x1 & 0x301 is nonzero, so slot
                // 0 is re-registered and its value read; a null event passed to
                // updateLiveDataRegistration drops the old observer.
                if ((dirtyFlags & 0x301L) != 0) {
                        updateLiveDataRegistration(0, viewModelVehicleNameEvent);


                        if (viewModelVehicleNameEvent != null) {
                            // read viewModel.vehicleNameEvent.getValue()
                            viewModelVehicleNameEventGet = viewModelVehicleNameEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        // Registering the initNameEvent in slot 1 is what routes its later changes
                        // to onChangeInitNameEvent.
                        updateLiveDataRegistration(1, viewModelInitNameEvent);


                        if (viewModelInitNameEvent != null) {
                            // read viewModel.initNameEvent.getValue()
                            viewModelInitNameEventGet = viewModelInitNameEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        updateLiveDataRegistration(2, viewModelSendVerificationCode);


                        // safeUnbox turns a null Boolean into false, so an unset value leaves
                        // workEquipmentLabel disabled.
                        if (viewModelSendVerificationCode != null) {
                            // read viewModel.sendVerificationCode.getValue()
                            viewModelSendVerificationCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendVerificationCode.getValue());
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        updateLiveDataRegistration(3, viewModelCurrentWidthEvent);


                        if (viewModelCurrentWidthEvent != null) {
                            // read viewModel.currentWidthEvent.getValue()
                            viewModelCurrentWidthEventGet = viewModelCurrentWidthEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        // Re-registering under 0x310 moves the observer whenever the view model is
                        // replaced, not only when the terminal value changes.
                        updateLiveDataRegistration(4, viewModelTerminalEvent);

                        if (viewModelTerminalEvent != null) {
                            // read viewModel.terminalEvent.getValue()
                            viewModelTerminalEventGet = viewModelTerminalEvent.getValue();


                            // terminal_no is read only when a terminal value is present; otherwise
                            // workTypeLabel receives null text.
                            if (viewModelTerminalEventGet != null) {
                                // read viewModel.terminalEvent.getValue().terminal_no
                                viewModelTerminalEventGetTerminalNo = viewModelTerminalEventGet.terminal_no;
                            }
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        updateLiveDataRegistration(5, viewModelWidthEvent);


                        if (viewModelWidthEvent != null) {
                            // read viewModel.widthEvent.getValue()
                            viewModelWidthEventGet = viewModelWidthEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        updateLiveDataRegistration(6, viewModelVerificationCodeEvent);


                        if (viewModelVerificationCodeEvent != null) {
                            // read viewModel.verificationCodeEvent.getValue()
                            viewModelVerificationCodeEventGet = viewModelVerificationCodeEvent.getValue();
                        }
                }
                // Slot 7 is re-registered under 0x380, so a view model swap or the initial pass
                // also refreshes the edit-enabled state.
                if ((dirtyFlags & 0x380L) != 0) {
                        updateLiveDataRegistration(7, viewModelCanEditEvent);


                        // A null canEditEvent value unboxes to false, which disables codeEdit.
                        if (viewModelCanEditEvent != null) {
                            // read viewModel.canEditEvent.getValue()
                            viewModelCanEditEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEditEvent.getValue());
                        }
                }
        }
        // codeEdit is written from two sources, vehicleNameEvent here and initNameEvent under
        // 0x302 below; when both bits are set in one pass the initNameEvent text is applied last.
        if ((dirtyFlags & 0x301L) != 0) {

            com.talsalia.common.widget.CustomEditView.setText(this.codeEdit, viewModelVehicleNameEventGet);
        }
        // Runs only on the initial pass, because no other path sets 0x200: the three text watchers
        // are attached here, so edits flow back to the view model only after the first
        // executeBindings.
        if ((dirtyFlags & 0x200L) != 0) {

            com.talsalia.common.widget.CustomEditView.setTextWatcher(this.codeEdit, vehicleNameWatcher);
            com.talsalia.common.widget.CustomEditView.setTextWatcher(this.widthEdit, verificationCodeWatcher);
            com.talsalia.common.widget.CustomEditView.setTextWatcher(this.remarkEdit, widthWatcher);
            com.talsalia.common.widget.CustomSpinner.configure(this.vehicleCodeSpinner, null, null, false, true
                , true);
            com.talsalia.common.widget.CustomSpinner.configure(this.workTypeSpinner, null, null, false, false
                , false);
            // The title is taken from a string resource once, on the initial pass.
            this.titleBar.setTitle(this.titleBar.getResources().getString(app.drawable.StringResources.cars_bind_terminal_title));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Driven by canEditEvent, so codeEdit accepts input only while that value is true.
            this.codeEdit.setEnabled(viewModelCanEditEventGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelInitNameEventGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // widthEdit shows verificationCodeEvent's value, matching the watcher that writes
            // widthEdit's text back to that same event.
            com.talsalia.common.widget.CustomEditView.setText(this.widthEdit, viewModelVerificationCodeEventGet);
        }
        // remarkEdit also has two sources: currentWidthEvent here and widthEvent under 0x320; when
        // both bits are set in one pass the widthEvent text is applied last.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelCurrentWidthEventGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.talsalia.common.widget.CustomEditView.setText(this.remarkEdit, viewModelWidthEventGet);
        }
        // All five handlers are rebound together when the view model changes; with a null view
        // model each view is passed a null callback.
        if ((dirtyFlags & 0x300L) != 0) {

            app.ui.binder.click.ClickBinder.bindClick(this.addButton, viewModelOnWidthAddClick, true);
            app.ui.binder.click.ClickBinder.bindClick(this.minusButton, viewModelOnWidthMinusClick, true);
            app.ui.binder.click.ClickBinder.bindClick(this.vehicleCodeLabel, viewModelOnBindClick, false);
            app.ui.binder.click.ClickBinder.bindClick(this.workTypeLabel, viewModelOnTerminalItemClick, false);
            app.ui.binder.click.ClickBinder.bindClick(this.workEquipmentLabel, viewModelOnSendVerificationCodeClicked, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Shows the terminal number read from terminalEvent, or null when that event or its
            // value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTypeLabel, viewModelTerminalEventGetTerminalNo);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // workEquipmentLabel is enabled only while sendVerificationCode holds true.
            this.workEquipmentLabel.setEnabled(viewModelSendVerificationCodeGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleNameEvent
        flag 1 (0x2L): viewModel.initNameEvent
        flag 2 (0x4L): viewModel.sendVerificationCode
        flag 3 (0x8L): viewModel.currentWidthEvent
        flag 4 (0x10L): viewModel.terminalEvent
        flag 5 (0x20L): viewModel.widthEvent
        flag 6 (0x40L): viewModel.verificationCodeEvent
        flag 7 (0x80L): viewModel.canEditEvent
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
