/*
 * Shows the detail screen for one history record, with tabs the presenter switches by the id of
 * the clicked layout. start packs the record and a vehicle number into the intent. initData
 * restores the record as a HistoryBean, overwrites its vehicle number, and hands the title and
 * record to the presenter. It then shows a spinner, which the SimpleCallback onFinish dismisses.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.BaseEneity;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.HisWorkDaetilCarView;

import app.history.GuijiFragment;
import app.base.callback.SimpleCallback;
import app.util2.SpinnerDialog;

public class HisWorkCarDetailActivity extends FragmentActivityPresentImpl<HisWorkDaetilCarView> implements View.OnClickListener, SimpleCallback {

    public HistoryBean historyBean;

    /**
     * entity must actually be a HistoryBean, because initData casts it; any other BaseEneity
     * subtype fails with a ClassCastException there.
     */
    public static void start(Context context, BaseEneity eneity,String carNumber) {
        Intent intent = new Intent(context, HisWorkCarDetailActivity.class);
        intent.putExtra("entity", eneity);
        intent.putExtra("carNumber", carNumber);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tab passes its own layout id to setSelectFragment, which picks the fragment to
            // show.
            case R.id.id_hisphoto_ll:
                presenter.setSelectFragment(R.id.id_hisphoto_ll);
                break;
            case R.id.id_fenxi_ll:
                presenter.setSelectFragment(R.id.id_fenxi_ll);
                break;
            case R.id.id_guiji_ll:
                presenter.setSelectFragment(R.id.id_guiji_ll);
                break;
            case R.id.backImage:
                // guijiList is a static list, so it is cleared here to stop the track data leaking
                // into the next detail screen. Other ways of leaving the screen leave it to the next
                // record's track tab, which clears it when it is made.
                GuijiFragment.guijiList.clear();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        historyBean = (HistoryBean) getIntent().getSerializableExtra("entity");
        String carNumber = getIntent().getStringExtra("carNumber");
        // The carNumber from the intent replaces the record's vehicle number before the presenter
        // receives the bean.
        historyBean.setVehicleNo(carNumber);
        presenter.setTitleText(historyBean.getDisplayName());
        presenter.setEneity(historyBean);
        SpinnerDialog.showSpinner(HisWorkCarDetailActivity.this, "加载中...", true, null, R.layout.logindialog);
    }

    @Override
    public void onFinish() {
        // Closes the spinner opened at the end of initData.
        SpinnerDialog.dismissSpinner();
    }
}
