/*
 * Shows a paged list of vehicles fetched from a server, filtered by a static isOnline value that
 * starts as "1". The list runs in a full-list or a search mode, each with its own page counter.
 * requestVehicleList posts a Runnable on the fragment's Handler; when it runs, that Runnable
 * writes the page and load type into the fields for the current listMode and posts the parameters
 * with listCallback as the handler. On a 200 status the callback passes the rows to the presenter,
 * records the total in the static listCount and sends a local caronline broadcast. Clicks, resume,
 * pull gestures, search input and four local broadcast actions all start fetches. initData needs
 * hostActivity from onAttach.
 */
package app.history;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.BaseEneity;
import com.talsalia.measureapp.bean.FarmBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.JianKongView_online;
import com.google.gson.Gson;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util2.CountdownTimer;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.ReceiverRegistry;
import app.util2.SpinnerDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class OnlineCarFragment extends MvpFragment<JianKongView_online> implements View.OnClickListener {
    public LocalBroadcastManager localBroadcast;

    public int allPage = 1;//全部数据页码
    /**
     * Set by requestVehicleList's Runnable right before posting. listCallback uses it to tell the
     * presenter how to merge rows and to decide whether a failure rolls back a page.
     */
    public int loadType = -1;//加载类型（0：刷新，1：加载更多）
    public int searchPage = 1;//搜索数据页码
    public IntentFilter carFilter;
    public BroadcastReceiver carReceiver;
    /**
     * Chooses which counter requestVehicleList updates and sends. With any other value the request
     * goes out for page 1 and neither counter changes.
     */
    public int listMode = 1;//列表显示模式（0：显示搜索数据，1：显示旧数据）
    public CountdownTimer refreshTimer;//结束后恢复刷新按钮
    /**
     * Included in every request, even in full-list mode. Only showInfo assigns it.
     */
    public String searchKey = "";
    /**
     * Requests are queued on this handler so that onDestroyView can discard waiting ones in one
     * call.
     */
    public Handler handler = new Handler();

    /**
     * Static, so it is shared across instances. It holds the last total as a decimal string, or
     * "0" when a 200 response carried no data or no rows.
     */
    public static String listCount;//当前显示界面列表数量

    /**
     * Static filter read through getIsOnline for each request. newInstance11 replaces it for every
     * instance.
     */
    public static String isOnline = "1";

    public FragmentActivityPresentImpl hostActivity;



    public GenericHandler listCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            Logger.logDebugWithTag("dfy", "列表在线作业车辆 s = " + s);
            SpinnerDialog.dismissSpinner();//隐藏spinner
            Gson gson = GsonHolder.getGson();
            FarmBean farmBean = gson.fromJson(s, FarmBean.class);

            // Any status other than 200 leaves the list, listCount and the broadcast untouched.
            if (farmBean.getStatusCode() == 200) {
                //设置列表数据
                if (farmBean.getData() != null) {
                    // A data object with a null row list skips the presenter, but listCount
                    // becomes "0" and the broadcast is still sent.
                    if (farmBean.getData().getData() != null) {
                        presenter.setData(farmBean.getData().getData(), farmBean.getData().getCount(),
                                loadType, listMode, UserCacheManager.getInstance().getUserId());
                        listCount = "" + farmBean.getData().getCount();
                    } else {
                        listCount = "0";
                    }
                    Logger.logDebugWithTag("dfy", "在线作业车辆 list_car_size = " + listCount);
                } else {
                    // With no data object, an empty list and count 0 are passed, so the presenter
                    // still gets a result for the current loadType and listMode.
                    presenter.setData(Collections.emptyList(), 0, loadType, listMode, UserCacheManager.getInstance().getUserId());
                    listCount = "0";
                }
                // Sent after listCount changes, so a caronline receiver reads the updated value.
                sendCarBroadcast();
            }
        }

        @Override
        public void onError(int i, String s) {
            SpinnerDialog.dismissSpinner();//隐藏spinner
            presenter.showReload();
            presenter.cancleAnim();
            LoadingDialog.showLoading(hostActivity, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
            // Reverses showLoading's pre-increment on a failed load-more. If page 4 was requested,
            // the counter returns to 3 and the next pull retries page 4. A failed refresh leaves
            // its counter at 1.
            if (listMode == 1) {//全部数据列表
                if (loadType == 1) {
                    allPage--;
                }
            } else if (listMode == 0) {//搜索列表
                if (loadType == 1) {
                    searchPage--;
                }
            }
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();//隐藏spinner
            presenter.showReload();//显示正常加载页面
            presenter.cancleAnim();//取消加载动画
            LoadingDialog.showLoading(hostActivity, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
            if (listMode == 1) {//全部数据列表
                if (loadType == 1) {
                    allPage--;
                }
            } else if (listMode == 0) {//搜索列表
                if (loadType == 1) {
                    searchPage--;
                }
            }
        }
    };

    @SuppressLint("ValidFragment")
    public OnlineCarFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException for any other host type. hostActivity then serves as context
        // for dialogs, the broadcast manager and HTTP posts.
        hostActivity = (FragmentActivityPresentImpl) activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.myimg_fanhui) {
            getActivity().finish();
        } else if (id == R.id.refreshimg) {
            presenter.startRefresh();
            // Refresh and reload both request page 1 as a refresh, immediately, in the current
            // listMode.
            requestVehicleList(1, 0, 0L);
        } else if (id == R.id.reloadTv) {
            presenter.startReloadData();
            requestVehicleList(1, 0, 0L);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        // Discards request Runnables not yet run, so none fires after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.searchEditFocus(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches page 1 of the current mode on each resume. Unlike onPause, it does not change
        // the search field's focus.
        requestVehicleList(1, 0, 0L);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        presenter.startRefresh();
        // Pull-to-refresh resets the active counter to 1 before requesting page 1.
        loadType = 0;
        if (listMode == 1) {//全部数据列表
            allPage = 1;
            requestVehicleList(1, 0, 0L);
        } else if (listMode == 0) {//搜索列表
            searchPage = 1;
            requestVehicleList(1, 0, 0L);
        }
    }

    /**
     * Begins a search: shows a spinner with the logindialog layout, switches to search mode and
     * requests page 1. listCallback dismisses the spinner on success or error.
     */
    public final void showLoginPrompt() {
        SpinnerDialog.showSpinner(hostActivity, "", false, null, R.layout.logindialog);
        loadType = 0;
        listMode = 0;
        searchPage = 1;
        requestVehicleList(1, 0, 0L);
    }


    public static String getIsOnline() {
        // Returns the static filter as it is at the time of the request, not at the time the
        // fragment was created.
        return isOnline;
    }

    /**
     * 刷新按钮倒计时，结束后恢复可点击
     */
    public void initTimer() {
        // The countdown lasts 5 seconds with a 1-second tick, and only its finish has an effect.
        // showInfo starts it and onDestroyView cancels it.
        refreshTimer = new CountdownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                presenter.setRefreshImgEnable();
            }
        };
    }

    public final void registerCarReceiver() {
        // A single filter carries four actions, and onReceive branches on the action string.
        carFilter = new IntentFilter("updatephone");
        carFilter.addAction("updatecar");
        carFilter.addAction("updatecarinfo");
        carFilter.addAction("updatework");
        carReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("_OnlineCar", " thread name " + Thread.currentThread().getName());
                String action = intent.getAction();
                // updatephone only writes the phone into the cached user. The remaining three
                // actions each refresh page 1.
                if (action.equals("updatephone")) {//修改手机号更新用户信息
                    Logger.logDebugWithTag("dfy", "接到修改手机号通知");
                    String phone = intent.getStringExtra("phone");
                    UserCacheManager.getInstance().getUser().setPhone(phone);
                } else if (action.equals("updatecar")) {//绑定设备刷新列表
                    // The bound flag on the cached user is set to "1" before the list reloads.
                    UserCacheManager.getInstance().getUser().setIsBindVehicle("1");
                    presenter.startRefresh();
                    requestVehicleList(1, 0, 0L);
                } else if (action.equals("updatecarinfo")) {//刷新车辆详情
                    Logger.logDebugWithTag("dfy", "接到刷新车辆详情通知");
                    presenter.startRefresh();
                    requestVehicleList(1, 0, 0L);
                } else if (action.equals("updatework")) {//地图返回刷新列表
                    Logger.logDebugWithTag("dfy", "地图回来刷新");
                    presenter.startRefresh();
                    requestVehicleList(1, 0, 0L);
                }
            }
        };
    }

    public final void sendCarBroadcast() {
        Logger.logDebugWithTag("_OnlineCar", "在线车辆");
        Intent intent = new Intent("caronline");
        intent.putExtra("caronline", "caronline");
        // Uses localBroadcast, which is set only in initData.
        localBroadcast.sendBroadcast(intent);
    }


    public static OnlineCarFragment newInstance11(String userName) {
        OnlineCarFragment myWeChatFragment = new OnlineCarFragment();
        // Writes the static isOnline, affecting every instance. The value is not kept in the
        // fragment's arguments.
        isOnline = userName;
        return myWeChatFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        localBroadcast = LocalBroadcastManager.getInstance(hostActivity);
        // carReceiver and carFilter are created first because registerReceiver needs both.
        // ReceiverRegistry also keeps the receiver.
        registerCarReceiver();
        localBroadcast.registerReceiver(carReceiver, carFilter);
        ReceiverRegistry.addReceiver(carReceiver);

        // Creates the timer before any later showInfo call can start it. Before this runs,
        // showInfo skips the timer through its null check.
        initTimer();
        requestVehicleList(1, 0, 0L);
    }

    @Override
    public void onDataLoaded(BaseEneity bean) {
        super.onDataLoaded(bean);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Load-more pre-increments the active counter and requests that page, so searchPage 1 asks
        // for page 2. onError undoes the step on failure.
        loadType = 1;
        if (listMode == 1) {//全部数据列表
            requestVehicleList(++allPage, 1, 0L);
        } else if (listMode == 0) {//搜索列表
            requestVehicleList(++searchPage, 1, 0L);
        }
    }

    public void requestVehicleList(final int page, final int loadType, long delayMillis) {
        // Values are applied when the Runnable runs after delayMillis. listMode is checked then,
        // so a mode change in between redirects the page to the other counter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int page2 = 1;
                OnlineCarFragment.this.loadType = loadType;
                if (listMode == 1) {//全部数据列表
                    allPage = page;
                    page2 = allPage;
                } else if (listMode == 0) {//搜索列表
                    searchPage = page;
                    page2 = searchPage;
                }


                Map<String, String> params = new HashMap<String, String>();
                params.put("groupId", UserCacheManager.getInstance().getGroupId());
                params.put("pageNum", String.valueOf(page2));
                // Ten rows are requested per page.
                params.put("pageSize", String.valueOf(10));
                params.put("searchKey", searchKey);
                // Uses the static value, so the last newInstance11 call sets the filter for every
                // instance.
                params.put("isOnline", OnlineCarFragment.getIsOnline());

                HttpManager.getInstance().post(hostActivity, params, listCallback,
                        "https://www.vehicle-monitor.example/api/ApiForMobile/ListVehicle",
						"otheraction",hostActivity);
            }
        }, delayMillis);
    }

    @Override
    public void showInfo(String info, String no, final String name, String placeholder, String input) {
        super.showInfo(info, no, name, placeholder, input);
        // Empty input is treated as a reconnect and only starts the refresh timer. Otherwise name
        // is stored as searchKey.
        if (TextUtils.isEmpty(input)) {//重新连接
            if (refreshTimer != null) {
                refreshTimer.start();
            }
        } else {
            searchKey = name;
            Logger.logDebugWithTag("dfy", "searchValue = " + searchKey);
            // An empty name switches back to full-list mode and restores the earlier list from the
            // presenter without a request. A non-empty name such as "abc" starts a search at page
            // 1 that sends searchKey abc.
            if (TextUtils.isEmpty(searchKey)) {//回到全部列表
                listMode = 1;
                searchPage = 1;
                presenter.restoreOldData(1);
            } else {
                showLoginPrompt();
            }
        }
    }

}
