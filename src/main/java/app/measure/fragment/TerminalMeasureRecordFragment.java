/*
 * Shows the list of terminal measurement records and keeps their progress current. The adapter is
 * built with the view model, and page results replace or append rows according to reloadEvent.
 * Each terminal result list from the view model is merged into the rows by Id. Tapping a row opens
 * the detail screen for that record, and a RESULT_OK return reloads the data.
 */
package app.measure.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsalia.common.base.BaseFragment;
import com.talsalia.insight.measure.activity.TerminalMeasureDetailActivity;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureRecordVM;

import app.drawable.BR;
import com.talsalia.measure.R;
import app.core.main.measure.adapter.TerminalMeasureRecordAdapter;
import app.measure.databinding.TerminalMeasureRecordBinding;

public class TerminalMeasureRecordFragment extends BaseFragment<TerminalMeasureRecordVM, TerminalMeasureRecordBinding> {

    public TerminalMeasureRecordAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.measure_fragment_terminal_measure_record_layout;
    }

    @Override
    public int initVariableId() {
        return BR.terminalMeasureRecordVM;
    }

    @Override
    public void initView() {
        adapter = new TerminalMeasureRecordAdapter();
        adapter.setViewModel(viewModel);
        binding.rcTerminalMeasureRecord.setAdapter(adapter);
        // The clicked record itself is handed to the detail screen.
        adapter.setOnItemClickListener((position, item, view) -> TerminalMeasureDetailActivity.start(getContext(), item));
    }

    @Override
    public void initViewObservable() {
        viewModel.dataListEvent.observe(this, terminalMeasureRecords -> {
            binding.refreshLayout.closeHeaderOrFooter();
            // Same rule as the app list: true replaces every row, false appends the page, and a
            // null value would fail on unboxing.
            if (viewModel.reloadEvent.getValue()) {
                adapter.refresh(terminalMeasureRecords);
            } else {
                adapter.addItemList(terminalMeasureRecords);
            }
            updateEmptyView();
        });
        // Percent updates change rows in place and leave the row count unchanged, so the empty
        // view is not rechecked here.
        viewModel.terminalResultListEvent.observe(this, result -> adapter.updatePercents(result));
    }

    public final void updateEmptyView() {
        if (adapter.getItemCount() < 1) {
            binding.itemEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.itemEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reruns the view model's initial load instead of updating a single row.
        if (resultCode == Activity.RESULT_OK) {
            //返回成功时刷新列表
            viewModel.initData();
        }
    }
}
