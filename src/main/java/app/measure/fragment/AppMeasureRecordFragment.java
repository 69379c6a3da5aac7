/*
 * Shows the list of app measurement records. The fragment creates the adapter with its view model,
 * then reacts to view-model events to fill the list, confirm and apply deletions, and open
 * account-book creation. Each page of results replaces the rows when reloadEvent is true and is
 * appended otherwise, and the empty page is toggled afterwards. A RESULT_OK return ends the host
 * activity with the same result.
 */
package app.measure.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsalia.common.base.BaseFragment;
import com.talsalia.insight.accountbook.activity.AccountBookAppEditActivity;
import com.talsalia.insight.measure.viewmodel.AppMeasureRecordVM;

import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.core.main.measure.adapter.AppMeasureRecordAdapter;
import app.measure.databinding.RecordListBindingBase;
import app.util.DialogUtils;

public class AppMeasureRecordFragment extends BaseFragment<AppMeasureRecordVM, RecordListBindingBase> {

    public AppMeasureRecordAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.measure_fragment_app_measure_record_layout;
    }

    @Override
    public int initVariableId() {
        return BR.recordVm;
    }

    @Override
    public void initView() {
        adapter = new AppMeasureRecordAdapter();
        // The adapter gets the same view model, so rows can bind it under the view-model binding
        // id alongside each record.
        adapter.setViewModel(viewModel);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.dataListEvent.observe(this, appMeasureRecords -> {
            // The refresh header or load-more footer is closed on every page result, including an
            // empty one, so its spinner stops either way.
            binding.refreshLayout.closeHeaderOrFooter();
            // getValue() is unboxed here, so reloadEvent must already hold a value when the first
            // page arrives.
            if (viewModel.reloadEvent.getValue()) {
                adapter.refresh(appMeasureRecords);
            } else {
                adapter.addItemList(appMeasureRecords);
            }
            updateEmptyView();
        });
        // Deletion takes two steps: the view model emits the record, the user confirms in a
        // dialog, and only then does deleteRecord run. The row is removed later, when
        // deleteSuccessEvent delivers the record.
        viewModel.deleteEvent.observe(this, record -> DialogUtils.showConfirm(getContext(), getString(StringResources.measure_app_measure_delete_dialog_content),
                v -> viewModel.deleteRecord(record)));
        viewModel.deleteSuccessEvent.observe(this, record -> adapter.remove(record));
        // Request code 100 is passed, but onActivityResult below checks only the result code.
        viewModel.createAccountBookEvent.observe(this, appMeasureRecord -> AccountBookAppEditActivity.start(getActivity(), appMeasureRecord, 100));
    }

    public final void updateEmptyView() {
        // This runs after every load, so a reload that returns nothing shows the empty page and an
        // appended page hides it.
        if (adapter.getItemCount() < 1) {
            binding.emptyPage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, is passed up to the host activity, which is
        // then closed. getActivity() is null once the fragment is detached, hence the check.
        if (resultCode == Activity.RESULT_OK) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

}
