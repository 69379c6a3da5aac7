/*
 * Shows finished tasks in a pull-to-refresh, load-more list and opens a task's web page when an
 * item is tapped. The presenter delivers results through setData, which replaces dataList after a
 * refresh or appends to it after a load-more. setData then hands the list to the adapter and
 * schedules cancleAnim to end the loading state half a second later. The refresh and load-more
 * callbacks only forward to the presenter's hideLoading and showLoading.
 */
package com.talsalia.measureapp.view;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.dikuai.DiKuai_WebViewAct;
import com.talsalia.measureapp.bean.MyTaskBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.adapter.FinishedTaskAdapter;
import app.binding.ViewListeners;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.AlertDialogBuilder;
import app.util2.TopSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成任务主页面
 */

public class WanchenTask_View_Two extends ViewImpl implements PullLoadMoreRecyclerView.PullLoadMoreListener  {

    public static final String TAG = "NoUseYouHuiQuanView";
    public PullLoadMoreRecyclerView RecyclerView;
    public TextView no_datatext;

    public AlertDialogBuilder dialog;
    public FinishedTaskAdapter mRecyclerViewAdapter;

    public int dataCount;
    /**
     * Backing list for the adapter; click positions index into it, so it must match what the
     * adapter was last given.
     */
    public List<MyTaskBean.DataBeanX.DataBean> dataList = new ArrayList<>();

    public Handler myHandler = new Handler();


    public WanchenTask_View_Two() {

    }


    @Override
    public void bindEvent() {
        // No views are passed, so no click handlers are bound.
        ViewListeners.bindClick(mPresent);
    }

    @Override
    public void initView() {

        no_datatext = findViewById(R.id.nodata_text);


        RecyclerView = findViewById(R.id.tongjiRecyclerView);
        RecyclerView.setLinearLayout();
        RecyclerView.setPushRefreshEnable(true);


        RecyclerView.setOnPullLoadMoreListener(this);


        RecyclerView.setLimited(false);


        RecyclerView.setPushRefreshEnable(true);
        RecyclerView.setRefreshing(true);


        int margin = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.space);
        RecyclerView.addItemDecoration(new TopSpaceDecoration(margin));


        mRecyclerViewAdapter = new FinishedTaskAdapter(mRootView.getContext());
        mRecyclerViewAdapter.setHasStableIds(true);
        RecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.setListener(new FinishedTaskAdapter.OnTaskClickListener() {
            @Override
            public void onMutiItemClick(int posi) {
                // posi indexes dataList, the same list handed to the adapter in setData; the
                // entry's task id, type and name are passed to the web view screen.
                DiKuai_WebViewAct.start(mRootView.getContext()
                        ,dataList.get(posi).getTaskId()
                        ,dataList.get(posi).getTaskType()
                        ,dataList.get(posi).getTaskName()
                    );
                Log.d(TAG, "onMutiItemClick:\"已完成\" =====跳到地块名称===="+dataList.get(posi).getTaskId()+dataList.get(posi).getLandName() );
                Log.d(TAG, "onMutiItemClick:\"已完成\" =====跳到地块名称====111="+dataList.get(posi).getTaskType()  );
            }

        });
    }


    public void cancleAnim() {

        // Runs on the looper of the thread that built this view, 500 ms after the call, so
        // completion is signalled after setData has already updated the adapter.
        myHandler.postDelayed(new Runnable() {
            public void run() {

                RecyclerView.setPullLoadMoreCompleted();

                RecyclerView.setPushRefreshEnable(true);


                // animation is only cleared here, so after it is set the block runs once. That run
                // resets the presenter's info, turns off swipe refresh and limits the list.
                if (animation != null) {
                    animation = null;
                    mPresent.showInfo("", "", "", "", "");
                    RecyclerView.setSwipeRefreshEnable(false);
                    RecyclerView.setLimited(true);

                }
            }
        }, 500);


    }

    public Animation animation;


    @Override
    public int getLayoutId() {

        return R.layout.fragment_allorder;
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

    @Override
    public void onRefresh() {
        Logger.logDebugWithTag("dfy", "下拉刷新onRefresh");
        mPresent.hideLoading();
    }

    @Override
    public void onLoadMore() {

        Logger.logDebugWithTag("dfy", "上拉加载onLoadMore   ===view");
        mPresent.showLoading();
    }

    /**
     * 上拉 下拉逻辑
     */
    public void setData(List<MyTaskBean.DataBeanX.DataBean> no_sorted, int dataCount, int dataUp) {
        // Turns swipe refresh back on and lifts the limit that cancleAnim's animation branch may
        // have set.
        RecyclerView.setSwipeRefreshEnable(true);
        RecyclerView.setLimited(false);

        this.dataCount = dataCount;
        //0代表是刷新,1代表是上拉加载
        RecyclerView.setLoadRange(0, dataCount);
        // A dataUp of 0 means refresh and 1 means load more; any other value leaves dataList
        // untouched, but the adapter is still refreshed and cancleAnim still runs.
        if (dataUp == 0) {
            RecyclerView.scrollToTop();

            if (no_sorted.size() > 0) {
                dataList.clear();
                dataList.addAll(no_sorted);
                Log.d(TAG, "已完成00000000000000000000===" + dataList.toString() + "=dataCount=" + dataCount);
            } else {


                // An empty refresh still clears the old rows and shows a 无更多数据 dialog that closes
                // after 1500 ms.
                dataList.clear();

                LoadingDialog.showLoading(mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500);

            }

            // Visibility follows the new batch: an empty batch hides the list behind no_datatext,
            // and a non-empty one shows the list.
            if (no_sorted.isEmpty()) {
                setData_no();
            } else {
                no_datatext.setVisibility(View.GONE);
                RecyclerView.setVisibility(View.VISIBLE);
            }
        } else if (dataUp == 1) {
            //上拉加载数据叠加数据
            if (no_sorted.size() > 0) {

                dataList.addAll(no_sorted);
                Logger.logDebugWithTag(TAG, "上拉加载: 上拉加载dataList.toString()=" + dataList.size() + dataList.toString());
            }
        }
        mRecyclerViewAdapter.setData(dataList);
        cancleAnim();

    }

    /**
     * 设置没有任务时候的情况
     */


    public void setData_no() {
        no_datatext.setVisibility(View.VISIBLE);
        RecyclerView.setVisibility(View.GONE);
    }

    public void tongjiAction() {

    }


}
