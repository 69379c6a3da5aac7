/*
 * Binds the views of a perimeter-measuring screen to an AroundPerimeterMeasureVM. setViewModel, or
 * a change in one of six observed LiveData fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then copies and clears those bits and updates only the views whose bits
 * are set. The six LiveData fields are registered under local ids 0 to 5, and onFieldChange turns
 * each notification into its bit. Bit 0x40 marks a new view model and bit 0x80 a full invalidate.
 * Every mask tested in executeBindings contains 0x80, so invalidateAll alone refreshes every view,
 * including the title, which is set only on that bit.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;
import app.util.StringUtils;
import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.StartStopToggle;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.AroundPerimeterMeasureVM;
import com.talsalia.map.widget.WebMapView;

/**
 * Description: 环绕测周界
 */
public class AroundPerimeterMeasureBindingImpl extends AroundPerimeterMeasureBinding  {

    /**
     * No included layouts are used, so the mapping step has no include slots to fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array,
     * slots 17 to 37. Slots 0 to 16 hold the root and the views that carry expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.map_view, 17);
        sViewsWithIds.put(ViewIds.item_result, 18);
        sViewsWithIds.put(ViewIds.tv_area_label, 19);
        sViewsWithIds.put(ViewIds.tv_measure_status, 20);
        sViewsWithIds.put(ViewIds.tv_area_unit, 21);
        sViewsWithIds.put(ViewIds.item_square_meter, 22);
        sViewsWithIds.put(ViewIds.tv_area_square_meter_label, 23);
        sViewsWithIds.put(ViewIds.item_hectare, 24);
        sViewsWithIds.put(ViewIds.tv_hectare_label, 25);
        sViewsWithIds.put(ViewIds.item_perimeter, 26);
        sViewsWithIds.put(ViewIds.tv_perimeter_label, 27);
        sViewsWithIds.put(ViewIds.tv_perimeter_unit, 28);
        sViewsWithIds.put(ViewIds.item_realtime_info, 29);
        sViewsWithIds.put(ViewIds.tv_realtime_area_label, 30);
        sViewsWithIds.put(ViewIds.tv_realtime_area_unit, 31);
        sViewsWithIds.put(ViewIds.tv_realtime_distance_label, 32);
        sViewsWithIds.put(ViewIds.tv_realtime_distance_unit, 33);
        sViewsWithIds.put(ViewIds.tv_realtime_duration_label, 34);
        sViewsWithIds.put(ViewIds.tv_realtime_duration_unit, 35);
        sViewsWithIds.put(ViewIds.tv_operation_tips, 36);
        sViewsWithIds.put(ViewIds.tv_keep_on_screen_tips, 37);
    }
    // views
    public final ConstraintLayout rootView;

    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.durationEvent
        flag 1 (0x2L): viewModel.hectareEvent
        flag 2 (0x4L): viewModel.squareMeterEvent
        flag 3 (0x8L): viewModel.muEvent
        flag 4 (0x10L): viewModel.isMeasuringEvent
        flag 5 (0x20L): viewModel.perimeterEvent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): isMeasuring ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isMeasuring ? View.GONE : View.VISIBLE
        flag 10 (0x400L): isMeasuring ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isMeasuring ? View.VISIBLE : View.GONE
    flag mapping end*/
    public final TitleBar titleBar;
    /**
     * Kept as fields so executeBindings can reach them directly. Each is cast from its slot (1 to
     * 16) in the constructor, and the same objects are also handed to the superclass constructor.
     */
    public final StartStopToggle toggleButton;
    public final ImageView ivZoomIn;
    public final ImageView ivResetLocation;
    public final ImageView ivPause;
    public final ImageView ivStop;
    public final ImageView ivZoomOut;
    public final TextView tvAreaSquareMeter;
    public final TextView tvHectare;
    public final TextView tvRealtimeArea;
    public final TextView tvRealtimeDistance;
    public final TextView tvPerimeter;
    public final TextView tvArea;
    public final TextView tvRemeasure;
    public final TextView tvRealtimeDuration;
    public final TextView tvSave;


    /**
     * Has the library scan root into an array of 38 slots (0 to 37), using the views' binding tags
     * plus sViewsWithIds, then hands that array to the main constructor.
     */
    public AroundPerimeterMeasureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 to the superclass as the number of locally observed fields, matching ids 0 to 5 in
     * onFieldChange. Slot 0 is the root layout. Each cast assumes the layout places that view type
     * at that slot; otherwise a ClassCastException is thrown here.
     */
    public AroundPerimeterMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (StartStopToggle) bindings[2]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (WebMapView) bindings[17]
            , (TitleBar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[37]
            , (TextView) bindings[20]
            , (TextView) bindings[36]
            , (TextView) bindings[12]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[14]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[15]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[16]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            );
        this.titleBar = (TitleBar) bindings[1];
        this.toggleButton = (StartStopToggle) bindings[2];
        this.ivZoomIn = (ImageView) bindings[3];
        this.ivResetLocation = (ImageView) bindings[4];
        this.ivPause = (ImageView) bindings[5];
        this.ivStop = (ImageView) bindings[6];
        this.ivZoomOut = (ImageView) bindings[7];
        this.tvAreaSquareMeter = (TextView) bindings[8];
        this.tvHectare = (TextView) bindings[9];
        this.tvRealtimeArea = (TextView) bindings[10];
        this.tvRealtimeDistance = (TextView) bindings[11];
        this.tvPerimeter = (TextView) bindings[12];
        this.tvArea = (TextView) bindings[13];
        this.tvRemeasure = (TextView) bindings[14];
        this.tvRealtimeDuration = (TextView) bindings[15];
        this.tvSave = (TextView) bindings[16];
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the fields hold the views.
        this.tvRemeasure.setTag(null);
        this.tvSave.setTag(null);
        this.toggleButton.setTag(null);
        this.ivPause.setTag(null);
        this.ivResetLocation.setTag(null);
        this.ivStop.setTag(null);
        this.ivZoomIn.setTag(null);
        this.ivZoomOut.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleBar.setTag(null);
        this.tvArea.setTag(null);
        this.tvAreaSquareMeter.setTag(null);
        this.tvHectare.setTag(null);
        this.tvPerimeter.setTag(null);
        this.tvRealtimeArea.setTag(null);
        this.tvRealtimeDistance.setTag(null);
        this.tvRealtimeDuration.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first pass with every branch dirty, so the title and all bound views are
        // filled even before a view model is set. With no view model, callbacks and texts are
        // bound from null.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone. That is enough because every mask in
     * executeBindings includes 0x80: for example 0x80 & 0xc1 = 0x80, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings, which zeroes mDirtyFlags as its
     * first step.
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
     * Only BR.viewModel is recognised; any other id returns false and changes nothing. A value of
     * another type for BR.viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AroundPerimeterMeasureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: executeBindings then binds null callbacks, drops all six LiveData
     * registrations and writes texts from null values. Bit 0x40 is in every mask except the title
     * check, so a new model refreshes callbacks, observers and texts but leaves the title alone.
     */
    public void setViewModel(AroundPerimeterMeasureVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock makes this read-modify-write atomic with respect to executeBindings, which
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the id used at registration, so 0 is durationEvent, 3 is muEvent and 5 is perimeterEvent.
     * Returning true asks the base class for a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDurationChanged((SingleLiveEvent) object, fieldId);
            case 1 :
                return onHectareChanged((SingleLiveEvent) object, fieldId);
            case 2 :
                return onSquareMeterChanged((SingleLiveEvent) object, fieldId);
            case 3 :
                return onMuChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onMeasuringChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onPerimeterChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the id that LiveData changes are reported with; any other
     * fieldId returns false without touching the flags. The five handlers below follow the same
     * pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    public final boolean onDurationChanged(SingleLiveEvent<String> ViewModelDurationEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHectareChanged(SingleLiveEvent<String> ViewModelHectareEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSquareMeterChanged(SingleLiveEvent<String> ViewModelSquareMeterEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMuChanged(MutableLiveData<String> ViewModelMuEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of the toggle, pause and stop buttons in executeBindings.
     */
    public final boolean onMeasuringChanged(MutableLiveData<Boolean> ViewModelIsMeasuringEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes both the formatted perimeter text and the raw distance text.
     */
    public final boolean onPerimeterChanged(MutableLiveData<String> ViewModelPerimeterEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block reads its value only when its own bit, 0x40 (new view model) or 0x80 (full
     * invalidate) is set, and the view updates at the end test the same masks. So a change to
     * muEvent alone (0x8) touches only the two area texts.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change reported while this method runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model.
        AroundPerimeterMeasureVM viewModel = mViewModel;
        FilteredCallback<View> viewModelOnZoomOutClick = null;
        FilteredCallback<View> viewModelOnSaveClick = null;
        FilteredCallback<View> viewModelOnRemeasureClick = null;
        FilteredCallback<View> viewModelOnPauseClick = null;
        FilteredCallback<View> viewModelOnResetLocationClick = null;
        FilteredCallback<View> viewModelOnZoomInClick = null;
        FilteredCallback<View> viewModelOnToggleClick = null;
        String viewModelMuEventValue = null;
        String stringUtilsFormatNumberViewModelMuEventValue = null;
        int viewModelIsMeasuringViewGONEViewVISIBLE = 0;
        String viewModelPerimeterEventValue = null;
        String stringUtilsFormatNumberViewModelPerimeterEventValue = null;
        String viewModelDurationEventValue = null;
        int viewModelIsMeasuringViewVISIBLEViewGONE = 0;
        String stringUtilsFormatNumberViewModelHectareEventValue = null;
        String stringUtilsFormatNumberViewModelSquareMeterEventValue = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // The click callbacks are plain fields, not LiveData, so they are only re-read when
            // the view model is replaced or on a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelOnZoomOutClick = viewModel.onZoomOutClick;
                    viewModelOnSaveClick = viewModel.onSaveClick;
                    viewModelOnRemeasureClick = viewModel.onRemeasureClick;
                    viewModelOnPauseClick = viewModel.onPauseClick;
                    viewModelOnResetLocationClick = viewModel.onResetLocationClick;
                    viewModelOnZoomInClick = viewModel.onZoomInClick;
                    viewModelOnToggleClick = viewModel.onToggleClick;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelDurationEvent = null;
                if (viewModel != null) {
                    // read viewModel.durationEvent
                    viewModelDurationEvent = viewModel.durationEvent;
                }
                // Registers an observer for the current LiveData under local id 0. Passing null
                // when there is no view model drops the earlier registration, so a replaced
                // model's events no longer reach this binding. The same step is repeated for ids 1
                // to 5 below.
                updateLiveDataRegistration(0, viewModelDurationEvent);

                // If the event was never given a value, getValue returns null, and that null is
                // passed on unchanged.
                if (viewModelDurationEvent != null) {
                    // read viewModel.durationEvent.getValue()
                    viewModelDurationEventValue = (String) viewModelDurationEvent.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelHectareEvent = null;
                if (viewModel != null) {
                    // read viewModel.hectareEvent
                    viewModelHectareEvent = viewModel.hectareEvent;
                }
                updateLiveDataRegistration(1, viewModelHectareEvent);

                String viewModelHectareEventValue = null;
                if (viewModelHectareEvent != null) {
                    // read viewModel.hectareEvent.getValue()
                    viewModelHectareEventValue = (String) viewModelHectareEvent.getValue();
                }
                // The hectare, square-metre, mu and perimeter values go through
                // StringUtils.formatNumber before display. The duration, and the second copies of
                // mu and perimeter, are shown as they come.
                stringUtilsFormatNumberViewModelHectareEventValue = StringUtils.formatNumber(viewModelHectareEventValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelSquareMeterEvent = null;
                if (viewModel != null) {
                    // read viewModel.squareMeterEvent
                    viewModelSquareMeterEvent = viewModel.squareMeterEvent;
                }
                updateLiveDataRegistration(2, viewModelSquareMeterEvent);

                String viewModelSquareMeterEventValue = null;
                if (viewModelSquareMeterEvent != null) {
                    // read viewModel.squareMeterEvent.getValue()
                    viewModelSquareMeterEventValue = (String) viewModelSquareMeterEvent.getValue();
                }
                stringUtilsFormatNumberViewModelSquareMeterEventValue = StringUtils.formatNumber(viewModelSquareMeterEventValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelMuEvent = null;
                if (viewModel != null) {
                    // read viewModel.muEvent
                    viewModelMuEvent = viewModel.muEvent;
                }
                updateLiveDataRegistration(3, viewModelMuEvent);

                if (viewModelMuEvent != null) {
                    // read viewModel.muEvent.getValue()
                    viewModelMuEventValue = (String) viewModelMuEvent.getValue();
                }
                stringUtilsFormatNumberViewModelMuEventValue = StringUtils.formatNumber(viewModelMuEventValue);
            }
            // Runs for isMeasuringEvent (0x10), a new view model or a full invalidate.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelIsMeasuringEvent = null;
                if (viewModel != null) {
                    // read viewModel.isMeasuringEvent
                    viewModelIsMeasuringEvent = viewModel.isMeasuringEvent;
                }
                updateLiveDataRegistration(4, viewModelIsMeasuringEvent);

                Boolean viewModelIsMeasuringEventValue = null;
                if (viewModelIsMeasuringEvent != null) {
                    // read viewModel.isMeasuringEvent.getValue()
                    viewModelIsMeasuringEventValue = (Boolean) viewModelIsMeasuringEvent.getValue();
                }
                // a missing value counts as not measuring
                boolean viewModelIsMeasuring = viewModelIsMeasuringEventValue != null ? viewModelIsMeasuringEventValue : false;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelIsMeasuring) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // Example: when isMeasuring is true this gives GONE and the next line gives
                // VISIBLE, so the toggle hides while pause and stop show. When it is false the
                // reverse holds.
                viewModelIsMeasuringViewGONEViewVISIBLE = ((viewModelIsMeasuring) ? (View.GONE) : (View.VISIBLE));
                viewModelIsMeasuringViewVISIBLEViewGONE = ((viewModelIsMeasuring) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelPerimeterEvent = null;
                if (viewModel != null) {
                    // read viewModel.perimeterEvent
                    viewModelPerimeterEvent = viewModel.perimeterEvent;
                }
                updateLiveDataRegistration(5, viewModelPerimeterEvent);

                if (viewModelPerimeterEvent != null) {
                    // read viewModel.perimeterEvent.getValue()
                    viewModelPerimeterEventValue = (String) viewModelPerimeterEvent.getValue();
                }
                stringUtilsFormatNumberViewModelPerimeterEventValue = StringUtils.formatNumber(viewModelPerimeterEventValue);
            }
        }
        // Bound only when the callbacks were re-read above. With a null view model, every view
        // receives a null callback.
        if ((dirtyFlags & 0xc0L) != 0) {
            ClickBinder.bindClick(this.tvRemeasure, viewModelOnRemeasureClick, false);
            ClickBinder.bindClick(this.tvSave, viewModelOnSaveClick, false);
            ClickBinder.bindClick(this.toggleButton, viewModelOnToggleClick, false);
            ClickBinder.bindClick(this.ivPause, viewModelOnPauseClick, false);
            ClickBinder.bindClick(this.ivResetLocation, viewModelOnResetLocationClick, false);
            // The stop icon is bound to onToggleClick, the same callback as the toggle button, so
            // tapping either calls that one handler.
            ClickBinder.bindClick(this.ivStop, viewModelOnToggleClick, false);
            ClickBinder.bindClick(this.ivZoomIn, viewModelOnZoomInClick, false);
            ClickBinder.bindClick(this.ivZoomOut, viewModelOnZoomOutClick, false);
        }
        // The toggle is shown only when not measuring, while the pause and stop icons are shown
        // only while measuring.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.toggleButton.setVisibility(viewModelIsMeasuringViewGONEViewVISIBLE);
            this.ivPause.setVisibility(viewModelIsMeasuringViewVISIBLEViewGONE);
            this.ivStop.setVisibility(viewModelIsMeasuringViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x80, so the title is read from resources on the first pass and
        // on later invalidateAll calls, never on view-model or event changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.titleBar.setTitle(this.titleBar.getResources().getString(StringResources.measure_around_perimeter_measure_title));
        }
        // tvArea shows the formatted mu value and tvRealtimeArea the unformatted one; both refresh
        // together on bit 0x8.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvArea, stringUtilsFormatNumberViewModelMuEventValue);
            TextViewBindingAdapter.setText(this.tvRealtimeArea, viewModelMuEventValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvAreaSquareMeter, stringUtilsFormatNumberViewModelSquareMeterEventValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvHectare, stringUtilsFormatNumberViewModelHectareEventValue);
        }
        // The perimeter appears twice: formatted in tvPerimeter and raw in tvRealtimeDistance.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvPerimeter, stringUtilsFormatNumberViewModelPerimeterEventValue);
            TextViewBindingAdapter.setText(this.tvRealtimeDistance, viewModelPerimeterEventValue);
        }
        // The duration has no formatting step; its raw string goes straight to tvRealtimeDuration.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvRealtimeDuration, viewModelDurationEventValue);
        }
    }
}
