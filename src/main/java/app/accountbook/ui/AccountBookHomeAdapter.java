/*
 * Binds each account book entry to one list row. The row's label text and background come from the
 * book type: the terminal type wins, and any other entry falls back to its measure type. The
 * amount is then shown in one of two colors: the receivable amount while the status is 0,
 * otherwise the received amount. If that amount is blank or not positive, the amount view and the
 * two views beside it are hidden. The base adapter takes the row layout from itemLayoutId and sets
 * the entry and the view model into the binding under the two BR ids returned below.
 */
package app.accountbook.ui;

import android.text.TextUtils;
import android.view.View;

import com.talsalia.common.base.BaseRecyclerAdapter;
import com.talsalia.insight.accountbook.entity.dictionary.AccountBookType;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.AccountBookHomeVM;
import com.talsalia.insight.measure.entity.dto.AppMeasureType;

import app.util.StringUtils;
import app.drawable.BR;
import app.drawable.ColorResources;
import app.drawable.DrawableIds;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.AccountBookDetailBinding;

public class AccountBookHomeAdapter extends BaseRecyclerAdapter<AccountBook, AccountBookHomeVM, AccountBookDetailBinding> {
    @Override
    public int itemLayoutId() {
        return R.layout.account_book_activity_home_item;
    }

    @Override
    public void updateVariables(AccountBookDetailBinding detailBinding, int selectedPosition,
                                AccountBook entity) {
        // The terminal book type is checked first, so Type only matters for non-terminal entries.
        if(entity.AccountBookType == AccountBookType.TERMINAL.type){
            detailBinding.remarkText.setText(StringResources.account_book_type_terminal);
            detailBinding.remarkText.setBackgroundResource(DrawableIds.measure_record_type_terminal_shape);
        }
        else {
            if (entity.Type == AppMeasureType.MAP.type) {
                detailBinding.remarkText.setText(StringResources.measure_record_type_map);
                detailBinding.remarkText.setBackgroundResource(DrawableIds.measure_record_type_map_shape);
            }
            else{
                detailBinding.remarkText.setText(StringResources.measure_record_type_around_perimeter);
                detailBinding.remarkText.setBackgroundResource(DrawableIds.measure_record_type_around_perimeter_shape);
            }

        }

        // Only status 0 counts as uncollected; every other status value takes the collected
        // branch.
        if(entity.AccountBookSatus==0){//未收款
            detailBinding.nameText.setTextColor(detailBinding.nameText.getResources().getColor(ColorResources.account_book_uncollected_amount));
            detailBinding.nameText.setText(StringUtils.toText((Object) entity.AccountsReceivable));

            // The isEmpty check runs first, so parseDouble never sees null or an empty string. For
            // example, "0" or "-3" hides the views and "12.5" shows them. A non-numeric string
            // makes parseDouble throw NumberFormatException.
            if(TextUtils.isEmpty(entity.AccountsReceivable) || Double.parseDouble(entity.AccountsReceivable)<=0){
                detailBinding.nameText.setVisibility(View.GONE);
                detailBinding.areaText.setVisibility(View.GONE);
                detailBinding.tvLandType.setVisibility(View.GONE);
            }
            else{
                // Visibility is set in both branches, so a row never keeps the hidden or shown
                // state left by an entry bound to it before.
                detailBinding.nameText.setVisibility(View.VISIBLE);
                detailBinding.areaText.setVisibility(View.VISIBLE);
                detailBinding.tvLandType.setVisibility(View.VISIBLE);
            }
        }
        else{//已收款
            detailBinding.nameText.setTextColor(detailBinding.nameText.getResources().getColor(ColorResources.account_book_collected_amount));
            detailBinding.nameText.setText(StringUtils.toText((Object) entity.AccountsReceived));

            if(TextUtils.isEmpty(entity.AccountsReceived) || Double.parseDouble(entity.AccountsReceived)<=0){
                detailBinding.nameText.setVisibility(View.GONE);
                detailBinding.areaText.setVisibility(View.GONE);
                detailBinding.tvLandType.setVisibility(View.GONE);
            }
            else{
                detailBinding.nameText.setVisibility(View.VISIBLE);
                detailBinding.areaText.setVisibility(View.VISIBLE);
                detailBinding.tvLandType.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * The adapter passes the AccountBook into the layout under this binding variable id.
     */
    @Override
    public int getEntityId() {
        return BR.book;
    }

    /**
     * The row layout reaches the shared view model under this variable id.
     */
    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }
}
