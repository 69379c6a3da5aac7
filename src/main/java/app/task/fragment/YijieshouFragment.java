/*
 * Shows one page-by-page list of tasks for the status given to newInstance3, which is stored in a
 * static field shared by all instances. initData reads the user's phone and registers a local
 * broadcast receiver. It also adds that receiver to ReceiverRegistry. After that, page loads come
 * from pull-to-refresh, load-more, reload, the receiver or a successful status change. Each path
 * goes through loadPage, which posts the list request through the shared HttpManager. Accepting a
 * task sets its status to "2", reloads page 1 and sends a local broadcast.
 */
package app.task.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.Create_Orderbean;
import com.talsalia.measureapp.bean.MyTaskBean;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.view.YijieshouTask_View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.ReceiverRegistry;
import app.util2.SpinnerDialog;

public class YijieshouFragment extends MvpFragment<YijieshouTask_View> {
    /**
     * Built by initReceiver and used by registerReceiver, so initReceiver must run first.
     */
    private IntentFilter intentFilter;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Created in initData, registered with localBroadcastManager and handed to ReceiverRegistry.
     */
    private BroadcastReceiver receiver;

    // 开始加载数据
    private boolean initialized = false;
    // 当前的fragment第一次显示/前台可见
    private boolean firstEnter = true;

    /**
     * hostActivity is the host, set in onAttach. It is also passed as the context to
     * LocalBroadcastManager.
     */
    private BaseActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (BaseActivity) context;
    }
    private static String statusId="";
    // 刷新类型（0是下拉刷新，1是上拉加载）
    private int freshType = -1;
    // 默认请求的页码数
    private int pageNo = 1;
    private int pageIndex = 1;
    private String phone;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment;
     * loadPage's Runnables run there.
     */
    private Handler handler = new Handler();

    // 每页设置请求条数
    private String pageSize="10";
    private String taskId;

    public static YijieshouFragment newInstance3(String statusid) {
        YijieshouFragment yijieshouTaskFragment = new YijieshouFragment();
        // Writes the static field through an instance reference, so every YijieshouFragment sees
        // the latest status passed to newInstance3.
        yijieshouTaskFragment.statusId = statusid;
        Log.d("YiJieshou_Fragment_Two", "已接受（我的任务）: 00000000000000000000000000==========statusId===" + statusId);
        return yijieshouTaskFragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hostActivity != null && !hidden) {
            Logger.logDebug("daolema-=======已接受===onHiddenChanged==");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logDebug("daolema-=======已接受===onResume==");
    }

    /**
     * Only logs and clears firstEnter; unlike the other list, no page is requested here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && firstEnter){
            if (initialized) {
                Log.d("YiJieshou_Fragment_Two", "已接受（我的任务）refreshData: setUserVisibleHint到==重新下拉数据===" + statusId);
                Logger.logDebug(" isFirstEnter = true===========在加载吗？？？");
            }
            firstEnter = false;
            Logger.logDebug(" isFirstEnter = false===========不在加载吗？？？");
        }
    }

    /**
     * Loads no data itself; the list stays empty until a refresh, reload or broadcast triggers
     * loadPage. Each call creates and registers a new receiver object.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        phone = UserCacheManager.getInstance().getUser().getPhone();
        Log.d("YiJieshou_Fragment_Two", "已接受（我的任务）: 00000000000000000000000000==========phone===" + phone);
        initialized = true;
        // getInstance uses hostActivity as its context. If hostActivity is still null when this runs,
        // the call fails.
        localBroadcastManager = LocalBroadcastManager.getInstance(hostActivity);

        // Builds the receiver and its filter before the registerReceiver line reads them.
        initReceiver();
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        ReceiverRegistry.addReceiver(receiver);

    }

    // 上拉加载下一页
    @Override
    public void showLoading() {
        super.showLoading();
        freshType = 1;
        loadPage(++pageNo, 1, 0);
        Log.d("YiJieshou_Fragment_Two", "getHttpResult: 未接受,请求数据调用上拉加载=");
    }

    // 下拉刷新，从第一页重新加载
    @Override
    public void hideLoading() {
        super.hideLoading();
        freshType = 0;
        pageNo = 1;
        loadPage(pageNo, 0, 0);
    }

    // 延迟请求指定页的任务列表
    public void loadPage(final int pageNo, final int freshType, long delayMills) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                YijieshouFragment.this.freshType = freshType;
                YijieshouFragment.this.pageNo = pageNo;
                pageIndex = YijieshouFragment.this.pageNo;
                Log.d("YiJieshou_Fragment_Two", "已接受（我的任务）refreshData: 11111111111111111111111======status==" + getStatusId()+ "freshType=="+ YijieshouFragment.this.freshType);

                HttpManager.getInstance().addParam("pageIndex", String.valueOf(pageIndex));
                HttpManager.getInstance().addParam("pageSize", pageSize);
                HttpManager.getInstance().addParam("phone", phone);
                HttpManager.getInstance().addParam("taskStatus", getStatusId() + "");
                HttpManager.getInstance().request(hostActivity, YijieshouFragment.this.listCallback, "https://www.taskserver.example/api/Task/ListTasks", "otheraction", hostActivity);

            }
        }, delayMills);

    }
    @Override
    public void showInfo(String title, String content, String okButtonStr, String cancleButtonStr, String taskId) {
        super.showInfo(title, content, okButtonStr, cancleButtonStr, taskId);
        Log.d("YiJieshou_Fragment_Two", "getHttpResult: 点击确定接受后，让本页面finish,跳转到已接受页面=============" + taskId);
        if (!TextUtils.isEmpty(taskId)) {
            this.taskId = taskId;

            acceptTask();
        }

    }

    /**
     * Requests a status change to "2" for the stored taskId; the reply goes to acceptCallback.
     */
    private void acceptTask() {
        SpinnerDialog.showSpinner(getActivity(), "", false, null, R.layout.logindialog);
        Log.d("YiJieshou_Fragment_Two", "确定接受（我的任务）refreshData: 11111111111111111111111=======TaskId=" + taskId);

        SpinnerDialog.showSpinner(getActivity(), "已接受...", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("TaskId", taskId);
        HttpManager.getInstance().addParam("TaskStatus", "2");
        HttpManager.getInstance().request(hostActivity, acceptCallback, "http://www.taskserver.example/api/Task/SetTaskStatus", "otheraction", hostActivity);

    }
    public void reload() {
        loadPage(1, 0, 0);
    }

    /**
     * On 200 it shows a short confirmation, reloads page 1 and broadcasts; any other status shows
     * a retry message only.
     */
    private GenericHandler<String> acceptCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            Log.d("YiJieshou_Fragment_Two", "getHttpResult: 确定接受请求数据0000000000000000000=============" + result.toString());
            SpinnerDialog.dismissSpinner();
            Create_Orderbean create_orderbean = GsonHolder.getGson().fromJson(result, Create_Orderbean.class);

            if (create_orderbean.getStatusCode() == 200) {
                LoadingDialog.showLoading(getActivity(), "已接受", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1000);
                loadPage(1, 0, 0);
                sendRefreshBroadcast();


            } else {
                LoadingDialog.showLoading(getActivity(), "异常，请重试", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1000);

            }
        }

        @Override
        public void onError(int errorNo, String strMsg) {
            presenter.cancleAnim();
            LoadingDialog.showLoading(getActivity(), "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);

            // Undoes the load-more pre-increment; for example, pageNo 4 drops to 3.
            if (freshType == 1) {
                pageNo--;
            }


        }

        @Override
        public void onComplete() {
            presenter.cancleAnim();
            LoadingDialog.showLoading(getActivity(), "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            if (freshType == 1) {
                pageNo--;
            }

        }


    };

    //  接受任务广播，让我的任务已接受接受通知更新
    private void sendRefreshBroadcast() {
        Log.d("YiJieshou_Fragment_Two", "sendMyBroacast_one0000:===========sendMyBroacast_one ");
        Intent intent2 = new Intent("click_quanbu");
        intent2.putExtra("Yiwanchen_refash", "Yiwanchen_refash");
        localBroadcastManager.sendBroadcast(intent2);
    }

    /**
     * Passes the items, the total count and freshType to the view only when the status is 200 and
     * data is present.
     */
    private GenericHandler<String> listCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            Log.d("YiJieshou_Fragment_Two", "getHttpResult: 已接受请求数据0000000000000000000=============" + result.toString());
            SpinnerDialog.dismissSpinner();
            MyTaskBean myTaskBean = GsonHolder.getGson().fromJson(result, MyTaskBean.class);
            if (myTaskBean.getStatusCode() == 200) {

                if (myTaskBean.getData() != null) {
                    presenter.setData(myTaskBean.getData().getData(), myTaskBean.getData().getTotalCount(), freshType);

                }

            }
        }

        @Override
        public void onError(int errorNo, String strMsg) {
            SpinnerDialog.dismissSpinner();

            presenter.cancleAnim();
            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);

            if (freshType == 1) {
                pageNo--;
            }

        }

        // Runs the same rollback as onError, so both paths restore pageNo after a load-more.
        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();

            presenter.cancleAnim();
            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            if (freshType == 1) {
                pageNo--;
            }
        }
    };

    /**
     * The filter admits only the action "YIjieshou", so getAction is never null in onReceive. A
     * match reloads page 1 through the handler.
     */
    private void initReceiver() {
        intentFilter = new IntentFilter("YIjieshou");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("YIjieshou")) {
                    Log.d("YiJieshou_Fragment_Two", "收到广播,首先收到未读消息广播onReceive: 刷新全部==============");

                    loadPage(1, 0, 0);
                }

            }
        };
    }

    /**
     * Returns the value from the latest newInstance3 call on any instance.
     */
    public static String getStatusId() {
        return statusId;
    }


}
