/*
 * Shows a list of date groups that expand into account entries, with a header that shows the
 * outstanding total, a pull-down refresh and a pull-up load-more. initView builds the views and
 * asks the presenter for the first page through showInfo one second later. A pull-down refresh
 * makes the same request, and a load-more makes a "refresh_loadMore"-style request after advancing
 * curPageIndex. setWorkData_new replaces the shown groups with a response and setWorkData_new_more
 * appends one. Both keep dataBeanList as the shared list that the adapter renders and that the
 * child-click listener reads to build the extra for the next screen.
 */
package com.talsalia.measureapp.view;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.account.CreateWookBookAct;
import com.talsalia.measureapp.activity.account.YiShouKuanWookBookAct;
import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.FarmBean;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import com.talsalia.measureapp.adapter.AccountExpandableAdapter;
import app.binding.ViewListeners;
import app.util2.LoadingDialog;
import app.util2.Logger;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AccountView_wei extends ViewImpl
{
    public final String TAG = "AccountView_day";
    public RelativeLayout rr_riqi, rr_quanbu;
    public TextView tips_tv;
    //下拉刷新
    public PtrClassicFrameLayout ptrClassicFrameLayout;
    public PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Header inflated from weishou_total and placed above the groups; it holds wei_total_tv and is
     * hidden when the first page comes back empty.
     */
    public View header;
    public TextView wei_total_tv;
    public ExpandableListView mExpandableListView;
    public List<FarmBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    public List<FarmBean.DataBeanX.DataBean> mSearchList = new ArrayList<>();
    public List<AccountBean.DataBean.DayDataBean> mGroupBeanList;
    public List<AccountBean.DataBean.DayDataBean.ListBean> mchildbeanLists;
    public AccountExpandableAdapter adapter;
    public Handler myHandler = new Handler();
    public Boolean isPull;
    public Boolean is_shangla;
    public String flag = "wei";
    public List<AccountBean.DataBean.DayDataBean> list_refash = new ArrayList<>();
    public List<AccountBean.DataBean.DayDataBean> list_refash_more;
    public List<AccountBean.DataBean.DayDataBean.ListBean> list_child;
    /**
     * Groups currently shown. setWorkData_new points it at the response's own list object, and
     * setWorkData_new_more appends to that same object, so it grows until the next first-page
     * load.
     */
    public List<AccountBean.DataBean.DayDataBean> dataBeanList = new ArrayList<>();
    public List<AccountBean.DataBean.DayDataBean> list_all_refash = new ArrayList<>();
    public int freshType = 0;//0下拉刷新，1上拉加载
    /**
     * Reset to 1 in setWorkData_new and incremented by loadMore before it calls showInfo, so the
     * first load-more after a refresh sees 2.
     */
    public int curPageIndex = 1;


    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_account_wei;
    }

    @Override
    public void initView()
    {

        tips_tv = (TextView) findViewById(R.id.tips_tv);
        rr_riqi = (RelativeLayout) findViewById(R.id.rr_riqi);
        rr_quanbu = (RelativeLayout) findViewById(R.id.rr_quanbu);
        // Inflated without a parent, so layout_ attributes on the header's root element are not
        // applied.
        header = LayoutInflater.from(mRootView.getContext()).inflate(R.layout.weishou_total, null);
        wei_total_tv = (TextView) header.findViewById(R.id.wei_total_tv);
        //下拉刷新
        ptrClassicFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.logistic_list_view_frame);

        mExpandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        mExpandableListView.addHeaderView(header);// 加在ExpandableListView顶部的view

        mExpandableListView.setGroupIndicator(null);// 去掉默认自带的展开图标
        adapter = new AccountExpandableAdapter(mRootView.getContext());


        mExpandableListView.setAdapter(adapter);

        // The initial load is handled as a pull-down refresh.
        freshType = 0;
        // The first request goes out one second after the views are built. refreshComplete runs
        // right after showInfo returns rather than when data arrives, and that is what stops the
        // refresh indicator.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mPresent.showInfo("refash_xiala", "", "", "", "");
                //这行代码一定要写，要不然刷新讲不会停止
                ptrClassicFrameLayout.refreshComplete();
                ptrClassicFrameLayout.setLoadMoreEnable(true);
            }
        }, 1000);
        // A pull-down repeats the same delayed request as the initial load and sets freshType back
        // to 0.
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler()
        {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                Logger.logDebug( "下拉刷新==");
                freshType = 0;
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mPresent.showInfo("refash_xiala", "", "", "", "");

                        //这行代码一定要写，要不然刷新讲不会停止
                        ptrClassicFrameLayout.refreshComplete();
                        ptrClassicFrameLayout.setLoadMoreEnable(true);
                    }
                }, 1000);
            }
        });
        //设置加载更多
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void loadMore()
            {
                // The page number is advanced before the request. If no result arrives,
                // curPageIndex stays advanced until setWorkData_new resets it to 1.
                freshType = 1;
                curPageIndex++;
                Logger.logDebug("上拉加载=curPageIndex=" + curPageIndex);
                // Called before the request, which leaves load-more enabled for now.
                // setWorkData_new_more sets it to true or false again when the page arrives.
                ptrClassicFrameLayout.loadMoreComplete(true);
                mPresent.showInfo("refash_loadMore", "", "", "", "");
            }
        });


    }

    /**
     * Expands every group so each day's entries show without tapping. It must run after
     * adapter.setData so that indexes 0 to size-1 exist in the adapter.
     */
    private void expanedAll()
    {
        for (int i = 0; i < dataBeanList.size(); i++)
        {
            mExpandableListView.expandGroup(i);
        }
    }

    @Override
    public void bindEvent()
    {
        // Clicks on the date selector and the "all" selector go to the presenter.
        ViewListeners.bindClick(mPresent, rr_riqi, rr_quanbu);
    }

    /**
     * Shows the "all" selector.
     */
    public void visible_rr_quanbu()
    {
        rr_quanbu.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the "all" selector so it takes no space.
     */
    public void gone_rr_quanbu()
    {
        rr_quanbu.setVisibility(View.GONE);
    }

    /**
     * Sends the same request as a pull-down refresh, but at once, without the one-second delay and
     * without touching freshType.
     */
    public void setRefashData()
    {
        mPresent.showInfo("refash_xiala", "", "", "", "");
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.setLoadMoreEnable(true);
    }

    public void setWorkData_new(final AccountBean accountBean)
    {
        curPageIndex = 1;//第一页，上拉加载从第二页起
        // clear() empties the list object from the previous response. The field is then repointed
        // at the new response's list, which is used directly, not copied.
        dataBeanList.clear();
        dataBeanList = accountBean.getData().getDayData();
        // getData() and getDayData() must be non-null here, because size() is called on the list
        // straight away.
        Log.d(TAG, "setWorkData_new: =========list_refash.size==" + dataBeanList.size() + "总计=" + accountBean.getData().getTotalUnAccountsReceiveble());

        Log.d(TAG, "setWorkData_new: =========list_refash==" + dataBeanList.toString());
        adapter.setData(dataBeanList);// 重新加载数据
        expanedAll();

        // Written before the empty check, so the total text updates even when the header is then
        // hidden. setWorkData_new_more writes it again with a 总计: prefix.
        wei_total_tv.setText("￥" + accountBean.getData().getTotalUnAccountsReceiveble());

        // An empty first page, for example getDayData() returning [], hides the header and the
        // whole refresh frame and shows tips_tv in their place.
        if (dataBeanList.size() == 0)
        {
            header.setVisibility(View.GONE);
            ptrClassicFrameLayout.setVisibility(View.GONE);
            tips_tv.setVisibility(View.VISIBLE);
        } else
        {
            header.setVisibility(View.VISIBLE);
            ptrClassicFrameLayout.setVisibility(View.VISIBLE);
            // A total of 10 or fewer is handled as a single page, so loadMoreComplete(false) shows
            // the end; a larger total keeps load-more on. Keep these two calls paired with the ones
            // in setWorkData_new_more, which use the same combinations.
            if (accountBean.getData().getTotal() <= 10)
            {
                ptrClassicFrameLayout.setLoadMoreEnable(true);
                ptrClassicFrameLayout.loadMoreComplete(false);


            } else
            {
                ptrClassicFrameLayout.setLoadMoreEnable(true);
                ptrClassicFrameLayout.loadMoreComplete(true);

            }
            wei_total_tv.setText("￥" + accountBean.getData().getTotalUnAccountsReceiveble());
            tips_tv.setVisibility(View.GONE);
        }


        // Registered on every call, replacing any earlier listener. It reads dataBeanList at click
        // time, so it always sees the list the field holds then.
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
        {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id)
            {
                // Concatenating with "" turns a null id into the text "null", which the check
                // below uses to pick the screen.
                String id1 = dataBeanList.get(groupPosition)
                        .getList().get(childPosition).getId() + "";
                // Builds a fresh ListBean field by field from the clicked child and sends it as
                // the listBean extra. Values joined with "" become strings, so a null field
                // arrives as "null".
                AccountBean.DataBean.DayDataBean.ListBean listBean = new AccountBean.DataBean.DayDataBean.ListBean();
                listBean.setTerminalNo(dataBeanList.get(groupPosition).getList().get(childPosition).getTerminalNo() + "");
                listBean.setVehicleNo(dataBeanList.get(groupPosition).getList().get(childPosition).getVehicleNo() + "");
                listBean.setWorkId(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkId() + "");
                listBean.setId(dataBeanList.get(groupPosition).getList().get(childPosition).getId() + "");
                listBean.setCreateTime(dataBeanList.get(groupPosition).getList().get(childPosition).getCreateTime() + "");
                listBean.setAccountsReceiveable(dataBeanList.get(groupPosition).getList().get(childPosition).getAccountsReceiveable());
                listBean.setAccountsReceived(dataBeanList.get(groupPosition).getList().get(childPosition).getAccountsReceived());
                listBean.setStartTime(dataBeanList.get(groupPosition).getList().get(childPosition).getStartTime());
                listBean.setEndTime(dataBeanList.get(groupPosition).getList().get(childPosition).getEndTime());
                listBean.setArea(dataBeanList.get(groupPosition).getList().get(childPosition).getArea());
                listBean.setWorkTime(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkTime());
                listBean.setAddress(dataBeanList.get(groupPosition).getList().get(childPosition).getAddress());
                listBean.setPrice(dataBeanList.get(groupPosition).getList().get(childPosition).getPrice());

                listBean.setAddress(dataBeanList.get(groupPosition).getList().get(childPosition).getAddress());
                listBean.setStatus(dataBeanList.get(groupPosition).getList().get(childPosition).getStatus());
                listBean.setWorkType(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkType());
                listBean.setMachineTool(dataBeanList.get(groupPosition).getList().get(childPosition).getMachineTool());
                listBean.setWorkTypeName(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkTypeName());
                listBean.setMachineToolName(dataBeanList.get(groupPosition).getList().get(childPosition).getMachineToolName());
                Log.d(TAG, "setWorkData_new: =========点击=id1=" + id1);
                // id1 is never null after the concatenation, so only the "null" text matters. A
                // child with an id opens YiShouKuanWookBookAct, and one without opens
                // CreateWookBookAct with the same extra.
                if (id1 != null && !id1.equals("null"))//已收账
                {
                    Intent intent = new Intent(mRootView.getContext(), YiShouKuanWookBookAct.class);
                    intent.putExtra("listBean", listBean);
                    mRootView.getContext().startActivity(intent);
                } else//待收账
                {
                    Intent intent = new Intent(mRootView.getContext(), CreateWookBookAct.class);
                    intent.putExtra("listBean", listBean);
                    mRootView.getContext().startActivity(intent);
                }

                // Returning false tells ExpandableListView the click was not consumed.
                return false;
            }
        });
    }

    /**
     * Appends a further page. The new day groups go on the end of dataBeanList, the adapter
     * receives the whole list again, and every group is re-expanded.
     */
    public void setWorkData_new_more(final AccountBean accountBean)
    {
        Log.d(TAG, "上拉加载完成 --==总计Data=" + accountBean.getData());
        Log.d(TAG, "上拉加载完成 --==总计=" + accountBean.getData().getTotalUnAccountsReceiveble());
        wei_total_tv.setText("总计:￥" + accountBean.getData().getTotalUnAccountsReceiveble());
        // list_refash holds only the groups of this latest page.
        list_refash = accountBean.getData().getDayData();
        // Appends to the list object taken from the last first-page response. Without a prior
        // setWorkData_new, it appends to the initial empty list.
        dataBeanList.addAll(list_refash);
        Log.d(TAG, "setWorkData_new_more: --==dataBeanList=" + dataBeanList);
        adapter.setData(dataBeanList);// 重新加载数据
        for (int i = 0; i < dataBeanList.size(); i++)
        {
            mExpandableListView.expandGroup(i);
        }
        // Compares the number of accumulated groups with getTotal(). For example, 8 groups against
        // a total of 25 keeps load-more open, while 25 against 25 ends it.
        if (dataBeanList.size() < accountBean.getData().getTotal())
        {
            ptrClassicFrameLayout.setLoadMoreEnable(true);
            ptrClassicFrameLayout.loadMoreComplete(true);

        } else if (dataBeanList.size() >= accountBean.getData().getTotal())
        {
            //提示
            LoadingDialog.showLoading(mRootView.getContext(), "无更多数据",
                    false, null, R.layout.nocache_dialog);
            // The "no more data" dialog opened just above closes itself after 1500 ms.
            LoadingDialog.dismissDelayed(true, 1500L);
            Log.d(TAG, "getHttpResult: //上拉加载完成");
            ptrClassicFrameLayout.setLoadMoreEnable(true);
            // loadMoreComplete(false) marks the end of the list, the same pairing setWorkData_new
            // uses for a small total.
            ptrClassicFrameLayout.loadMoreComplete(false);


        }
        // Same listener as in setWorkData_new, registered again here. Because it reads the grown
        // dataBeanList, group positions from appended pages resolve to the right entries.
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
        {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id)
            {
                String id1 = dataBeanList.get(groupPosition)
                        .getList().get(childPosition).getId() + "";
                AccountBean.DataBean.DayDataBean.ListBean listBean = new AccountBean.DataBean.DayDataBean.ListBean();
                listBean.setTerminalNo(dataBeanList.get(groupPosition).getList().get(childPosition).getTerminalNo() + "");
                listBean.setVehicleNo(dataBeanList.get(groupPosition).getList().get(childPosition).getVehicleNo() + "");
                listBean.setWorkId(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkId() + "");
                listBean.setId(dataBeanList.get(groupPosition).getList().get(childPosition).getId() + "");
                listBean.setCreateTime(dataBeanList.get(groupPosition).getList().get(childPosition).getCreateTime() + "");
                listBean.setAccountsReceiveable(dataBeanList.get(groupPosition).getList().get(childPosition).getAccountsReceiveable());
                listBean.setAccountsReceived(dataBeanList.get(groupPosition).getList().get(childPosition).getAccountsReceived());
                listBean.setStartTime(dataBeanList.get(groupPosition).getList().get(childPosition).getStartTime());
                listBean.setEndTime(dataBeanList.get(groupPosition).getList().get(childPosition).getEndTime());
                listBean.setArea(dataBeanList.get(groupPosition).getList().get(childPosition).getArea());
                listBean.setWorkTime(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkTime());
                listBean.setAddress(dataBeanList.get(groupPosition).getList().get(childPosition).getAddress());
                listBean.setPrice(dataBeanList.get(groupPosition).getList().get(childPosition).getPrice());

                listBean.setAddress(dataBeanList.get(groupPosition).getList().get(childPosition).getAddress());
                listBean.setStatus(dataBeanList.get(groupPosition).getList().get(childPosition).getStatus());
                listBean.setWorkType(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkType());
                listBean.setMachineTool(dataBeanList.get(groupPosition).getList().get(childPosition).getMachineTool());
                listBean.setWorkTypeName(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkTypeName());
                listBean.setMachineToolName(dataBeanList.get(groupPosition).getList().get(childPosition).getMachineToolName());
                Log.d(TAG, "setWorkData_new: =========点击=id1=" + id1);
                if (id1 != null && !id1.equals("null"))//已收账
                {
                    Intent intent = new Intent(mRootView.getContext(), YiShouKuanWookBookAct.class);
                    intent.putExtra("listBean", listBean);
                    mRootView.getContext().startActivity(intent);
                } else//待收账
                {
                    Intent intent = new Intent(mRootView.getContext(), CreateWookBookAct.class);
                    intent.putExtra("listBean", listBean);
                    mRootView.getContext().startActivity(intent);
                }

                return false;
            }
        });

    }
}
