/*
 * Shows one page-by-page list of tasks for a single task status. It also lets the user accept a
 * task from an info dialog. initData reads the user's phone from the cache, marks a message read
 * and posts the first page request. Pull-to-refresh, load-more and reload all go through loadPage,
 * which posts a Runnable that fixes pageNo and freshType, then sends a list request through the
 * shared HttpManager. The three GenericHandler callbacks parse the JSON reply with Gson and drive
 * the presenter and dialogs. On failure they roll pageNo back after a load-more. Accepting a task
 * changes its status, reloads page 1 and sends a local broadcast so another screen can refresh.
 */
package app.task.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.dikuai.MyTaskAct;
import com.talsalia.measureapp.bean.Create_Orderbean;
import com.talsalia.measureapp.bean.FirstBean;
import com.talsalia.measureapp.bean.MyTaskBean;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.view.WeijieshouTask_View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.SpinnerDialog;
import app.util2.ToastHelper;

public class WeijieshouFragment extends MvpFragment<WeijieshouTask_View> {


    /**
     * Assigned in initData and used only by sendRefreshBroadcast, so a broadcast sent before
     * initData has run would hit null.
     */
    private LocalBroadcastManager localBroadcastManager;
    // 开始加载数据
    private boolean initialized = false;
    // 当前的fragment第一次显示/前台可见
    private boolean firstEnter = true;

    /**
     * Static fields are shared by every instance of this class. A later newInstance2 call replaces
     * the value returned by getStatusId; hostActivity is this instance's host, set in onAttach.
     */
    private BaseActivity hostActivity;

    /**
     * Casts the host without checking, so any host that is not a BaseActivity throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (BaseActivity) context;
    }
    private static String statusId = "";

    // 刷新类型（0是下拉刷新，1是上拉加载）
    private int freshType = -1;
    // 默认请求的页码数
    private int pageNo = 1;
    /**
     * A copy of pageNo taken when the posted request runs; this is the value sent as "pageIndex".
     */
    private int pageIndex = 1;
    private String phone;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * loadPage's Runnables run on that thread.
     */
    private Handler handler = new Handler();
    private String taskId;
    // 每页设置请求条数
    private String pageSize="10";

    /**
     * Stores statusid in the new instance's arguments and in the shared static field. Each
     * instance requests its own status.
     */
    public static WeijieshouFragment newInstance2(String statusid) {
        WeijieshouFragment weijieshouFragment = new WeijieshouFragment();
        Bundle args = new Bundle();
        args.putString("statusId", statusid);
        weijieshouFragment.setArguments(args);
        statusId = statusid;
        Log.d("WeiJieshou_Fragment", "未接受（我的任务）: 00000000000000000000000000==========statusId===" + statusId);
        return weijieshouFragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // It does nothing but log.
        if (hostActivity != null && !hidden) {
            Logger.logDebug("daolema-=======未接收===onHiddenChanged==");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logDebug("daolema-=======未接收===onResume==");
    }

    /**
     * The page-1 load here runs only if initData has already run. If the hint arrives earlier,
     * firstEnter is still cleared and the first load comes only from initData. If it arrives
     * later, page 1 is requested twice: once by initData and once here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && firstEnter){
            if (initialized) {
                loadPage(1, 0, 0);
                Logger.logDebug(" isFirstEnter = true===========在加载吗？？？");
            }
            firstEnter = false;
            Logger.logDebug(" isFirstEnter = false===========不在加载吗？？？");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        phone = UserCacheManager.getInstance().getUser().getPhone();

        Log.d("WeiJieshou_Fragment", "未接受（我的任务）: 00000000000000000000000000==========phone===" + phone);

        // initialized is set before the first request so that a later visibility hint knows data
        // loading has begun.
        initialized = true;
        // markMessageRead and loadPage each add their own parameters and call request straight
        // away, so their addParam sets are built one after the other.
        markMessageRead();
        loadPage(1, 0, 0);
    }

    // 上拉加载下一页
    @Override
    public void showLoading() {
        super.showLoading();
        freshType = 1;
        loadPage(++pageNo, 1, 0);
        Log.d("WeiJieshou_Fragment", "getHttpResult: 未接受,请求数据调用上拉加载=");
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
                WeijieshouFragment.this.freshType = freshType;
                WeijieshouFragment.this.pageNo = pageNo;
                pageIndex = WeijieshouFragment.this.pageNo;
                Log.d("WeiJieshou_Fragment", "未接受（我的任务）refreshData: 11111111111111111111111======status==" + getStatusId()+ "freshType=="+ WeijieshouFragment.this.freshType);

                HttpManager.getInstance().addParam("pageIndex", String.valueOf(pageIndex));
                HttpManager.getInstance().addParam("pageSize", pageSize);
                HttpManager.getInstance().addParam("phone", phone);
                // The argument bundle wins over the shared static, so this instance keeps its own
                // status after another newInstance2 call. If arguments exist but lack the key,
                // getString gives null and the concatenation sends the text "null".
                HttpManager.getInstance().addParam("taskStatus", (getArguments() != null ? getArguments().getString("statusId") : getStatusId()) + "");

                HttpManager.getInstance().request(hostActivity, WeijieshouFragment.this.listCallback, "https://www.taskserver.example/api/Task/ListTasks", "otheraction", hostActivity);
            }
        }, delayMills);

    }

    @Override
    public void showInfo(String title, String content, String okButtonStr, String cancleButtonStr, String taskId) {
        super.showInfo(title, content, okButtonStr, cancleButtonStr, taskId);
        Log.d("WeiJieshou_Fragment", "getHttpResult: 点击确定接受后，让本页面finish,跳转到已接受页面=============" + taskId);
        if (!TextUtils.isEmpty(taskId)) {
            this.taskId = taskId;
            acceptTask();
        }
    }

    /**
     * Requests a status change to "1" for the stored taskId; the reply goes to acceptCallback.
     */
    private void acceptTask() {
        SpinnerDialog.showSpinner(getActivity(), "", false, null, R.layout.logindialog);
        Log.d("WeiJieshou_Fragment", "确定接受（我的任务）refreshData: 11111111111111111111111=======TaskId=" + taskId);

        SpinnerDialog.showSpinner(getActivity(), "未接受...", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("TaskId", taskId);
        HttpManager.getInstance().addParam("TaskStatus", "1");
        HttpManager.getInstance().request(hostActivity, acceptCallback, "http://www.taskserver.example/api/Task/SetTaskStatus", "otheraction", hostActivity);

    }
    /**
     * Sends the static MyTaskAct.taskId as MessageId. It runs once for each initData call, and the
     * reply goes to readCallback.
     */
    private void markMessageRead(){
        HttpManager.getInstance().addParam("MessageId", MyTaskAct.taskId);
        HttpManager.getInstance().request(hostActivity, readCallback, "http://www.taskserver.example/api/Message/SetRead","otheraction", getActivity());
    }
    /**
     * Loads page 1 as a pull refresh; pageNo and freshType are reset when the posted Runnable
     * runs.
     */
    public void reload() {
        loadPage(1, 0, 0);
    }

    /**
     * Handles the mark-as-read reply. A 200 status only logs the data; any other status shows the
     * server's exMessage as a toast.
     */
    private GenericHandler<String> readCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            Log.d("WeiJieshou_Fragment", "这是我的任务未读刷新: 0000000000000000000=====s.toString()========" + result.toString());
            SpinnerDialog.dismissSpinner();
            FirstBean bean = GsonHolder.getGson().fromJson(result, FirstBean.class);
            if (bean.getStatusCode() == 200) {
                if (bean.getData() != null) {
                    Log.d("WeiJieshou_Fragment", "未读刷新: 0000000000000000000====bean.getData().toString()========="+bean.getData().toString());
                }


            } else {
                ToastHelper.showShort(getActivity(), bean.getExMessage());
            }

        }

        @Override
        public void onError(int errorNo, String strMsg) {
            SpinnerDialog.dismissSpinner();

            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);

        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(getActivity(), "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };


    /**
     * Handles the status-change reply. On 200 it shows a short confirmation, reloads page 1 and
     * sends the refresh broadcast.
     */
    private GenericHandler<String> acceptCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            Log.d("WeiJieshou_Fragment", "getHttpResult: 确定接受请求数据0000000000000000000=============" + result.toString());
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
            // presenter is the view typed by the generic parameter; these callbacks assume it is
            // attached.
            presenter.cancleAnim();
            LoadingDialog.showLoading(getActivity(), "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);

            // Undoes the pre-increment from showLoading. For example, pageNo 3 becomes 2, so the
            // next load-more asks for page 3 again.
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
        Log.d("WeiJieshou_Fragment", "sendMyBroacast_one0000:===========sendMyBroacast_one ");
        Intent intent2 = new Intent("click_quanbu");
        intent2.putExtra("YIjieshou", "YIjieshou");
        localBroadcastManager.sendBroadcast(intent2);
    }

    /**
     * Handles list replies for every loadPage request.
     */
    private GenericHandler<String> listCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            Log.d("WeiJieshou_Fragment", "getHttpResult: 未接受请求数据0000000000000000000=============" + result.toString());
            SpinnerDialog.dismissSpinner();
            MyTaskBean myTaskBean = GsonHolder.getGson().fromJson(result, MyTaskBean.class);
            if (myTaskBean.getStatusCode() == 200) {

                if (myTaskBean.getData() != null) {
                        // Passes the inner item list, the total count and freshType, so the view
                        // can tell a refresh (0) from a load-more (1). Any non-200 status or null
                        // data leaves the view unchanged.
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
     * Returns the value from the latest newInstance2 call on any instance; loadPage uses it only
     * when the fragment has no arguments.
     */
    public static String getStatusId() {
        return statusId;
    }


}
