/*
 * Shows the task details of one message. onCreate reads the message id and an origin tag from the
 * intent, looks up the views, and issues two requests in order: one marks the message read, the
 * other fetches its details. detailCallback writes the details into the text views. The back image
 * sends a local broadcast chosen by the origin tag, then finishes. Both requests go through the
 * shared HttpManager instance.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.FirstBean;
import com.talsalia.measureapp.bean.MyTaskBean_Detail;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.ToastHelper;
import app.util2.LoadingDialog;
import app.util2.SpinnerDialog;
import app.util2.GsonHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class Task_DetailMessageActivity extends BaseActivity {
    /**
     * Set to this in onCreate.
     */
    public Context context;
    public String messageId;

    public TextView startTimeText;//开始时间
    public TextView endTimeText;//结束时间
    public TextView taskTypeText;
    public TextView taskNameText;
    public TextView cropNameText;
    public TextView plotLinkText;
    public TextView totalWorkTimeText;
    public TextView actualStartTimeText;
    public TextView titleText;
    public ImageView backImage;//返回
    /**
     * Only "weidu", "weidu_task", "quanbu" and "quanbu_task" are acted on by the back image; with
     * any other value a click does nothing.
     */
    public String duStatus;//从哪个状态列表跳转的已读状态

    public LocalBroadcastManager localBroadcastManager;
    public String readMessageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_detail);
        context = this;
        // getStringExtra returns null for a key that is absent, so messageId and duStatus stay
        // null if the launcher omits "id" or "du_status".
        if (getIntent() != null) {
            messageId = getIntent().getStringExtra("id");
            duStatus = getIntent().getStringExtra("du_status");
            Log.d("DetailMessageActivity", "onCreate2222222222222:status_strvalue== " + messageId + "status_strvalue=" + duStatus);
        }
        // initViews must run before the requests, because detailCallback writes into the text
        // views it looks up.
        initViews();
        loadMessageDetail1();
        loadMessageDetail();
    }

    public final void initViews() {

        startTimeText = (TextView) findViewById(R.id.ks_time_tv);
        endTimeText = (TextView) findViewById(R.id.js_time_tv);
        taskNameText = (TextView) findViewById(R.id.zh_tv);
        cropNameText = (TextView) findViewById(R.id.zz_tv_name);
        taskTypeText = (TextView) findViewById(R.id.zz_tv_name_type);
        plotLinkText = (TextView) findViewById(R.id.guanlian_dikuai_tv);
        totalWorkTimeText = (TextView) findViewById(R.id.shiji_shichang_all_work);
        actualStartTimeText = (TextView) findViewById(R.id.shiji_ks_time_tip_all);

        titleText = (TextView) findViewById(R.id.titletext);
        backImage = (ImageView) findViewById(R.id.backImage);
        titleText.setText("任务详情");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // The two "weidu" tags both send the "weidu_refash" broadcast, and the two "quanbu" tags
        // both send "quanbu_refash". The activity finishes only after one of those branches
        // matches.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (duStatus.equals("weidu")) {
                    sendMyBroacast_one();
                    finish();
                } else if (duStatus.equals("weidu_task")) {
                    sendMyBroacast_one();
                    finish();
                } else if (duStatus.equals("quanbu")) {
                    sendMyBroacast_quanbu_one();
                    finish();
                } else if (duStatus.equals("quanbu_task")) {
                    sendMyBroacast_quanbu_one();
                    finish();
                }
            }
        });
    }


    // 标记消息已读
    public final void loadMessageDetail1() {
        // Sends the id under the key "MessageId"; readCallback receives the reply.
        HttpManager.getInstance().addParam("MessageId", messageId);
        HttpManager.getInstance().request(this, readCallback, "http://www.farm-platform.example/api/Message/SetRead", "otheraction", this);
    }

    /**
     * Parses the reply as FirstBean. On status 200 it only logs the data, so nothing on screen
     * changes. Any other status shows the server's exMessage in a toast.
     */
    public GenericHandler<String> readCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            Log.d("DetailMessageActivity", "未读刷新: 0000000000000000000=====s.toString()========" + result.toString());
            SpinnerDialog.dismissSpinner();
            FirstBean bean = GsonHolder.getGson().fromJson(result, FirstBean.class);
            if (bean.getStatusCode() == 200) {
                if (bean.getData() != null) {
                    Log.d("DetailMessageActivity", "未读刷新: 0000000000000000000====bean.getData().toString()=========" + bean.getData().toString());
                }
            } else {
                ToastHelper.showShort(Task_DetailMessageActivity.this, bean.getExMessage());
            }
        }

        @Override
        public void onError(int code, String msg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(Task_DetailMessageActivity.this, "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(Task_DetailMessageActivity.this, "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };

    /**
     * Shows the spinner, then sends the id under the lowercase key "messageId", unlike the
     * "MessageId" key in loadMessageDetail1. The reply fills the views in detailCallback.
     */
    public final void loadMessageDetail() {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        Log.d("DetailMessageActivity", "确定接受（我的任务）refreshData: 11111111111111111111111=======id=" + messageId);
        SpinnerDialog.showSpinner(this, "未接受...", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("messageId", messageId);
        HttpManager.getInstance().request(this, detailCallback, "http://www.farm-platform.example/api/Message/GetMessageById", "otheraction", this);
    }

    /**
     * Does not check the status code: non-null data is enough to fill the views. A null start or
     * end time becomes an empty string, and a null task or crop name becomes "未知".
     */
    public GenericHandler<String> detailCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            Log.d("DetailMessageActivity", "getHttpResult: 确定接受请求数据0000000000000000000=============" + result.toString());
            SpinnerDialog.dismissSpinner();
            MyTaskBean_Detail bean = GsonHolder.getGson().fromJson(result, MyTaskBean_Detail.class);
            if (bean.getData() != null) {
                MyTaskBean_Detail.DataBeanX taskbean = bean.getData();
                startTimeText.setText(taskbean.getStartTime() == null ? "" : taskbean.getStartTime());
                endTimeText.setText(taskbean.getEndTime() == null ? "" : taskbean.getEndTime());
                taskNameText.setText(taskbean.getTaskName() == null ? "未知" : taskbean.getTaskName());
                cropNameText.setText(taskbean.getCropName() == null ? "未知" : taskbean.getCropName());
                actualStartTimeText.setText("实际工作时间:  " + taskbean.getStartWorkTime() + "至" + taskbean.getEndWorkTime());
                // Removes a trailing ".0" only, so "8.0" becomes "8" and "10.05" stays
                // "10.05".
                totalWorkTimeText.setText("实际工作总时长：" + (taskbean.getTotalWorkTime() == null ? "" : taskbean.getTotalWorkTime().replaceAll("\\.0$", "")));
                Log.d("DetailMessageActivity", "已接受（我的任务）refreshData: taskbean.getTaskStatus()========" + taskbean.getTaskStatus());

                // The task type arrives as a string code. "1" to "7" each map to a fixed label,
                // and anything else, such as "0" or "8", shows "未知".
                if (taskbean.getTaskType().equals("1")) {
                    taskTypeText.setText("耕地");
                } else if (taskbean.getTaskType().equals("2")) {
                    taskTypeText.setText("整地");
                } else if (taskbean.getTaskType().equals("3")) {
                    taskTypeText.setText("起垄");
                } else if (taskbean.getTaskType().equals("4")) {
                    taskTypeText.setText("种植");
                } else if (taskbean.getTaskType().equals("5")) {
                    taskTypeText.setText("施肥");
                } else if (taskbean.getTaskType().equals("6")) {
                    taskTypeText.setText("灌溉");
                } else if (taskbean.getTaskType().equals("7")) {
                    taskTypeText.setText("收获");
                } else {
                    taskTypeText.setText("未知");
                }
            } else {
                // With null data an error dialog shows for 1000 ms, and the text views keep
                // whatever the layout gave them.
                LoadingDialog.showLoading(Task_DetailMessageActivity.this, "异常，请重试", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1000L);
            }


        }

        @Override
        public void onError(int code, String msg) {
            LoadingDialog.showLoading(Task_DetailMessageActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }

        @Override
        public void onComplete() {

            LoadingDialog.showLoading(Task_DetailMessageActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };

    /**
     * Sent only inside the app through LocalBroadcastManager with action "weidu_refash" and extra
     * "refash_weidu". A receiver must register that exact action string to get it.
     */
    public final void sendMyBroacast_one() {
        Log.d("DetailMessageActivity", "sendMyBroacast_one0000:===========sendMyBroacast_one ");
        Intent intent = new Intent("weidu_refash");
        intent.putExtra("refash_weidu", "refash_weidu");
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Same as sendMyBroacast_one, but with action "quanbu_refash" and extra "quanbu_task"; the
     * receiver must use these exact strings.
     */
    public final void sendMyBroacast_quanbu_one() {
        Log.d("DetailMessageActivity", "sendMyBroacast_one111111111111:===========sendMyBroacast ");
        Intent intent = new Intent("quanbu_refash");
        intent.putExtra("quanbu_task", "quanbu_task");
        localBroadcastManager.sendBroadcast(intent);
    }

}
