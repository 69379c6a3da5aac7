/*
 * Binds the account-book edit screen to AccountBookAppEditVM. The static tables and mapBindings
 * turn the inflated layout into a 22-slot array, and the second constructor hands its entries to
 * the parent class. Setting the view model, or a change in its accountBookEvent or addressEvent
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and re-reads only the parts whose bits are set. It pushes them into the text views,
 * the save button and the included form, and finally runs the form's own pending bindings.
 */
package app.measure.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.ViewIds;

public class AccountBookAppEditBindingImpl extends AccountBookAppEditBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5 (sectionMeasure) holds the include, whose binding lands in slot 7; slots 0 to 6
        // are found by binding tag, and the ids below fill slots 8 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(5, 
            new String[] {"account_book_app_input_include"},
            new int[] {7},
            new int[] {R.layout.account_book_app_input_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.title_bar, 8);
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
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public AccountBookAppEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AccountBookAppEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields and matches ids 0 to 2 in onFieldChange; each
        // cast picks a view by slot, so these indexes must agree with the tables above.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (AbstractAccountBookFormBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.talsalia.map.widget.WebMapView) bindings[9]
            , (com.talsalia.common.widget.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            );
        // These are the views mapBindings found by tag; their tags are cleared once found.
        this.btnSaveAccountBook.setTag(null);
        this.sectionMeasure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeasureAddressValue.setTag(null);
        this.tvMeasureAreaValue.setTag(null);
        this.tvMeasurePerimeterValue.setTag(null);
        this.tvMeasureTimeValue.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind, replacing the all-ones initial mDirtyFlags with 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1b, 0x19, 0x1a, 0x18), so a
                // full invalidate re-reads the model and refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        // The included form is invalidated too, so its views are rebound on the next pass as well.
        layoutAppInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included form has unbound changes.
        if (layoutAppInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id leaves state untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.accountBookAppEditVM == variableId) {
            setViewModel((com.talsalia.insight.accountbook.viewmodel.AccountBookAppEditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.talsalia.insight.accountbook.viewmodel.AccountBookAppEditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so a new view model re-reads both events, the save
            // callback and every text. If the new model is null, each text becomes null and both
            // LiveData registrations are dropped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountBookAppEditVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included form so its LiveData bindings follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for accountBookEvent, 1
        // for addressEvent, and 2 for the included form; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountBookEvent((com.talsalia.common.event.SingleLiveEvent<com.talsalia.insight.accountbook.entity.response.AccountBook>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutInput((AbstractAccountBookFormBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAccountBookEvent(com.talsalia.common.event.SingleLiveEvent<com.talsalia.insight.accountbook.entity.response.AccountBook> ViewModelAccountBookEvent, int fieldId) {
        // LiveData changes arrive as BR._all. Only then is bit 0x1 set and true returned, which
        // makes the base class schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddressEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> ViewModelAddressEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutInput(AbstractAccountBookFormBinding LayoutInput, int fieldId) {
        // Bit 0x4 is tested by no mask in executeBindings; the rebind it causes reaches the form
        // only through the executeBindingsOn call at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel.accountBookEvent
        com.talsalia.common.event.SingleLiveEvent<com.talsalia.insight.accountbook.entity.response.AccountBook> viewModelAccountBookEvent = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // field viewModel.accountBookEvent != null
        boolean viewModelAccountBookEventJavaLangObjectNull = false;
        // field viewModel.addressEvent.value
        java.lang.String viewModelAddressEventValue = null;
        // field viewModel.accountBookEvent.value
        com.talsalia.insight.accountbook.entity.response.AccountBook viewModelAccountBookEventValue = null;
        // field viewModel.accountBookEvent.value.Area
        java.lang.String viewModelAccountBookEventValueArea = null;
        // field viewModel.accountBookEvent.value.Girth
        java.lang.String viewModelAccountBookEventValueGirth = null;
        // field viewModel.accountBookEvent.value.CreateTime
        java.lang.String viewModelAccountBookEventValueCreateTime = null;
        // field viewModel
        com.talsalia.insight.accountbook.viewmodel.AccountBookAppEditVM viewModel = mViewModel;
        // field viewModel.onSaveClick
        FilteredCallback<android.view.View> viewModelOnSaveClick = null;
        // field viewModel.addressEvent != null
        boolean viewModelAddressEventJavaLangObjectNull = false;
        // field viewModel.addressEvent
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> viewModelAddressEvent = null;

        // 0x1b combines the accountBookEvent, addressEvent, view-model and full-invalidate bits.
        // Example: addressEvent posts a value and sets 0x2. Then 0x2 & 0x1b is nonzero, 0x2 & 0x19
        // is zero so the book is skipped, and 0x2 & 0x1a is nonzero so only the address is re-read
        // and shown.
        if ((dirtyFlags & 0x1bL) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelJavaLangObjectNull) {

                    viewModelAccountBookEvent = viewModel.accountBookEvent;
                }
                // Called even when the event is null, so the registration moves to the current
                // model's LiveData or is removed before the value is read.
                updateLiveDataRegistration(0, viewModelAccountBookEvent);

                viewModelAccountBookEventJavaLangObjectNull = (viewModelAccountBookEvent) != (null);
                if (viewModelAccountBookEventJavaLangObjectNull) {

                    viewModelAccountBookEventValue = viewModelAccountBookEvent.getValue();
                }
                // With no book, every derived string stays null, so the area, perimeter and time
                // views are cleared and the form receives null.
                if (viewModelAccountBookEventValue != null) {

                    viewModelAccountBookEventValueArea = viewModelAccountBookEventValue.Area;
                    viewModelAccountBookEventValueCreateTime = viewModelAccountBookEventValue.CreateTime;
                    viewModelAccountBookEventValueGirth = viewModelAccountBookEventValue.Girth;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelJavaLangObjectNull) {

                    viewModelAddressEvent = viewModel.addressEvent;
                }
                updateLiveDataRegistration(1, viewModelAddressEvent);

                viewModelAddressEventJavaLangObjectNull = (viewModelAddressEvent) != (null);
                if (viewModelAddressEventJavaLangObjectNull) {

                    viewModelAddressEventValue = viewModelAddressEvent.getValue();
                }
            }
        }
        // onSaveClick is a plain field and is not observed, so it is re-read only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel.onSaveClick
                viewModelOnSaveClick = ((viewModel != null) ? viewModel.onSaveClick : (FilteredCallback<android.view.View>)null);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            ClickBinder.bindClick(this.btnSaveAccountBook, viewModelOnSaveClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Area, Girth and CreateTime are already strings and are shown as they are, with no
            // formatting here.
            this.layoutAppInput.setBook(viewModelAccountBookEventValue);
            TextViewBindingAdapter.setText(this.tvMeasureAreaValue, viewModelAccountBookEventValueArea);
            TextViewBindingAdapter.setText(this.tvMeasurePerimeterValue, viewModelAccountBookEventValueGirth);
            TextViewBindingAdapter.setText(this.tvMeasureTimeValue, viewModelAccountBookEventValueCreateTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvMeasureAddressValue, viewModelAddressEventValue);
        }
        // Runs the included form's pending bindings after setBook on every pass, whatever bits
        // were set.
        executeBindingsOn(layoutAppInput);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountBookEvent
        flag 1 (0x2L): viewModel.addressEvent
        flag 2 (0x4L): layoutAppInput
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
