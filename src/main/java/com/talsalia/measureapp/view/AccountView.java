/*
 * Shows billing records grouped by day in an ExpandableListView inside a pull-to-refresh frame,
 * with mPresent as the presenter behind it. A pull-down or load-more gesture only updates
 * freshType and curPageIndex and sends a command string to mPresent.showInfo. Data is handed in
 * through setWorkData_new, which replaces the list with a first page, and setWorkData_new_more,
 * which appends a page. Both expand every day group and install a child-click listener that copies
 * the tapped record and opens YiShouKuanWookBookAct or CreateWookBookAct depending on its id.
 * initView must run before either setter, since it finds the views and creates the adapter.
 */
package com.talsalia.measureapp.view;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.account.CreateWookBookAct;
import com.talsalia.measureapp.activity.account.YiShouKuanWookBookAct;
import com.talsalia.measureapp.adapter.AccountExpandableAdapter;
import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.FarmBean;
import app.binding.ViewListeners;
import app.util2.LoadingDialog;
import app.util2.Logger;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单日账单
 */
public class AccountView extends ViewImpl {
    public TextView tips_tv;
    public RelativeLayout rr_riqi;
    public RelativeLayout rr_quanbu;
    public PtrClassicFrameLayout ptrClassicFrameLayout;
    public ExpandableListView mExpandableListView;
    public final String TAG = "AccountView_day";


    public List<FarmBean.DataBeanX.DataBean> dataList = new ArrayList<>();//车主名称
    public List<FarmBean.DataBeanX.DataBean> mSearchList = new ArrayList<>();//车主名称，搜索的作业者

    public PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    public Boolean isPull;

    public Handler myHandler = new Handler();

    public List<AccountBean.DataBean.DayDataBean> list_refash = new ArrayList<>();

    public List<AccountBean.DataBean.DayDataBean> dataBeanList = new ArrayList<>();
    public List<AccountBean.DataBean.DayDataBean> list_all_refash = new ArrayList<>();

    public List<AccountBean.DataBean.DayDataBean> list_refash_more;
    public Boolean is_shangla;//是否上拉
    /**
     * Set by the gesture handlers, 0 on pull-down and 1 on load-more; nothing in this class reads
     * it back.
     */
    public int freshType = 0;//0是下拉列，1是上拉加载
    /**
     * Page counter: setWorkData_new resets it to 1 and each load-more gesture increments it before
     * asking for data, so the first load-more makes it 2. It is not part of the showInfo call,
     * which gets only empty strings after the command.
     */
    public int curPageIndex = 1;

    public List<AccountBean.DataBean.DayDataBean> mGroupBeanList;
    public List<AccountBean.DataBean.DayDataBean.ListBean> list_child;
    public List<AccountBean.DataBean.DayDataBean.ListBean> mchildbeanLists;
    public AccountExpandableAdapter adapter;

    @Override
    public void initView() {
        tips_tv = (TextView) findViewById(R.id.tips_tv);
        rr_riqi = (RelativeLayout) findViewById(R.id.rr_riqi);
        rr_quanbu = (RelativeLayout) findViewById(R.id.rr_quanbu);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.logistic_list_view_frame);
        mExpandableListView = (ExpandableListView) findViewById(R.id.expandableListView);

        mExpandableListView.setGroupIndicator(null);
        // The adapter is created once here and reused; both setters hand it the current
        // dataBeanList.
        adapter = new AccountExpandableAdapter(mRootView.getContext());
        mExpandableListView.setAdapter(adapter);
        mExpandableListView.setChildDivider(null);//去除底部分割线
        mExpandableListView.setGroupIndicator(null);//去除展开与折叠png三角图标

        // Pull-down: after a 1000 ms delay the refresh command goes to the presenter, and the
        // spinner is closed and load-more re-enabled right after, without waiting for the data to
        // arrive.
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Logger.logDebug("下拉刷新==");
                freshType = 0;
                // new Handler() takes the looper of the thread running onRefreshBegin, so the
                // delayed run happens on that same thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresent.showInfo("refash_xiala", "", "", "", "");

                        ptrClassicFrameLayout.refreshComplete();
                        ptrClassicFrameLayout.setLoadMoreEnable(true);
                    }
                }, 1000);
            }
        });

        // Load-more: the footer is marked complete with more data still available before the
        // request is even sent; setWorkData_new_more later decides whether the end has been
        // reached.
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                freshType = 1;
                curPageIndex++;
                Logger.logDebug("上拉加载=curPageIndex=" + curPageIndex);
                // 加载更多
                ptrClassicFrameLayout.loadMoreComplete(true);
                mPresent.showInfo("refash_loadMore", "", "", "", "");
            }
        });
    }

    @Override
    public void bindEvent() {
        // Hands both filter rows to ViewListeners.bindClick together with the presenter.
        ViewListeners.bindClick(mPresent, rr_riqi, rr_quanbu);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }


    /**
     * Runs the same steps as the pull-down handler, but at once, with no delay and without
     * changing freshType.
     */
    public void setRefashData() {
        mPresent.showInfo("refash_xiala", "", "", "", "");
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.setLoadMoreEnable(true);
    }

    public void setWorkData_new(AccountBean Data) {
        curPageIndex = 1;//第一页，上拉加载从第二页起
        // clear() empties the old list object, which the adapter was given last time, before the
        // field is pointed at the list returned by the server; later appends therefore grow that
        // returned list. Data, getData() and getDayData() must be non-null, or size() below
        // throws.
        dataBeanList.clear();
        dataBeanList = Data.getData().getDayData();
        Log.d(TAG, "setWorkData_new: =========list_refash.size==" + dataBeanList.size());
        Log.d(TAG, "setWorkData_new: =========list_refash==" + dataBeanList.toString());
        adapter.setData(dataBeanList);
        adapter.notifyDataSetChanged();

        // Opens every day group once the adapter has the new data, so child records are visible
        // without tapping.
        expanedAll();

        // An empty first page hides the whole list frame and shows tips_tv in its place.
        if (dataBeanList.size() == 0) {
            ptrClassicFrameLayout.setVisibility(View.GONE);
            tips_tv.setVisibility(View.VISIBLE);
        } else {
            ptrClassicFrameLayout.setVisibility(View.VISIBLE);
            tips_tv.setVisibility(View.GONE);
            // With a total of 10 or fewer, everything fits in one page, so loadMoreComplete(false)
            // shows the end; a larger total keeps load-more on for the next page.
            if (Data.getData().getTotal() <= 10) {
                ptrClassicFrameLayout.setLoadMoreEnable(true);
                ptrClassicFrameLayout.loadMoreComplete(false);
            } else {
                ptrClassicFrameLayout.setLoadMoreEnable(true);
                ptrClassicFrameLayout.loadMoreComplete(true);// 加载更多
            }
        }

        // The listener reads the dataBeanList field at click time, so taps still find records
        // appended later by setWorkData_new_more.
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // i is the group (day) index and i1 the child index within that day.
                AccountBean.DataBean.DayDataBean.ListBean bean = dataBeanList.get(i).getList().get(i1);
                // Appending an empty string turns a null id into the text "null", so id itself is
                // never null and the branch below tests for that text.
                String id = bean.getId() + "";
                // A fresh ListBean is built from the tapped record's fields and sent as the
                // "listBean" extra; the + "" conversions likewise turn null fields into "null".
                AccountBean.DataBean.DayDataBean.ListBean list = new AccountBean.DataBean.DayDataBean.ListBean();
                list.setTerminalNo(bean.getTerminalNo() + "");            //终端编号
                list.setVehicleNo(bean.getVehicleNo() + "");            //车牌号
                list.setWorkId(bean.getWorkId() + "");            //调度单号
                list.setId(bean.getId() + "");            //id
                list.setCreateTime(bean.getCreateTime() + "");            //创建时间
                list.setAccountsReceiveable(bean.getAccountsReceiveable());                 // 应收金额
                list.setAccountsReceived(bean.getAccountsReceived());               // 实际收款
                list.setStartTime(bean.getStartTime());   //开始时间
                list.setEndTime(bean.getEndTime());   //结束时间
                list.setArea(bean.getArea());         //作业亩数
                list.setWorkTime(bean.getWorkTime()); // 作业时间
                list.setAddress(bean.getAddress());               //作业地点
                list.setPrice(bean.getPrice());     //单价元/亩
                list.setAddress(bean.getAddress());     //地址
                list.setStatus(bean.getStatus());   //0是为收款，1是已收款
                list.setWorkType(bean.getWorkType());   //类型
                list.setMachineTool(bean.getMachineTool());         //农机型号
                list.setWorkTypeName(bean.getWorkTypeName());   //作业类型
                list.setMachineToolName(bean.getMachineToolName());//农机名称谁


                Log.d(TAG, "setWorkData_new: =========点击=dataBeanList.get(groupPosition).getList().get(childPosition)=" + bean);
                // Any id other than the text "null" opens YiShouKuanWookBookAct to view the bill;
                // a record without an id opens CreateWookBookAct.
                if (id != null && !id.equals("null")) {//该作业单已经收过款
                    //查看账单
                    Intent intent = new Intent(mRootView.getContext(), YiShouKuanWookBookAct.class);
                    intent.putExtra("listBean", list);
                    mRootView.getContext().startActivity(intent);
                } else {//跳转到开账单界面，分享二维码界面
                    Intent intent = new Intent(mRootView.getContext(), CreateWookBookAct.class);
                    intent.putExtra("listBean", list);
                    mRootView.getContext().startActivity(intent);
                }
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });
    }

    public void setWorkData_new_more(AccountBean bean) {
        // The new page's day groups are appended after those already shown, while list_refash
        // keeps only the latest page.
        list_refash = bean.getData().getDayData();
        dataBeanList.addAll(list_refash);
        Log.d(TAG, "setWorkData_new_more: --==dataBeanList=" + dataBeanList.size() + "===Data.getData().getTotal()" + bean.getData().getTotal());

        adapter.setData(dataBeanList);

        // Every group, old and new, is expanded again, so the whole list stays open after
        // appending.
        for (int i = 0; i < dataBeanList.size(); i++)
            mExpandableListView.expandGroup(i);

        // Compares the number of day groups now held with the server's total: with a total of 25
        // and pages of 10 groups, 20 keeps load-more on, while 25 shows "无更多数据" for 1500 ms and
        // calls loadMoreComplete(false) to show the end. The else branch covers every remaining
        // case.
        if (dataBeanList.size() < bean.getData().getTotal()) {
            ptrClassicFrameLayout.setLoadMoreEnable(true);
            ptrClassicFrameLayout.loadMoreComplete(true);// 加载更多
        } else if (dataBeanList.size() >= bean.getData().getTotal()) {
            LoadingDialog.showLoading(mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            Log.d(TAG, "getHttpResult: //上拉加载完成");
            ptrClassicFrameLayout.setLoadMoreEnable(true);
            ptrClassicFrameLayout.loadMoreComplete(false);
        }


        // Same behaviour as the listener installed by setWorkData_new, reading the record through
        // groupPosition and childPosition on each getter call.
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // As before, + "" turns a null id into "null", which decides the branch below.
                String id = dataBeanList.get(groupPosition).getList().get(childPosition).getId() + "";
                AccountBean.DataBean.DayDataBean.ListBean list = new AccountBean.DataBean.DayDataBean.ListBean();
                list.setTerminalNo(dataBeanList.get(groupPosition).getList().get(childPosition).getTerminalNo() + "");            //终端编号
                list.setVehicleNo(dataBeanList.get(groupPosition).getList().get(childPosition).getVehicleNo() + "");            //车牌号
                list.setWorkId(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkId() + "");            //调度单号
                list.setId(dataBeanList.get(groupPosition).getList().get(childPosition).getId() + "");            //id
                list.setCreateTime(dataBeanList.get(groupPosition).getList().get(childPosition).getCreateTime() + "");            //创建时间
                list.setAccountsReceiveable(dataBeanList.get(groupPosition).getList().get(childPosition).getAccountsReceiveable());                 // 应收金额
                list.setAccountsReceived(dataBeanList.get(groupPosition).getList().get(childPosition).getAccountsReceived());               // 实际收款
                list.setStartTime(dataBeanList.get(groupPosition).getList().get(childPosition).getStartTime());   //开始时间
                list.setEndTime(dataBeanList.get(groupPosition).getList().get(childPosition).getEndTime());   //结束时间
                list.setArea(dataBeanList.get(groupPosition).getList().get(childPosition).getArea());         //作业亩数
                list.setWorkTime(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkTime()); // 作业时间
                list.setAddress(dataBeanList.get(groupPosition).getList().get(childPosition).getAddress());               //作业地点
                list.setPrice(dataBeanList.get(groupPosition).getList().get(childPosition).getPrice());     //单价元/亩
                list.setAddress(dataBeanList.get(groupPosition).getList().get(childPosition).getAddress());     //地址
                list.setStatus(dataBeanList.get(groupPosition).getList().get(childPosition).getStatus());   //0是为收款，1是已收款
                list.setWorkType(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkType());   //类型
                list.setMachineTool(dataBeanList.get(groupPosition).getList().get(childPosition).getMachineTool());         //农机型号
                list.setWorkTypeName(dataBeanList.get(groupPosition).getList().get(childPosition).getWorkTypeName());   //作业类型
                list.setMachineToolName(dataBeanList.get(groupPosition).getList().get(childPosition).getMachineToolName());//农机名称谁

                Log.d(TAG, "setWorkData_new: =========点击=id1=" + id);
                if (id != null && !id.equals("null")) {//该作业单已经收过款
                    //查看账单
                    Intent intent = new Intent(mRootView.getContext(), YiShouKuanWookBookAct.class);
                    intent.putExtra("listBean", list);
                    mRootView.getContext().startActivity(intent);
                } else {//跳转到开账单界面，分享二维码界面
                    Intent intent = new Intent(mRootView.getContext(), CreateWookBookAct.class);
                    intent.putExtra("listBean", list);
                    mRootView.getContext().startActivity(intent);
                }
                return false;
            }
        });
    }

    /**
     * Shows the rr_quanbu row; gone_rr_quanbu hides it again.
     */
    public void visible_rr_quanbu() {
        rr_quanbu.setVisibility(View.VISIBLE);
    }

    public void gone_rr_quanbu() {
        rr_quanbu.setVisibility(View.GONE);
    }

    public void Date_str(String s) {
    }

    /**
     * Calls expandGroup for each index of dataBeanList, so it must run after the field points at
     * the current data and the adapter has it.
     */
    private void expanedAll() {
        for (int i = 0; i < dataBeanList.size(); i++) {
            mExpandableListView.expandGroup(i);
        }
    }
}
