/*
 * Lists tasks for the current user, filtered by the status passed to newInstance4. loadData posts
 * a Runnable on the handler created in the constructor. When the Runnable runs, it records the
 * refresh type and page, then sends pageIndex, pageSize 10, the cached phone and the status to the
 * task-list endpoint. httpCallback passes the result to the view. Pull-to-refresh (hideLoading),
 * the "Yiwanchen_refash" broadcast and refresh() load page 1, and showLoading loads the next page.
 * initData itself sends no request.
 */
package app.task.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.MyTaskBean;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.view.WanchenTask_View_Two;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.ReceiverRegistry;
import app.util2.SpinnerDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class TaskListFragment extends MvpFragment<WanchenTask_View_Two> {
    public BaseActivity activityPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity or the cast throws.
        activityPresenter = (BaseActivity) context;
    }
    /**
     * Page of the latest scheduled request. showLoading pre-increments it, and a failed load-more
     * steps it back.
     */
    public int pageCounter = 1;
    /**
     * Created in the constructor with the no-argument Handler, which binds to the current thread's
     * Looper. The fragment must therefore be built on a thread that has one, normally the main
     * thread.
     */
    public Handler handler;
    /**
     * Copied from pageCounter inside the Runnable; this is the value actually sent.
     */
    public int pageIndex = 1;
    public boolean isFirstEnter = true;
    /**
     * -1 until the first load, then 0 for refresh and 1 for load-more.
     */
    public int refreshType = -1;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver refreshReceiver;
    public IntentFilter intentFilter;
    public String phone;
    /**
     * Static, so the last newInstance4 call sets the status for every instance. Two fragments
     * created with "1" and then "2" would both send "2".
     */
    public static String statusId = "";
    public String pageSize = "10";
    public GenericHandler<String> httpCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String response) {
            Log.d("YiwanCheng_Fragment_Two", "getHttpResult: 已完成请求数据0000000000000000000=============" + response.toString());
            SpinnerDialog.dismissSpinner();
            MyTaskBean bean = GsonHolder.getGson().fromJson(response, MyTaskBean.class);
            // The view is updated only when statusCode is 200 and data is present; any other reply
            // just dismisses the spinner.
            if (bean.getStatusCode() == 200) {
                if (bean.getData() != null) {
                    // The inner list and the total count come from the nested data object, and the
                    // refresh type is passed along with them.
                    getTaskView(TaskListFragment.this).setData(bean.getData().getData(), bean.getData().getTotalCount(), getRefreshType(TaskListFragment.this));
                }

            }
        }

        @Override
        public void onError(int statusCode, String errMsg) {
            SpinnerDialog.dismissSpinner();
            getErrorView(TaskListFragment.this).cancleAnim();
            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            // A failed load-more undoes the pre-increment. For example, the counter goes from 2
            // back to 1, so the next showLoading requests page 2 again.
            if (getRefreshType(TaskListFragment.this) == 1) {
                decrementPageCounter(TaskListFragment.this);
            }
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            getEmptyView(TaskListFragment.this).cancleAnim();
            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            if (getRefreshType(TaskListFragment.this) == 1) {
                decrementPageCounter(TaskListFragment.this);
            }
        }
    };

    /**
     * Only builds the filter and the receiver; initData registers them.
     */
    public final void initRefreshReceiver() {
        intentFilter = new IntentFilter("Yiwanchen_refash");
        refreshReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("Yiwanchen_refash")) {
                    Log.d("YiwanCheng_Fragment_Two", "首先收到未读消息广播onReceive: 刷新全部==============");
                    // Reloads page 1 with no delay.
                    loadData(1, 0, 0);
                }
            }
        };
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (activityPresenter != null && !hidden) {
            Logger.logDebug("daolema-=======已完成===onHiddenChanged==");
        }
    }

    public void onResume() {
        super.onResume();
        Logger.logDebug("daolema-=======已完成===onResume==");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only clears isFirstEnter and logs; no request is sent from here.
        if (isVisibleToUser && isFirstEnter) {
            isFirstEnter = false;
            Logger.logDebug(" isFirstEnter = false===========不在加载吗？？？");

        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // These fields are set right away; the posted Runnable sets the same values again when it
        // runs.
        refreshType = 0;
        pageCounter = 1;
        loadData(1, 0, 0);
    }

    public TaskListFragment() {
        // Every loadData call posts through this handler.
        this.handler = new Handler();
    }


    public void refresh() {
        loadData(1, 0, 0);
    }

    /**
     * Both setters return the value they were given.
     */
    public static int setRefreshType(TaskListFragment fragment, int refreshType) {
        fragment.refreshType = refreshType;
        return refreshType;
    }

    public static int setPageCounter(TaskListFragment fragment, int pageCounter) {
        fragment.pageCounter = pageCounter;
        return pageCounter;
    }

    public static String getStatusId() {
        return statusId;
    }

    /**
     * The status is stored in the shared static field rather than in an arguments Bundle.
     */
    public static TaskListFragment newInstance4(String status) {
        TaskListFragment newFragment = new TaskListFragment();
        statusId = status;
        Log.d("YiwanCheng_Fragment_Two", "已完成（我的任务）: 00000000000000000000000000==========statusId===" + statusId);
        return newFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read once from the user cache. A load that runs before initData passes the field's
        // initial null as the phone.
        phone = UserCacheManager.getInstance().getUser().getPhone();
        Log.d("YiwanCheng_Fragment_Two", "已完成（我的任务）: 00000000000000000000000000==========phone===" + phone);
        // activityPresenter (the host, set in onAttach) serves as the Context here and in every request.
        broadcastManager = LocalBroadcastManager.getInstance(activityPresenter);
        initRefreshReceiver();
        broadcastManager.registerReceiver(refreshReceiver, intentFilter);
        ReceiverRegistry.addReceiver(refreshReceiver);
    }

    @Override
    public void showLoading() {
        // Pre-increments before posting, for example 1 to 2. The log line therefore prints the new
        // page.
        super.showLoading();
        refreshType = 1;
        loadData(++pageCounter, 1, 0);
        Log.d("YiwanCheng_Fragment_Two", "getHttpResult: 已完成,请求数据调用上拉加载=" + pageCounter);
    }

    /**
     * Post-decrement: returns the value from before the decrement. Callers ignore the result.
     */
    public static int decrementPageCounter(TaskListFragment fragment) {
        return fragment.pageCounter--;
    }

    public static int getPageCounter(TaskListFragment fragment) {
        return fragment.pageCounter;
    }

    public static int getRefreshType(TaskListFragment fragment) {
        return fragment.refreshType;
    }

    /**
     * All three accessors return the same presenter field.
     */
    public static WanchenTask_View_Two getErrorView(TaskListFragment fragment) {
        return fragment.presenter;
    }

    public static WanchenTask_View_Two getEmptyView(TaskListFragment fragment) {
        return fragment.presenter;
    }

    public static WanchenTask_View_Two getTaskView(TaskListFragment fragment) {
        return fragment.presenter;
    }

    public void loadData(final int currentPageCounter, final int refreshType, long delayMillis) {
        // Even with a delay of 0, which every caller here uses, the work runs on a later turn of
        // the handler's looper rather than inside the caller. The fields change only when the
        // Runnable runs.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                // Static setters called through the instance; they store the arguments captured by
                // the enclosing call.
                TaskListFragment.this.setRefreshType(TaskListFragment.this, refreshType);
                TaskListFragment.this.setPageCounter(TaskListFragment.this, currentPageCounter);
                TaskListFragment.this.pageIndex = TaskListFragment.this.getPageCounter(TaskListFragment.this);
                Log.d("YiwanCheng_Fragment_Two", "已完成（我的任务）refreshData: 11111111111111111111111======status==" + getStatusId() + "freshType==" + getRefreshType(TaskListFragment.this));
                // The parameters go into the shared HttpManager singleton and are added inside the
                // same Runnable that calls request(), so they are all in place before it sends.
                HttpManager.getInstance().addParam("pageIndex", String.valueOf(pageIndex));
                HttpManager.getInstance().addParam("pageSize", pageSize);
                HttpManager.getInstance().addParam("phone", phone);
                HttpManager.getInstance().addParam("taskStatus", "" + getStatusId());
                HttpManager.getInstance().request(activityPresenter, httpCallback, "https://www.measure-service.example/api/Task/ListTasks", "otheraction", activityPresenter);
            }
        }, delayMillis);
    }

    public void showInfo(String title, String msg, String ok, String cancel, final String extra2) {
        super.showInfo(title, msg, ok, cancel, extra2);
        // Only delegates to the base class and logs extra2; the page is not closed here.
        Log.d("YiwanCheng_Fragment_Two", "getHttpResult: 点击确定接受后，让本页面finish,跳转到已接受页面=============" + extra2.toString());

    }

}
