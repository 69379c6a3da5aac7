/*
 * Shows one terminal's work records for a custom date range as day groups that can be expanded,
 * with a summary header above them. onCreate reads the terminal number and the date range from the
 * Intent, builds the views, then requests page 1 of the record list and the range totals.
 * listCallback parses each page, and setWorkData groups it by day through groupByEndDate, sums
 * each day's area and hands the groups to the adapter; expandAllGroups then opens every group.
 * Pull-to-refresh reloads page 1 and rebuilds the groups, while load-more requests the next page
 * and appends it, merging into the last group when the day continues. The request and the callback
 * share loadMoreMode and pageIndex, so requestHistoryPage sets both before it sends.
 */
package com.talsalia.measureapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.ExpandableListView.SExpendableListView;
import com.talsalia.measureapp.bean.CommonBean_sum;
import com.talsalia.measureapp.bean.Extend;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.RiliDayData_new;
import com.talsalia.measureapp.bean.WorkHistoryData;
import com.talsalia.measureapp.widget.WorkDataSummaryView;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import app.base.common.adapter.WorkHistoryAdapter;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.NumberFormatter;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.StatusBarHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Screen for the work history of one terminal. The activity acts as the back button's click
 * listener, and it owns both HTTP callbacks and every list buffer.
 */
public class LishiXinxiListAct_Zidingyi extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public Context context;

    public RelativeLayout backLayout;
    /**
     * Comes from the "zdh" Intent extra and is sent as the terminalNo parameter of both requests.
     */
    public String terminalNo;//终端号
    /**
     * A date-only string with hyphens: requests append " 00:00:00", and displays swap each "-" for
     * "/". initViews calls replace on it, so it must be set before initViews runs.
     */
    public String startDate;//开始时间
    /**
     * Requests append " 23:59:59" so the whole last day is included.
     */
    public String endDate;//结束时间

    public TextView titleText;
    public PtrClassicFrameLayout refreshLayout;
    public SExpendableListView expandableListView;

    public RelativeLayout dataLayout;//数据布局
    public TextView tipsText;
    public TextView tipsTextUp;
    public RelativeLayout tipsLayout;//提示布局
    /**
     * Static, so all instances share it; this class only ever sets it to true.
     */
    public static boolean isLoadMore;//分页加载

    public WorkDataSummaryView summaryView;

    /**
     * One WorkHistoryData per day, in the order setWorkData built them. Load-more pages add to it,
     * and only refresh mode clears it. The child-click handler indexes it by group position, so it
     * must match what the adapter shows.
     */
    public List<WorkHistoryData> historyDataList = new ArrayList<>();//总数据

    public WorkHistoryAdapter adapter;

    public TextView changeMonthText;//更改日期标题

    /**
     * Read by listCallback and setWorkData to choose between rebuilding and appending.
     * requestHistoryPage assigns it before each request.
     */
    public int loadMoreMode = 0;//0：刷新，1：加载更多 ，默认：刷新模式
    public int pageIndex = 1;//分页加载(获取页号)
    public boolean isPull;//判断是什么操作：下拉或上拉
    /**
     * Holds only the latest response's records; setWorkData clears it on each call.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> pageDataList = new ArrayList<>();//当前页的所有数据
    /**
     * Working copy for groupByEndDate, cleared on each call, so it never holds more than one page.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> allDataList = new ArrayList<>();
    /**
     * Result of the last grouping: day key to records, with keys iterating newest first.
     */
    public Map<String, List<RiliDayData_new.DataBeanX.DataBean>> dataMap;

    /**
     * Scratch reference used while grouping; afterwards it points at whichever day list was
     * touched last.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> dayDataList;//保存每日
    /**
     * Handles a list page. In refresh mode a non-empty page rebuilds the groups, and an empty one
     * shows the no-data tips with the date range. In load-more mode a page is appended, and an
     * empty page only flashes a "no more data" dialog for 1.5 s.
     */
    public GenericHandler<String> listCallback = new GenericHandler<String>() {
        //所有地块信息回调处理
        @Override
        public void onSuccess(String result) {
            Log.d("_Zidingyi", " " + result);
            //列表回调
            SpinnerDialog.dismissSpinner();
            // The body is expected to be JSON shaped as RiliDayData_new; getData() is used with no
            // null check.
            RiliDayData_new riliDayData = GsonHolder.getGson().fromJson(result, RiliDayData_new.class);
            Log.d("_Zidingyi", "getHttpResult: ==========riliDayData======riliDayData" + riliDayData.getData().getCount());
            if (loadMoreMode == 0) {

                if (riliDayData.getData().getData().size() > 0) {
                    //分页加载处理
                    setWorkData(riliDayData.getData().getData());
                    tipsText.setVisibility(View.GONE);
                    tipsLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);

                    expandableListView.setVisibility(View.VISIBLE);
                    adapter.setData(historyDataList);
                    //展开历史作业列表已展开的元素
                    expandableListView.setVisibility(View.VISIBLE);
                    expandAllGroups();
                    //分页加载处理
                    if (riliDayData.getData().getCount() <= 10) {
                        refreshLayout.setLoadMoreEnable(false);//是否开启上拉加载功能
                        refreshLayout.refreshComplete();
                    } else {
                        Log.d("_Zidingyi", "getHttpResult: 新加的判断111111111111111=ssetLoadMoreEnable(false);//上拉加载完成");
                        refreshLayout.setLoadMoreEnable(true);//是否开启上拉加载功能
                        setWorkData(riliDayData.getData().getData());
                        tipsText.setVisibility(View.GONE);
                        tipsLayout.setVisibility(View.GONE);

                        expandableListView.setVisibility(View.VISIBLE);
                        adapter.setData(historyDataList);
                        //展开历史作业列表已展开的元素
                        expandAllGroups();
                    }

                } else {
                    tipsText.setVisibility(View.VISIBLE);
                    tipsLayout.setVisibility(View.VISIBLE);


                    tipsText.setText("暂无数据");//获取的数据为空
                    // Shows the range with slashes, so "start" and "end" become "start/…-end/…"
                    // with each hyphen replaced.
                    tipsTextUp.setText(startDate.replace("-", "/") + "-" + endDate.replace("-", "/") + ",车俩作业数据");

                    expandableListView.setVisibility(View.GONE);

                }
            } else {
                Log.d("_Zidingyi", "getHttpResult: 上拉加载2222" + riliDayData.getData().getData().size());
                if (riliDayData.getData().getData().size() > 0) {
                    //分页加载处理
                    setWorkData(riliDayData.getData().getData());
                    tipsText.setVisibility(View.GONE);
                    tipsLayout.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                    adapter.setData(historyDataList);
                    //展开历史作业列表已展开的元素
                    expandAllGroups();

                } else {
                    // Reached after loadMore has already advanced pageIndex; the groups and the
                    // adapter are left as they were.
                    LoadingDialog.showLoading(LishiXinxiListAct_Zidingyi.this, "无更多数据", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true,1500L);
                }

            }

            //点击子项跳转作业详情
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                    // i is the group position and i1 the child position; both index straight into
                    // historyDataList and that group's record list.
                    RiliDayData_new.DataBeanX.DataBean dataBean1 = historyDataList.get(i).getList().get(i1);

                    Log.d("_Zidingyi", "afterViewCreate: ==dataBean1.getEquipmentName()===" + dataBean1.getEquipmentName());

                    Intent intent = new Intent();
                    intent.setClass(LishiXinxiListAct_Zidingyi.this, WorkList_DetailActivity_gaiban_new.class);
                    // Copies the record into a HistoryBean. Area, start and end times, width,
                    // terminal, work type, equipment and work time are each written through two
                    // different setters.
                    HistoryBean historyBean = new HistoryBean();
                    historyBean.setTerminalNo(dataBean1.getTerminalNo());
                    historyBean.setJobWidth(dataBean1.getJobWidth());
                    historyBean.setWorkTypeName(dataBean1.getWorkTypeName());
                    historyBean.setEquipmentName(dataBean1.getEquipmentName());
                    historyBean.setLandId(dataBean1.getLandId());
                    historyBean.setStartDateTime(dataBean1.getStartDateTime());
                    historyBean.setEndDateTime(dataBean1.getEndDateTime());
                    historyBean.setArea(dataBean1.getArea());
                    historyBean.setWorkTime(dataBean1.getWorkTime());
                    historyBean.setLocation(dataBean1.getLocation());
                    historyBean.setExtend(dataBean1.getExtend());
                    historyBean.setVehicleNo(dataBean1.getVehicleNo());
                    historyBean.setBlockArea(dataBean1.getArea());
                    historyBean.setBlockStartTime(dataBean1.getStartDateTime());
                    historyBean.setBlockEndTime(dataBean1.getEndDateTime());
                    historyBean.setWidth(dataBean1.getJobWidth() + "");
                    historyBean.setDeviceID(dataBean1.getTerminalNo());
                    historyBean.setWorkType(dataBean1.getWorkTypeName());
                    historyBean.setWorkEquipment(dataBean1.getEquipmentName());
                    historyBean.setWorkTimeLen(dataBean1.getWorkTime());
                    historyBean.setToolName(dataBean1.getToolName());
                    // Overrides the location set a few lines above: the address's toString when an
                    // address is present, otherwise the plain location.
                    historyBean.setLocation(dataBean1.getAddress() == null ? dataBean1.getLocation() : dataBean1.getAddress().toString());
                    // Depth is parsed as a double and rounded to the nearest whole number, so
                    // "12.5" becomes "13"; null gives an empty string and a non-numeric text
                    // throws NumberFormatException.
                    historyBean.setAvgDepth(dataBean1.getAvgDepth() == null ? "" : "" + Math.round(Double.parseDouble(dataBean1.getAvgDepth())));//深浅四舍五入赋值处理
                    // The pass rate is treated as a fraction and multiplied by 100 before
                    // two-decimal formatting, so "0.8734" becomes about 87.34; null gives the
                    // "unknown" text.
                    historyBean.setAvgPercentOfPass(dataBean1.getAvgPercentOfPass() == null ? "未知" : NumberFormatter.formatTwoDecimals("" + Double.parseDouble(dataBean1.getAvgPercentOfPass()) * 100));
                    // These optional dose and fertilization values are copied only when present,
                    // so the bean keeps its defaults otherwise.
                    if (dataBean1.getAverageSprayDose() != null) historyBean.setAverageSprayDose(Double.valueOf("" + dataBean1.getAverageSprayDose()));
                    if (dataBean1.getTotalDose() != null) historyBean.setTotalDose(Double.valueOf("" + dataBean1.getTotalDose()));
                    if (dataBean1.getAvgFertilizationRate() != null) historyBean.setAvgFertilizationRate(Double.valueOf(dataBean1.getAvgFertilizationRate()));
                    if (dataBean1.getFertilizationTotal() != null) historyBean.setFertilizationTotal(Double.valueOf(dataBean1.getFertilizationTotal()));
                    if (Double.valueOf(dataBean1.getAvgYield()) != null) historyBean.setAvgYield(Double.valueOf(dataBean1.getAvgYield()));
                    if (Double.valueOf(dataBean1.getTotalYield()) != null) historyBean.setTotalYield(Double.valueOf(dataBean1.getTotalYield()));




                    Bundle bundle = new Bundle();
                    Log.d("_Zidingyi", "onClickEvent:往historyBean里面赋值222222222222222222222============istoryBean =" + historyBean.toString());
                    // The detail activity must read the bean under the key "entity" as a
                    // Serializable extra.
                    bundle.putSerializable("entity", historyBean);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    // Returning true marks the click as handled.
                    return true;
                }
            });
        }

        @Override
        public void onError(int code, String msg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(LishiXinxiListAct_Zidingyi.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500L);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(LishiXinxiListAct_Zidingyi.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500L);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setStatusBarTranslucent(this);
        this.context = this;
        // The layout must be set before initViews, because initViews looks up views with
        // findViewById.
        setContentView(R.layout.activity_lsxx);
        // If these extras are missing, the date fields stay null.
        if (getIntent() != null) {

            terminalNo = getIntent().getStringExtra("zdh");//终端号
            startDate = getIntent().getStringExtra("startTime");//获取开始时间
            endDate = getIntent().getStringExtra("endTime");//获取结束时间

        }
        // Views and the adapter must exist before any request, since both callbacks write to them.
        initViews();
        Logger.logDebug("222222222222223333333333+=zdh==" + terminalNo + "startTime=" + startDate + "endTime=" + endDate);
        // Page 1 in refresh mode, then the summary totals; the two requests complete
        // independently.
        requestHistoryPage(1, 0);
        requestSumData();

        //增加下拉刷新上拉加载处理：
        //下拉刷新
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                //进入下拉刷新 //非加载更多
                Logger.logDebug("下拉刷新==");
                // Refresh mode makes setWorkData clear the groups it has already built.
                loadMoreMode = 0;
                //当是刷新模式时，让索引号为1：从头开始
                pageIndex = 1;
                // A Handler created here on the UI thread posts the reload 100 ms later on the
                // main looper.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // requestHistoryPage sets pageIndex and loadMoreMode itself.
                        // refreshComplete runs right after the request is sent, not when the
                        // response arrives.
                        requestHistoryPage(1,0);
                        refreshLayout.refreshComplete();
                        refreshLayout.setLoadMoreEnable(true);//是否开启上拉加载功能
                    }
                }, 100);
            }
        });//下拉刷新

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                //进入上拉加载

                loadMoreMode = 1;
                isPull = true;
                isLoadMore = true;
                //              索引号自增
                pageIndex++;
                Logger.logDebug("上拉加载=curPageIndex=" + pageIndex);
                Logger.logDebug("上拉加载=isPull=" + isPull);
                // Load-more is marked complete before the request is sent, not when the response
                // arrives.
                refreshLayout.loadMoreComplete(true);
                requestHistoryPage(pageIndex,1);
            }
        });//上拉加载
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back layout closes the screen.
            case R.id.rr_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }


    //按日期分组并汇总每日面积
    public void setWorkData(List<RiliDayData_new.DataBeanX.DataBean> mListdata_new) {
        // setWorkData turns one page into day groups. Example: the last existing group is day D
        // with Area_sum "3.0", and the page holds two D records of 1.5 and 2.0 plus one record for
        // the day before. D's total becomes "6.5" and its two records are appended; the earlier
        // day gets a new group with its own total.
        pageDataList.clear();//每次调一次接口先清空下
        // Only refresh mode discards the groups already built; load-more keeps them.
        if (loadMoreMode == 0) {//刷新
            historyDataList.clear();
        }

        //按每日归日到一个事件集合结构中
        Log.d("_Zidingyi", "yuesetWorkData_new: ==5555===" + mListdata_new.toString());
        if (mListdata_new.size() > 0) {
            pageDataList.addAll(mListdata_new);
            Log.d("_Zidingyi", "setWorkData_new: mListdata2_new==偶数=" + pageDataList.toString());
            dataMap = groupByEndDate(pageDataList);

            if (dataMap != null) {

                String startDate_c = "";
                WorkHistoryData historyData = null;

                // Only the last existing group is compared, so a day merges only when it carries
                // on across the page boundary.
                if (!historyDataList.isEmpty()) {
                    historyData = historyDataList.get(historyDataList.size() - 1);
                    startDate_c = historyData.Date; //更新之前最新的时间日期查询一下
                }

                // Keys come out newest first because groupByEndDate returns a descending view.
                Iterator keyIterator = dataMap.keySet().iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    List<RiliDayData_new.DataBeanX.DataBean> dataList = (List) dataMap.get(key);
                    Double area_sum_day = 0.0; //总面积
                    // When the day repeats, its area is added to the existing group's total and no
                    // new group is made; the page's items for that day are appended to that
                    // group's child list.
                    if (key.equals(startDate_c)) {
                        //日期重复
                        for (RiliDayData_new.DataBeanX.DataBean data : dataList) {
                            area_sum_day += data.getArea();
                        }
                        historyData.getList().addAll(dataList);
                        // Area_sum is stored as text, so it is parsed, added to and written back
                        // through Double.toString: "3.0" plus 3.5 gives "6.5".
                        historyData.Area_sum = String.format("%s", Double.parseDouble(historyData.Area_sum) + area_sum_day);
                    } else {
                        WorkHistoryData data_day = new WorkHistoryData();

                        data_day.setDate(key);
                        Double dayareaSum = 0.0;

                        for (int i = 0; i < dataList.size(); i++) {
                            dayareaSum += dataList.get(i).getArea();
                        }
                        // Double.toString formatting can expose binary rounding: areas 0.1 and 0.2
                        // give "0.30000000000000004".
                        data_day.setArea_sum(dayareaSum + "");
                        // The group keeps the map's own list instance, so a later merge that
                        // appends to it also changes what the adapter shows.
                        data_day.setList(dataList);
                        historyDataList.add(data_day);
                    }
                }

                Log.d("_Zidingyi", "setWorkData_new: 999999999999999999==偶数=" + historyDataList);
                // listCallback also calls setData after this returns, so the adapter receives the
                // same list twice.
                adapter.setData(historyDataList);
                expandableListView.setVisibility(View.VISIBLE);
                tipsText.setVisibility(View.GONE);
            }
        }
    }

    public final void requestSumData() {
        // Sends the same terminal and padded range as the list request, but no paging parameters.
        HttpManager.getInstance().addParam("terminalNo", terminalNo);
        HttpManager.getInstance().addParam("startDate", startDate + " 00:00:00");
        HttpManager.getInstance().addParam("endDate", endDate + " 23:59:59");
        HttpManager.getInstance().request(this, sumCallback, "http://www.service-host.example/api/Vehicle/SumHistoryWork", "otheraction", this);
    }

    /**
     * Handles the range totals. With at least two entries they fill the summary header; otherwise
     * the tips show and the data layout is hidden.
     */
    public GenericHandler<String> sumCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            //汇总界面
            Logger.logDebugWithTag("worklog", "周==当日-日历yue,nian作业列表 s = " + result);
            SpinnerDialog.dismissSpinner();
            CommonBean_sum commonBean_sum = GsonHolder.getGson().fromJson(result, CommonBean_sum.class);
            // Fewer than two entries, including an empty list, counts as no data.
            if (commonBean_sum.getData().size() >= 2) {
                setSummaryData(commonBean_sum.getData());
            } else {
                tipsText.setVisibility(View.VISIBLE);
                tipsLayout.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public void onError(int code, String msg) {
            SpinnerDialog.dismissSpinner();
            // Only logged; the summary header stays as it was.
            Logger.logDebugWithTag("worklog", "error msg = " + msg);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
        }
    };

    public final void initViews() {
        // Looks up the views, puts the summary header into the list and creates the adapter. It
        // must run after setContentView and after the date fields are set.
        dataLayout = (RelativeLayout) findViewById(R.id.rr_data);
        tipsTextUp = (TextView) findViewById(R.id.tips_tv_up);
        tipsLayout = (RelativeLayout) findViewById(R.id.rr_tips);
        tipsText = (TextView) findViewById(R.id.tips_tv);
        titleText = (TextView) findViewById(R.id.titletext);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.logistic_list_view_frame);
        expandableListView = (SExpendableListView) findViewById(R.id.expandableListView);
        // The header is inflated against the list for layout parameters but not attached, then
        // added as a list header so it scrolls with the groups.
        View headview = LayoutInflater.from(this).inflate(R.layout.lishixiaoxi_bar, expandableListView, false);
        changeMonthText = (TextView) headview.findViewById(R.id.change_yue_tv);
        //汇总界面
        summaryView = (WorkDataSummaryView) headview.findViewById(R.id.v_work_data_summary);
        // Makes the summary view show each value with its unit.
        summaryView.setDisplayStyle(WorkDataSummaryView.DisplayStyle.VALUE_UNIT);
        expandableListView.addHeaderView(headview);
        backLayout = (RelativeLayout) findViewById(R.id.rr_back);
        backLayout.setOnClickListener(this);
        titleText.setText("自定义历史作业");
        titleText.setVisibility(View.VISIBLE);
        adapter = new WorkHistoryAdapter(this);
        expandableListView.setAdapter(adapter);
        // Header caption with the range, using slashes in place of hyphens.
        changeMonthText.setText(startDate.replace("-", "/") + "-" + endDate.replace("-", "/") + "，车辆作业数据统计。");
    }

    //展开历史作业列表已展开的元素
    public final void expandAllGroups() {
        // Expands every group from 0 up to size-1. It must follow adapter.setData, or the indices
        // would not exist in the adapter yet.
        for (int i = 0; i < historyDataList.size(); i++) {
            expandableListView.expandGroup(i);

            Log.d("_Zidingyi", "getRiliDataFromServer: ===全部展开,/关闭========");
        }
    }


    public static void setStatusBarTranslucent(Activity activity) {
        // Below API 19 the status bar is left untouched.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        Window window = activity.getWindow();
        // From API 21 the translucent flag is cleared and the app draws the bar background itself.
        // The layout flags are ORed into the existing visibility so other flags survive, and they
        // let content extend under a transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams
                    .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // API 19–20 only have the translucent-status flag.
            window.addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
        }
    }

    //给汇总界面填充数据
    public void setSummaryData(List<Extend> data) {
        // Passes the entries straight to the summary view, which does the display.
        summaryView.setData(data);
    }

    /**
     * 请求指定页的历史作业列表
     *
     * @param pageIndex   - 当前页面索引
     * @param loadMoreMode - 加载模式 0: 刷新, 1：加载更多
     */
    public final void requestHistoryPage(int pageIndex, int loadMoreMode) {
        // The spinner stays up until a callback dismisses it.
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        // Stored before sending, so listCallback reads this call's page and mode rather than older
        // values.
        this.pageIndex = pageIndex;
        this.loadMoreMode = loadMoreMode;

        //终端号
        HttpManager.getInstance().addParam("terminalNo", terminalNo);
        HttpManager.getInstance().addParam("startDate", startDate + " 00:00:00");
        HttpManager.getInstance().addParam("endDate", endDate + " 23:59:59");
        //要加载的页索引
        HttpManager.getInstance().addParam("pageIndex", "" + this.pageIndex);
        // A fixed page size of 100 records.
        HttpManager.getInstance().addParam("pageSize", "100");
        Logger.logDebugWithTag("worklog", "Constant.TODAYDATA = http://www.service-host.example/api/Vehicle/ListHistoryWork");
        HttpManager.getInstance().request(this, listCallback, "http://www.service-host.example/api/Vehicle/ListHistoryWork", "otheraction", this);
    }

    //入参为历史详情的作业列表
    public final Map<String, List<RiliDayData_new.DataBeanX.DataBean>> groupByEndDate(List<RiliDayData_new.DataBeanX.DataBean> DataBeans) {
        // Groups records by the first 10 characters of their end time, so "YYYY-MM-DD hh:mm:ss"
        // falls under "YYYY-MM-DD". An end time shorter than 10 characters throws
        // StringIndexOutOfBoundsException, and a job that runs past midnight is filed under its
        // end day.
        allDataList.clear();//先清空之前存储的所有数据

        allDataList.addAll(DataBeans);//将每次接口api放到所有数据里：
        //按每日归日到一个事件集合结构中
        TreeMap<String, List<RiliDayData_new.DataBeanX.DataBean>> DataBeanMap = new TreeMap<>();

        for (RiliDayData_new.DataBeanX.DataBean v : allDataList) {

            String dayTime = v.getEndDateTime().substring(0, 10); //按天来分组

            if (!DataBeanMap.containsKey(dayTime)) {

                dayDataList = new ArrayList<>();
                dayDataList.add(v);
                DataBeanMap.put(dayTime, dayDataList);
            } else {
                dayDataList = DataBeanMap.get(dayTime);
                dayDataList.add(v);
            }
            Log.d("_Zidingyi", "Json_new: ===获取map中所有key0000=" + v.getEndDateTime().substring(0, 10));
        }
        // Returns a reverse-order view, newest day first. Records within a day keep their response
        // order.
        return DataBeanMap.descendingMap();
    }


}
