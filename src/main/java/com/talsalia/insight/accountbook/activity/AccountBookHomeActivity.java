/*
 * Shows the account book list in a recycler view, filtered by two spinners: one for status and one
 * for measure type. Each spinner selection writes its filter into the view model and calls
 * initData. The resulting page comes back through dataEvent and either replaces or extends the
 * adapter's list. Tapping a row opens a detail screen for result. An updated book that arrives in
 * a new intent goes to updateItemEvent, so only that row changes.
 */
package com.talsalia.insight.accountbook.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.insight.accountbook.entity.dictionary.AccountBookStatus;
import com.talsalia.insight.accountbook.entity.dictionary.AccountBookType;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.AccountBookHomeVM;

import app.drawable.ArrayResourceIds;
import app.drawable.BR;
import app.drawable.ColorResources;
import app.drawable.IconDrawableIds;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.AccountBookHomeBinding;
import app.accountbook.ui.AccountBookHomeAdapter;

import java.util.Arrays;

public class AccountBookHomeActivity extends BaseActivity<AccountBookHomeVM, AccountBookHomeBinding> {

    /**
     * Created in initView; the observers and updateEmptyView call it directly, so it must be set
     * before any event arrives.
     */
    public AccountBookHomeAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_book_activity_home_layout;
    }

    @Override
    public int initVariableId() {
        return BR.accountBookHomeVM;
    }

    @Override
    public void initView() {
        adapter = new AccountBookHomeAdapter();
        adapter.setViewModel(viewModel);
        adapter.setOnItemClickListener((position, accountBook, view) -> {
            // Books whose type equals the terminal dictionary value open the terminal detail
            // screen and every other type opens the app detail screen, both with request code 100.
            if (accountBook.AccountBookType == AccountBookType.TERMINAL.type) {
                AccountBookTerminalDetailActivity.start(this, accountBook, 100);
            } else {
                AccountBookAppDetailActivity.start(this, accountBook, 100);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        setupSpinners();
    }

    @Override
    public void initViewObservable() {
        // Refreshing and loading more are finished before the null check so the indicators stop
        // even when no data arrives; paging is on once a page has come. The empty page is updated
        // in both cases.
        viewModel.dataEvent.observe(this, entity -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setEnableLoadMore(true);
            if (entity != null) {
                // True means the page answers a fresh query and replaces the list; false means it
                // is a further page added after the rows already shown.
                if (viewModel.reloadEvent.getValue()) {
                    adapter.refresh(entity.Items);
                } else {
                    adapter.addItemList(entity.Items);
                }
            }
            updateEmptyView();
        });
        // Simulates a click on the status spinner, then marks it as the active one and sets the
        // measure-type label and arrow back to normal.
        viewModel.accountBookEvent.observe(this, v -> {
            binding.sortSpinner.performClick();
            highlightStatusSpinner();
        });
        // Same as above with the roles swapped: the measure-type spinner becomes the active one.
        viewModel.measureTypeEvent.observe(this, v -> {
            binding.bookSpinner.performClick();
            highlightMeasureSpinner();
        });
        viewModel.updateItemEvent.observe(this, accountBook -> adapter.updateItem(accountBook));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a new intent reaches this running instance, for example from launch after an edit
        // is saved, the book under "accountBook" refreshes its row in place instead of reloading
        // the list.
        AccountBook accountBook = (AccountBook) intent.getSerializableExtra("accountBook");
        if (accountBook != null) {
            viewModel.updateItemEvent.setValue(accountBook);
        }
    }

    /**
     * 两个 spinner 设置
     */
    public final void setupSpinners() {
        binding.sortSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_unselected);
        binding.bookSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_unselected);

        // In both listeners below, position 0 maps to -1.
        binding.sortSpinner.setItems(Arrays.asList(getResources().getStringArray(ArrayResourceIds.account_book_home_status_spinner_list)));
        binding.bookSpinner.setItems(Arrays.asList(getResources().getStringArray(ArrayResourceIds.account_book_home_measure_type_spinner_list)));

        binding.sortSpinner.setSelectedListener((position, s) -> {
            // Status is the position minus one, so position 0 gives -1 and position 2 gives 1; the
            // measure-type listener has no such offset.
            viewModel.status = position - 1;
            binding.secondSummaryText.setTextColor(getResources().getColor(ColorResources.content_normal));
            binding.sortSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_unselected);

            //当状态类型为未收款时,页面修改
            if (viewModel.status == AccountBookStatus.UNCOLLECTED.status) {
                // Shown only for the uncollected status; hidden for every other value, including
                // -1.
                binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.setVisibility(View.GONE);
            }

            // Position 0 shows the fixed status label; any other entry's own text becomes the
            // summary label.
            if (position == 0) {
                binding.secondSummaryText.setText(StringResources.account_book_home_status_spinner_label);
            } else {
                binding.secondSummaryText.setText((String) s);
            }

            // Every change reloads with both current filters, and the answer comes back through
            // dataEvent.
            viewModel.initData();
        });

        //设置测量方式
        binding.bookSpinner.setSelectedListener((position, s) -> {
            binding.firstSummaryText.setTextColor(getResources().getColor(ColorResources.content_normal));
            binding.bookSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_unselected);
            if (position == 0) {
                binding.firstSummaryText.setText(StringResources.account_book_home_measure_type_spinner_label);
                // Position 0 gives -1; any other position is used as it is, so position 3 gives 3.
                viewModel.measureType = -1;
            } else {
                binding.firstSummaryText.setText((String) s);
                viewModel.measureType = position;
            }
            viewModel.initData();
        });

        // Collapsing resets only this spinner's label and arrow, while expanding highlights it and
        // also resets the other spinner.
        binding.sortSpinner.setExpandListener(new CustomSpinner.OnExpandListener() {
            @Override
            public void onCollapse() {
                binding.secondSummaryText.setTextColor(getResources().getColor(ColorResources.content_normal));
                binding.sortSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_unselected);
            }

            @Override
            public void onExpand() {
                highlightStatusSpinner();
            }
        });
        binding.bookSpinner.setExpandListener(new CustomSpinner.OnExpandListener() {
            @Override
            public void onCollapse() {
                binding.firstSummaryText.setTextColor(getResources().getColor(ColorResources.content_normal));
                binding.bookSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_unselected);
            }

            @Override
            public void onExpand() {
                highlightMeasureSpinner();
            }
        });
    }

    /**
     * 根据 Adapter 的 item 数量来确定是否展示空页面
     */
    public final void updateEmptyView() {
        // Counts every row the adapter holds after the last refresh or append, so an empty later
        // page leaves earlier rows and hides the empty page.
        if (adapter.getItemCount() < 1) {
            binding.emptyPage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyPage.setVisibility(View.GONE);
        }
    }

    /**
     * 设置状态下拉框高亮
     */
    public final void highlightStatusSpinner() {
        binding.secondSummaryText.setTextColor(getResources().getColor(ColorResources.content_highlight));
        binding.firstSummaryText.setTextColor(getResources().getColor(ColorResources.content_normal));
        binding.sortSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_selected);
        binding.bookSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_unselected);
    }

    /**
     * 设置测量方式高亮
     */
    public final void highlightMeasureSpinner() {
        binding.firstSummaryText.setTextColor(getResources().getColor(ColorResources.content_highlight));
        binding.secondSummaryText.setTextColor(getResources().getColor(ColorResources.content_normal));
        binding.sortSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_unselected);
        binding.bookSpinner.setArrow(IconDrawableIds.account_book_spinner_arrow_selected);
    }

    /**
     * Uses the same "accountBook" key that onNewIntent reads, and starts the activity without
     * asking for a result.
     */
    public static void launch(Context context, AccountBook accountBook) {
        Intent intent = new Intent(context, AccountBookHomeActivity.class);
        intent.putExtra("accountBook", accountBook);
        context.startActivity(intent);
    }

}
