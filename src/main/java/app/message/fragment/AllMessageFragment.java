/*
 * Shows the full message list through the view held in the inherited presenter field. initData
 * registers a local broadcast receiver and sends the batch-set-read request. When that request
 * succeeds, firstLoadCallback calls loadData for page 1, so the list load always waits for the
 * read request to succeed. loadData writes the paging and time parameters into the shared
 * HttpManager singleton and then asks for the list. listCallback parses the reply, remembers the
 * last item's receive date in receiveTime and passes the items to the view. The overrides of
 * showLoading and hideLoading act as load-more (next page, cut off at receiveTime) and
 * pull-to-refresh (page 1, cut off at the current time).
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
import com.talsalia.measureapp.bean.FirstBean;
import com.talsalia.measureapp.bean.PushListBean;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.view.AllMessageView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util2.CommonUtils;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.ReceiverRegistry;
import app.util2.SpinnerDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Date;

public class AllMessageFragment extends MvpFragment<AllMessageView> implements View.OnClickListener {
    public BaseActivity activityPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException at attach time. Every request and the broadcast manager use this
        // reference, so it must be set before initData.
        activityPresenter = (BaseActivity) context;
    }
    /**
     * Page number that load-more builds on: showLoading pre-increments it, hideLoading resets it
     * to 1, loadData overwrites it, and a failed load-more steps it back.
     */
    public int pageIndex = 1;
    /**
     * Static, so every instance shares it. It is sent as PageSize on every list request.
     */
    public static int pageSize = 500;
    /**
     * Copy of the page number taken when the request is built. listCallback passes it to the view,
     * so the view sees the page that was actually requested.
     */
    public int requestPageIndex = 1;
    /**
     * Cut-off time for the list. In refresh mode loadData sets it to now. After each non-empty
     * reply it becomes the last item's receive date, which the next load-more sends as
     * ReceiveTime.
     */
    public String receiveTime;
    public PushListBean messageData;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver refreshReceiver;
    public IntentFilter intentFilter;
    public boolean isReady = false;
    /**
     * isFirstVisible makes setUserVisibleHint act only on the first time the fragment becomes
     * visible.
     */
    public boolean isVisibleToUser = false;
    public boolean isFirstVisible = true;
    /**
     * listCallback reads this mode to decide whether a failed request should step pageIndex back.
     */
    public int loadMode = 0;//来标识：下拉刷新，上拉加载，0.--1.上拉加载--更新下此界面的页面动画
    public String endDate;
    public int page = 1;

    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Acts only on the first visible hint, and calls loadIfReady only if initData has already
        // set isReady. isFirstVisible is cleared either way, so a hint that arrives before
        // initData is never retried here.
        if (isVisibleToUser && this.isFirstVisible) {
            if (this.isReady) {
                loadIfReady();
            }
            this.isFirstVisible = false;
        }
    }

    /**
     * Receives the batch-set-read reply. Both branches of the data check call loadData(1, 0, ...),
     * so page 1 is reloaded whether or not data came back; the check only decides the extra log
     * line. In mode 0, loadData replaces the receiveTime argument with the current time.
     */
    public GenericHandler<String> firstLoadCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String response) {
            Log.d("AllMessageFragment", "首次刷新: 0000000000000000000=====s.toString()========" + response.toString());
            SpinnerDialog.dismissSpinner();
            FirstBean bean = GsonHolder.getGson().fromJson(response, FirstBean.class);
            if (bean.getData() != null) {
                Log.d("AllMessageFragment", "首次刷新: 0000000000000000000====bean.getData().toString()=========" + bean.getData().toString());
                loadData(1, 0, receiveTime);
            } else {

                loadData(1, 0, receiveTime);
            }


        }

        @Override
        public void onError(int statusCode, String errMsg) {
            SpinnerDialog.dismissSpinner();
            getMessageView(AllMessageFragment.this).cancleAnim();
            // Shows the nocache_dialog layout with a fixed text and closes it after 1500 ms
            // through dismissDelayed.
            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);

        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            getRefreshView(AllMessageFragment.this).cancleAnim();
        }
    };
    public GenericHandler<String> listCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String response) {
            Log.d("AllMessageFragment", "全部消息getHttpResult: 0000000000000000000=============" + response.toString());
            SpinnerDialog.dismissSpinner();
            // Kept in a field, so the most recently parsed page stays reachable after the callback
            // returns.
            messageData = GsonHolder.getGson().fromJson(response, PushListBean.class);
            if (messageData.getData() != null) {
                // An empty page leaves receiveTime unchanged, so a later load-more still uses the
                // last known cut-off date.
                if (!messageData.getData().isEmpty()) {
                    receiveTime = messageData.getData().get(messageData.getData().size() - 1).getReceiveDate();
                }
                Log.d("AllMessageFragment", "getHttpResult: 12222222222222222222234得到最后一条数据的时间=PageSize" + pageSize + receiveTime.toString());
                // Passes the items, their count, the current mode and requestPageIndex. The view
                // gets the page of this request rather than pageIndex, which later calls may
                // already have changed.
                getListView(AllMessageFragment.this).setData(messageData.getData(), messageData.getData().size(), getLoadMode(AllMessageFragment.this), requestPageIndex);
            }
        }

        @Override
        public void onError(int statusCode, String errMsg) {
            SpinnerDialog.dismissSpinner();
            // A failed load-more undoes the pre-increment. For example, pageIndex goes from 2 to 3
            // in showLoading and back to 2 here, so the next load-more asks for page 3 again.
            if (getLoadMode(AllMessageFragment.this) == 1) {
                decrementPageIndex(AllMessageFragment.this);
            }
            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);


        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            if (getLoadMode(AllMessageFragment.this) == 1) {
                decrementPageIndex(AllMessageFragment.this);
            }
        }
    };

    /**
     * All three accessors return the same presenter field and differ only in name.
     */
    public static AllMessageView getListView(AllMessageFragment fragment) {
        return fragment.presenter;
    }

    public static AllMessageView getRefreshView(AllMessageFragment fragment) {
        return fragment.presenter;
    }

    public static AllMessageView getMessageView(AllMessageFragment fragment) {
        return fragment.presenter;
    }


    /**
     * Creates the fragment with no arguments Bundle; all of its state comes from its fields.
     */
    public static AllMessageFragment newInstance5() {
        return new AllMessageFragment();
    }

    public void markAllRead() {
        // The reply goes to firstLoadCallback, which is what chains the follow-up list reload.
        HttpManager.getInstance().request(activityPresenter, firstLoadCallback, "https://www.measure-service.example/api/Message/BatchSetRead", "otheraction", activityPresenter);
    }

    /**
     * Used as the load-more trigger. The pre-increment sends the next page (for example 1 becomes
     * 2) with the date of the last loaded item as the cut-off.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        Log.d("AllMessageFragment", "pushLoadMore: ==上拉加载");
        loadMode = 1;
        loadData(++pageIndex, 1, receiveTime);
    }

    /**
     * Used as the pull-to-refresh trigger. It returns to page 1; the receiveTime passed here is
     * ignored because mode 0 replaces it with the current time.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        Log.d("AllMessageFragment", "pullRefresh: ==下拉刷新");
        loadMode = 0;
        pageIndex = 1;
        loadData(1, 0, receiveTime);
    }


    public void loadData(final int currentPageCounter, final int refreshType, String dataString) {
        // The mode and page fields are set before the request is sent, so the callbacks read the
        // values that belong to this request.
        loadMode = refreshType;
        pageIndex = currentPageCounter;
        requestPageIndex = currentPageCounter;
        endDate = CommonUtils.formatDateTime(new Date());
        // Mode 0 cuts off at now and mode 1 at the passed date; any other refreshType leaves
        // receiveTime as it was.
        if (refreshType == 0) {
            receiveTime = endDate;
        } else if (refreshType == 1) {
            receiveTime = dataString;
        }

        Log.d("AllMessageFragment", "refreshData: 11111111111111111111111========EndDate=" + endDate + "page=" + page);
        Log.d("AllMessageFragment", "refreshData: 11111111111111111111111========String.valueOf(temppageIndex)=" + String.valueOf(requestPageIndex));
        // The parameters go into the shared HttpManager singleton, so all four must be added
        // before request() is called. Status is always "-1" here.
        HttpManager.getInstance().addParam("pageIndex", "" + requestPageIndex);
        HttpManager.getInstance().addParam("PageSize", "" + pageSize);
        HttpManager.getInstance().addParam("ReceiveTime", receiveTime);
        HttpManager.getInstance().addParam("Status", "-1");
        Logger.logDebugWithTag("AllMessageFragment", "refreshData: 11111111111111111111111========time_params=" + receiveTime + "EndDate=" + endDate);
        HttpManager.getInstance().request(activityPresenter, listCallback, "https://www.measure-service.example/api/Message/ListMessage", "otheraction", activityPresenter);
    }

    public final void loadIfReady(){
        if (isReady && !isVisibleToUser) {
        }
    }

    /**
     * Only builds the filter and the receiver. initData must call this before it registers them
     * with the LocalBroadcastManager and ReceiverRegistry.
     */
    public final void registerReceiver() {
        intentFilter = new IntentFilter("quanbu_refash");
        intentFilter.addAction("click_quanbu");
        intentFilter.addAction("quanbu_task");
        refreshReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // All three actions lead to markAllRead, which in turn reloads the list from page
                // 1.
                if (action.equals("quanbu_refash")) {
                    Log.d("AllMessageFragment", "首先收到全部消息广播onReceive: 刷新全部==============");
                    markAllRead();
                } else if (action.equals("click_quanbu")) {
                    markAllRead();
                } else if (action.equals("quanbu_task")) {
                    markAllRead();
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
        markAllRead();
    }

    public void showInfo(String title, String msg, String ok, String cancel, final String extra2) {
        super.showInfo(title, msg, ok, cancel, extra2);

    }

    /**
     * Post-decrement: returns the value from before the decrement. Callers ignore the result.
     */
    public static int decrementPageIndex(AllMessageFragment fragment) {
        return fragment.pageIndex--;
    }


    public static int getLoadMode(AllMessageFragment fragment) {
        return fragment.loadMode;
    }


}
