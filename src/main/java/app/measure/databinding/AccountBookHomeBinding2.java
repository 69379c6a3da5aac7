/*
 * Binds the account book home screen to its view model. Three kinds of pending work are tracked as
 * bits in dirtyFlags. Setting the view model or invalidating marks bits and requests a rebind. A
 * change in the observed total LiveData arrives through onFieldChange and marks its own bit.
 * executeBindings takes and clears the bits under a lock, then reads the view model and applies
 * click handlers, refresh wiring, title strings and the uncollected total text. Which of these it
 * applies depends on the bits taken. The LiveData is observed only while a view model supplies it
 * and a lifecycle owner is set on the binding.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.FilteredCallback;
import app.ui.binder.click.ClickBinder;
import app.ui.binder.refresh.RefreshBinder;
import app.ui.binder.titlebar.TitleBarBinder;
import app.util.StringUtils;
import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.BaseEmptyPage;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.common.widget.RefreshLayout;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.accountbook.entity.response.AccountBookTotal;
import com.talsalia.insight.accountbook.viewmodel.AccountBookHomeVM;

public class AccountBookHomeBinding2 extends AccountBookHomeBinding  {

    /**
     * No layouts are included, so the mapper handles only plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by resource id and placed at slots 6 to 14.
        // Slots 0 to 5 are the tagged views that the second constructor casts directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.v_divider, 6);
        sViewsWithIds.put(ViewIds.tv_status, 7);
        sViewsWithIds.put(ViewIds.sp_status, 8);
        sViewsWithIds.put(ViewIds.tv_measure_type, 9);
        sViewsWithIds.put(ViewIds.sp_measure_type, 10);
        sViewsWithIds.put(ViewIds.item_uncollected_amount, 11);
        sViewsWithIds.put(ViewIds.tv_uncollected_amount_label, 12);
        sViewsWithIds.put(ViewIds.rc_account_book, 13);
        sViewsWithIds.put(ViewIds.item_empty, 14);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Bits of pending work: 0x1 means the total LiveData changed, 0x2 the view model was replaced,
     * 0x4 a full rebind. It starts with every bit set, but the constructor's invalidateAll call
     * narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public AccountBookHomeBinding2(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and fills a 15-slot array, indexed as the second
        // constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AccountBookHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fieldCount 1 reserves one observed-field slot, local id 0, which executeBindings points
        // at the total LiveData.
        super(bindingComponent, root, 1
                , (BaseEmptyPage) bindings[14]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[13]
                , (RefreshLayout) bindings[5]
                , (CustomSpinner) bindings[10]
                , (CustomSpinner) bindings[8]
                , (TitleBar) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (View) bindings[6]
        );
        // Clears the tag the mapper used to locate each bound view, once the view is held in a
        // field.
        this.headerLayout.setTag(null);
        this.filterRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.thirdSummaryText.setTag(null);
        // Marks the root as belonging to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a bit raised on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing earlier bits. 0x4 alone still passes both the 0x6
            // and 0x7 checks in executeBindings, so every value is reapplied.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the view model variable is accepted; any other id returns false so the caller
            // knows nothing was set.
            if (BR.accountBookHomeVM == variableId) {
                setViewModel((AccountBookHomeVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(AccountBookHomeVM viewModel) {
        this.vm = viewModel;
        synchronized (this) {
            // Raises only 0x2, so the constant title strings under 0x4 are not reapplied on a view
            // model change.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountBookHomeVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot registered by updateLiveDataRegistration; any other id
                // falls through and returns false.
                return onChangeTotalEvent((SingleLiveEvent<AccountBookTotal>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTotalEvent(SingleLiveEvent<AccountBookTotal> TotalEvent, int fieldId) {
        // Only BR._all, a whole-value change of the LiveData, marks the total text dirty. Other
        // field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, and views are touched outside it. A
            // change that arrives mid-pass raises fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountBookTotal totalEventGet = null;
        FilteredCallback<View> viewModelOnMeasureTypeClick = null;
        SingleLiveEvent<AccountBookTotal> viewModelTotalEvent = null;
        String androidxDatabindingAdaptersTextViewGetStringTotalEventTotalUnAccountsRece = null;
        FilteredCallback<View> viewModelOnStatisticsClick = null;
        FilteredCallback<View> viewModelOnAccountBookClick = null;

        AccountBookHomeVM vm = this.vm;

        if ((dirtyFlags & 0x7L) != 0) {


                // Callbacks are reread only when the view model or a full rebind is pending. For a
                // total-only change (0x1) they stay null, and the 0x6 block that uses them is
                // skipped as well.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.onMeasureTypeClick
                    viewModelOnMeasureTypeClick = vm.onMeasureTypeClick;
                    // read vm.onAccountBookClick
                    viewModelOnAccountBookClick = vm.onAccountBookClick;
                    // read vm.onStatisticsClick
                    viewModelOnStatisticsClick = vm.onStatisticsClick;
                }


            if (vm != null) {
                // read vm.totalEvent
                viewModelTotalEvent = vm.totalEvent;
            }
            // Points local field 0 at the current LiveData so a new value triggers onFieldChange.
            // Passing null, when there is no view model, drops any earlier observation.
            updateLiveDataRegistration(0, viewModelTotalEvent);


            // If the LiveData holds no value yet, totalEventGet stays null and the text is
            // formatted from null.
            if (viewModelTotalEvent != null) {
                // read vm.totalEvent.get()
                totalEventGet = viewModelTotalEvent.getValue();
            }


            // formatted even when no total is present
            androidxDatabindingAdaptersTextViewGetStringTotalEventTotalUnAccountsRece = StringUtils.toText(totalEventGet != null ? (Object) totalEventGet.TotalUnAccountsReceiveble : null);
        }


        if ((dirtyFlags & 0x6L) != 0) {

            ClickBinder.bindClick(this.headerLayout, viewModelOnMeasureTypeClick, false);
            ClickBinder.bindClick(this.filterRow, viewModelOnAccountBookClick, false);
            RefreshBinder.bindRefresh(this.refreshLayout, vm, vm);
            // The statistics callback goes in the title bar binder's first callback position; the
            // second is null.
            TitleBarBinder.bindTitleBar(this.titleBar, viewModelOnStatisticsClick, null, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TitleBar titleBar = this.titleBar;
            // The title strings are constant resources, so they are set only on a full rebind
            // (0x4).
            titleBar.setRightText(titleBar.getResources().getString(StringResources.account_book_home_title_operation));

            TitleBar titleBar1 = this.titleBar;
            titleBar1.setTitle(titleBar1.getResources().getString(StringResources.account_book_home_title));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any pending bit, including a view model change that brings a different
            // LiveData.
            TextViewBindingAdapter.setText(this.thirdSummaryText, androidxDatabindingAdaptersTextViewGetStringTotalEventTotalUnAccountsRece);
        }
    }
}
