/*
 * Binds the terminal-measuring screen to a TerminalMeasuringVM. Three LiveData fields supply the
 * current record (display name and formatted start time), the last report time and the duration,
 * and a full rebind also sets the title bar text. Observer callbacks and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits, re-reads and re-registers only
 * the affected fields, then writes only the matching views. The view model arrives through
 * setVariable with BR.measuringVM or through setViewModel directly.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.common.widget.UnlockView;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.viewmodel.TerminalMeasuringVM;
import com.talsalia.map.widget.WebMapView;

import app.util.DateUtils;
import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class MeasuringTerminalBinding extends TerminalMeasuringBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids of views without binding expressions to slots 6 to 16; slots 0 to 5 are the views
     * this class binds.
     */
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(ViewIds.item_measure_info, 6);
        SPARSE_VIEWS.put(ViewIds.v_terminal_code_section, 7);
        SPARSE_VIEWS.put(ViewIds.tv_terminal_code_label, 8);
        SPARSE_VIEWS.put(ViewIds.v_work_duration_section, 9);
        SPARSE_VIEWS.put(ViewIds.tv_work_duration_label, 10);
        SPARSE_VIEWS.put(ViewIds.v_start_time_section, 11);
        SPARSE_VIEWS.put(ViewIds.tv_start_time_label, 12);
        SPARSE_VIEWS.put(ViewIds.v_last_report_section, 13);
        SPARSE_VIEWS.put(ViewIds.tv_last_report_label, 14);
        SPARSE_VIEWS.put(ViewIds.map_view, 15);
        SPARSE_VIEWS.put(ViewIds.v_stop, 16);
    }

    public final ConstraintLayout rootLayout;
    // one bit per observed field (0x1..0x4), 0x8 for the view model, 0x10 for a full rebind
    public long mDirtyFlags = -1L;

    public MeasuringTerminalBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: six bound views plus the eleven listed in SPARSE_VIEWS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, SPARSE_VIEWS));
    }

    public MeasuringTerminalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[6], (WebMapView) bindings[15], (TitleBar) bindings[1], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[10], (View) bindings[13], (View) bindings[11], (UnlockView) bindings[16], (View) bindings[7], (View) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.browseRecordView.setTag(null);
        this.measureEndTimeText.setTag(null);
        this.measureStartTimeText.setTag(null);
        this.terminalText.setTag(null);
        // Attaches the binding to the root and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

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
        // Replaces the flags with 0x10, which every mask in executeBindings includes, so all three
        // fields are re-read and the title is set.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.measuringVM is accepted; other ids return false and leave the binding unchanged.
        if (BR.measuringVM == variableId) {
            setViewModel((TerminalMeasuringVM) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x8 is in each field mask but not in the title-only 0x10 check, so a new view model
     * refreshes every field and observer but not the title.
     */
    public void setViewModel(TerminalMeasuringVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.measuringVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are preMeasuringEvent, lastReportTimeEvent and durationEvent, matching
        // the ids given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangePreMeasuringEvent((MutableLiveData<TerminalMeasureRecord>) object, fieldId);
            case 1:
                return onChangeLastReportTimeEvent((SingleLiveEvent<String>) object, fieldId);
            case 2:
                return onChangeDurationEvent((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x2 for a lastReportTimeEvent change. Like the two handlers below, it reacts only to
     * BR._all and returns true so a rebind follows.
     */
    public final boolean onChangeLastReportTimeEvent(SingleLiveEvent<String> viewModelLastReportTimeEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 covers the record, which feeds two views.
     */
    public final boolean onChangePreMeasuringEvent(MutableLiveData<TerminalMeasureRecord> viewModelPreMeasuringEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 covers the duration text.
     */
    public final boolean onChangeDurationEvent(SingleLiveEvent<String> viewModelDurationEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a change arriving mid-pass sets new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDurationEventGetValue = null;
        SingleLiveEvent<String> viewModelDurationEvent = null;
        TerminalMeasuringVM viewModel = mViewModel;
        String viewModelPreMeasuringEventGetValueDisplayName = null;
        String viewModelPreMeasuringEventGetValueStartTime = null;
        String formattedStartTime = null;
        String viewModelLastReportTimeEventGetValue = null;
        TerminalMeasureRecord viewModelPreMeasuringEventGetValue = null;
        MutableLiveData<TerminalMeasureRecord> viewModelPreMeasuringEvent = null;
        SingleLiveEvent<String> viewModelLastReportTimeEvent = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs for a record change (0x1), a new view model (0x8) or a full rebind (0x10). For
            // example, flags of 0x2 alone skip it and leave both record views as they were.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.preMeasuringEvent
                    viewModelPreMeasuringEvent = viewModel.preMeasuringEvent;
                }
                // Re-registering under id 0 swaps the observer to the current view model's event,
                // or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelPreMeasuringEvent);

                if (viewModelPreMeasuringEvent != null) {
                    // read viewModel.preMeasuringEvent.getValue()
                    viewModelPreMeasuringEventGetValue = viewModelPreMeasuringEvent.getValue();
                }

                // With no record, both the display name and the start time stay null.
                if (viewModelPreMeasuringEventGetValue != null) {
                    viewModelPreMeasuringEventGetValueDisplayName = viewModelPreMeasuringEventGetValue.getDisplayName();
                    viewModelPreMeasuringEventGetValueStartTime = viewModelPreMeasuringEventGetValue.StartTime;
                }

                // The start time is formatted even when it is null.
                formattedStartTime = DateUtils.formatAmPmTime(viewModelPreMeasuringEventGetValueStartTime);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastReportTimeEvent
                    viewModelLastReportTimeEvent = viewModel.lastReportTimeEvent;
                }
                updateLiveDataRegistration(1, viewModelLastReportTimeEvent);

                if (viewModelLastReportTimeEvent != null) {
                    // read viewModel.lastReportTimeEvent.getValue()
                    viewModelLastReportTimeEventGetValue = viewModelLastReportTimeEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.durationEvent
                    viewModelDurationEvent = viewModel.durationEvent;
                }
                updateLiveDataRegistration(2, viewModelDurationEvent);

                if (viewModelDurationEvent != null) {
                    // read viewModel.durationEvent.getValue()
                    viewModelDurationEventGetValue = viewModelDurationEvent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title comes from a string resource and is set only on a full rebind.
            this.titleBar.setTitle(this.titleBar.getResources().getString(StringResources.measure_terminal_measuring_title));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.browseRecordView, viewModelLastReportTimeEventGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // measureEndTimeText receives the formatted start time, and measureStartTimeText
            // receives the record's display name.
            TextViewBindingAdapter.setText(this.measureEndTimeText, formattedStartTime);
            TextViewBindingAdapter.setText(this.measureStartTimeText, viewModelPreMeasuringEventGetValueDisplayName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // terminalText shows the duration string.
            TextViewBindingAdapter.setText(this.terminalText, viewModelDurationEventGetValue);
        }

    }
}
