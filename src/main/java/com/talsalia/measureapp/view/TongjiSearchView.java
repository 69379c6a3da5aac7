/*
 * Shows a search result screen: a list of result rows plus the total area and total time shown in
 * three labels. initView wires the list to a SearchResultAdapter that keeps the same dataList
 * instance, and setData refills that list and the labels from a SearchResult each time new results
 * arrive.
 */
package com.talsalia.measureapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.SearchResult;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.shared.core.adapter.SearchResultAdapter;
import app.binding.ViewListeners;
import app.util2.TopSpaceDecoration;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TongjiSearchView extends ViewImpl {
    public PullLoadMoreRecyclerView tongjiSearchRecyclerView;
    public List<SearchResult.DataBean.ListBean> dataList = new ArrayList<>();
    public SearchResultAdapter mRecyclerViewAdapter;
    public TextView tongjisearch_mushuTv;
    public TextView tongjisearch_h_Tv;
    public TextView tongjisearch_m_Tv;
    public ImageView backImg;
    public TextView title;
    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent,backImg);
    }

    @Override
    public void initView() {
        backImg = (ImageView) findViewById(R.id.backImage);
        title = (TextView) findViewById(R.id.titletext);
        backImg.setVisibility(View.VISIBLE);
        title.setText(mRootView.getContext().getString(R.string.zuoyetongji));
        tongjisearch_mushuTv = (TextView) findViewById(R.id.tongjisearch_mushuTv);
        tongjisearch_h_Tv = (TextView) findViewById(R.id.tongjisearch_h_Tv);
        tongjisearch_m_Tv = (TextView) findViewById(R.id.tongjisearch_m_Tv);
        tongjiSearchRecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.tongjiSearchRecyclerView);

        // Pull-to-refresh and load-more are both turned off, so the list only changes through
        // setData.
        tongjiSearchRecyclerView.setLinearLayout();
        tongjiSearchRecyclerView.setPullRefreshEnable(false);
        tongjiSearchRecyclerView.setPushRefreshEnable(false);
        tongjiSearchRecyclerView.setLoadRange(0, 0);
        int spacingInPixels = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.space);
        // Adds the R.dimen.space gap at the top of each row.
        tongjiSearchRecyclerView.addItemDecoration(new TopSpaceDecoration(spacingInPixels));
        mRecyclerViewAdapter = new SearchResultAdapter(mRootView.getContext());
        tongjiSearchRecyclerView.setAdapter(mRecyclerViewAdapter);

    }
    public void setData(SearchResult searchResult) {
        // Clearing the shared list first makes each call replace the old results instead of adding
        // to them; a null result list makes addAll throw NullPointerException.
        dataList.clear();
        double shujuyuan = searchResult.getData().getTotalArea();
        // The value is formatted and then given the 亩 unit.
        final String shujuyuan1 = CommonUtils.formatDecimal(Double.valueOf(shujuyuan));
        final String m_00 = shujuyuan1 + "亩";
        List<SearchResult.DataBean.ListBean> list = searchResult.getData().getList();
        double time= searchResult.getData().getTotalTimelen();
        // The total time is cast to float and split by the two CommonUtils helpers, with their
        // outputs going to the hours and minutes labels.
        final String hours=CommonUtils.getMinutesPart((float) time);
        final String min=CommonUtils.getSecondsPart((float) time);
        dataList.addAll(list);
        // The adapter gets the same list instance each time.
        mRecyclerViewAdapter.setData(dataList);
        tongjisearch_mushuTv.setText(m_00);
        tongjisearch_h_Tv.setText(hours);
        tongjisearch_m_Tv.setText(min);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tongji_search2;
    }
}
