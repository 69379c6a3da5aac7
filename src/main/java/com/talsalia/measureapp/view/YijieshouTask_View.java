/*
 * Lists tasks with pull-to-refresh and paging, and asks the user to confirm before passing a
 * chosen task on. initView has to run before anything else, since it assigns RecyclerView and the
 * FinishedTaskAdapter2 instance, registers this class as the pull/load listener and starts the
 * first refresh. Pull gestures are delegated to mPresent. Pages come back through setData, which
 * rebuilds or extends dataList for the adapter and the click handler, then schedules cancleAnim.
 * Confirming the dialog hands the clicked item's task id to mPresent.showInfo.
 */
package com.talsalia.measureapp.view;

import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.MyTaskBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.adapter.FinishedTaskAdapter2;
import app.binding.ViewListeners;
import app.util2.AlertDialogBuilder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.TopSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 已接受任务
 */
public class YijieshouTask_View extends ViewImpl implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    public static final String TAG = "YijieshouTask_View";

    public TextView no_datatext;

    public AlertDialogBuilder dialog;

    public FinishedTaskAdapter2 mRecyclerViewAdapter;
    public List<MyTaskBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    public int dataCount;
    /**
     * Created with no arguments, this Handler posts to the Looper of the constructing thread, so
     * the view must be built on a thread that has one (usually the main thread) or cancleAnim's
     * runnable never runs.
     */
    public Handler myHandler = new Handler();//关闭加载动画handler
    public PullLoadMoreRecyclerView RecyclerView;
    public Animation animation;//关闭加载动画

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent);
    }

    public void tongjiAction() {

    }

    /**
     * 关闭加载动画
     */
    public void cancleAnim() {
        // The runnable fires 500 ms later, completes the pull/load state and turns pull refresh
        // back on. The inner block needs a non-null animation and clears it straight away, so
        // showInfo with five empty strings happens at most once per value stored there.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.setPullLoadMoreCompleted();
                RecyclerView.setPushRefreshEnable(true);
                if (animation != null) {
                    animation = null;
                    mPresent.showInfo("", "", "", "", "");
                    RecyclerView.setSwipeRefreshEnable(false);
                    RecyclerView.setLimited(true);
                }
            }
        }, 500);


    }

    @Override
    public void initView() {
        no_datatext = (TextView) findViewById(R.id.nodata_text);

        RecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.tongjiRecyclerView);
        RecyclerView.setLinearLayout();
        //开启下拉刷新
        RecyclerView.setPushRefreshEnable(true);
        //set a listener to listen for pull refresh and pull load more.
        RecyclerView.setOnPullLoadMoreListener(this);
        //是否禁用自动加载更多
        RecyclerView.setLimited(false);
        //    首次加载数据时，先设置下拉刷新可用并触发它
        RecyclerView.setPushRefreshEnable(true);   //开启下拉刷新
        RecyclerView.setRefreshing(true);

        Resources resources = mRootView.getContext().getResources();
        int space = resources.getDimensionPixelSize(R.dimen.space);
        RecyclerView.addItemDecoration(new TopSpaceDecoration(space));


        mRecyclerViewAdapter = new FinishedTaskAdapter2(mRootView.getContext());
        // Declaring stable ids is allowed only before observers are registered, which setAdapter
        // does, so this order cannot be swapped.
        mRecyclerViewAdapter.setHasStableIds(true);
        RecyclerView.setAdapter(mRecyclerViewAdapter);


        mRecyclerViewAdapter.setListener(new FinishedTaskAdapter2.FinishedItemClickListener() {
            @Override
            public void onMutiItemClick(int position) {
                Log.d(TAG, "onMutiItemClick:\"已接受\" =========" + position);
                // The click position is read against dataList, which is also the list given to
                // setItems, so the two must stay aligned for the right task id to reach the
                // dialog.
                show_tipsDialog(dataList.get(position).getTaskId());
            }
        });








    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allorder;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onScrolling(int i) {

    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        Logger.logDebugWithTag("dfy", "上拉加载onLoadMore   ===view");
        mPresent.showLoading();
    }

    @Override
    public void onRefresh() {
        Logger.logDebugWithTag("dfy", "下拉刷新onRefresh");
        mPresent.hideLoading();

    }

    /**
     * 下拉刷新图标隐藏
     *
     * @param list      每一页请求后列表数据
     * @param dataCount 全部列表数量
     */

    public void setData(List<MyTaskBean.DataBeanX.DataBean> list, int dataCount, int LoadType) {
        RecyclerView.setSwipeRefreshEnable(true);
        RecyclerView.setLimited(false);
        this.dataCount = dataCount;
        RecyclerView.setLoadRange(0, dataCount);


        if (LoadType == 0) { //下拉刷新全部数据
            RecyclerView.scrollToTop();
            // With load type 0 the list is rebuilt: a 10-item page leaves just those 10 entries.
            // An empty page clears everything, shows nocache_dialog for 1500 ms and reveals
            // no_datatext.
            if (list.size() > 0) {
                dataList.clear();
                dataList.addAll(list);
                Log.d(TAG, "setData: 已接受00000000000000000000===" + dataList.toString() + "=dataCount=" + this.dataCount);
            } else {

                dataList.clear();
                LoadingDialog.showLoading(mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500);


            }

            if (list.isEmpty()) {
                setData_no();
            } else {
                no_datatext.setVisibility(View.GONE);
            }


        } else if (LoadType == 1) {  //上拉加载,上有按照分页更新
            // With load type 1 a page is added to the end, so 20 held plus 10 new gives 30. An
            // empty page adds nothing. Values other than 0 and 1 fall through to setItems and
            // cancleAnim unchanged.
            if (list.size() > 0) {
                dataList.addAll(list);
                Logger.logDebugWithTag(TAG, "上拉加载: 上拉加载dataList.toString()=" + dataList.size() + dataList.toString());
            }


        }

        mRecyclerViewAdapter.setItems(dataList);
        cancleAnim();
    }





    public void setData_no() {
        no_datatext.setVisibility(View.VISIBLE);

    }





    // 已接受弹框
    public void show_tipsDialog(String taskId) {
        dialog = new AlertDialogBuilder(mRootView.getContext());
        dialog.build();
        dialog.setTitle(mRootView.getContext().getString(R.string.accept_task));//标题
        dialog.setMessage("请确认结束任务");
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onMutiItemClick: 已经接受===确认=====确认确认=");
                // The fifth argument carries the task id, and the other four stay empty, unlike
                // cancleAnim's call where all five are empty.
                mPresent.showInfo("", "", "", "", taskId);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }


}
