package com.talsalia.measureapp.view;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.PushListBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.adapter.PushListAdapter;
import app.binding.ViewListeners;
import app.util2.Logger;
import app.util2.TopSpaceDecoration;

import java.util.List;

/**
 * 未读消息主页面
 */

public class WeiduMessageView extends ViewImpl  implements PullLoadMoreRecyclerView.PullLoadMoreListener {

    public static final String TAG = "AllMessageView";
    public PullLoadMoreRecyclerView RecyclerView;
    public TextView nodata;

    public PushListAdapter mRecyclerViewAdapter;

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent);
    }

    @Override
    public void initView() {
        nodata = findViewById(R.id.nodata);
        RecyclerView = findViewById(R.id.tongjiRecyclerView);
        RecyclerView.setLinearLayout();
        RecyclerView.setRefreshing(true);
        RecyclerView.setPullRefreshEnable(false);
        RecyclerView.setPushRefreshEnable(true);
        RecyclerView.setOnPullLoadMoreListener(this);
        int margin = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.margin0);
        RecyclerView.addItemDecoration(new TopSpaceDecoration(margin));

    }

    public void cancleAnim() {

        RecyclerView.setPullLoadMoreCompleted();
    }

    public void nod() {
        RecyclerView.notify();
        Logger.logError("nod");
    }


    @Override
    public int getLayoutId() {

        return  R.layout.fragment_weidu;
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

    }

    @Override
    public void onLoadMore() {

        mPresent.hideLoading();
    }

    public void setData(List<PushListBean.DataBean> data) {
        Log.d(TAG, "setData: 9999999999999999999"+data.toString());
        mRecyclerViewAdapter = new PushListAdapter(mRootView.getContext());
        mRecyclerViewAdapter.unread = true;
        RecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.setItems(data);
        Log.d(TAG, "setData: ============"+data.size());
        if(data.size()<=0){
            nodata.setVisibility(View.VISIBLE);
        }else{
            nodata.setVisibility(View.GONE);
        }
    }
}
