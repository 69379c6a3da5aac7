/*
 * Shows one day's list of records, taking the date from the launching intent's "date_str" extra
 * and passing it to the presenter. Pages are requested by posting a delayed runnable that adds
 * paging parameters to the shared HttpManager and sends a POST. The callback parses the reply into
 * a MessageBean, hands the list to the presenter and collects item ids. showLoading asks for the
 * next page, and onDestroy drops pending work.
 */
package com.talsalia.measureapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.MessageBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.Rili_DayListView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.CountdownTimer;
import app.util2.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class RiliWork_DayAct extends ActivityPresentImpl<Rili_DayListView> implements View.OnClickListener {

    /**
     * loadPage posts its runnables here, so onDestroy can remove them all at once.
     */
    public Handler handler = new Handler();
    /**
     * Ids are only appended here, so ids from earlier pages stay in the list.
     */
    public List<String> messageIdList = new ArrayList();
    public MessageBean response;
    public CountdownTimer requestHandle;

    /**
     * showLoading pre-increments this, so the first call asks for page 2; the error path steps it
     * back.
     */
    public int pageIndex = 1;
    /**
     * Set to 1 by showLoading; the error path only rolls back pageIndex when this is 1.
     */
    public int loadState = -1;
    /**
     * With 1 the request carries pageIndex; any other value sends page 1.
     */
    public int loadMode = 1;

    public String messageIds;

    public String selectedDate;
    public String dateStr;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After cancelling, the field is set to null so the timer is cancelled at most once.
        if (requestHandle != null) {
            requestHandle.cancel();
            requestHandle = null;
        }
        // A null token removes every callback and message, so a delayed request cannot run after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadState = 1;
        // Example: with pageIndex at 1, this calls loadPage(2, 1, 0), which runs on the next pass
        // of the handler.
        if (loadMode == 1) {
            loadPage(++pageIndex, loadState, 0);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        if (getIntent() != null) {
            // The returned value is discarded.
            getIntent().getStringExtra("flag");
            dateStr = getIntent().getStringExtra("date_str");
            Log.d("Xiaoxi_listActivity", "afterViewCreate:===date_str=" + dateStr);
            // If the extra is absent, the presenter receives null.
            presenter.setData_riqi(dateStr);
        }
    }


    @Override
    public void showInfo(String date_str, String messageId, String messageType, String message_title, String message_time) {
        super.showInfo(date_str, messageId, messageType, message_title, message_time);
    }

    //发送请求
    public void loadPage(final int pageIndex, final int state, long delayMillis) {
        // loadState and pageIndex are written only when the runnable runs, so they reflect the
        // request actually being sent.
        this.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                loadState = state;
                int requestIndex = 1;
                // In other modes requestIndex keeps its default of 1.
                if (loadMode == 1) {
                    RiliWork_DayAct.this.pageIndex = pageIndex;
                    requestIndex = RiliWork_DayAct.this.pageIndex;
                }
                Logger.logDebugWithTag("dev", "pageIndex = " + String.valueOf(RiliWork_DayAct.this.pageIndex));
                Logger.logDebugWithTag("dev", "pageSize = " + String.valueOf(10));
                // The parameters are added to the shared singleton just before the post, so they
                // go out with this request.
                HttpManager.getInstance().addParam("pageIndex", String.valueOf(requestIndex));
                HttpManager.getInstance().addParam("pageSize", 300 + "");

                HttpManager.getInstance().post(RiliWork_DayAct.this,
                        resultCallback, "https://www.service-host.example/api/ApiForMobile/GetUserByPhone", "otheraction", RiliWork_DayAct.this);
            }
        }, delayMillis);
    }

    /**
     * POST请求回调
     */
    public GenericHandler<String> resultCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            Logger.logDebugWithTag("dev", "作业车辆 s = " + s);
            SpinnerDialog.dismissSpinner();
            // Gson fills the bean from the JSON reply; the checks below read its status, data and
            // list.
            response = GsonHolder.getGson().fromJson(s, MessageBean.class);

            Logger.logDebugWithTag("dev", "111111111推送的数据 bean.getData() = " + response.getData() + response.getExMessage() + response.getStatusCode());

            // For any other status code the presenter is not called and no ids are collected.
            if (response.getStatusCode() == 200) {
                // A missing data object and an empty list both lead to the presenter's no-data
                // state.
                if (response.getData() != null && response.getData().getList().size() > 0) {
                    presenter.nodata_visible();
                    presenter.setData(response.getData().getList(), response.getData().getTotal(), loadState, loadMode, selectedDate);

                    for (int i = 0; i < response.getData().getList().size(); i++) {


                        String messageid = response.getData().getList().get(i).getId();
                        messageIdList.add(messageid);
                        Logger.logDebugWithTag("dev", "消息ids = " + messageIds);

                    }
                } else {
                    presenter.nodata();
                }
            }
        }

        @Override
        public void onError(int i, String message) {
            presenter.showReload();
            presenter.cancleAnim();
            LoadingDialog.showLoading(RiliWork_DayAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            // Example: showLoading moved pageIndex from 1 to 2; after a failure it returns to 1,
            // so the next showLoading asks for page 2 again.
            if (loadMode == 1) {
                if (loadState == 1) {
                    pageIndex--;
                }
            } else if (loadMode == 0) {
                if (loadState == 1) {

                }
            }
        }

        @Override
        public void onComplete() {
            presenter.showReload();
            presenter.cancleAnim();
            LoadingDialog.showLoading(RiliWork_DayAct.this, " getHttpExceptionResult连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);

            // Same rollback as in onError: a load-more in paged mode gives the page number back.
            if (loadMode == 1) {
                if (loadState == 1) {
                    pageIndex--;
                }
            } else if (loadMode == 0) {
                if (loadState == 1) {

                }
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Only the back control is handled; it closes the activity.
        switch (view.getId()) {
            case R.id.rr_back:
                finish();
                break;
            default:
                break;
        }
    }
}
