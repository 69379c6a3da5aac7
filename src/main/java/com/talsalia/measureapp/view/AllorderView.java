/*
 * Shows a paged order list in a pull-to-refresh, load-more recycler view. Pull-down calls
 * onRefresh and pull-up calls onLoadMore, and each signals the presenter. The presenter returns
 * pages through setData: isLoadMore 0 replaces the items and 1 appends them. dataList mirrors the
 * items shown, and the click listeners index into it to open the order detail or payment screen
 * and then ask the presenter to refresh. The cancleAnim variants end the loading state 500 ms
 * after a page arrives.
 */
package com.talsalia.measureapp.view;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.pay.Detail_OrderActivity;
import com.talsalia.measureapp.activity.pay.Pay_orderAct;
import com.talsalia.measureapp.bean.PayOrderBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.base.measure.adapter.OrderListAdapter;
import app.binding.ViewListeners;
import app.util2.Logger;
import app.util2.TopSpaceDecoration;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class AllorderView extends ViewImpl implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    public static final String TAG = "AllorderView";
    public PullLoadMoreRecyclerView RecyclerView;
    public OrderListAdapter mRecyclerViewAdapter;
    /**
     * Created when the view object is constructed, so posted callbacks run on that thread's
     * looper.
     */
    public Handler myHandler = new Handler();
    /**
     * This class only ever clears this field. When it has been set elsewhere, the delayed
     * callbacks also turn off swipe refresh and set the list to limited.
     */
    public Animation animation;

    public int dataCount;

    /**
     * Holds every item shown, in adapter order. Item click positions are looked up here.
     */
    public List<PayOrderBean.DataBean> dataList = new ArrayList<>();

    public TextView nodata_text;
    /**
     * Overwritten with the range argument on each setData call.
     */
    public int pageIndex = 1;
    public String mzdbh;
    public String mstatus;
    public String order_time;




    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allorder;
    }

    @Override
    public void initView() {
        nodata_text = (TextView) findViewById(R.id.nodata_text);
        RecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.tongjiRecyclerView);
        RecyclerView.setOnPullLoadMoreListener(this);

        RecyclerView.setLimited(false);
        RecyclerView.setPushRefreshEnable(true);
        // Starting in the refreshing state shows the refresh indicator before the first page
        // arrives.
        RecyclerView.setRefreshing(true);//首次设置为正在刷新时，则显示正在刷新界面
        RecyclerView.setLinearLayout();
        int space = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.margin10);//设置rcylerview间隔
        TopSpaceDecoration spaceDecoration = new TopSpaceDecoration(space);
        RecyclerView.addItemDecoration(spaceDecoration);

        mRecyclerViewAdapter = new OrderListAdapter(mRootView.getContext());
        mRecyclerViewAdapter.setHasStableIds(true);
        RecyclerView.setAdapter(mRecyclerViewAdapter);

    }

    @Override
    public void onRefresh() {
        Logger.logDebugWithTag("dfy", "下拉刷新onRefresh" );
        // Pull-to-refresh is reported to the presenter as hideLoading, and load-more as
        // showLoading below.
        mPresent.hideLoading();
    }

    @Override
    public void onLoadMore() {
        // 开始一个加载更多的任务
        Logger.logDebugWithTag("dfy", "上拉加载onLoadMore" +"   ===view");
       mPresent.showLoading();
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onScrolling(int i) {
    }

    @Override
    public void onShow() {
    }

    public void cancleAnim() {

        // The 500 ms delay lets the new items settle before the refresh or load indicator is
        // ended.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.setPullLoadMoreCompleted();
                RecyclerView.setPushRefreshEnable(true);
                if (animation != null) {
                    animation = null;
                    RecyclerView.setSwipeRefreshEnable(false);
                    RecyclerView.setLimited(true);

                }
            }
        }, 500);
    }
    public void cancleAnim_shuaxin() {

        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.setPullLoadMoreCompleted();
                RecyclerView.setPushRefreshEnable(true);
                if (animation != null) {
                    animation = null;
                    RecyclerView.setSwipeRefreshEnable(false);
                    RecyclerView.setLimited(true);
                }
            }
        }, 500);
    }

    /**
     * Unlike the other two variants, this one does not re-enable push refresh.
     */
    public void cancleAnim_loadmiore() {

        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.setPullLoadMoreCompleted();
                if (animation != null) {
                    animation = null;
                    RecyclerView.setSwipeRefreshEnable(false);
                    RecyclerView.setLimited(true);

                }
            }
        }, 500);
    }

    public void setData(List<PayOrderBean.DataBean> list, int count, int isLoadMore, int range) {

        RecyclerView.setSwipeRefreshEnable(true);
        RecyclerView.setLimited(false);
        dataCount = count;
        pageIndex = range;
        // The end of the load range is range*count+1. For example, range 2 and count 10 give 0 to
        // 21.
        RecyclerView.setLoadRange(0, (range*count+1));
        Logger.logDebugWithTag(TAG, "setData: 设置滑动监听=pageIndex = dataCount="+pageIndex+"==="+dataCount);

        // 刷新数据
        if (isLoadMore == 0) {
            // On a refresh with an empty list, the toast is shown and the method returns early.
            // The previous items and listeners stay, and no completion is posted.
            RecyclerView.scrollToTop();
            if (list != null && list.size() > 0) {
                dataList.clear();
                dataList.addAll(list);
                Log.d(TAG, "setData: 33333333333333="+list.size());
                // The adapter gets the new list, while dataList gets a copy of its items, so
                // positions in both match.
                mRecyclerViewAdapter.setData(list);
                cancleAnim_shuaxin();
            } else {
                ToastHelper.showShort(mRootView.getContext(), "下拉刷新暂无数据");
                return;
            }
        }
        // 加载更多
        else if (isLoadMore == 1) {
            if (list != null && list.size() > 0) {
                // Appends the new page and hands the whole accumulated list to the adapter.
                dataList.addAll(list);
                Logger.logDebugWithTag(TAG, "上拉加载: 上拉加载list.toString()="+list.size()+list.toString());
                Logger.logDebugWithTag(TAG, "上拉加载: 上拉加载dataList.toString()="+dataList.size()+dataList.toString());
                mRecyclerViewAdapter.refreshData(dataList);
                cancleAnim_loadmiore();
            } else {
                ToastHelper.showShort(mRootView.getContext(), "上拉加载暂无数据");
                return;
            }
        }

        // The listeners are registered again on each non-empty page. They read dataList when the
        // click happens, so pressType must be a valid index into it.
        mRecyclerViewAdapter.setOnMutiItemClickListener(new OrderListAdapter.OnMutiItemClickListener() {
            @Override
            public void onMutiItemClick(int pressType) {

                OrderListAdapter.OrderViewHolder holder = (OrderListAdapter.OrderViewHolder) RecyclerView.getRecyclerView().findViewHolderForAdapterPosition(pressType);

                Log.d(TAG, "setDaa: 条目监听");
                mzdbh = dataList.get(pressType).getOrderNum();
                mstatus = String.valueOf(dataList.get(pressType).getStatus());
                order_time = dataList.get(pressType).getCreateDate();
                Intent intent = new Intent(mRootView.getContext(), Detail_OrderActivity.class);
                intent.putExtra("mzdbh",mzdbh);
                intent.putExtra("mstatus",mstatus);
                mRootView.getContext().startActivity(intent); //接收转跳

                // The presenter is asked to refresh right after the detail screen starts.
                mPresent.showInfo("","","","all_order","refashData");
                Log.d(TAG, "onMutiItemClick: 0000000000000000order_time=="+order_time);

            }
        });

        mRecyclerViewAdapter.setOnQuzhifuClickListener(new OrderListAdapter.OnQuzhifuClickListener() {
            @Override
            public void On_quzhifuClick(int pressType) {
                OrderListAdapter.OrderViewHolder holder = (OrderListAdapter.OrderViewHolder) RecyclerView.getRecyclerView().findViewHolderForAdapterPosition(pressType);

                Log.d(TAG, "setData: 去支付监听");
                String money = dataList.get(pressType).getActuallyMoney();
                String order_num = dataList.get(pressType).getOrderNum();
                String order_time = dataList.get(pressType).getCreateDate();

                Intent intent = new Intent(mRootView.getContext(), Pay_orderAct.class);
                intent.putExtra("money",money);
                intent.putExtra("order_num",order_num);
                intent.putExtra("order_time",order_time);
                intent.putExtra("tips","tips_quzhifu");
                mRootView.getContext().startActivity(intent); //接收转跳

                // Same refresh request as for item clicks, but without the fourth argument.
                mPresent.showInfo("","","","","refashData");

            }
        });

    }

    /**
     * Used when there is nothing to show: the empty text replaces the list.
     */
    public void setData_No() {
        nodata_text.setVisibility(View.VISIBLE);
        RecyclerView.setVisibility(View.GONE);
    }
}
