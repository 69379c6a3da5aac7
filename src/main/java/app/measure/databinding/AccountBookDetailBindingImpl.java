/*
 * Binds the account book detail layout to an AccountBookAppDetailVM. Setters and LiveData
 * callbacks set bits in dirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Three observed fields are
 * tracked by local id: the address event (0), the included item binding (1) and the account book
 * event (2). Each change to one of them arrives through onFieldChange. The included account-book
 * item layout is a child binding, and its invalidation, pending state, lifecycle owner and binding
 * passes are driven from here.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.drawable.ViewIds;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.AccountBookAppDetailVM;
import com.talsalia.map.widget.WebMapView;

public class AccountBookDetailBindingImpl extends AccountBookDetailBindingBase {

    /**
     * Describes the 22-slot binding array. The include inside slot 6 (the common item container)
     * is inflated from the account_book_common_detail_include layout into slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that have no binding expression to slots 9 to 21, so that mapBindings places
     * them in the same array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(6, new String[]{"account_book_common_detail_include"}, new int[]{8}, new int[]{R.layout.account_book_common_detail_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.map_view, 9);
        sViewsWithIds.put(ViewIds.item_measure_info, 10);
        sViewsWithIds.put(ViewIds.tv_measure_sub_title, 11);
        sViewsWithIds.put(ViewIds.tv_measure_time_label, 12);
        sViewsWithIds.put(ViewIds.v_time_divider, 13);
        sViewsWithIds.put(ViewIds.tv_measure_area_label, 14);
        sViewsWithIds.put(ViewIds.tv_measure_mu_unit, 15);
        sViewsWithIds.put(ViewIds.v_area_divider, 16);
        sViewsWithIds.put(ViewIds.tv_measure_perimeter_label, 17);
        sViewsWithIds.put(ViewIds.tv_measure_perimeter_unit, 18);
        sViewsWithIds.put(ViewIds.v_perimeter_divider, 19);
        sViewsWithIds.put(ViewIds.tv_measure_address_label, 20);
        sViewsWithIds.put(ViewIds.tv_account_book_sub_title, 21);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is address, 0x2 the included binding, 0x4 the account book, 0x8 the view model and
     * 0x10 invalidate-all. The field starts at -1, so hasPendingBindings reports true until the
     * constructor's invalidateAll sets it to 0x10.
     */
    public long dirtyFlags = -1;

    public AccountBookDetailBindingImpl(DataBindingComponent bindingComponent,
                                        View view) {
        this(bindingComponent, view, mapBindings(
                bindingComponent, view, 22, includes, sViewsWithIds));
    }

    /**
     * Receives the slot array from mapBindings. Slot 0 is the root, 1 to 7 are the tagged views, 8
     * is the included binding and 9 to 21 are the id-mapped views. The casts must match the view
     * types in the layout.
     */
    public AccountBookDetailBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Button) bindings[7], (AbstractAccountBookItemBinding) bindings[8]
                , (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[10]
                , (WebMapView) bindings[9], (TitleBar) bindings[1]
                , (TextView) bindings[21], (TextView) bindings[5], (TextView) bindings[20]
                , (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[15]
                , (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[18]
                , (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[12]
                , (View) bindings[16], (View) bindings[19], (View) bindings[13]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.editButton.setTag(null);
        this.layoutMeasureItemCommon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.addressText.setTag(null);
        this.areaText.setTag(null);
        this.createTimeText.setTag(null);
        this.girthText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also sets the title and invalidates the included
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only detailVm is handled here; any other id leaves the binding unchanged and is reported
        // as not set.
        if (BR.detailVm == variableId) {
            setViewModel((AccountBookAppDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AccountBookAppDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks every value derived from the view model as dirty, because bit 0x8 is in each
            // read mask except the title's.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.detailVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the ones registered through updateLiveDataRegistration in
        // executeBindings. An unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAddress((SingleLiveEvent<String>) object, fieldId);
            case 1:
                return onChangeCommonDetail((AbstractAccountBookItemBinding) object, fieldId);
            case 2:
                return onChangeAccountBook((SingleLiveEvent<AccountBook>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAddress(SingleLiveEvent<String> address, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. The return value tells the caller
        // whether this binding took the change.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommonDetail(AbstractAccountBookItemBinding commonDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccountBook(SingleLiveEvent<AccountBook> accountBook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountBookAppDetailVM vm = this.mViewModel;

        String address = null;
        String createTime = null;
        AccountBook accountBook = null;
        String area = null;
        String girth = null;
        FilteredCallback<View> onEditClick = null;
        // Mask 29 covers invalidate-all, view model, account book and address. Example: after only
        // the address event changes, l is 0x1. Then 1 & 29 enters this block, 1 & 24 is 0 so the
        // click listener is left alone, 1 & 25 reads the address, and 1 & 28 skips the account
        // book fields.
        if ((l & 29L) != 0) {
            if ((l & 24L) != 0 && vm != null) {
                FilteredCallback<View> venderAccountbookviewmodelOnEditClick = vm.onEditClick;
                onEditClick = venderAccountbookviewmodelOnEditClick;
            }
            if ((l & 25L) != 0) {
                SingleLiveEvent<String> venderAccountbookviewmodelAddressEvent = null;
                if (vm != null) {
                    venderAccountbookviewmodelAddressEvent = vm.addressEvent;
                }
                // Observes the address event under local id 0, so later changes come back through
                // onChangeAddress. Null is passed when there is no view model.
                updateLiveDataRegistration(0, venderAccountbookviewmodelAddressEvent);
                if (venderAccountbookviewmodelAddressEvent != null) {
                    address = venderAccountbookviewmodelAddressEvent.getValue();
                }
            }
            if ((l & 28L) != 0) {
                SingleLiveEvent<AccountBook> venderAccountbookviewmodelAccountBookEvent = null;
                if (vm != null) {
                    venderAccountbookviewmodelAccountBookEvent = vm.accountBookEvent;
                }
                updateLiveDataRegistration(2, venderAccountbookviewmodelAccountBookEvent);
                if (venderAccountbookviewmodelAccountBookEvent != null) {
                    accountBook = venderAccountbookviewmodelAccountBookEvent.getValue();
                }

                // A null account book leaves create time, area and girth null, and those nulls are
                // written to the three views below.
                if (accountBook != null) {
                    createTime = accountBook.CreateTime;
                    area = accountBook.Area;
                    girth = accountBook.Girth;
                }
            }
        }
        if ((l & 24L) != 0) {
            // The edit button is rebound only on view-model or full passes. When there is no view
            // model, a null callback is passed.
            ClickBinder.bindClick(this.editButton, onEditClick, false);
        }
        if ((l & 28L) != 0) {
            // The included layout receives the same account book, and its own bindings run at the
            // end of this method.
            this.commonDetailInclude.setAccountBook(accountBook);
            TextViewBindingAdapter.setText(this.areaText, area);
            TextViewBindingAdapter.setText(this.girthText, girth);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
        }
        if ((l & 16L) != 0) {
            // The title is a fixed string resource, so it is set only on the invalidate-all pass.
            this.titleBar.setTitle(this.titleBar.getResources().getString(StringResources.account_book_detail_title));
        }
        if ((l & 25L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        // Runs the included binding's pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.commonDetailInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        // The included layout is invalidated as well, so its views refresh together with the
        // parent's.
        this.commonDetailInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (commonDetailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout's LiveData observers follow the same
        // lifecycle.
        commonDetailInclude.setLifecycleOwner(lifecycleOwner);
    }

}
