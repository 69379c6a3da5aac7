/*
 * Declares the data-binding base for the account book edit layout. It holds the price, amount and
 * remark edit views, the root layout and a total label. It also holds the AccountBook and
 * BaseAccountBookVM variables, whose setters a concrete binding implements to mark itself dirty
 * and rebind.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.CustomEditView;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM;

/**
 * @see BaseAccountBookVM
 * 账本明细 - 编辑
 */
public abstract class AbstractAccountBookEditBinding extends ViewDataBinding {
    public final CustomEditView etPrice;
    public final CustomEditView etAmount;
    public final CustomEditView etRemark;

    public final ConstraintLayout layoutRoot;

    public final TextView tvTotalLabel;

    /**
     * Receives the views a concrete binding resolved from its bindings array. The first three
     * arguments go straight to ViewDataBinding, where the int is the number of observable local
     * fields the binding tracks.
     */
    public AbstractAccountBookEditBinding(Object o, View r,
                                             int i, CustomEditView etPrice, CustomEditView etAmount, CustomEditView etRemark
                                                    , ConstraintLayout layoutRoot, View item_price_section, View item_remark_section, TextView tv_price_label
                                                    , TextView tv_price_unit, TextView tv_total_amount_label, TextView tv_total_amount_unit
                                                    , TextView tv_total_label, TextView tv_remark_label, TextView titleBarl, TextView title, View v_price_divider) {
        super(o, r, i);

        this.etPrice = etPrice;
        this.etAmount = etAmount;
        this.etRemark = etRemark;

        this.layoutRoot = layoutRoot;

        this.tvTotalLabel = tv_remark_label;
    }

    public AccountBook accountBook;

    public BaseAccountBookVM viewModel;

    abstract public void setAccountBook(AccountBook accountBook);

    abstract public void setViewModel(BaseAccountBookVM viewModel);
}
