/*
 * Shows only unread messages. refreshUnread asks the list endpoint for up to 500 messages received
 * before now with Status "0", and unreadCallback passes the parsed items to the view. A request
 * starts on initData, on the first visible hint once ready, and on each of three local broadcast
 * actions. pageIndex is only incremented in showLoading and is never sent with a request.
 */
package app.message.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.PushListBean;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.view.WeiduMessageView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util2.CommonUtils;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.ReceiverRegistry;
import app.util2.SpinnerDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Date;

public class UnreadMessageFragment extends MvpFragment<WeiduMessageView> implements View.OnClickListener {
    public BaseActivity activityPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity or the cast throws. The reference serves as the Context
        // for the broadcast manager and for every request.
        activityPresenter = (BaseActivity) context;
    }
    public int pageIndex = 1;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver refreshReceiver;
    public IntentFilter intentFilter;
    public boolean isReady = false;
    public boolean isVisibleToUser = false;
    public boolean isFirstVisible = true;

    /**
     * Nothing in this class changes the mode from 1, so every showLoading call increments
     * pageIndex.
     */
    public int loadMode = 1;//来标识：下拉刷新，上拉加载，0.--1.上拉加载--更新下此界面的页面动画
    public String endDate;
    /**
     * Static and only written to a log line; the request sends its own fixed Status.
     */
    public static String status = "-1";

    public void onClick(View view) {
        switch (view.getId()) {
            //点击监听
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Only on the first visible hint, and only after initData. Here loadIfReady then calls
        // refreshUnread, because the visible flag was set just above.
        if (isVisibleToUser && this.isFirstVisible) {
            if (this.isReady) {
                loadIfReady();
            }
            this.isFirstVisible = false;
        }
    }

    /**
     * onSuccess does not dismiss the spinner; it is dismissed in onError and onComplete.
     */
    public GenericHandler<String> unreadCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String response) {
            Log.d("AllMessageFragment", "全部消息getHttpResult: 0000000000000000000=============" + response.toString());
            PushListBean bean = GsonHolder.getGson().fromJson(response, PushListBean.class);
            // A reply with null data leaves the view unchanged.
            if (bean.getData() != null) {
                getMessageView(UnreadMessageFragment.this).setData(bean.getData());
            }
        }

        @Override
        public void onError(int statusCode, String errMsg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
        }
    };

    public static WeiduMessageView getMessageView(UnreadMessageFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Creates the fragment with no arguments Bundle.
     */
    public static UnreadMessageFragment newInstance6() {
        return new UnreadMessageFragment();
    }


    @Override
    public void showLoading() {
        super.showLoading();
        if (loadMode == 1) {
            pageIndex++;
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Needs both flags: isReady comes from initData and isVisibleToUser from setUserVisibleHint.
     */
    public final void loadIfReady() {
        if (this.isReady && this.isVisibleToUser) {
            refreshUnread();
        }
    }

    public void refreshUnread() {
        // The current time, formatted by CommonUtils, is used as the ReceiveTime cut-off, so each
        // refresh returns messages up to now.
        endDate = CommonUtils.formatDateTime(new Date());
        Log.d("AllMessageFragment", "refreshDataonReceive: 未读===============: 11111111111111111111111========EndDate" + endDate + status);
        // These parameters go into the shared HttpManager singleton and must all be added before
        // request() is called in the same method. Unlike the full list, no pageIndex is sent.
        HttpManager.getInstance().addParam("PageSize", "500");
        HttpManager.getInstance().addParam("ReceiveTime", endDate);
        HttpManager.getInstance().addParam("Status", "0");//这里只传0的数据即可**
        HttpManager.getInstance().request(activityPresenter, unreadCallback, "https://www.measure-service.example/api/Message/ListMessage", "otheraction", activityPresenter);

    }

    /**
     * Only builds the filter and the receiver. initData registers them afterwards.
     */
    public final void registerReceiver() {
        intentFilter = new IntentFilter("weidu_refash");
        intentFilter.addAction("click_weidu");
        intentFilter.addAction("weidu_task");
        this.refreshReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                // All three actions lead to the same unread refresh.
                if (action.equals("weidu_refash")) {
                    Log.d("AllMessageFragment", "首先收到未读消息广播onReceive: 刷新全部==============");
                    refreshUnread();
                } else if (action.equals("click_weidu")) {
                    refreshUnread();
                } else if (action.equals("weidu_task")) {
                    refreshUnread();
                }
            }
        };
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.isReady = true;
        broadcastManager = LocalBroadcastManager.getInstance(activityPresenter);
        this.registerReceiver();
        broadcastManager.registerReceiver(refreshReceiver, intentFilter);
        ReceiverRegistry.addReceiver(refreshReceiver);
        refreshUnread();
    }


    public void showInfo(String title, String msg, String ok, String cancel, final String extra2) {
        super.showInfo(title, msg, ok, cancel, extra2);
        // After the base dialog call, any non-empty title closes the host activity; an empty title
        // keeps it open.
        if (!title.equals("")) {
            getActivity().finish();
        }

    }

}
