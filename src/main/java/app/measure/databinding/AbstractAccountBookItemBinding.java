/*
 * Declares the data-binding base for one account book list row. It exposes the root layout and the
 * text views for receivable amount, unit price, price unit, remark and received total, plus the
 * AccountBook that AccountBookItemBinding2 stores and binds into them.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.insight.accountbook.entity.response.AccountBook;

/**
 * @see AccountBookItemBinding2
 * 账本明细 - 条目
 */
public abstract class AbstractAccountBookItemBinding extends ViewDataBinding {

    public AccountBook accountBook;

    //应收金额
    public final TextView tvAccountsReceivable;

    //单价
    public final TextView tvPrice;

    //备注
    public final TextView tvRemark;

    //实收合计
    public final TextView tvTotalAmount;

    public final TextView tvPriceUnit;

    /**
     * Called by AccountBookItemBinding2 with each view cast from its bindings array in the order
     * this parameter list fixes, so reordering parameters means matching the subclass's casts.
     */
    public AbstractAccountBookItemBinding(Object o, View r,
                                             int i, ConstraintLayout rootLayout, View item_price_section, View item_remark_section
            , TextView tvPrice, TextView tv_price_label, TextView tv_price_unit, TextView tvTotalAmount
            , TextView tvTotalLabel, TextView tvPriceUnit, TextView tvRemark, TextView tv_remark_label, TextView tvAccountsReceivable, TextView tv_total_amount_unit, TextView tv_real_amount_label, View v_price_divider) {

        super(o, r, i);

        this.rootLayout = rootLayout;

        this.tvPrice = tvPrice;
        this.tvTotalAmount = tvTotalAmount;
        this.tvPriceUnit = tvPriceUnit;
        this.tvRemark = tvRemark;
        this.tvAccountsReceivable = tvAccountsReceivable;
    }

    public final ConstraintLayout rootLayout;

    /**
     * AccountBookItemBinding2 implements this by storing the row, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setAccountBook(AccountBook accountBook);
}
