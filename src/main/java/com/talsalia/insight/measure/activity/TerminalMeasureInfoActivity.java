/*
 * Shows the result of a terminal measurement, with the tip styled from a status held in the view
 * model. Status 0 or 1 shows the tip and highlights the result text. Status -1 shows a
 * network-error tip in the warning colour. Any other value leaves the layout as it is. Every exit
 * shown here sets RESULT_OK: back, the close event, creating an account-book entry, and an OK
 * result from the edit screen.
 */
package com.talsalia.insight.measure.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.insight.accountbook.activity.AccountBookTerminalEditActivity;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureInfoVM;

import app.drawable.BR;
import app.drawable.ColorResources;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.AbstractTerminalMeasureInfoBinding;

public class TerminalMeasureInfoActivity extends BaseActivity<TerminalMeasureInfoVM, AbstractTerminalMeasureInfoBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.measure_activity_terminal_measure_info_layout;
    }

    @Override
    public int initVariableId() {
        return BR.infoViewModel;
    }

    @Override
    public void initView() {
        // The status is read here, when the view is set up.
        if (viewModel.status == 0 || viewModel.status == 1) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.includedInfoSection.resultText.setTextColor(getResources().getColor(ColorResources.theme_color_highlight_sub));
        } else if (viewModel.status == -1) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTips.setTextColor(getResources().getColor(ColorResources.content_warning));
            binding.tvTips.setText(StringResources.measure_terminal_measure_stop_network_error);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.createAccountBookEvent.observe(this, aVoid -> {
            // 创建记一笔
            AccountBookTerminalEditActivity.startWithRecord(this, viewModel.terminalMeasureRecordEvent.getValue(), 100);

            // OK is set as soon as the editor is launched, so it stands even if this screen is
            // later closed without an OK result from the edit screen.
            setResult(Activity.RESULT_OK);
        });

        viewModel.closeEvent.observe(this, aVoid -> {
            // Closing goes through onBackPressed, so it sets the same OK result.
            onBackPressed();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, so it is in place when the activity finishes.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
