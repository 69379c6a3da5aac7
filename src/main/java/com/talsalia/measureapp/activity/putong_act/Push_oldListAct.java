/*
 * Shows a paged list of push messages, fetched ten at a time from the server and shown in a
 * pull-to-refresh recycler view. On creation it reads the stored group id: if one exists it
 * requests page 1, and if not it runs the logout flow and sends the user to the login screen.
 * Pull-down calls refreshData and pull-up calls loadNextPage; both go through loadPage, which
 * posts the request on the shared Handler. listCallback parses the reply and either replaces or
 * appends to the adapter's items, as refreshFlag says. pageIndex, refreshFlag and loadMode are
 * shared between the triggers, the posted Runnable and the callbacks.
 */
package com.talsalia.measureapp.activity.putong_act;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.activity.LoginActivity;
import com.talsalia.measureapp.activity.MyApplication;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.bean.PushListBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.adapter.PushListAdapter;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.AppManager;
import app.util2.CountdownTimer;
import app.util.SpUtils;
import app.util2.CommonUtils;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Push_oldListAct extends BaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {

    public Context context;

    public PullLoadMoreRecyclerView recyclerView;
    public PushListAdapter adapter;

    public TextView titleText, intentText, reloadText, spareText;
    public ImageView backImage;

    public String groupId;
    public UserBean loginResult;

    /**
     * Page number last sent to the server, starting at 1; loadNextPage raises it before a request
     * and the error path lowers it again.
     */
    public int pageIndex = 1;//用户当前页面
    /**
     * 1 means the current request is a load-more whose items are appended, 0 means a refresh that
     * replaces the list, and -1 means no request yet.
     */
    public int refreshFlag = -1;//刷新状态
    /**
     * Only when this equals 1 do the page triggers send requests or touch pageIndex; nothing in
     * this class changes it.
     */
    public int loadMode = 1;
    public ImageView refreshImage;
    public Handler handler = new Handler();
    public CountdownTimer countDownTimer;
    /**
     * After each successful reply this holds the id of the last item in that page.
     */
    public String detailId;

    public List<PushListBean.DataBean> dataList = new ArrayList<>();//数据
    public List<PushListBean.DataBean> pushList;
    /**
     * Callback for the logout request sent when no group id is stored; on completion it shows the
     * nocache dialog and dismisses it after 1500 ms.
     */
    public GenericHandler<String> dialogCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(Push_oldListAct.this, "", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onError(int statusCode, String error) {//错误回调的方法
        }
    };

    public GenericHandler<String> listCallback = new GenericHandler<String>() {//与推送信息列表的请求


        @Override
        public void onSuccess(String result) {
            Logger.logDebugWithTag("", "" + result);
            SpinnerDialog.dismissSpinner();
            recyclerView.setPullLoadMoreCompleted();
            // The reply is parsed with the shared Gson instance before its status is checked, so a
            // body that is not valid JSON never reaches the status test.
            PushListBean bean = GsonHolder.getGson().fromJson(result, PushListBean.class);
            Logger.logDebugWithTag("", "111111111" + "推送的数据 bean.getData() = " + bean.getData() + bean.getExMessage() + bean.getStatusCode());
            // Only a 200 status with non-null data changes the list; any other reply just ends the
            // pull indicator and leaves the current items in place.
            if (bean.getStatusCode() == 200 && bean.getData() != null) {
                //存储返回的数据
                Logger.logDebugWithTag("", "" + bean.getData());
                pushList = new ArrayList<>();
                pushList = bean.getData();
                // Each pass overwrites detailId, so only the last id survives; an empty page
                // leaves the previous value.
                for (int i = 0; i < pushList.size(); i++) {
                    detailId = bean.getData().get(i).getId();
                    Logger.logDebugWithTag("", "" + "detail_id============================ " + detailId);
                }
                if (refreshFlag == 1) {//加载更多，追加到已有列表
                    adapter.addItems(bean.getData());
                } else {
                    // Refresh replaces dataList with the parsed list itself, and the adapter is
                    // given that same list.
                    dataList = bean.getData();
                    adapter.setItems(dataList);
                }
                Logger.logDebugWithTag("", "dataList============================ " + dataList);
            }
        }

        @Override
        public void onComplete() {
            recyclerView.setPullLoadMoreCompleted();
            LoadingDialog.showLoading(Push_oldListAct.this, "", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            if (loadMode == 1) {
                if (refreshFlag == 1) {//加载更多未成功，页码回退
                    pageIndex--;
                }
            }
        }

        @Override
        public void onError(int statusCode, String error) {
            recyclerView.setPullLoadMoreCompleted();
            LoadingDialog.showLoading(Push_oldListAct.this, "", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            // Rolls back the page raised by loadNextPage: if page 3 fails, pageIndex drops back to
            // 2, so the next pull-up asks for page 3 again.
            if (loadMode == 1) {
                if (refreshFlag == 1) {//加载更多未成功，页码回退
                    pageIndex--;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before any content view is set, so it comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        context = Push_oldListAct.this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.pay_style);

        initViews();

        //获取GroupId和用户UserId
        groupId = MyApplication.getInstance().getPreference("group_id");
        String userId = MyApplication.getInstance().getPreference("userId");
        Logger.logDebug(groupId + "");
        Logger.logDebug(userId + "");

        // A missing group id is treated as a lost session: the app marks the next start as a first
        // entry, sends the logout request, opens login and closes every activity.
        if (groupId != null){
            initCountDownTimer();

            //加载服务器推重信息的第一页
            loadPage(1,0,0);
        }else {
            ToastHelper.showShort(this, "");
            MyApplication.getInstance().putPreference("isFirstEnter","YES");
            HttpManager.getInstance().post(this,dialogCallback, "http://www.app-service.example/api/ApiForMobile/LoginOut","otheraction",this);
            LoginActivity.startLoginActivity(this, false);
            AppManager.finishAllActivity();//关闭应有的activity
        }
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        refreshImage = (ImageView) findViewById(R.id.refreshimg);
        recyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.pullLoadMoreRecyclerView);
        recyclerView.setOnPullLoadMoreListener(this);
        recyclerView.setLimited(false);
        recyclerView.setPushRefreshEnable(true);
        // Shows the refresh indicator from the start; it stays until a callback calls
        // setPullLoadMoreCompleted.
        recyclerView.setRefreshing(true);
        recyclerView.setLinearLayout();
        adapter = new PushListAdapter(this);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        titleText = (TextView) findViewById(R.id.titletext);
        reloadText = (TextView) findViewById(R.id.reloadTv);
        intentText = (TextView) findViewById(R.id.intent);
        spareText = (TextView) findViewById(R.id.sparetext);
        backImage = (ImageView) findViewById(R.id.backImage);

        titleText.setText("");

        spareText.setVisibility(View.INVISIBLE);
        backImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        loginResult = SpUtils.getObject("result", UserBean.class);
        Logger.logDebugWithTag("dev============loginResult", "loginResult====================" +  loginResult);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Drops any loadPage Runnable still waiting on the handler, so no request is posted after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRefresh() {//recyclerView的方法，用于下拉刷新
        //页面刷新
        Logger.logDebugWithTag("", "");
        refreshData();
    }

    @Override
    public void onLoadMore() {//recyclerView的方法，用于上拉更多页面的加载
        //页面加载更多
        loadNextPage();
    }

    @Override
    public void onScrolling(int distanceToBottom) {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }

    public void loadNextPage() {
        refreshFlag = 1;
        if (loadMode == 1) {//执行加载数据的状态
            // Pre-increment: with pageIndex at 1, page 2 is requested with flag 1 so its items are
            // appended.
            loadPage(++pageIndex, 1, 0);
        }
    }

    public void refreshData() {
        refreshFlag = 0;
        if (loadMode == 1) {
            // A refresh always starts again from page 1 and, with flag 0, replaces whatever pages
            // were loaded.
            pageIndex = 1;
            loadPage(pageIndex, 0, 0);
        }
    }

    public void initCountDownTimer(){//初始化倒计时
        countDownTimer = new CountdownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        };
    }

    //服务器加载推重信息的列表
    public void loadPage(int page, int flag, long delay) {

        // Runs on the activity's Handler after delay milliseconds; every caller here passes 0, so
        // the request goes out on a later pass of the message loop.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Runnable sets refreshFlag and pageIndex again when it runs, so the callback
                // reads the values of the latest request that has run.
                refreshFlag = flag;
                if (loadMode == 1) {
                    pageIndex = page;
                }

                Logger.logDebugWithTag("", "pageIndex = " + String.valueOf(pageIndex));
                Logger.logDebugWithTag("", "pageSize = "+String.valueOf(10));
                HttpManager.getInstance().addParam("pageIndex", String.valueOf(pageIndex));
                HttpManager.getInstance().addParam("pageSize", String.valueOf(10));
                // Each request sends the page number, a fixed page size of 10 and the current date
                // formatted by CommonUtils.formatDate.
                HttpManager.getInstance().addParam("pushDate", CommonUtils.formatDate(new Date()));
                HttpManager.getInstance().post(Push_oldListAct.this, listCallback, "", "otheraction", Push_oldListAct.this);
            }
        }, delay);

    }

}
