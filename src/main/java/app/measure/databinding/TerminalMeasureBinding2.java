/*
 * Binds the terminal-measure screen to a TerminalMeasureVM. Five LiveData values drive a width
 * edit field (etRemark), a start/stop toggle's state and visibility, and a warning label. Four
 * click callbacks go to the toggle and three other views, and a text watcher writes edits back
 * into widthEvent. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits and updates only the views whose inputs changed, adding
 * bits 0x80 to 0x1000 to its local copy to record branch outcomes such as whether the toggle is
 * started.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.CustomEditView;
import com.talsalia.insight.measure.entity.response.TerminalInfo;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureVM;

import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;
import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;

/**
 * Concrete binding; unlike its parent it declares the root layout itself.
 */
public class TerminalMeasureBinding2 extends AbstractTerminalMeasureBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The views listed here take slots 8 to 22; slots 0 to 7 hold the views with bound values,
        // all of which the constructor reads and clears the tags of.
        sViewsWithIds.put(ViewIds.v_top_section, 8);
        sViewsWithIds.put(ViewIds.tv_vehicle_code_label, 9);
        sViewsWithIds.put(ViewIds.sp_vehicle_code, 10);
        sViewsWithIds.put(ViewIds.tv_vehicle_code_divider, 11);
        sViewsWithIds.put(ViewIds.iv_add_vehicle, 12);
        sViewsWithIds.put(ViewIds.tv_add, 13);
        sViewsWithIds.put(ViewIds.v_terminal_code_section, 14);
        sViewsWithIds.put(ViewIds.tv_work_type_label, 15);
        sViewsWithIds.put(ViewIds.sp_work_type, 16);
        sViewsWithIds.put(ViewIds.tv_work_type_divider, 17);
        sViewsWithIds.put(ViewIds.tv_work_equipment_label, 18);
        sViewsWithIds.put(ViewIds.sp_work_equipment, 19);
        sViewsWithIds.put(ViewIds.v_work_equipment_section, 20);
        sViewsWithIds.put(ViewIds.tv_work_width_label, 21);
        sViewsWithIds.put(ViewIds.tv_work_width_unit, 22);
    }

    /**
     * Assigned from slot 0 after the super call, since the parent constructor is given no view
     * from that slot.
     */
    public final ConstraintLayout rootLayout;
  
    public TerminalMeasureBinding2(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover indexes 0 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public TerminalMeasureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, 0 to 4 in onFieldChange; each cast takes
        // a view by slot, for example slot 7 is the StartStopToggle and slot 4 the CustomEditView
        // used as etRemark.
        super(bindingComponent, root, 5
            , (com.talsalia.common.widget.StartStopToggle) bindings[7]
            , (com.talsalia.common.widget.CustomEditView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.talsalia.common.widget.CustomSpinner) bindings[10]
            , (com.talsalia.common.widget.CustomSpinner) bindings[19]
            , (com.talsalia.common.widget.CustomSpinner) bindings[16]
            , (com.talsalia.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            );
        // Tags of the bound views are only needed while mapping and are cleared here; the root
        // gets this binding through setRootTag before invalidateAll schedules the first pass.
        this.toggleStartStop.setTag(null);
        this.etRemark.setTag(null);
        this.layoutContent.setTag(null);
        this.ivLocation.setTag(null);
        this.ivMapAction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40; every mask tested contains this bit except 0x200, whose block
     * depends on the toggle value read in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.terminalViewModel is accepted; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.terminalViewModel == variableId) {
            setViewModel((com.talsalia.insight.measure.viewmodel.TerminalMeasureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every value mask (0x60, 0x61, 0x72, 0x64, 0x68, 0x62), so a new model
     * re-reads all events and click callbacks, but not the watcher or the title, which need 0x40.
     */
    public void setViewModel(com.talsalia.insight.measure.viewmodel.TerminalMeasureVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.terminalViewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 currentWidthEvent, 1 toggleEvent,
     * 2 widthEvent, 3 widthWarningEvent, 4 terminalInfoEvent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCurrentWidthChanged((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onToggleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onWidthChanged((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onWidthWarningChanged((com.talsalia.common.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTerminalInfoChanged((com.talsalia.common.event.SingleLiveEvent<com.talsalia.insight.measure.entity.response.TerminalInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its own bit, 0x1 to 0x10, only for a BR._all notification and returns true
     * so a rebind follows.
     */
    public final boolean onCurrentWidthChanged(com.talsalia.common.event.SingleLiveEvent<java.lang.String> CurrentWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * toggleEvent is a MutableLiveData rather than a SingleLiveEvent, but is handled the same way,
     * with bit 0x2.
     */
    public final boolean onToggleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Toggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onWidthChanged(com.talsalia.common.event.SingleLiveEvent<java.lang.String> Width, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onWidthWarningChanged(com.talsalia.common.event.SingleLiveEvent<java.lang.Boolean> WidthWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 lies only in mask 0x72, so a terminal-info change re-runs the toggle-visibility
     * work but not setStarted, whose mask 0x62 lacks it.
     */
    public final boolean onTerminalInfoChanged(com.talsalia.common.event.SingleLiveEvent<com.talsalia.insight.measure.entity.response.TerminalInfo> TerminalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and zero under the lock; branch bits above 0x40 are then ORed into this local
        // copy only, never into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean toggleStartStopIsStarted = false;
        boolean toggleStartStopHidden = false;
        SingleLiveEvent<java.lang.String> CurrentWidth = null;
        FilteredCallback<View> viewModelOnToggleClick = null;
        SingleLiveEvent<java.lang.String> Width = null;
        SingleLiveEvent<java.lang.Boolean> WidthWarning = null;
        TerminalMeasureVM viewModel = this.viewModel;
        int toggleStartStopVISIBLE = 0;
        FilteredCallback<View> viewModelOnWidthAddClick = null;
        MutableLiveData<java.lang.Boolean> Toggle = null;
        java.lang.String CurrentWidthValue = null;
        java.lang.String WidthValue = null;
        java.lang.Boolean ToggleValue = null;
        TerminalInfo TerminalInfoValue = null;
        FilteredCallback<View> viewModelOnWidthMinusClick = null;
        SingleLiveEvent<TerminalInfo> TerminalInfoEvent = null;
        FilteredCallback<View> viewModelOnAddClick = null;
        int tvTipsVISIBLE = 0;
        java.lang.Boolean viewModelWidthWarningEventGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // With no model the four callbacks stay null and are still handed to
            // ClickBinder.bindClick below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel click callbacks
                viewModelOnToggleClick = viewModel.onToggleClick;
                viewModelOnAddClick = viewModel.onAddClick;
                viewModelOnWidthMinusClick = viewModel.onWidthMinusClick;
                viewModelOnWidthAddClick = viewModel.onWidthAddClick;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentWidthEvent
                        CurrentWidth = viewModel.currentWidthEvent;
                    }
                    // Re-registering on each run lets a new model's event replace the old one in
                    // slot 0, or clears the slot when there is none.
                    updateLiveDataRegistration(0, CurrentWidth);


                    if (CurrentWidth != null) {
                        // read viewModel.currentWidthEvent.getValue()
                        CurrentWidthValue = CurrentWidth.getValue();
                    }
            }
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleEvent
                        Toggle = viewModel.toggleEvent;
                    }
                    updateLiveDataRegistration(1, Toggle);


                    if (Toggle != null) {
                        // read viewModel.toggleEvent.getValue()
                        ToggleValue = Toggle.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.toggleEvent.getValue())
                    toggleStartStopIsStarted = ViewDataBinding.safeUnbox(ToggleValue);
                // safeUnbox turns a null value into false, so a missing model or empty event
                // counts as not started and sets bit 0x200; a true value sets 0x400 instead.
                if((dirtyFlags & 0x72L) != 0) {
                    if(toggleStartStopIsStarted) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.widthEvent
                        Width = viewModel.widthEvent;
                    }
                    updateLiveDataRegistration(2, Width);


                    if (Width != null) {
                        // read viewModel.widthEvent.getValue()
                        WidthValue = Width.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.widthWarningEvent
                        WidthWarning = viewModel.widthWarningEvent;
                    }
                    updateLiveDataRegistration(3, WidthWarning);


                    if (WidthWarning != null) {
                        // read viewModel.widthWarningEvent.getValue()
                        viewModelWidthWarningEventGetValue = WidthWarning.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.widthWarningEvent.getValue())
                    boolean tvTipsShown = ViewDataBinding.safeUnbox(viewModelWidthWarningEventGetValue);
                // Example: widthWarningEvent holding true sets 0x100 and makes tvTips VISIBLE;
                // false or null sets 0x80 and GONE, which also drops the label's space from the
                // layout.
                if((dirtyFlags & 0x68L) != 0) {
                    if(tvTipsShown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                    // read ViewDataBinding.safeUnbox(viewModel.widthWarningEvent.getValue()) ? View.VISIBLE : View.GONE
                    tvTipsVISIBLE = ((tvTipsShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the terminal info is only read while the toggle is not started
        if ((dirtyFlags & 0x200L) != 0) {

                // When the toggle is started this block is skipped, so slot 4 keeps the
                // registration from an earlier pass and toggleStartStopHidden stays false until
                // the check below.
                if (viewModel != null) {
                    // read viewModel.terminalInfoEvent
                    TerminalInfoEvent = viewModel.terminalInfoEvent;
                }
                updateLiveDataRegistration(4, TerminalInfoEvent);


                // A null info value counts as CanAppCalc false, which hides the toggle.
                if (TerminalInfoEvent != null) {
                    // read viewModel.terminalInfoEvent.getValue()
                    TerminalInfoValue = TerminalInfoEvent.getValue();
                }


                // read !viewModel.terminalInfoEvent.getValue().CanAppCalc
                toggleStartStopHidden = !(TerminalInfoValue != null ? TerminalInfoValue.CanAppCalc : false);
        }
        // Example: toggle false with CanAppCalc true gives VISIBLE; toggle false with no info or
        // CanAppCalc false gives INVISIBLE; toggle true gives INVISIBLE whatever the info holds.
        if ((dirtyFlags & 0x72L) != 0) {

                if (toggleStartStopIsStarted) {
                    toggleStartStopHidden = true;
                }
            if((dirtyFlags & 0x72L) != 0) {
                if(toggleStartStopHidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // INVISIBLE keeps the toggle's space in the layout, unlike the GONE used for
                // tvTips.
                toggleStartStopVISIBLE = ((toggleStartStopHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x72L) != 0) {

            this.toggleStartStop.setVisibility(toggleStartStopVISIBLE);
        }
        // 0x62 covers toggle, model and full rebinds, so setStarted follows the toggle value read
        // above.
        if ((dirtyFlags & 0x62L) != 0) {

                    this.toggleStartStop.setStarted(toggleStartStopIsStarted);
        }
        // The toggle gets onToggleClick, layoutContent onAddClick, ivLocation onWidthAddClick and
        // ivMapAction onWidthMinusClick; the last argument is true only for the two width buttons.
        if ((dirtyFlags & 0x60L) != 0) {

                    ClickBinder.bindClick(this.toggleStartStop, viewModelOnToggleClick, false);
                    ClickBinder.bindClick(this.layoutContent, viewModelOnAddClick, false);
                    ClickBinder.bindClick(this.ivLocation, viewModelOnWidthAddClick, true);
                    ClickBinder.bindClick(this.ivMapAction, viewModelOnWidthMinusClick, true);
        }
        // etRemark receives currentWidthEvent here and widthEvent below; when both bits are
        // present, as on a full pass, the widthEvent value is applied last.
        if ((dirtyFlags & 0x61L) != 0) {

                    TextViewBindingAdapter.setText(this.etRemark, CurrentWidthValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                    com.talsalia.common.widget.CustomEditView.setText(this.etRemark, WidthValue);
        }
        // 0x40 is set only by invalidateAll, so the watcher and the title string are applied on
        // full rebinds only.
        if ((dirtyFlags & 0x40L) != 0) {

                    com.talsalia.common.widget.CustomEditView.setTextWatcher(this.etRemark, widthTextWatcher);
                    this.titleBar.setTitle(this.titleBar.getResources().getString(StringResources.measure_terminal_measure_title));
        }
        if ((dirtyFlags & 0x68L) != 0) {

                    this.tvTips.setVisibility(tvTipsVISIBLE);
        }
    }
    // writes the edited width back to viewModel.widthEvent
    public InverseBindingListener widthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read com.talsalia.common.widget.CustomEditView.getText(etRemark)
            java.lang.String converted = CustomEditView.getText(etRemark);
            // The typed text goes to widthEvent, the event observed in slot 2 and bound back into
            // etRemark; nothing is stored without a model or event.
            TerminalMeasureVM viewModel = TerminalMeasureBinding2.this.viewModel;
            if (viewModel != null) {
                // read viewModel.widthEvent
                SingleLiveEvent<java.lang.String> viewModelWidthEvent = viewModel.widthEvent;
                if (viewModelWidthEvent != null) {
                    viewModelWidthEvent.setValue(converted);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentWidthEvent
        flag 1 (0x2L): viewModel.toggleEvent
        flag 2 (0x4L): viewModel.widthEvent
        flag 3 (0x8L): viewModel.widthWarningEvent
        flag 4 (0x10L): viewModel.terminalInfoEvent
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.widthWarningEvent value is false
        flag 8 (0x100L): viewModel.widthWarningEvent value is true
        flag 9 (0x200L): viewModel.toggleEvent value is false
        flag 10 (0x400L): viewModel.toggleEvent value is true
        flag 11 (0x800L): toggle shown
        flag 12 (0x1000L): toggle hidden
    flag mapping end*/
}
