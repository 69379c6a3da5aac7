/*
 * Binds one AccountBook row into its list item views, each value passed through
 * StringUtils.toText. Price goes to the unit price text, AccountsReceived to the received total,
 * AccountsReceivable to the receivable text and Remark to the remark text. The price unit is
 * hidden when AccountsReceived is empty. Setters and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind; executeBindings swaps the flags to zero under the same
 * lock and applies only what those bits select.
 */
package app.measure.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalia.insight.accountbook.entity.response.AccountBook;

import app.util.StringUtils;
import app.drawable.BR;
import app.drawable.ViewIds;

/**
 * 账本明细 - 条目
 *
 * @see AbstractAccountBookItemBinding
 */
public class AccountBookItemBinding2 extends AbstractAccountBookItemBinding {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions, mapped to their slots in the 15-entry bindings
     * array; slots 0 to 5 hold the root and the five bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tv_price_label, 6);
        sViewsWithIds.put(ViewIds.tv_price_unit, 7);
        sViewsWithIds.put(ViewIds.v_price_divider, 8);
        sViewsWithIds.put(ViewIds.tv_total_amount_label, 9);
        sViewsWithIds.put(ViewIds.tv_total_amount_unit, 10);
        sViewsWithIds.put(ViewIds.item_price_section, 11);
        sViewsWithIds.put(ViewIds.tv_remark_label, 12);
        sViewsWithIds.put(ViewIds.item_remark_section, 13);
        sViewsWithIds.put(ViewIds.tv_real_amount_label, 14);
    }

    public long mDirtyFlags;

    public AccountBookItemBinding2(DataBindingComponent b, View r) {
        this(b, r, ViewDataBinding.mapBindings(b, r, 15, sIncludes, sViewsWithIds));
    }

    public AccountBookItemBinding2(DataBindingComponent b, View r, Object[] bindings) {
        // Zero observable local fields: the row reads plain AccountBook fields, so later edits to
        // the same object show only after setAccountBook or invalidateAll.
        super(b, r, 0, (ConstraintLayout)bindings[0], (View)bindings[11], (View)bindings[13], (TextView)bindings[1]
                , (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[14]
                , (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[12], (TextView)bindings[2], (TextView)bindings[9]
                , (TextView)bindings[10], (View)bindings[8]);

        this.mDirtyFlags = -1L;

        // Clears the binding tags on the bound views once mapBindings has resolved them.
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvRemark.setTag(null);
        this.tvAccountsReceivable.setTag(null);

        this.setRootTag(r);
        this.invalidateAll();
    }

    @Override
    public void setAccountBook(AccountBook accountBook) {
        this.accountBook = accountBook;
        // Bit 1 marks a new row; the lock keeps this OR from racing with executeBindings reading
        // and clearing the flags.
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }
        this.notifyPropertyChanged(BR.accountBook);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int priceUnitVisibility = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String vStringIfEmptyAccountBookAccountsReceived = null;
        String vAccountBook = null;
        boolean vStringIfEmptyAccountBookAccountsReceivedIsEmpty = false;
        String vAccountBookAccountsReceivable = null;
        String vAccountBookAccountsReceived = null;
        AccountBook vAccountBook2 = this.accountBook;

        // Mask 3 covers bit 1 (new row) and bit 2 (invalidateAll), so either one forces every
        // bound view to refresh.
        if((dirtyFlags & 3) != 0L) {

            if(vAccountBook2 != null) {

                vAccountBookAccountsReceived = vAccountBook2.AccountsReceived;
                vAccountBookAccountsReceivable = vAccountBook2.AccountsReceivable;
                vAccountBook = vAccountBook2.Remark;
                vStringIfEmptyAccountBookAccountsReceived = vAccountBook2.Price;
            }

            // Emptiness is tested on the raw value before toText converts it, so null and an empty
            // string both count as empty.
            vStringIfEmptyAccountBookAccountsReceivedIsEmpty = TextUtils.isEmpty(vAccountBookAccountsReceived);
            vAccountBookAccountsReceived = StringUtils.toText((Object) vAccountBookAccountsReceived);
            vAccountBookAccountsReceivable = StringUtils.toText((Object) vAccountBookAccountsReceivable);
            vStringIfEmptyAccountBookAccountsReceived = StringUtils.toText((Object) vStringIfEmptyAccountBookAccountsReceived);

            if((dirtyFlags & 3) != 0L) {
                dirtyFlags = vStringIfEmptyAccountBookAccountsReceivedIsEmpty ? dirtyFlags | 8 : dirtyFlags | 4;
            }
        }

        // 8 is View.GONE. Example: AccountsReceived "" hides the price unit, while "120" leaves
        // visibility at 0, VISIBLE.
        if(vStringIfEmptyAccountBookAccountsReceivedIsEmpty) {
            priceUnitVisibility = 8;
        }

        if((dirtyFlags & 3) != 0L) {

            TextViewBindingAdapter.setText(this.tvPrice, vStringIfEmptyAccountBookAccountsReceived);
            TextViewBindingAdapter.setText(this.tvTotalAmount, vAccountBookAccountsReceived);
            this.tvPriceUnit.setVisibility(priceUnitVisibility);
            TextViewBindingAdapter.setText(this.tvRemark, vAccountBook);
            TextViewBindingAdapter.setText(this.tvAccountsReceivable, vAccountBookAccountsReceivable);
        }
    }

    /**
     * No observable fields are registered, so no field change ever calls for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object o) {
        if(BR.accountBook == i) {
            this.setAccountBook(((AccountBook)o));
        }
        else return false;
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them; bit 2 alone is enough because the bind
            // pass tests mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
