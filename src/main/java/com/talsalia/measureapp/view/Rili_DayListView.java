/*
 * Shows one day's message list in a pull-to-refresh view and switches between a list state and a
 * reload or empty state. `setData` handles only `messageType` 1: `pageType` 0 replaces `dataList`
 * and `pageType` 1 appends to it, then the adapter is refreshed. A delayed `cancleAnim` then ends
 * the pull state. Refresh and load-more gestures are passed to the presenter as `hideLoading` and
 * `showLoading`. `dataList` is the single list behind the adapter, and `animation`, when not null,
 * makes `cancleAnim` also reset the refresh icon and notify the presenter.
 */
package com.talsalia.measureapp.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.MessageBean;
import com.talsalia.measureapp.bean.PushListBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import shared.measure.core.adapter.PushMessageAdapter;
import app.binding.ViewListeners;
import app.util2.LoadingDialog;
import app.util2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as its own pull listener in `initView`, so `onRefresh` and `onLoadMore` below are
 * called by the list view.
 */
public class Rili_DayListView extends ViewImpl implements PullLoadMoreRecyclerView.PullLoadMoreListener {


    public static final String TAG = "PushListView";
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this view; it is used only for the delayed completion in `cancleAnim`.
     */
    public Handler myHandler = new Handler();

    public TextView intent;
    public PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    public PushMessageAdapter mRecyclerViewAdapter;
    /**
     * The only backing list; it is replaced or appended to in `setData`, and its size decides the
     * state chosen by `showReload`.
     */
    public List<MessageBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    public PushListBean bean;
    /**
     * The total page count from the last type-1 `setData`, used as the upper end of the load
     * range.
     */
    public int dataCount;
    public int m_currentDataType = 1;
    public TextView tips_no;
    public TextView titletext;
    public ImageView refreshImg;
    public Context context;
    /**
     * Only tested and cleared in `cancleAnim`; when it is not null, the delayed task also stops
     * the icon animation and locks the list.
     */
    public Animation animation;
    public TextView reloadTv;
    public String userId;
    public TextView titletext_tip;
    public RelativeLayout rr_back;

    //设置当前天
    public void setData_riqi(String riq) {
        // Replaces the placeholder title text set in `initView`.
        titletext.setText(riq);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rili_day;
    }

    @Override
    public void initView() {
        tips_no = (TextView) findViewById(R.id.tips_no);
        refreshImg = (ImageView) findViewById(R.id.refreshimg);
        pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.pullLoadMoreRecyclerView);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        pullLoadMoreRecyclerView.setLimited(false);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setRefreshing(false);
        pullLoadMoreRecyclerView.setLinearLayout();
        mRecyclerViewAdapter = new PushMessageAdapter(mRootView.getContext());
        // Stable ids are turned on before the adapter is attached to the list.
        mRecyclerViewAdapter.setHasStableIds(true);
        pullLoadMoreRecyclerView.setAdapter(mRecyclerViewAdapter);
        titletext = (TextView) findViewById(R.id.titletext);
        titletext_tip = (TextView) findViewById(R.id.titletext_tip);
        titletext.setText("当前日期");
        reloadTv = (TextView) findViewById(R.id.reloadTv);
        intent = (TextView) findViewById(R.id.intent);
        rr_back = (RelativeLayout) findViewById(R.id.rr_back);
        titletext.setText("当前日期");
        rr_back.setVisibility(View.VISIBLE);

    }


    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, rr_back);

    }


    public void startRefresh() {
        Logger.logDebugWithTag("dfy", "点击刷新按钮startRefresh");
        pullLoadMoreRecyclerView.setRefreshing(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
    }


    public void showReload() {
        // With rows, the reload text is hidden and swiping is allowed. With no rows, the reload
        // text is shown, the refresh icon is hidden, and swipe refresh is disabled and limited.
        if (dataList.size() > 0) {
            reloadTv.setVisibility(View.INVISIBLE);
            pullLoadMoreRecyclerView.setSwipeRefreshEnable(true);
            pullLoadMoreRecyclerView.setLimited(false);
        } else {
            reloadTv.setVisibility(View.VISIBLE);
            refreshImg.setVisibility(View.INVISIBLE);
            pullLoadMoreRecyclerView.setSwipeRefreshEnable(false);
            pullLoadMoreRecyclerView.setLimited(true);
        }
    }

    public void startReloadData() {
        pullLoadMoreRecyclerView.setRefreshing(true);
        reloadTv.setVisibility(View.INVISIBLE);
    }


    public void setData(List<MessageBean.DataBeanX.DataBean> pushMessages, int totalPage, int pageType, int messageType, String status) {
        // These two settings apply on every call, even when `messageType` is not 1 and nothing
        // else changes.
        pullLoadMoreRecyclerView.setSwipeRefreshEnable(false);
        pullLoadMoreRecyclerView.setLimited(false);
        m_currentDataType = messageType;
        if (messageType == 1) {
            dataCount = totalPage;
            // Loading is bounded from 0 to the total page count just received.
            pullLoadMoreRecyclerView.setLoadRange(0, dataCount);
            // `pageType` 0 starts over: the list scrolls to the top and is replaced. An empty page
            // still clears the list and shows the "无更多数据" dialog.
            if (pageType == 0) {
                pullLoadMoreRecyclerView.scrollToTop();
                if (pushMessages.size() > 0) {
                    dataList.clear();
                    dataList.addAll(pushMessages);
                } else {
                    dataList.clear();
                    LoadingDialog.showLoading(mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 1500);
                }
            } else if (pageType == 1 && pushMessages.size() > 0) {
                dataList.addAll(pushMessages);
            }
            mRecyclerViewAdapter.setData(dataList);
            cancleAnim();
        }
    }


    public void cancleAnim() {
        // Runs 200 ms later and always marks the pull or load as complete. The extra reset happens
        // only while an animation is recorded, and setting `animation` to null keeps it from
        // running twice.
        myHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                if (animation != null) {
                    refreshImg.clearAnimation();
                    refreshImg.setVisibility(View.INVISIBLE);
                    animation = null;
                    // Sends five empty strings to the presenter once the animation is cleared.
                    mPresent.showInfo("", "", "", "", "");
                    pullLoadMoreRecyclerView.setSwipeRefreshEnable(false);
                    pullLoadMoreRecyclerView.setLimited(true);
                }
            }
        }, 200);
    }

    public void setRefreshImgEnable() {
        // Undoes the lock set in `cancleAnim` and in the empty branch of `showReload`.
        pullLoadMoreRecyclerView.setSwipeRefreshEnable(true);
        pullLoadMoreRecyclerView.setLimited(false);
    }


    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onScrolling(int scrollingDistanceTotal) {

    }


    @Override
    public void onRefresh() {
        Logger.logDebugWithTag("dfy", "下拉刷新onRefresh");
        // A pull-down refresh only calls the presenter's `hideLoading`; the list is reloaded by
        // whatever the presenter does next.
        mPresent.hideLoading();
    }

    @Override
    public void onLoadMore() {
        mPresent.showLoading();
    }


    /**
     * `nodata` and `nodata_visible` are opposites: each shows one of `tips_no` and `titletext_tip`
     * and hides the other.
     */
    public void nodata() {
        tips_no.setVisibility(View.VISIBLE);
        titletext_tip.setVisibility(View.GONE);
    }

    public void nodata_visible() {
        tips_no.setVisibility(View.GONE);
        titletext_tip.setVisibility(View.VISIBLE);
    }
}
