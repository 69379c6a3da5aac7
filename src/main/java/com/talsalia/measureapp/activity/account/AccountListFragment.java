/*
 * Base class shared by the account tabs. initData reads the user from the arguments, registers a
 * local receiver that reloads page 1 on "quanbu_refash", and then calls firstLoad. Pull-down and
 * load-more requests arrive as showInfo tags and go to load. load posts the user, status and page,
 * and on success passes the parsed bean to the subclass's show. Each subclass supplies status,
 * pageIndex, show and firstLoad.
 */
package com.talsalia.measureapp.activity.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.view.IView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.callback.SimpleCallback;
import app.base.fragment.MvpFragment;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;

/**
 * 我的账本的一页（全部 / 未收款 / 已收款）：按天分组的作业单，下拉刷新第 1 页，上拉加载下一页；
 * 开账单或收款页返回时（"quanbu_refash" 广播）重新加载。
 */
public abstract class AccountListFragment<T extends IView> extends MvpFragment<T> {
    public static final String URL = "http://api.example/api/WorkAccountBook/ListByDay";
    public UserBean loginResult;
    public BroadcastReceiver refreshReceiver;

    /**
     * Returns the same fragment typed as its own class, so each newInstance can return it
     * directly. initData reads back the "loginResult" key stored here.
     */
    public static <F extends AccountListFragment<?>> F withUser(F fragment, UserBean loginResult) {
        Bundle args = new Bundle();
        args.putSerializable("loginResult", loginResult);
        fragment.setArguments(args);
        return fragment;
    }

    /** 收款状态："" 全部，"0" 未收款，"1" 已收款 */
    public abstract String status();

    public abstract int pageIndex();

    public abstract void show(AccountBean bean, boolean more);

    /** 首次加载（有的页面自己在初始化时发起） */
    public abstract void firstLoad();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The user is null when there are no arguments, and load then sends an empty UserId.
        loginResult = getArguments() == null ? null : (UserBean) getArguments().getSerializable("loginResult");
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                load(1, false);
            }
        };
        // Registered here and unregistered in onDestroyView, so broadcasts only reach a fragment
        // whose view exists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, new IntentFilter("quanbu_refash"));
        firstLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void showInfo(String tag, String message, String btnCancelStr, String btnStr, String t) {
        super.showInfo(tag, message, btnCancelStr, btnStr, t);
        // "refash_xiala" reloads page 1 and replaces the list. "refash_loadMore" asks for the
        // subclass's pageIndex with more set to true, so show appends instead.
        if ("refash_xiala".equals(tag)) {
            load(1, false);
        } else if ("refash_loadMore".equals(tag)) {
            load(pageIndex(), true);
        }
    }

    public void load(int page, final boolean more) {
        HttpManager.getInstance().addParam("UserId", loginResult == null ? "" : loginResult.getUserId());
        HttpManager.getInstance().addParam("Status", status());
        HttpManager.getInstance().addParam("PageIndex", String.valueOf(page));
        HttpManager.getInstance().addParam("PageSize", "10");
        // All four parameters must be staged on the shared HttpManager before request is called.
        HttpManager.getInstance().request(getActivity(), new GenericHandler<String>() {
            @Override
            public void onSuccess(String s) {
                // Called before parsing, so the host's refresh indicator stops whatever the reply
                // holds.
                finished();
                AccountBean bean = GsonHolder.getGson().fromJson(s, AccountBean.class);
                // Draws only on status 200 with data present and while the view still exists, so a
                // reply that arrives after the view is destroyed is dropped.
                if (bean != null && bean.getStatusCode() == 200 && bean.getData() != null && getView() != null) {
                    show(bean, more);
                }
            }

            @Override
            public void onError(int code, String msg) {
                failed();
            }

            @Override
            public void onComplete() {
                failed();
            }
        }, URL, this);
    }

    /**
     * Only a host activity that implements SimpleCallback hears that loading finished. Any other
     * host is left alone.
     */
    public void finished() {
        if (getActivity() instanceof SimpleCallback) {
            ((SimpleCallback) getActivity()).onFinish();
        }
    }

    public void failed() {
        finished();
        // Skips the dialog when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            LoadingDialog.showLoading(getActivity(), "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    }
}
