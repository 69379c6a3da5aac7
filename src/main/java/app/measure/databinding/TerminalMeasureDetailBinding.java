/*
 * Binds a TerminalMeasureDetailVM to the terminal measurement detail screen. Three local fields
 * are observed: the view model's addressEvent LiveData (id 0), the included common-info binding
 * (id 1) and the terminalRecordEvent LiveData (id 2). Each source sets its own mDirtyFlags bit: 1
 * address, 2 common info, 4 record, 8 new view model, 16 invalidateAll. executeBindings clears the
 * flags under the lock, re-registers the LiveData it reads and refreshes only the views whose
 * masks match. It then flushes the included binding in the same pass.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureDetailVM;
import com.talsalia.map.widget.WebMapView;

import app.ui.binder.click.ClickBinder;
import app.ui.binder.titlebar.TitleBarBinder;
import app.ui.callback.FilteredCallback;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.drawable.ViewIds;

/**
 * @see MeasureDetailBinding
 * @see TerminalMeasureDetailVM
 * 设备作业机械 - 终端测量详情
 */
public class TerminalMeasureDetailBinding extends AbstractTerminalMeasureDetailBinding {
    /**
     * Ten binding slots; setIncludes below records that the layout in slot 2 includes the
     * common-info layout, whose binding lands in slot 6.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 16.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout2;
    public final Button btnCreateAccount;

    static {
        sIncludes.setIncludes(2, new String[]{"measure_terminal_measure_common_info_include"},
                new int[]{6},
                new int[]{R.layout.measure_terminal_measure_common_info_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.map_view, 7);
        sViewsWithIds.put(ViewIds.iv_location, 8);
        sViewsWithIds.put(ViewIds.tv_tips, 9);
    }

    public TerminalMeasureDetailBinding(DataBindingComponent b, View r) {
        this(b, r, ViewDataBinding.mapBindings(b, r, 10, sIncludes, sViewsWithIds));
    }

    public TerminalMeasureDetailBinding(DataBindingComponent b, View r, Object[] bindings) {
        // Three observable local fields, matching the ids handled in onFieldChange.
        super(b, r, 3, (ConstraintLayout)bindings[2], (MeasureDetailBinding)bindings[6], (ImageView)bindings[8]
                , (WebMapView)bindings[7], (TitleBar)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[9]);

        this.rootLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.btnCreateAccount = (Button) bindings[5];
        this.btnCreateAccount.setTag(null);
        this.titleBar.setTag(null);
        this.measureInfoSubTitle.setTag(null);
        this.accountBookSubTitle.setTag(null);

        this.setRootTag(r);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // Only BR.detailViewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if(BR.detailViewModel == i)
            this.setViewModel(((TerminalMeasureDetailVM)o));
        else return false;
        return true;
    }

    public void setViewModel(TerminalMeasureDetailVM vm) {
        this.measureVm = vm;
        synchronized(this) {
            // Bit 8 selects the click callbacks, the address and the record on the next pass.
            this.mDirtyFlags = mDirtyFlags | 8;
        }
        this.notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The included binding gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.measureCommonInfo.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // Returning true tells ViewDataBinding to request a rebind; each handler below reacts only
        // to BR._all, meaning the whole observed object changed.
        switch (localFieldId) {

            case 0:
                return this.onAddressEventChanged((SingleLiveEvent<String>) o, fieldId);

            case 1:
                return this.onCommonInfoChanged((MeasureDetailBinding)o, fieldId);

            case 2:
                return this.onTerminalRecordChanged((MutableLiveData<TerminalMeasureRecord>) o, fieldId);
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included common-info binding also counts, since this binding flushes
        // it at the end of executeBindings.
        if(this.measureCommonInfo.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 alone satisfies every mask used in the bind pass (24, 25, 28 and 29 all
            // contain it), and it also sets the static title texts.
            this.mDirtyFlags = 16L;
        }

        this.measureCommonInfo.invalidateAll();
        this.requestRebind();
    }

    public final boolean onAddressEventChanged(SingleLiveEvent<String> o, int i) {
        if(BR._all == i) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }

        return false;
    }

    public final boolean onCommonInfoChanged(MeasureDetailBinding o, int i) {
        if(BR._all == i) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 4 makes the next pass re-read the record, recompute the button visibility and reformat
     * the time subtitle.
     */
    public final boolean onTerminalRecordChanged(MutableLiveData<TerminalMeasureRecord> o, int i) {
        if(BR._all == i) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String vAddressEvent = null;
        TerminalMeasureRecord vTerminalRecordEventValue = null;
        String vTerminalRecordEventValueMachineToolName = null;
        int vTerminalRecordEventValueStatus = 0;
        String vTerminalRecordEventValueTypeName = null;
        String vTerminalRecordEventValueTimeRange = null;
        String vTerminalRecordEventValueEndTime = null;
        String vTerminalRecordEventValueWidth = null;
        String vTerminalRecordEventValueJobTypeName = null;
        String vTimeRange = null;
        boolean terminalRecordEventValueStatusIsZero = false;
        FilteredCallback<View> vViewModelOnCreateAccountBookClick = null;
        FilteredCallback<View> vViewModelOnRefreshClick = null;
        LiveData<String> vAddressEventIsStatus1 = null;

        TerminalMeasureDetailVM viewmodel = this.measureVm;

        // 29 is 1|4|8|16: any change to the address, the record or the view model, or a full
        // refresh.
        if((dirtyFlags & 29L) != 0L) {

            if((dirtyFlags & 24) != 0 && viewmodel != null) {

                vViewModelOnCreateAccountBookClick = viewmodel.onCreateAccountBookClick;
                vViewModelOnRefreshClick = viewmodel.onRefreshClick;
            }

            if((dirtyFlags & 25L) != 0) {
                vAddressEventIsStatus1 = viewmodel != null ? viewmodel.addressEvent : null;
                // Moves local field 0 onto the current addressEvent, or drops the observer when
                // there is none, so a later value change reaches onAddressEventChanged.
                this.updateLiveDataRegistration(0, vAddressEventIsStatus1);

                vAddressEvent = vAddressEventIsStatus1 != null ? vAddressEventIsStatus1.getValue() : null;
            }

            if((dirtyFlags & 28L) != 0L) {

                LiveData<TerminalMeasureRecord> vTerminalRecordEvent = viewmodel != null ? viewmodel.terminalRecordEvent : null;
                // Same re-registration for local field 2 and terminalRecordEvent.
                this.updateLiveDataRegistration(2, vTerminalRecordEvent);

                vTerminalRecordEventValue = vTerminalRecordEvent != null ? vTerminalRecordEvent.getValue() : null;
                if(vTerminalRecordEventValue != null) {

                    vTerminalRecordEventValueEndTime = vTerminalRecordEventValue.EndTime;
                    vTerminalRecordEventValueMachineToolName = vTerminalRecordEventValue.MachineToolName;
                    vTerminalRecordEventValueStatus = vTerminalRecordEventValue.Status;
                    vTerminalRecordEventValueTypeName = vTerminalRecordEventValue.getDisplayName();
                    vTerminalRecordEventValueTimeRange = vTerminalRecordEventValue.StartTime;
                    vTerminalRecordEventValueWidth = vTerminalRecordEventValue.Width;
                    vTerminalRecordEventValueJobTypeName = vTerminalRecordEventValue.JobTypeName;
                }

                // A missing record leaves Status at 0, so it is treated like status 0.
                terminalRecordEventValueStatusIsZero = vTerminalRecordEventValueStatus == 0;
                // The start and end times fill the measure_record_time_formatter resource; with no
                // record both arguments are null.
                vTimeRange = this.accountBookSubTitle.getResources().getString(StringResources.measure_record_time_formatter
                        ,vTerminalRecordEventValueTimeRange, vTerminalRecordEventValueEndTime);

                if((dirtyFlags & 28L) != 0L) {
                    dirtyFlags = terminalRecordEventValueStatusIsZero ? (dirtyFlags | 64) : (dirtyFlags | 32);
                }
            }
        }

        // True only when the nonzero branch (bit 32) was taken and Status equals 1.
        boolean terminalRecordEventValueStatusIs1 = ((dirtyFlags & 32) == 0 || vTerminalRecordEventValueStatus != 1) ? false : true;
        boolean commonInfoHasAccountBook = false;

        if((dirtyFlags & 28L) != 0L) {
            // From here the flag means Status is 0 or 1; bits 1024 and 512 record which outcome
            // occurred.
            terminalRecordEventValueStatusIs1 = terminalRecordEventValueStatusIsZero | terminalRecordEventValueStatusIs1;

            if((dirtyFlags & 28L) != 0L) {
                dirtyFlags = terminalRecordEventValueStatusIs1 ? dirtyFlags | 1024 : dirtyFlags | 512;
            }
        } else {
            terminalRecordEventValueStatusIs1 = false;
        }

        // Bit 512 is set only for a Status other than 0 or 1, and only then is the record's
        // AccountBook checked.
        if((dirtyFlags & 512L) != 0 && vTerminalRecordEventValue != null && vTerminalRecordEventValue.AccountBook != null) {
            commonInfoHasAccountBook = true;
        }

        int cs = 0;
        if((dirtyFlags & 28L) != 0L) {
            commonInfoHasAccountBook = commonInfoHasAccountBook | terminalRecordEventValueStatusIs1;

            if((dirtyFlags & 28L) != 0L) {
                dirtyFlags  = commonInfoHasAccountBook ? dirtyFlags | 256 : dirtyFlags | 128;
            }

            // 8 is View.GONE. Example: Status 0 or 1 hides the button; Status 2 with AccountBook
            // null gives 0 and shows it; Status 2 with an AccountBook hides it.
            cs = commonInfoHasAccountBook ? 8 : 0;
        }

        if((dirtyFlags & 28L) != 0L) {

            // Record fields fill the included section's slots as named here: MachineToolName as
            // address, display name as type, JobTypeName as status, Width as remark.
            this.measureCommonInfo.setAddressValue(vTerminalRecordEventValueMachineToolName);
            this.measureCommonInfo.setTypeValue(vTerminalRecordEventValueTypeName);
            this.measureCommonInfo.setStatusValue(vTerminalRecordEventValueJobTypeName);
            this.measureCommonInfo.setRemarkValue(vTerminalRecordEventValueWidth);
            this.btnCreateAccount.setVisibility(cs);

            TextViewBindingAdapter.setText(this.accountBookSubTitle, vTimeRange);
        }

        // Click callbacks change only with the view model or a full refresh (bits 8 and 16).
        if((dirtyFlags & 24) != 0) {

            ClickBinder.bindClick(this.btnCreateAccount, vViewModelOnCreateAccountBookClick, false);
            // The refresh callback goes in the first callback slot, and this screen passes null in
            // the second.
            TitleBarBinder.bindTitleBar(this.titleBar, vViewModelOnRefreshClick, null, false);
        }

        // The static titles depend only on resources, so they are set only after invalidateAll.
        if((dirtyFlags & 16) != 0) {

            this.titleBar.setRightText(this.titleBar.getResources().getString(StringResources.measure_terminal_measure_detail_title_operation));
            this.titleBar.setTitle(this.titleBar.getResources().getString(StringResources.measure_terminal_measure_detail_title));
        }

        if((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.measureInfoSubTitle, vAddressEvent);
        }

        // Runs the included binding's pending work now, after its setters were called above.
        ViewDataBinding.executeBindingsOn(this.measureCommonInfo);
    }
}
