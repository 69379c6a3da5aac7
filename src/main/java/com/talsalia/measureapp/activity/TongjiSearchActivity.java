/*
 * Runs one search as soon as the screen is created. start() puts an id list and a date range into
 * the intent. initData reads them, shows a spinner and sends them to the server, and
 * searchCallback hands a successful SearchResult to the presenter to display. The back image
 * closes the screen.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.SearchResult;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.TongjiSearchView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.LoadingDialog;
import app.util2.SpinnerDialog;
import app.util2.GsonHolder;
import app.util2.Logger;

public class TongjiSearchActivity extends ActivityPresentImpl<TongjiSearchView> implements View.OnClickListener {
    /**
     * A single string sent as "list" without changes; its format is whatever the caller of start()
     * built.
     */
    public String idList;
    public String startDate;
    public String endDate;

    public static void start(Context context, String ids, String startDate, String endDate) {
        Intent intent = new Intent(context, TongjiSearchActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        idList = getIntent().getStringExtra("ids");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");

        // The spinner is shown before the request, and each callback method dismisses it.
        SpinnerDialog.showSpinner(this, "加载中...", false, null, R.layout.logindialog);



        // The keys "list", "dtStart" and "dtEnd" are added to the shared HttpManager instance
        // before request is called. The dates go out exactly as the strings passed to start().
        HttpManager.getInstance().addParam("list",idList);
        HttpManager.getInstance().addParam( "dtStart",startDate);
        HttpManager.getInstance().addParam( "dtEnd",endDate);
        HttpManager.getInstance().request(this,searchCallback,"http://www.farm-platform.example/api/ApiForMobile/GetSearchlist","otheraction", this);
        }

    /**
     * Only a reply with status 200 and non-null data reaches presenter.setData. Any other
     * successful reply just dismisses the spinner and leaves the view as it was.
     */
    public GenericHandler<String> searchCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {

            SpinnerDialog.dismissSpinner();
            SearchResult searchResult = GsonHolder.getGson().fromJson(result, SearchResult.class);
            if (searchResult.getStatusCode() == 200) {
                if (searchResult.getData() != null) {

                    presenter.setData(searchResult);
                }

            }
        }

        @Override
        public void onError(int code, String msg) {
            // The error message is logged under the tag "dev" before the error dialog shows for
            // 1500 ms.
            Logger.logDebugWithTag("dev", "result msg = " + msg);
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(TongjiSearchActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);

        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(TongjiSearchActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };

    @Override
    public void onClick(View v) {
        // Only backImage is handled; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.backImage:
                finish();
                break;

        }

    }
}
