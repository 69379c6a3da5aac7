/*
 * Reads a car number and zdh from the launching intent, hands historyBean to the presenter and
 * shows a loading spinner while initializing. Clicks on three tab areas go to the presenter's
 * setSelectFragment with their view ID, and the back image closes the screen.
 */
package com.talsalia.measureapp.activity.rili_day_week_month_fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.Dayweekmonthview;

import app.util2.StatusBarHelper;
import app.util2.SpinnerDialog;
import app.util2.AppManager;

public class Day_week_monthfragmentAct
        extends ActivityPresentImpl<Dayweekmonthview>
        implements View.OnClickListener {
    public String carNumber;
    /**
     * Static: the value last read by any instance is shared by all instances.
     */
    public static String zdh;
    public HistoryBean historyBean;

    public Day_week_monthfragmentAct() {
        new Handler();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        StatusBarHelper.setLightStatusBar(this, R.color.black);
        AppManager.addActivity(this);


        // Each extra stays null if the intent lacks it.
        if (getIntent()!=null){
            carNumber = getIntent().getStringExtra("carnumber");
            zdh = getIntent().getStringExtra("zdh");
            Log.d("Day_week_monthfragmentA", "afterViewCreate: 2222222222222222222222zdh=="+zdh+carNumber);
        }
        // historyBean is passed as the field holds it; nothing here assigns it.
        presenter.setEneity(historyBean);

        SpinnerDialog.showSpinner(this, "加载中...", true, null, R.layout.logindialog);

    }


    @Override
    public void onClick(View v) {
        // Views with other IDs fall through and are ignored.
        switch ((v.getId())) {
            case R.id.id_hisphoto_ll:


                 this.presenter.setSelectFragment(R.id.id_hisphoto_ll);
                break;
            case R.id.id_guiji_ll:
                 this.presenter.setSelectFragment(R.id.id_guiji_ll);
                break;
            case R.id.id_fenxi_ll:

                 this.presenter.setSelectFragment(R.id.id_fenxi_ll);
                break;
            case R.id.backImage:

                finish();

                break;
        }
    }
}
