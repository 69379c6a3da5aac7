/*
 * Shows one user's bill statistics for one year. initData takes userId from the intent, defaults
 * year to the current year and loads it. Picking another year in the year picker stores it and
 * loads again. loadYear passes the year to the presenter, shows a spinner dialog and posts Year
 * and UserId. yearCallback parses the reply and, on status 200, hands the yearly totals and the
 * monthly items to the presenter.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.AccountTjBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.AccountTjView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.SpinnerDialog;
import app.util2.StatusBarHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 账单统计：一年的收账笔数、合计和每月的收账（action com.talsalia.action.accountbook.statistics，参数 userId）
 */
public class AccountTjAct extends ActivityPresentImpl<AccountTjView> implements View.OnClickListener {

    public String userId;
    /**
     * The chosen year as a string. It is shared by the picker callback and loadYear.
     */
    public String year;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, AccountTjAct.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);

        userId = getIntent().getStringExtra("userId");
        // The current year as a string is the default, so the first load covers this year.
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        loadYear();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_back:
                finish();
                break;
            case R.id.year_chioce:
                showYearPicker();
                break;
            default:
                break;
        }
    }

    /**
     * 年份选择：今年到 2015 年
     */
    public final void showYearPicker() {
        final List<String> years = new ArrayList<>();
        // Built newest first, so index 0 is the current year and each later index is one year
        // earlier. The options1 index from the picker maps straight back into this list.
        for (int y = Calendar.getInstance().get(Calendar.YEAR); y >= 2015; y--) {
            years.add(String.valueOf(y));
        }
        OptionsPickerView picker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                year = years.get(options1);
                loadYear();
            }
        }).setTitleText(getString(R.string.account_tj_year_picker_title)).build();
        // Passing null for the second level makes this a single-column picker.
        picker.setPicker(years, null);
        picker.show();
    }

    public final void loadYear() {
        // The presenter gets the year before the request goes out, so the page can show it while
        // loading.
        presenter.setyear(year);
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        // The parameters are staged on the shared HttpManager instance and must be added before
        // post is called.
        HttpManager.getInstance().addParam("Year", year);
        HttpManager.getInstance().addParam("UserId", userId);
        HttpManager.getInstance().post(this, yearCallback,
                "http://api.example/api/WorkAccountBook/GetYearStatistics", this);
    }

    public GenericHandler<String> yearCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            AccountTjBean bean = GsonHolder.getGson().fromJson(s, AccountTjBean.class);
            // Any status other than 200 leaves the earlier statistics on screen.
            if (bean.getStatusCode() == 200) {
                presenter.setdatatotal(bean.getData());
                presenter.setdata(bean.getData().getItems());
            }
        }

        @Override
        public void onError(int arg0, String arg1) {
            // The error message stays up for 1500 ms and then dismisses itself.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(AccountTjAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(AccountTjAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };
}
