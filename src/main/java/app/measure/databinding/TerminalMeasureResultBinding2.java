/*
 * Binds a measure-result screen to a TerminalMeasureResultVM: a title, a browse-record click
 * handler, end and start times formatted by DateUtils.formatAmPmWithSeconds, a display name and a
 * duration string. Two LiveData fields are observed in slots 0 and 1, and their changes set bits
 * 0x1 and 0x2 through onFieldChange, while 0x4 marks a new view model and 0x8 the initial pass set
 * by invalidateAll. executeBindings snapshots and clears the flags under the lock, re-reads only
 * what the set bits require and writes the results into text views.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawable.BR;

public class TerminalMeasureResultBinding2 extends TerminalMeasureResultBinding  {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 7 to 19; slots 0 to 6 are found through the views'
     * binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.drawable.ViewIds.item_measure_info, 7);
        sViewsWithIds.put(app.drawable.ViewIds.tv_sub_title, 8);
        sViewsWithIds.put(app.drawable.ViewIds.tv_terminal_code_label, 9);
        sViewsWithIds.put(app.drawable.ViewIds.v_work_area_section, 10);
        sViewsWithIds.put(app.drawable.ViewIds.tv_work_area_label, 11);
        sViewsWithIds.put(app.drawable.ViewIds.tv_work_area, 12);
        sViewsWithIds.put(app.drawable.ViewIds.v_work_duration_section, 13);
        sViewsWithIds.put(app.drawable.ViewIds.tv_work_duration_label, 14);
        sViewsWithIds.put(app.drawable.ViewIds.v_start_time_section, 15);
        sViewsWithIds.put(app.drawable.ViewIds.tv_start_time_label, 16);
        sViewsWithIds.put(app.drawable.ViewIds.v_last_report_section, 17);
        sViewsWithIds.put(app.drawable.ViewIds.tv_last_report_label, 18);
        sViewsWithIds.put(app.drawable.ViewIds.map_view, 19);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TerminalMeasureResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns 20 entries, slots 0 to 19, which the second constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public TerminalMeasureResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.talsalia.map.widget.WebMapView) bindings[19]
            , (com.talsalia.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Slot 0 of the mapped array is the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views were located by binding tags, which are cleared once the views are held in
        // fields.
        this.titleBar.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.sixthText.setTag(null);
        // Associates this binding with root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in every mask in executeBindings (0xd, 0xc, 0xe and 0x8),
                // so setting only it makes the whole pass run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talsalia.insight.measure.viewmodel.TerminalMeasureResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talsalia.insight.measure.viewmodel.TerminalMeasureResultVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is included in masks 0xd, 0xc and 0xe, so a new view model re-reads both events
            // and the click handler, but not the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is preMeasuringEvent and 1 is durationEvent, as registered in
        // executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePreMeasuringEvent((androidx.lifecycle.MutableLiveData<com.talsalia.insight.measure.entity.response.TerminalMeasureRecord>) object, fieldId);
            case 1 :
                return onChangeDurationEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePreMeasuringEvent(androidx.lifecycle.MutableLiveData<com.talsalia.insight.measure.entity.response.TerminalMeasureRecord> PreMeasuringEvent, int fieldId) {
        // A BR._all notice sets bit 0x1 and returns true to request a rebind; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDurationEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> DurationEvent, int fieldId) {
        // A BR._all notice sets bit 0x2, which refreshes only the duration text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes arriving mid-pass set new bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, so with no view model every text bound below is set to null.
        java.lang.String viewModelPreMeasuringEventGetDisplayName = null;
        java.lang.String viewModelPreMeasuringEventGetEndTime = null;
        java.lang.String viewModelDurationEventGet = null;
        com.talsalia.insight.measure.viewmodel.TerminalMeasureResultVM viewModel = this.mViewModel;
        com.talsalia.insight.measure.entity.response.TerminalMeasureRecord viewModelPreMeasuringEventGet = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> viewModelDurationEvent = null;
        androidx.lifecycle.MutableLiveData<com.talsalia.insight.measure.entity.response.TerminalMeasureRecord> viewModelPreMeasuringEvent = null;
        java.lang.String viewModelPreMeasuringEventGetStartTime = null;
        app.ui.callback.FilteredCallback<android.view.View> viewModelOnBrowseRecordClick = null;

        // 0xf covers all four bits; with none set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.durationEvent
                    viewModelDurationEvent = viewModel.durationEvent;
                    // read viewModel.preMeasuringEvent
                    viewModelPreMeasuringEvent = viewModel.preMeasuringEvent;
                }
                // 0xd is 0x8, 0x4 and 0x1; a durationEvent change alone (0x2) skips the record
                // fields entirely.
                if ((dirtyFlags & 0xdL) != 0) {
                        updateLiveDataRegistration(0, viewModelPreMeasuringEvent);

                        if (viewModelPreMeasuringEvent != null) {
                            // read viewModel.preMeasuringEvent.getValue()
                            viewModelPreMeasuringEventGet = viewModelPreMeasuringEvent.getValue();
                        }


                        // The name and both times are taken only from a present record; a null
                        // record leaves all three null.
                        if (viewModelPreMeasuringEventGet != null) {
                            // read viewModel.preMeasuringEvent.getValue().getDisplayName()
                            viewModelPreMeasuringEventGetDisplayName = viewModelPreMeasuringEventGet.getDisplayName();
                            // read viewModel.preMeasuringEvent.getValue().EndTime
                            viewModelPreMeasuringEventGetEndTime = viewModelPreMeasuringEventGet.EndTime;
                            // read viewModel.preMeasuringEvent.getValue().StartTime
                            viewModelPreMeasuringEventGetStartTime = viewModelPreMeasuringEventGet.StartTime;
                        }

                    // read app.util.DateUtils.formatAmPmWithSeconds(viewModel.preMeasuringEvent.getValue().EndTime)
                    viewModelPreMeasuringEventGetEndTime = app.util.DateUtils.formatAmPmWithSeconds(viewModelPreMeasuringEventGetEndTime);
                    // read app.util.DateUtils.formatAmPmWithSeconds(viewModel.preMeasuringEvent.getValue().StartTime)
                    viewModelPreMeasuringEventGetStartTime = app.util.DateUtils.formatAmPmWithSeconds(viewModelPreMeasuringEventGetStartTime);
                }
                // The click callback is a plain field, re-read only for a new view model or the
                // initial pass.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onBrowseRecordClick
                            viewModelOnBrowseRecordClick = viewModel.onBrowseRecordClick;
                        }
                }
                // 0xe is 0x8, 0x4 and 0x2, so only the duration event's own change, a new view
                // model or the initial pass re-registers slot 1.
                if ((dirtyFlags & 0xeL) != 0) {
                        updateLiveDataRegistration(1, viewModelDurationEvent);


                        if (viewModelDurationEvent != null) {
                            // read viewModel.durationEvent.getValue()
                            viewModelDurationEventGet = viewModelDurationEvent.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The title comes from a string resource and is set only on the initial pass.
            this.titleBar.setTitle(this.titleBar.getResources().getString(app.drawable.StringResources.measure_terminal_measure_result_title));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // firstText carries the browse-record callback, or null when no view model is bound.
            app.ui.binder.click.ClickBinder.bindClick(this.firstText, viewModelOnBrowseRecordClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // secondText shows the formatted end time and thirdText the formatted start time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelPreMeasuringEventGetEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelPreMeasuringEventGetStartTime);
            // fourthText shows the record's display name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, viewModelPreMeasuringEventGetDisplayName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // sixthText shows the duration string as given by the event, unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, viewModelDurationEventGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.preMeasuringEvent
        flag 1 (0x2L): viewModel.durationEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
