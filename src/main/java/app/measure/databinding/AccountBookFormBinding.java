/*
 * Binds an account book and its view model to a form of three edit fields and a total text, in
 * both directions. Setters and live-event changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and writes only the views whose
 * bits are set. Book values fill the edits from the entity, while the view model's three
 * SingleLiveEvent strings are observed under registration ids 0 to 2 and also written to the
 * edits. Inverse listeners, attached on full invalidation, copy user edits back into those events.
 */
package app.measure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.drawable.BR;
import app.drawable.ViewIds;

@SuppressWarnings("unused")
public class AccountBookFormBinding extends AbstractAccountBookFormBinding {

    /**
     * This form has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 5 to 14 of the bindings array; slots 0 to 4 hold the views
     * found by binding tags, which the constructor casts by index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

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
     * All bits are set at first; the constructor's invalidateAll immediately replaces this with
     * the single invalidate-all bit 0x20.
     */
    public long mDirtyFlags = -0x1L;

    public AccountBookFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the highest index used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public AccountBookFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per SingleLiveEvent registered in executeBindings. The slot
        // order is 0 layout, 1 price edit, 2 total text, 3 remark edit and 4 real amount edit,
        // followed by the id-mapped views.
        super(bindingComponent, root, 3, (com.talsalia.common.widget.CustomEditView) bindings[1], (com.talsalia.common.widget.CustomEditView) bindings[4], (com.talsalia.common.widget.CustomEditView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[10], (android.view.View) bindings[12], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.view.View) bindings[7]);
        // Clears the tags used to find these views, so they no longer carry binding markers after
        // mapping.
        this.priceEdit.setTag(null);
        this.realAmountEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.itemLayout.setTag(null);
        this.totalAmountText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
            // so no other bit needs to survive.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a live event change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than vm and book, so the caller knows the variable was not
        // taken; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (app.drawable.BR.vm == variableId) {
            setVm((com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM) variable);
        } else if (app.drawable.BR.book == variableId) {
            setBook((com.talsalia.insight.accountbook.entity.response.AccountBook) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new view model re-reads and
            // re-registers all three events.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBook(@Nullable com.talsalia.insight.accountbook.entity.response.AccountBook Book) {
        this.book = Book;
        synchronized (this) {
            // Bit 0x10 appears only in mask 0x30, so a new book rewrites the four book-driven
            // texts and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the ids passed to updateLiveDataRegistration: 0 price, 1 remark, 2 real
        // amount. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmPriceEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmRemarkEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmRealAmountEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmPriceEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> VmPriceEvent, int fieldId) {
        // Only a whole-object change marks the price bit; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmRemarkEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> VmRemarkEvent, int fieldId) {
        // The remark event follows the same rule, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmRealAmountEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> VmRealAmountEvent, int fieldId) {
        // The real amount event follows the same rule, with bit 0x4.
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
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during the
            // bind set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> vmPriceEvent = null;
        java.lang.String vmPriceEventGetValue = null;
        com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM vm = this.vm;
        java.lang.String accountBookAccountsReceived = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> vmRemarkEvent = null;
        java.lang.String vmRemarkEventGetValue = null;
        java.lang.String vmRealAmountEventGetValue = null;
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> vmRealAmountEvent = null;
        com.talsalia.insight.accountbook.entity.response.AccountBook book = this.book;
        java.lang.String accountBookPrice = null;
        java.lang.String accountBookRemark = null;
        java.lang.String accountBookAccountsReceivable = null;

        // 0x2f covers every view-model bit plus invalidate-all; all event reads are skipped when
        // none of them is set.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.priceEvent
                    vmPriceEvent = vm.priceEvent;
                }
                // Moves observation for id 0 to the current event, or drops it when the view model
                // or its event is null.
                updateLiveDataRegistration(0, vmPriceEvent);


                if (vmPriceEvent != null) {
                    // read vm.priceEvent.getValue()
                    vmPriceEventGetValue = vmPriceEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.remarkEvent
                    vmRemarkEvent = vm.remarkEvent;
                }
                updateLiveDataRegistration(1, vmRemarkEvent);


                if (vmRemarkEvent != null) {
                    // read vm.remarkEvent.getValue()
                    vmRemarkEventGetValue = vmRemarkEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.realAmountEvent
                    vmRealAmountEvent = vm.realAmountEvent;
                }
                updateLiveDataRegistration(2, vmRealAmountEvent);


                if (vmRealAmountEvent != null) {
                    // read vm.realAmountEvent.getValue()
                    vmRealAmountEventGetValue = vmRealAmountEvent.getValue();
                }
            }
        }
        // A null book leaves the raw values null, and they still go through StringUtils, so what
        // the edits show for a null book depends on those helpers. The remark is used as read,
        // without conversion.
        if ((dirtyFlags & 0x30L) != 0) {



                if (book != null) {
                    // read book.AccountsReceived
                    accountBookAccountsReceived = book.AccountsReceived;
                    // read book.AccountsReceivable
                    accountBookAccountsReceivable = book.AccountsReceivable;
                    // read book.Remark
                    accountBookRemark = book.Remark;
                    // read book.Price
                    accountBookPrice = book.Price;
                }


                // read StringUtils.toText(book.AccountsReceived)
                accountBookAccountsReceived = app.util.StringUtils.toText((java.lang.Object) accountBookAccountsReceived);
                // read StringUtils.toText(book.AccountsReceivable)
                accountBookAccountsReceivable = app.util.StringUtils.toText((java.lang.Object) accountBookAccountsReceivable);
                // read StringUtils.formatNumber(book.Price)
                accountBookPrice = app.util.StringUtils.formatNumber((java.lang.Object) accountBookPrice);
        }
        // Book-driven texts are written before the event-driven ones below. On a full rebind with
        // bit 0x20 both run, so the price, real amount and remark edits end up showing the event
        // values.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, accountBookPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realAmountEdit, accountBookAccountsReceived);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, accountBookRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, accountBookAccountsReceivable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.talsalia.common.widget.CustomEditView.setText(this.priceEdit, vmPriceEventGetValue);
        }
        // Watchers are attached only on a full invalidation, which the constructor always
        // triggers, so they are set once per invalidateAll rather than on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            com.talsalia.common.widget.CustomEditView.setTextWatcher(this.priceEdit, priceListener);
            com.talsalia.common.widget.CustomEditView.setTextWatcher(this.realAmountEdit, realAmountListener);
            com.talsalia.common.widget.CustomEditView.setTextWatcher(this.remarkEdit, remarkListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.talsalia.common.widget.CustomEditView.setText(this.realAmountEdit, vmRealAmountEventGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.talsalia.common.widget.CustomEditView.setText(this.remarkEdit, vmRemarkEventGetValue);
        }
    }
    // Writes the edited price back to vm.priceEvent
    public androidx.databinding.InverseBindingListener priceListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the price edit's text changes and pushes that text into the view model's price
        // event.
        @Override
        public void onChange() {
            // Get the new value.
            java.lang.String priceText = com.talsalia.common.widget.CustomEditView.getText(priceEdit);
            // Reads the current view model on each call, so a view model set after the watcher was
            // attached still receives edits; with no view model or no event, the text is dropped.
            com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM vm = AccountBookFormBinding.this.vm;
            if (vm != null) {
                com.talsalia.common.event.SingleLiveEvent<java.lang.String> vmPriceEvent = vm.priceEvent;
                if (vmPriceEvent != null) {
                    // When this binding observes the event, the change comes back through id 0 as
                    // bit 0x1 and rebinds the price edit with the value just typed.
                    vmPriceEvent.setValue(priceText);
                }
            }
        }
    };
    // Writes the edited real amount back to vm.realAmountEvent
    public androidx.databinding.InverseBindingListener realAmountListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Get the new value.
            java.lang.String realAmountText = com.talsalia.common.widget.CustomEditView.getText(realAmountEdit);
            // Same flow as the price listener, for realAmountEvent and id 2.
            com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM vm = AccountBookFormBinding.this.vm;
            if (vm != null) {
                com.talsalia.common.event.SingleLiveEvent<java.lang.String> vmRealAmountEvent = vm.realAmountEvent;
                if (vmRealAmountEvent != null) {
                    vmRealAmountEvent.setValue(realAmountText);
                }
            }
        }
    };
    // Writes the edited remark back to vm.remarkEvent
    public androidx.databinding.InverseBindingListener remarkListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Get the new value.
            java.lang.String remarkText = com.talsalia.common.widget.CustomEditView.getText(remarkEdit);
            // Same flow as the price listener, for remarkEvent and id 1.
            com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM vm = AccountBookFormBinding.this.vm;
            if (vm != null) {
                com.talsalia.common.event.SingleLiveEvent<java.lang.String> vmRemarkEvent = vm.remarkEvent;
                if (vmRemarkEvent != null) {
                    vmRemarkEvent.setValue(remarkText);
                }
            }
        }
    };
    /* dirty flags:
        0x1L: vm.priceEvent
        0x2L: vm.remarkEvent
        0x4L: vm.realAmountEvent
        0x8L: vm
        0x10L: book
        0x20L: invalidate all
    */
}
