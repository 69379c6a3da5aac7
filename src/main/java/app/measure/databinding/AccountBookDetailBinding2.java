/*
 * Binds an account-book edit screen. An AccountBook's price, received amount and remark go into
 * three CustomEditView fields, and its receivable amount goes into a label. Three string events of
 * a BaseAccountBookVM also feed the same three fields, and text watchers write the user's edits
 * back into those events. Setters and LiveData callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose inputs changed. invalidateAll runs at the end of construction and sets the bit
 * that makes the first pass bind every view and attach the watchers.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.CustomEditView;
import com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM;

import app.drawable.BR;
import app.drawable.ViewIds;
import app.util.StringUtils;

/**
 * Concrete binding whose view fields and viewModel and accountBook variables are inherited from
 * the abstract parent; this class fills them and decides when each view is refreshed.
 */
public class AccountBookDetailBinding2 extends AbstractAccountBookEditBinding {
    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; the views listed here take slots 5 to 14,
     * while slots 0 to 4 hold the views that carry bound values.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tv_price_label, 5);
        sViewsWithIds.put(ViewIds.tv_price_unit, 6);
        sViewsWithIds.put(ViewIds.v_price_divider, 7);
        sViewsWithIds.put(ViewIds.tv_total_amount_label, 8);
        sViewsWithIds.put(ViewIds.tv_total_amount_unit, 9);
        sViewsWithIds.put(ViewIds.item_price_section, 10);
        sViewsWithIds.put(ViewIds.tv_remark_label, 11);
        sViewsWithIds.put(ViewIds.item_remark_section, 12);
        sViewsWithIds.put(ViewIds.tv_real_amount_label, 13);
        sViewsWithIds.put(ViewIds.tv_real_amount_unit, 14);
    }

    /**
     * Walks the view tree once into a 15-slot array, indexes 0 to 14, and hands it to the main
     * constructor.
     */
    public AccountBookDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AccountBookDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching cases 0, 1 and 2 in
        // onFieldChange; each cast takes a view by its slot, for example slot 1 is etPrice, slot 4
        // etAmount, slot 3 etRemark and slot 2 tvTotalLabel.
        super(bindingComponent, root, 3
            , (com.talsalia.common.widget.CustomEditView) bindings[1]
            , (com.talsalia.common.widget.CustomEditView) bindings[4]
            , (com.talsalia.common.widget.CustomEditView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // The bound views' tags are only needed to locate them while mapping, so they are cleared
        // here; the root then receives this binding through setRootTag.
        this.etPrice.setTag(null);
        this.etAmount.setTag(null);
        this.etRemark.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvTotalLabel.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so the first pass can reach all of them.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x20; every mask tested in executeBindings (0x2f,
     * 0x29, 0x2a, 0x2c, 0x30, 0x20) contains 0x20, so the next pass refreshes all texts and
     * attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings clears the flags.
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
     * Routes the variable by its BR id and returns false for any other id, which tells the caller
     * the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM) variable);
        }
        else if (BR.accountBook == variableId) {
            setAccountBook((com.talsalia.insight.accountbook.entity.response.AccountBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the price, remark and real-amount masks but not in 0x30 or 0x20, so a new
     * model re-reads all three events without rewriting the account-book texts or re-attaching
     * watchers.
     */
    @Override
    public void setViewModel(com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x30, so a new AccountBook rewrites the four account-book texts
     * and leaves the events and watchers alone.
     */
    @Override
    public void setAccountBook(com.talsalia.insight.accountbook.entity.response.AccountBook AccountBook) {
        this.accountBook = AccountBook;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.accountBook);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 price, 1
     * remark, 2 real amount; any other slot returns false and requests nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPriceEventChanged((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onRemarkEventChanged((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onRealAmountEventChanged((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ORs bit 0x1 only for a BR._all notification, which is what a LiveData change reports, and
     * returns true so a rebind follows; any other fieldId leaves the flags as they are.
     */
    public final boolean onPriceEventChanged(com.talsalia.common.event.SingleLiveEvent<java.lang.String> PriceEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the price handler, using bit 0x2 for the remark event.
     */
    public final boolean onRemarkEventChanged(com.talsalia.common.event.SingleLiveEvent<java.lang.String> RemarkEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4 for the real-amount event.
     */
    public final boolean onRealAmountEventChanged(com.talsalia.common.event.SingleLiveEvent<java.lang.String> RealAmountEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock so that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String RemarkEventValue = null;
        java.lang.String PriceEventValue = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> RemarkEvent = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> RealAmountEvent = null;
        java.lang.String tvTotalLabelAccountBookAccountsReceivable = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> PriceEvent = null;
        com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM viewModel = this.viewModel;
        java.lang.String accountBookRemark = null;
        java.lang.String accountBookAccountsReceived = null;
        com.talsalia.insight.accountbook.entity.response.AccountBook accountBook = this.accountBook;
        java.lang.String RealAmountEventValue = null;
        java.lang.String etPriceAccountBookPrice = null;

        // 0x2f is the union of the three event masks; each inner block reads its event from the
        // model, re-registers it in its slot and reads its current value, which stays null when
        // the model or the event is missing.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceEvent
                        PriceEvent = viewModel.priceEvent;
                    }
                    // Registering the current event, or null when there is none, ties slot 0 to
                    // onPriceEventChanged and replaces any event a previous model supplied.
                    updateLiveDataRegistration(0, PriceEvent);


                    if (PriceEvent != null) {
                        // read viewModel.priceEvent.getValue()
                        PriceEventValue = PriceEvent.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkEvent
                        RemarkEvent = viewModel.remarkEvent;
                    }
                    // Slot 1 is reported through onRemarkEventChanged.
                    updateLiveDataRegistration(1, RemarkEvent);


                    if (RemarkEvent != null) {
                        // read viewModel.remarkEvent.getValue()
                        RemarkEventValue = RemarkEvent.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realAmountEvent
                        RealAmountEvent = viewModel.realAmountEvent;
                    }
                    // Slot 2 is reported through onRealAmountEventChanged.
                    updateLiveDataRegistration(2, RealAmountEvent);


                    if (RealAmountEvent != null) {
                        // read viewModel.realAmountEvent.getValue()
                        RealAmountEventValue = RealAmountEvent.getValue();
                    }
            }
        }
        // With no AccountBook all four locals stay null; StringUtils.toText still runs on the
        // price, received and receivable values, while the remark is bound exactly as read.
        if ((dirtyFlags & 0x30L) != 0) {



                if (accountBook != null) {
                    // read accountBook.AccountsReceived
                    accountBookAccountsReceived = accountBook.AccountsReceived;
                    // read accountBook.AccountsReceivable
                    tvTotalLabelAccountBookAccountsReceivable = accountBook.AccountsReceivable;
                    // read accountBook.Remark
                    accountBookRemark = accountBook.Remark;
                    // read accountBook.Price
                    etPriceAccountBookPrice = accountBook.Price;
                }


                // read StringUtils.toText(accountBook.AccountsReceived)
                accountBookAccountsReceived = StringUtils.toText(accountBookAccountsReceived);
                // read StringUtils.toText(accountBook.AccountsReceivable)
                tvTotalLabelAccountBookAccountsReceivable = StringUtils.toText(tvTotalLabelAccountBookAccountsReceivable);
                // read StringUtils.toText(accountBook.Price)
                etPriceAccountBookPrice = StringUtils.toText(etPriceAccountBookPrice);
        }
        // Example: setAccountBook alone leaves dirtyFlags at 0x10; 0x10 & 0x30 is nonzero, so
        // these four texts are set, while 0x10 masked with 0x29, 0x2a, 0x2c and 0x20 is zero, so
        // no event value or watcher is touched.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.etPrice, etPriceAccountBookPrice);
            TextViewBindingAdapter.setText(this.etAmount, accountBookAccountsReceived);
            TextViewBindingAdapter.setText(this.etRemark, accountBookRemark);
            TextViewBindingAdapter.setText(this.tvTotalLabel, tvTotalLabelAccountBookAccountsReceivable);
        }
        // On a full pass (0x20) both this block and the 0x30 block run, and the price event value
        // is applied to etPrice after the account-book price; the amount and remark events
        // likewise follow their account-book texts further down.
        if ((dirtyFlags & 0x29L) != 0) {

            com.talsalia.common.widget.CustomEditView.setText(this.etPrice, PriceEventValue);
        }
        // Watchers are attached only on a pass that carries 0x20, the bit set by invalidateAll,
        // not on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

                com.talsalia.common.widget.CustomEditView.setTextWatcher(this.etPrice, priceTextWatcher);
                com.talsalia.common.widget.CustomEditView.setTextWatcher(this.etAmount, realAmountTextWatcher);
                com.talsalia.common.widget.CustomEditView.setTextWatcher(this.etRemark, remarkTextWatcher);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.talsalia.common.widget.CustomEditView.setText(this.etAmount, RealAmountEventValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.talsalia.common.widget.CustomEditView.setText(this.etRemark, RemarkEventValue);
        }
    }
    // writes the edited price back to viewModel.priceEvent
    public InverseBindingListener priceTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text goes to priceEvent, the same event slot 0 observes; with no model or
            // no event the edit is not stored.
            java.lang.String converted = CustomEditView.getText(etPrice);
            BaseAccountBookVM viewModel = AccountBookDetailBinding2.this.viewModel;
            if (viewModel != null) {
                // read viewModel.priceEvent
                SingleLiveEvent<java.lang.String> viewModelPriceEvent = viewModel.priceEvent;
                if (viewModelPriceEvent != null) {
                    viewModelPriceEvent.setValue(converted);
                }
            }
        }
    };
    // writes the edited real amount back to viewModel.realAmountEvent
    public InverseBindingListener realAmountTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etAmount, whose account-book text comes from AccountsReceived, and stores it
            // in realAmountEvent, the event observed in slot 2.
            java.lang.String converted = CustomEditView.getText(etAmount);
            BaseAccountBookVM viewModel = AccountBookDetailBinding2.this.viewModel;
            if (viewModel != null) {
                // read viewModel.realAmountEvent
                SingleLiveEvent<java.lang.String> viewModelRealAmountEvent = viewModel.realAmountEvent;
                if (viewModelRealAmountEvent != null) {
                    viewModelRealAmountEvent.setValue(converted);
                }
            }
        }
    };
    // writes the edited remark back to viewModel.remarkEvent
    public InverseBindingListener remarkTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etRemark and stores it in remarkEvent, the event observed in slot 1; nothing
            // is stored without a model or event.
            java.lang.String remarkTextWatcheretRemarkandroidTextAttrChanged = CustomEditView.getText(etRemark);
            BaseAccountBookVM viewModel = AccountBookDetailBinding2.this.viewModel;
            if (viewModel != null) {
                // read viewModel.remarkEvent
                SingleLiveEvent<java.lang.String> viewModelRemarkEvent = viewModel.remarkEvent;
                if (viewModelRemarkEvent != null) {
                    viewModelRemarkEvent.setValue(remarkTextWatcheretRemarkandroidTextAttrChanged);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceEvent
        flag 1 (0x2L): viewModel.remarkEvent
        flag 2 (0x4L): viewModel.realAmountEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): accountBook
        flag 5 (0x20L): null
    flag mapping end*/
}
