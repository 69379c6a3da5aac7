/*
 * Builds a message list on a PullLoadMoreRecyclerView. The view owns dataList and passes it to
 * PushListAdapter after each change, while list gestures, item taps and the refresh image report
 * to mPresent. startRefresh spins the refresh image and marks the list as refreshing. A later
 * setData call fills or replaces dataList and calls cancleAnim, which stops the spinner 200 ms
 * later and turns pull-to-refresh off again. showReload chooses between the list and a reload
 * text, depending on whether any rows are held.
 */
package com.talsalia.measureapp.view.view_ziji;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.PushListBean;
import com.talsalia.measureapp.view.ViewImpl;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.adapter.PushListAdapter;
import app.binding.ViewListeners;
import app.util2.LoadingDialog;
import app.util2.Logger;

import java.util.ArrayList;
import java.util.List;

public class PushListView extends ViewImpl implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    public PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    //列表适配器
    public PushListAdapter mRecyclerViewAdapter;



    //列表数据
    public List<PushListBean.DataBean> dataList = new ArrayList<PushListBean.DataBean>();
    public ImageView mbackImage, refreshImg;
    //文字
    public TextView titletext, reloadTv, intent, sparetext_right;
    public Handler myHandler = new Handler();
    public static final String TAG = "PushListView";
    public String userId;

    public int dataCount;
    public int m_currentDataType = 1;

    public Animation animation;
    public PushListBean.DataBean bean;
    public Context context;

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, reloadTv, refreshImg, mbackImage);
    }

    /**
     * Runs on myHandler after 200 ms. The pull state is always completed, but the rest runs only
     * while animation is non-null, which holds only after startRefresh. It then hides the spinner
     * and clears animation, so a second call does nothing more. It also sends five empty strings
     * to mPresent.showInfo and locks the list with swipe refresh off and limited set.
     */
    public void cancleAnim() {
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();//取消下拉刷新
                if (animation != null) {
                    refreshImg.clearAnimation();
                    refreshImg.setVisibility(View.INVISIBLE);
                    animation = null;
                    mPresent.showInfo("", "", "", "", "");
                    pullLoadMoreRecyclerView.setSwipeRefreshEnable(false);//禁用下拉刷新
                    pullLoadMoreRecyclerView.setLimited(true);
                }
            }
        }, 200);
    }

    @Override
    public void initView() {
        refreshImg = (ImageView) findViewById(R.id.refreshimg);//刷新按钮

        pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.pullLoadMoreRecyclerView);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);//设置下拉,上拉事件监听

        pullLoadMoreRecyclerView.setLimited(false);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);

        // The list starts unlimited, with push refresh enabled and the refreshing indicator on,
        // before any data has arrived.
        pullLoadMoreRecyclerView.setRefreshing(true);

        pullLoadMoreRecyclerView.setFooterViewText("loading");
        pullLoadMoreRecyclerView.setLinearLayout();
        mRecyclerViewAdapter = new PushListAdapter(mRootView.getContext());
        // Stable ids must be set before setAdapter registers an observer, because RecyclerView
        // throws IllegalStateException if they change after that.
        mRecyclerViewAdapter.setHasStableIds(true);
        pullLoadMoreRecyclerView.setAdapter(mRecyclerViewAdapter);

        titletext = (TextView) findViewById(R.id.titletext);
        reloadTv = (TextView) findViewById(R.id.reloadTv);
        intent = (TextView) findViewById(R.id.intent);
        sparetext_right = (TextView) findViewById(R.id.sparetext);
        mbackImage = (ImageView) findViewById(R.id.backImage);

        titletext.setText("我的消息");

        sparetext_right.setVisibility(View.INVISIBLE);
        mbackImage.setVisibility(View.VISIBLE);


        //RecycleView点击事件
        mRecyclerViewAdapter.setOnItemClickListener(new PushListAdapter.OnItemClickListener() {
            @Override
            public void onClickEvent(int itemPos) {
                // itemPos indexes this view's own dataList, which is the list last passed to
                // setItems, so a tap resolves to the bean from the latest setData or
                // setData_pushList.
                PushListBean.DataBean bean = dataList.get(itemPos);
                Log.d(TAG, "2222222222222222222222222222222onClickEvent: " + bean.toString());
                mPresent.onDataLoaded(bean);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_list;
    }

    @Override
    public void onLoadMore() {
        // Pulling up only asks mPresent to show its loading state; rows are appended only when
        // setData is later called with refreshType 1.
        mPresent.showLoading();
    }

    @Override
    public void onRefresh() {
        Logger.logDebugWithTag("dev", "下拉刷新onRefresh");
        // A pull-down refresh only calls mPresent.hideLoading; the rows are replaced when setData
        // runs with refreshType 0.
        mPresent.hideLoading();
    }

    /**
     * Applies a page of results. Swipe refresh is turned back on and the limit lifted first,
     * whatever the arguments are, and only dataType 1 goes on to change the list. For that type,
     * refreshType 1 appends demoBeans and refreshType 0 replaces dataList with them. Any other
     * refreshType leaves dataList unchanged but still passes it to the adapter and schedules
     * cancleAnim.
     */
    public void setData(List<PushListBean.DataBean> demoBeans, int refreshType, int dataType, String dataCountStr) {
        pullLoadMoreRecyclerView.setSwipeRefreshEnable(true);//下拉刷新
        pullLoadMoreRecyclerView.setLimited(false);
        m_currentDataType = dataType;
        if (m_currentDataType == 1) {
            pullLoadMoreRecyclerView.setLoadRange(0, 10);
            if (refreshType == 1) {
                Log.d(TAG, "setData: =========else if (freshType == 1)//上拉加载====");
                //上拉加载,将新数据添加进老数据
                if (demoBeans.size() > 0) {
                    dataList.addAll(demoBeans);
                }
            } else if (refreshType == 0) {

                pullLoadMoreRecyclerView.scrollToTop();//下拉加载停止loading
                Log.d(TAG, "setData: =========else if (freshType == 0)//下拉刷新====");

                //下拉刷新,直接将老数据取消掉
                if (demoBeans.size() > 0) {
                    dataList.clear();
                    dataList.addAll(demoBeans);
                } else {
                    // A refresh that returns nothing empties the list and shows the nocache dialog
                    // with 无更多数据, which is dismissed after 2500 ms.
                    dataList.clear();

                    LoadingDialog.showLoading(mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 2500);

                }
            }
            mRecyclerViewAdapter.setItems(dataList);
            // If the startRefresh spinner is running, cancleAnim locks the list again 200 ms
            // later, undoing the unlock at the top of this method.
            cancleAnim();
        }
    }


    //设置推送列表数据
    public void setData_pushList(List<PushListBean.DataBean> datalist) {
        // Replaces all rows and turns swipe refresh off but, unlike setData, leaves the limited
        // flag and the spinner untouched.
        pullLoadMoreRecyclerView.setSwipeRefreshEnable(false);
        if (datalist.size() > 0) {
            dataList.clear();
            dataList.addAll(datalist);
        } else {
            dataList.clear();

            LoadingDialog.showLoading(mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 2500);

        }
        mRecyclerViewAdapter.setItems(dataList);
    }


    public void setRefreshImgEnable() {
        pullLoadMoreRecyclerView.setSwipeRefreshEnable(true);//下拉刷新
        pullLoadMoreRecyclerView.setLimited(false);
    }

    /**
     * Decides from dataList alone. With rows, reloadTv is hidden and the list is unlocked; with no
     * rows, reloadTv shows, the refresh image hides, swipe refresh is off and limited is set.
     */
    public void showReload() {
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

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onScrolling(final int dy) {
    }


    public void startRefresh() {
        Logger.logDebugWithTag("dev", "点击刷新按钮startRefresh");
        pullLoadMoreRecyclerView.setRefreshing(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        // Fill-after keeps the image on its last animated frame. animation then stays non-null
        // until cancleAnim clears it, which is how cancleAnim knows a button refresh is running.
        animation = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.spinner);//刷新按钮动画
        animation.setFillAfter(true);
        if (animation != null) {
            refreshImg.startAnimation(animation);
        }
        refreshImg.setEnabled(false);
    }

    /**
     * Used for the reload text: it marks the list as refreshing and hides reloadTv without
     * starting the spinner.
     */
    public void startReloadData() {
        pullLoadMoreRecyclerView.setRefreshing(true);
        reloadTv.setVisibility(View.INVISIBLE);
    }
}
