/*
 * Drives a paged pull-to-refresh message list on a PullLoadMoreRecyclerView backed by a
 * PushListAdapter. The presenter calls setData with state 0 to replace the items after a refresh,
 * or with state 1 to append a page. onLoadMore compares the last batch kept in dataList with
 * AllMessageFragment.pageSize to decide between stopping the spinner and calling the presenter.
 * The cancleAnim methods post to myHandler and finish the pull state 500 ms later.
 */
package com.talsalia.measureapp.view;

import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.PushListBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.adapter.PushListAdapter;
import app.binding.ViewListeners;
import app.message.fragment.AllMessageFragment;
import app.util2.Logger;
import app.util2.ToastHelper;
import app.util2.TopSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class AllMessageView extends ViewImpl implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    public static final String TAG="AllMessageView";
    public PullLoadMoreRecyclerView RecyclerView;
    public List<PushListBean.DataBean> dataList;
    public PushListAdapter mRecyclerViewAdapter;
    public Animation animation;
    public Handler myHandler;
    public PushListBean.DataBean bean;
    public int dataCount;
    public int pageIndex=1;
    public AllMessageView() {
        // Handler() binds to the Looper of the constructing thread, so that thread must have one,
        // and the delayed Runnables run on it.
        myHandler = new Handler();
    }
    @Override
    public void bindEvent() {
        // Only the presenter is passed; no views are registered for clicks.
        ViewListeners.bindClick(mPresent);

    }

    @Override
    public void initView() {
        RecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.tongjiRecyclerView);
        RecyclerView.setOnPullLoadMoreListener(this);
        RecyclerView.setLimited(false);
        RecyclerView.setPushRefreshEnable(true);
        // The spinner shows from the start and stays until setData calls cancleAnim_shuaxin or
        // cancleAnim_loadmiore.
        RecyclerView.setRefreshing(true);
        RecyclerView.setLinearLayout();
        int margin0 = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.margin0);
        RecyclerView.addItemDecoration(new TopSpaceDecoration(margin0));
        RecyclerView.setLinearLayout();
        RecyclerView.addItemDecoration(new TopSpaceDecoration(margin0));
        mRecyclerViewAdapter = new PushListAdapter(mRootView.getContext());
        // This is set before setAdapter because RecyclerView.Adapter rejects the change once
        // observers are registered. From then on, getItemId must stay stable for each item.
        mRecyclerViewAdapter.setHasStableIds(true);
        RecyclerView.setAdapter(mRecyclerViewAdapter);



    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allorder;
    }


    @Override
    public void onLoadMore() {//上拉加载更多
        Logger.logDebugWithTag("dfy","上拉加载onLoadMore   ===view");
    // nothing more to load once a page comes back shorter than the page size
    if(dataList==null||AllMessageFragment.pageSize>dataList.size()){
        cancleAnim_loadmiore();
    }else{
        mPresent.showLoading();
    }



    }

    @Override
    public void onRefresh() {
        Logger.logDebugWithTag("dfy","下拉刷新onRefresh");
         // Pull-down refresh is handed to the presenter's hideLoading; no list state changes here.
         mPresent.hideLoading();

    }


    @Override
    public void onScrolling(int scrolledDistance) {
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }
    /**
     * state 0 replaces the items and state 1 appends them; any other state only updates the range
     * fields. The load range ends at pageIndex*DataCount+1, so pageidx 2 with DataCount 10 gives
     * 21.
     */
    public  void setData( List<PushListBean.DataBean> data,int DataCount, int state,int pageidx) {//进行数据绑定
        RecyclerView.setSwipeRefreshEnable(true);
        RecyclerView.setLimited(false);
        dataCount=DataCount;
        pageIndex=pageidx;
        RecyclerView.setLoadRange(0,pageIndex*DataCount+1);
        Logger.logDebugWithTag(TAG,"setData: 设置滑动监听=="+pageIndex*DataCount);
        // Logged before the null check below; a null list is printed as "null".
        Log.d(TAG, "setData: 33333333333333111111111111="+data);
       if(state==0){
           RecyclerView.scrollToTop();//刷新
           if (data!=null&& data.size()>0){
               dataList = new ArrayList<>();
               dataList.addAll(data);
               Log.d(TAG, "setData: 33333333333333="+data.size()+data.toString());
               mRecyclerViewAdapter.setItems(data);
               cancleAnim_shuaxin();
           }else {
               dataList = new ArrayList<>();
               mRecyclerViewAdapter.setItems(dataList);
               cancleAnim_shuaxin();
               ToastHelper.showShort(mRootView.getContext(),"上拉加载暂无数据");
           }

       }else if(state==1){//加载更多
           if (data!=null&& data.size()>0){
               // dataList is rebuilt from this batch alone rather than added to, which is what
               // onLoadMore later measures.
               dataList = new ArrayList<>();
               dataList.addAll(data);
               mRecyclerViewAdapter.addItems(dataList);
               cancleAnim_loadmiore();
           }else {
               cancleAnim_loadmiore();
               ToastHelper.showShort(mRootView.getContext(),"上拉加载暂无数据");
           }


       }


    }
    /**
     * After 500 ms this completes the pull and re-enables push refresh. Only when animation is
     * non-null does it clear animation, disable swipe refresh and set the list limited.
     */
    public void cancleAnim_shuaxin() {
        myHandler.postDelayed(new Runnable() {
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
     * Does the same steps as cancleAnim_shuaxin.
     */
    public void cancleAnim() {
        myHandler.postDelayed(new Runnable() {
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
     * Same as cancleAnim_shuaxin, except that push refresh is not re-enabled.
     */
    public void cancleAnim_loadmiore() {
        myHandler.postDelayed(new Runnable() {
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
}
