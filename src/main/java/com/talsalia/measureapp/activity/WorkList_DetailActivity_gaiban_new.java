/*
 * Shows one history record across fragments. initData reads a HistoryBean from the "entity" extra,
 * copies three of its values into static fields, and passes the title and the bean to the
 * presenter. It then shows a cancelable spinner. Clicks on three views switch the fragment shown.
 * onFinish, from SimpleCallback, dismisses the spinner.
 */
package com.talsalia.measureapp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.WorkListCarView_gaiban;

import app.base.callback.SimpleCallback;
import app.util2.StatusBarHelper;
import app.util2.SpinnerDialog;

public class WorkList_DetailActivity_gaiban_new extends FragmentActivityPresentImpl<WorkListCarView_gaiban> implements View.OnClickListener, SimpleCallback {
    public HistoryBean historyBean;
    /**
     * Static, so its value is shared by all instances and lasts past the activity; every launch
     * overwrites it in initData, as it does the two fields below.
     */
    public static String terminalNo;//终端号
    public static String startDateTime;//开始作业的时间，初始值是空
    public static String location;//所在位置，初始值是空

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        if (getIntent() != null) {

            // The bean gives the static fields their values and also gives the presenter its
            // title, built from the vehicle number and the terminal number.
            historyBean = (HistoryBean) getIntent().getSerializableExtra("entity");
            terminalNo = historyBean.getTerminalNo();
            startDateTime = historyBean.getStartDateTime();
            location = historyBean.getLocation();

            presenter.setTitleText(historyBean.getVehicleNo(),historyBean.getTerminalNo());
            presenter.setEneity(historyBean);

        }
        Log.d("WorkList_De_jishounew", "afterViewCreate: ====作业记录下面列表点击item传的数据bean_value=" + historyBean);
        // The spinner can be cancelled (the true argument); otherwise it stays until onFinish is
        // called.
        SpinnerDialog.showSpinner(this, "加载中...", true, null, R.layout.logindialog);
    }

    @Override
    public void onClick(View v) {
        // Each of the three views passes its own id to setSelectFragment, so the presenter must
        // recognize exactly these ids.
        switch (v.getId()) {
            case R.id.rr_back:
                finish();
                break;
            case R.id.id_guiji_ll:
                presenter.setSelectFragment(R.id.id_guiji_ll);
                break;
            case R.id.id_fenxi_ll:


                presenter.setSelectFragment(R.id.id_fenxi_ll);


                break;
            case R.id.id_hisphoto_ll:

                presenter.setSelectFragment(R.id.id_hisphoto_ll);
                break;


        }

    }

    /**
     * Completion hook from SimpleCallback; it dismisses the spinner shown at the end of initData.
     */
    @Override
    public void onFinish() {
        SpinnerDialog.dismissSpinner();
        }

}
