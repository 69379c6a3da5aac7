/*
 * Declares the typed view handles and variables of the account book form binding: three editable
 * fields, the containing layout and the total text, plus the view model and account book that
 * drive them. A concrete subclass maps the inflated views and passes them to this constructor. It
 * also implements the two setters, which store a variable and schedule a rebind.
 */
package app.measure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAccountBookFormBinding extends ViewDataBinding {

    @NonNull
    public final com.talsalia.common.widget.CustomEditView priceEdit;
    @NonNull
    public final com.talsalia.common.widget.CustomEditView realAmountEdit;
    @NonNull
    public final com.talsalia.common.widget.CustomEditView remarkEdit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    /**
     * View model whose live events feed the edit fields; null until setVm is called, and the form
     * subclass then leaves the event-driven texts null.
     */
    public com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM vm;
    /**
     * Account book whose price, amounts and remark fill the fields when bound; setBook accepts
     * null.
     */
    public com.talsalia.insight.accountbook.entity.response.AccountBook book;
    @NonNull
    public final android.widget.TextView totalAmountText;
    public AbstractAccountBookFormBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                             int _localFieldCount, @NonNull com.talsalia.common.widget.CustomEditView priceEdit,
                                             @NonNull com.talsalia.common.widget.CustomEditView realAmountEdit,
                                             @NonNull com.talsalia.common.widget.CustomEditView remarkEdit,
                                             @NonNull androidx.constraintlayout.widget.ConstraintLayout itemLayout,
                                             @NonNull View itemPriceSection,
                                             @NonNull View itemRemarkSection,
                                             @NonNull android.widget.TextView tvPriceLabel,
                                             @NonNull android.widget.TextView tvPriceUnit,
                                             @NonNull android.widget.TextView tvRealAmountLabel,
                                             @NonNull android.widget.TextView tvRealAmountUnit,
                                             @NonNull android.widget.TextView tvRemarkLabel,
                                             @NonNull android.widget.TextView totalAmountText,
                                             @NonNull android.widget.TextView tvTotalAmountLabel,
                                             @NonNull android.widget.TextView tvTotalAmountUnit,
                                             @NonNull View vPriceDivider) {
        // The local field count is the number of observable fields the subclass registers by id;
        // the form binding passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.priceEdit = priceEdit;
        this.realAmountEdit = realAmountEdit;
        this.remarkEdit = remarkEdit;
        this.itemLayout = itemLayout;
        this.totalAmountText = totalAmountText;
    }

    public abstract void setVm(@Nullable com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM vm);

    public abstract void setBook(@Nullable com.talsalia.insight.accountbook.entity.response.AccountBook book);

}
