/*
 * Message list screen built on ActivityPresentImpl, which supplies the presenter field used
 * throughout. requestList posts a task on the handler that sets parameters on the shared
 * HttpManager and sends a request whose result comes back through requestCallback. On success with
 * status 200 and data present, the list is stored and handed to presenter.setData_pushList. The
 * error and complete callbacks both show a reload state and a timed dialog, and step pageNumber
 * back under certain mode values. Requests are started from initData, showLoading, hideLoading,
 * onResume when shouldReload is true, and the refresh and reload clicks.
 */
package com.talsalia.measureapp.activity.putong_act;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.MyApplication;
import com.talsalia.measureapp.bean.BaseEneity;
import com.talsalia.measureapp.bean.PushListBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.view_ziji.PushListView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.LoadingDialog;
import app.util2.CommonUtils;
import app.util2.Logger;
import app.util2.SpinnerDialog;
import app.util2.GsonHolder;
import app.util2.CountdownTimer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Push_listActivity extends ActivityPresentImpl<PushListView> implements View.OnClickListener {

    public List<PushListBean.DataBean> dataList;
    public Handler handler = new Handler();
    /**
     * A static field, so it is shared by every instance; initData sets it back to false.
     */
    public static Boolean  shouldReload;
    /**
     * Started in showInfo when the search text is empty, and cancelled and cleared in onDestroy.
     * Both places check it for null first.
     */
    public CountdownTimer pendingTask;
    public String searchValue = "";
    public String groupId;

    /**
     * Reset to 1 by hideLoading when pageMode is 1, and decremented by the error and complete
     * callbacks.
     */
    public int pageNumber = 1;
    /**
     * Starts at -1 and hideLoading sets it to 0. The callbacks decrement pageNumber only when it
     * is 1.
     */
    public int retryMode = -1;
    public int pageMode = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shouldReload = false;
        groupId = MyApplication.getInstance().getPreference("group_id");
        String userId = MyApplication.getInstance().getPreference("userId");
        Logger.logDebug("22222222222222+==="+groupId);
        Logger.logDebug("222222222222223333333333+==="+userId);
        requestList();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        requestList();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        presenter.startRefresh();
        retryMode = 0;
        if (pageMode == 1){
            pageNumber = 1;
            requestList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldReload) {
            shouldReload = true;
            requestList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDataLoaded(BaseEneity ev) {
        super.onDataLoaded(ev);
    }

    @Override
    public void showInfo(String areaCode, String pop_select, String childCode, String probe_type, String searchText) {
        super.showInfo(areaCode, pop_select, childCode, probe_type, searchText);
        if (TextUtils.isEmpty(searchText)) {
            if (pendingTask != null) {
                pendingTask.start();
            }
        } else {
            searchValue = childCode;
            Logger.logDebugWithTag("dfy", "searchValue = " + searchValue);
            if (TextUtils.isEmpty(searchValue)) {
                pageMode = 1;
            }
        }
    }
    public void requestList() {
        // Handler() is bound to the creating thread's looper, so a delay of 0 runs the request on
        // a later pass of that looper. onDestroy removes the task if it has not run yet.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.logDebugWithTag("dfy", "Util.getToady3(new Date() = " + CommonUtils.formatDate(new Date()));
                // Parameters are set on the HttpManager singleton just before request. The receive
                // time is the current date formatted by CommonUtils.formatDate.
                HttpManager.getInstance().addParam("pageSize","500");
                HttpManager.getInstance().addParam("ReceiverTime",CommonUtils.formatDate(new Date()));
                HttpManager.getInstance().addParam("Status","");
                HttpManager.getInstance().request(Push_listActivity.this,requestCallback,"http://service.example/api/Message/ListMessage","otheraction",Push_listActivity.this);
            }
        }, 0);
    }

    public GenericHandler<String> requestCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            Logger.logDebugWithTag("dfy", "推送的数据 s = " + s);
            SpinnerDialog.dismissSpinner();
            // If s is not valid JSON, Gson throws here. If s is empty, fromJson returns null and
            // getStatusCode fails.
            PushListBean pushListBean = GsonHolder.getGson().fromJson(s,PushListBean.class);
            // Any status other than 200, or null data, leaves the list and presenter unchanged,
            // and only the spinner is closed.
            if (pushListBean.getStatusCode() == 200){
                if(pushListBean.getData() != null){
                    if(pushListBean.getData() != null){
                        Logger.logDebugWithTag("dfy", "推送的数据 bean.getData() = " + pushListBean.getData());
                        // The fetched list replaces dataList rather than being appended to it.
                        dataList = pushListBean.getData();
                        presenter.setData_pushList(dataList);
                    }
                }
            }
        }

        @Override
        public void onError(int code, String ex) {
            presenter.showReload();
            presenter.cancleAnim();
            LoadingDialog.showLoading(Push_listActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            // The dialog, built from nocache_dialog, closes itself after the 1500 delay.
            LoadingDialog.dismissDelayed(true, 1500);
            // roll back the page number of a failed load
            if (pageMode == 1) {
                // For example, with pageMode 1, retryMode 1 and pageNumber 3, the page goes back
                // to 2.
                if (retryMode == 1) {
                    pageNumber = pageNumber - 1;
                }
            }
        }

        @Override
        public void onComplete() {
            presenter.showReload();
            presenter.cancleAnim();
            LoadingDialog.showLoading(Push_listActivity.this, " getHttpExceptionResult连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            if (pageMode == 1) {
                if (retryMode == 1) {
                    pageNumber = pageNumber - 1;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task is cancelled and the reference dropped. The handler is then cleared, so a
        // queued request cannot fire after destruction.
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void  onClick(View view) {
        // Refresh and reload each start their presenter animation and then request again. The back
        // image closes the screen.
        switch (view.getId()) {
            case R.id.refreshimg:
                presenter.startRefresh();
                requestList();
                break;
            case R.id.reloadTv:
                presenter.startReloadData();
                requestList();
                break;
            case R.id.backImage:
                finish();
                break;
        }
    }
}
