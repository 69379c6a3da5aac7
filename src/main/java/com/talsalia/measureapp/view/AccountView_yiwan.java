/*
 * Shows work-account records grouped by day in an expandable list, with pull-to-refresh and
 * load-more. initView creates the adapter and a load-more listener that asks mPresent for the next
 * page, and setRefashData asks it for the first page. setWorkData_new replaces the shown groups
 * with a first-page answer, and setWorkData_new_more appends a later page and decides whether more
 * can load. Both share dataBeanList and curPageIndex, expand every group, and install a child
 * click handler. That handler copies the clicked record and opens one of two activities, chosen by
 * whether the record has an id. initView must run before either data method, because both use the
 * adapter, list view and frame it sets up.
 */
package com.talsalia.measureapp.view;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.account.CreateWookBookAct;
import com.talsalia.measureapp.activity.account.YiShouKuanWookBookAct;
import com.talsalia.measureapp.adapter.AccountExpandableAdapter;
import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.FarmBean;
import app.util2.Logger;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AccountView_yiwan extends ViewImpl {
    /**
     * Tag used by every Log.d call in the data methods.
     */
    public final String TAG = "AccountView_day";
    public List<FarmBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    public List<FarmBean.DataBeanX.DataBean> mSearchList = new ArrayList<>();
    public PtrClassicFrameLayout ptrClassicFrameLayout;
    public Handler myHandler = new Handler();
    public List<AccountBean.DataBean.DayDataBean> list_refash = new ArrayList<>();
    public List<AccountBean.DataBean.DayDataBean> mGroupBeanList;
    public List<AccountBean.DataBean.DayDataBean.ListBean> mchildbeanLists;
    public int freshType = 0;//0下拉刷新；1加载更多
    /**
     * Starts at 1 and rises by one per load-more: two load-more gestures after a first page give
     * 3. setWorkData_new sets it back to 1.
     */
    public int curPageIndex = 1;
    public Boolean isPull;
    public ExpandableListView mExpandableListView;
    public Boolean is_shangla;
    public AccountExpandableAdapter adapter;
    /**
     * The groups the adapter shows and the click handlers index into by groupPosition. It is
     * replaced by setWorkData_new and grown by setWorkData_new_more.
     */
    public List<AccountBean.DataBean.DayDataBean> dataBeanList = new ArrayList<>();

    public PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    public List<AccountBean.DataBean.DayDataBean.ListBean> list_child;
    public List<AccountBean.DataBean.DayDataBean> list_refash_more;
    public List<AccountBean.DataBean.DayDataBean> list_all_refash = new ArrayList<>();
    /**
     * 展开所有group
     */
    private void expanedAll() {
        // Expands groups 0 to size-1 of dataBeanList, so it must follow adapter.setData with that
        // same list. On an empty list the loop does nothing.
        for (int i = 0; i < dataBeanList.size ();i++){
            mExpandableListView.expandGroup ( i );
        }
    }


    @Override
    public void initView() {
        // Both views are looked up in the layout returned by getLayoutId.
        ptrClassicFrameLayout = (PtrClassicFrameLayout)findViewById ( R.id.logistic_list_view_frame );
        mExpandableListView = (ExpandableListView) findViewById ( R.id.expandableListView);
        //去掉默认的分组指示箭头
        mExpandableListView.setGroupIndicator ( null );
        // The adapter is built only here. The data methods only call setData on it, so they fail
        // if initView has not run.
        adapter = new AccountExpandableAdapter(mRootView.getContext());
        mExpandableListView.setAdapter(adapter);
        ptrClassicFrameLayout.setOnLoadMoreListener ( new OnLoadMoreListener () {
            @Override
            public void loadMore() {
                // freshType 1 marks a load-more request and the page index moves ahead before the
                // request is sent. A first page's answer in setWorkData_new sets it back to 1.
                freshType = 1;
                curPageIndex++;
                Logger.logDebug ( "上拉加载=curPageIndex=" + curPageIndex );
                // The footer is marked finished, with more still allowed, before the request goes
                // out. setWorkData_new_more later switches it off when the total is reached.
                ptrClassicFrameLayout.loadMoreComplete ( true );
                // Only a tag and four empty strings are passed; the presenter picks the request
                // from the tag.
                mPresent.showInfo ( "refash_loadMore","","","","" );//请求
            }
        } );

    }

    @Override
    public void bindEvent() {

    }

    public void setRefashData() {

        // Asks for the first page. The refresh indicator is closed at once rather than when the
        // answer arrives, and load-more is re-enabled so a list that had reached its end can page
        // again.
        mPresent.showInfo ( "refash_xiala","","","","" );

        ptrClassicFrameLayout.refreshComplete ();
        ptrClassicFrameLayout.setLoadMoreEnable ( true );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }


    public void setWorkData_new(AccountBean listBeans) {
        curPageIndex = 1;//第一页，上拉加载从第二页起
        // clear() empties the list object held so far, and then the field points at the answer's
        // own day list. From then on the adapter and handlers work on that list.
        dataBeanList.clear ();
        dataBeanList = listBeans.getData ().getDayData ();
        Log.d(TAG, "setWorkData_new: =========list_refash.size==" + dataBeanList.size () );
        Log.d(TAG, "setWorkData_new: =========list_refash==" + dataBeanList.toString() );
        // The data is set before expanedAll, so the group count it loops over matches the adapter.
        adapter.setData(dataBeanList);
        expanedAll();
        // The handler is replaced on each first-page answer. It reads dataBeanList at click time,
        // so it also reaches groups appended later.
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Joining with "" turns a null id into the text "null", so the test below catches
                // a missing id through that text.
                String id1 = dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getId ()+ "";
                // A fresh ListBean holding only the fields copied below is what the next screen
                // receives.
                AccountBean.DataBean.DayDataBean.ListBean listBean = new AccountBean.DataBean.DayDataBean.ListBean ();

                // Terminal, vehicle, work id, id and create time pass through + "", so a null
                // arrives as the text "null". The other fields are copied unchanged.
                listBean.setTerminalNo ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getTerminalNo () +"");
                listBean.setVehicleNo ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getVehicleNo ()+ "" );
                listBean.setWorkId ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getWorkId ()+ "" );
                listBean.setId ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getId ()+ "" );
                listBean.setCreateTime ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getCreateTime ()+ "" );
                listBean.setAccountsReceiveable ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getAccountsReceiveable () );
                listBean.setAccountsReceived ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getAccountsReceived () );
                listBean.setStartTime ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getStartTime () );
                listBean.setEndTime ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getEndTime () );
                listBean.setArea ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getArea () );
                listBean.setWorkTime ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getWorkTime () );
                listBean.setAddress ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getAddress () );
                listBean.setPrice ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getPrice () );
                listBean.setAddress ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getAddress () );

                listBean.setStatus ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getStatus () );
                listBean.setWorkType ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getWorkType () );
                listBean.setMachineTool ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getMachineTool () );
                listBean.setWorkTypeName ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getWorkTypeName () );
                listBean.setMachineToolName ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getMachineToolName () );


                Log.d(TAG, "setWorkData_new: =========点击=id1=" + id1 );
                Intent intent;
                // Example: a record whose id is null gives id1 "null" and opens CreateWookBookAct.
                // An id of 42 gives "42" and opens YiShouKuanWookBookAct.
                if (id1==null|| id1.equals("null")) {//未收款
                     intent = new Intent ( mRootView.getContext (), CreateWookBookAct.class );
                    intent.putExtra("listBean", listBean);
                    mRootView.getContext().startActivity(intent);
                } else {//已收款
                    intent = new Intent ( mRootView.getContext (), YiShouKuanWookBookAct.class );
                    intent.putExtra("listBean", listBean);
                    mRootView.getContext().startActivity(intent);
                }
                // Returning false reports the click as not consumed to ExpandableListView.
                return false;
            }
        });

    }

    public void setWorkData_new_more(AccountBean listBeans) {
        // The page's day groups are kept in list_refash and then added after the groups already
        // shown.
        list_refash = listBeans.getData ().getDayData ();
        // addAll grows the same list object that the first-page answer supplied.
        dataBeanList.addAll ( list_refash );
        Log.d(TAG, "setWorkData_new_more: --==dataBeanList=" +dataBeanList);
        // The whole grown list is handed to the adapter again, not just the new page.
        adapter.setData(dataBeanList);

        // Every group is expanded, old and new, so groups from earlier pages stay open after
        // setData.
        for (int i = 0; i < dataBeanList.size ();i++){
            mExpandableListView.expandGroup ( i );
        }
        // Compares the number of groups now held with the total in the answer. Example: 20 groups
        // and a total of 35 keep paging on, while 35 of 35 goes to the else branch.
        if (dataBeanList.size () < listBeans.getData ().getTotal ()) {//数量未达到总量

            ptrClassicFrameLayout.setLoadMoreEnable ( true );
            // Installs a handler with the same copy-and-open behaviour as in setWorkData_new, in
            // place of the earlier one. It is set only when more pages remain.
            mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                            int childPosition, long id) {
                    // As in setWorkData_new, a null id becomes the text "null" here, which selects
                    // the unpaid branch below.
                    String id1 = dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getId ()+ "";
                    AccountBean.DataBean.DayDataBean.ListBean listBean = new AccountBean.DataBean.DayDataBean.ListBean ();

                    listBean.setTerminalNo ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getTerminalNo ()+ "" );
                    listBean.setVehicleNo ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getVehicleNo ()+ "" );
                    listBean.setWorkId ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getWorkId ()+ "" );
                    listBean.setId ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getId ()+ "" );
                    listBean.setCreateTime ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getCreateTime () + "");
                    listBean.setAccountsReceiveable ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getAccountsReceiveable () );
                    listBean.setAccountsReceived ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getAccountsReceived () );
                    listBean.setStartTime ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getStartTime () );
                    listBean.setEndTime ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getEndTime () );
                    listBean.setArea ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getArea () );
                    listBean.setWorkTime ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getWorkTime () );
                    listBean.setAddress ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getAddress () );
                    listBean.setPrice ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getPrice () );
                    listBean.setAddress ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getAddress () );

                    listBean.setStatus ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getStatus () );
                    listBean.setWorkType ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getWorkType () );
                    listBean.setMachineTool ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getMachineTool () );
                    listBean.setWorkTypeName ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getWorkTypeName () );
                    listBean.setMachineToolName ( dataBeanList.get ( groupPosition ).getList ().get ( childPosition ).getMachineToolName () );


                    Log.d(TAG, "setWorkData_new: =========点击=id1=" + id1 );
                    Intent intent;
                    // The same choice as in setWorkData_new: a missing id opens CreateWookBookAct,
                    // any other id opens YiShouKuanWookBookAct.
                    if (id1==null|| id1.equals("null")) {//未收款
                        intent = new Intent ( mRootView.getContext (), CreateWookBookAct.class );
                        intent.putExtra("listBean", listBean);
                        mRootView.getContext().startActivity(intent);
                    } else {//已收款
                        intent = new Intent ( mRootView.getContext (), YiShouKuanWookBookAct.class );
                        intent.putExtra("listBean", listBean);
                        mRootView.getContext().startActivity(intent);
                    }
                    // Returning false leaves the click not consumed, as in the first handler.
                    return false;
                }
            });

        }
        else {
            Log.d(TAG, "getHttpResult: //上拉加载完成" );
            // Load-more stays enabled, but loadMoreComplete(false) tells the frame no more data is
            // available. A later pull-down through setRefashData turns paging back on.
            ptrClassicFrameLayout.setLoadMoreEnable ( true );
            ptrClassicFrameLayout.loadMoreComplete ( false );
        }
    }
}
