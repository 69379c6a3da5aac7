/*
 * Shows one year of vehicle work records as an expandable list grouped by day, newest day first,
 * with a summary view above it. On creation the year range is set to the current calendar year,
 * and two POST requests go out. One is a paged list request: its callback parses the records,
 * groups them by the date part of their end time and hands the groups to the adapter. The other
 * asks for totals, and its callback fills the summary view. Pull-to-refresh and a year chosen in
 * the picker both reset to page one and replace the list, while load-more appends the next page's
 * groups. Tapping a child row copies that record into a HistoryBean and opens the detail screen.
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
import com.talsalia.measureapp.activity.time_chioce.CustomDatePicker;
import com.talsalia.measureapp.bean.CommonBean_sum;
import com.talsalia.measureapp.bean.Extend;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.RiliDayData_new;
import com.talsalia.measureapp.bean.WorkHistoryData;
import com.talsalia.measureapp.widget.WorkDataSummaryView;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;

import app.base.common.adapter.WorkHistoryAdapter;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.NumberFormatter;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.StatusBarHelper;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves as the click listener for the back and date rows itself; list child taps go through a
 * separate listener registered in workListCallback.
 */
public class MyGongZuoTai_WorkListAct extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    //数据下拉刷新
    public PtrClassicFrameLayout refreshLayout;
    //列表的数据adapter
    public WorkHistoryAdapter workAdapter;
    //当前是下拉加载还是刷新 0刷新，1加载
    public int pageState = 0;
    //当前第几页数据
    public int curPageIndex = 1;
    //已触发过上拉加载
    public static boolean loadingMore = false;
    /**
     * Set to this activity in onCreate before any request is sent.
     */
    public Context activityContext;
    /**
     * Holds only the page most recently passed to setWorkData, because that method clears it on
     * every call.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> listDataNew = new ArrayList<>();
    /**
     * Scratch copy of one page that groupByDate fills and iterates; the ordering of groups comes
     * from the TreeMap, not from this list.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> sortedSource = new ArrayList<>();
    /**
     * Working list reused by groupByDate while it builds each day's bucket.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> tempBeanList;
    public SExpendableListView expandableListView;
    /**
     * The date-to-records map from the latest groupByDate call, with keys in descending order.
     */
    public Map<String, List<RiliDayData_new.DataBeanX.DataBean>> groupedData;
    public TextView emptyTipsView;
    public RelativeLayout backLayout, dateLayout, noDataLayout, dataLayout;
    public CustomDatePicker  endDatePicker, startDatePicker;
    public String currentYear, startTime, endTime, todayDate, nowDateTime, selectedYear;
    public TextView yearTitleText, titleText, tipsText, noDataTipText;
    /**
     * Groups backing the adapter; child clicks index into it by group and child position, so it
     * must stay in step with what the adapter shows.
     */
    public List<WorkHistoryData> workHistoryList = new ArrayList<>();
    public WorkDataSummaryView summaryView;
    /**
     * Set true before each load-more and passed to loadMoreComplete.
     */
    public boolean isPull;
    /**
     * Handles the paged list response, and its behaviour depends on pageState. With 0 (first load,
     * refresh, year change) the groups are rebuilt, and an empty page shows the no-data layout.
     * With 1 (load-more) new groups are appended, and an empty page turns load-more off.
     */
    public GenericHandler<String> workListCallback=new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            Log.d("DetailDayAct_gzt", "getListdata: startTime======" + startTime + "endTime=" + endTime);
            SpinnerDialog.dismissSpinner();
            RiliDayData_new riliDayData = GsonHolder.getGson().fromJson(result, RiliDayData_new.class);
            // 处理结果
            if (pageState == 0) {
                // The nested getData().getData() is the record array of this page; getCount()
                // below is the server's total for the whole range.
                if (riliDayData.getData().getData().size() > 0) {
                    Log.d("DetailDayAct_gzt", "getHttpResult: 首次集合数量s="+result);
                    Log.d("DetailDayAct_gzt", "getHttpResult: 首次集合数量="+riliDayData.getData().getData().size());
                    setWorkData(riliDayData.getData().getData());
                    tipsText.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.VISIBLE);
                    workAdapter.setData(workHistoryList);
                    expandableListView.setVisibility(View.VISIBLE);
                    expandAllGroups();
                    emptyTipsView.setVisibility(View.GONE);
                    Log.d("DetailDayAct_gzt", "getHttpResult: 首次集合数量1111111listDataTemp.size()=" + workHistoryList.size()+"=="+"riliDayData.getData().getCount()="+riliDayData.getData().getCount());
                    //总数不超过10条时关闭上拉加载
                    if (riliDayData.getData().getCount() <= 10) {
                        refreshLayout.setLoadMoreEnable(false);
                        refreshLayout.refreshComplete();
                    } else {
                        Log.d("DetailDayAct_gzt", "getHttpResult: 首次集合数量111111111111111=ssetLoadMoreEnable(false);//上拉加载完成");
                        refreshLayout.setLoadMoreEnable(true);
                    }

                } else {
                    tipsText.setVisibility(View.VISIBLE);
                    tipsText.setText("暂无数据");
                    // Labels the no-data layout with the selected year so the empty state names
                    // the range that was queried.
                    noDataTipText.setText(selectedYear+"车辆作业数据");
                    noDataLayout.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                }
            } else {
                // Load-more path: setWorkData keeps the existing groups here because pageState is
                // 1, and it groups only the new page. Groups from that page are therefore
                // appended, not merged with same-date groups already shown.
                if (riliDayData.getData().getData().size() > 0) {
                    setWorkData(riliDayData.getData().getData());
                    tipsText.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                    workAdapter.setData(workHistoryList);
                    emptyTipsView.setVisibility(View.GONE);
                    expandAllGroups();
                } else {
                    // An empty page means the server has no more records, so load-more is disabled
                    // and a short notice shows, then closes after 1500 ms.
                    refreshLayout.setLoadMoreEnable(false);
                    LoadingDialog.showLoading(MyGongZuoTai_WorkListAct.this, "无更多数据", false,
                            null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 1500);
                }
            }

            // Registered again after every successful response; the new listener replaces the
            // previous one, so only one is ever active.
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // groupPosition and childPosition map straight onto workHistoryList and each
                    // group's record list, which back the adapter.
                    RiliDayData_new.DataBeanX.DataBean dataBean = workHistoryList.get(groupPosition).getList()
                            .get(childPosition);
                    Log.d("DetailDayAct_gzt", "afterViewCreate: ==dataBean1==" + dataBean);
                    Intent intent = new Intent();
                    //作业历史跳转
                    intent.setClass(MyGongZuoTai_WorkListAct.this, WorkList_DetailActivity_gaiban_new.class);
                    HistoryBean historyBean = new HistoryBean();
                    historyBean.setTerminalNo(dataBean.getTerminalNo());
                    historyBean.setJobWidth(dataBean.getJobWidth());
                    historyBean.setWorkTypeName(dataBean.getWorkTypeName());
                    historyBean.setEquipmentName(dataBean.getEquipmentName());
                    historyBean.setLandId(dataBean.getLandId());
                    historyBean.setStartDateTime(dataBean.getStartDateTime());
                    historyBean.setEndDateTime(dataBean.getEndDateTime());
                    historyBean.setArea(dataBean.getArea());
                    historyBean.setWorkTime(dataBean.getWorkTime());
                    historyBean.setLocation(dataBean.getLocation());
                    historyBean.setExtend(dataBean.getExtend());
                    historyBean.setVehicleNo(dataBean.getVehicleNo());
                    // The block fields repeat values already copied above under other setter
                    // names, so both sets hold the same record values.
                    historyBean.setBlockArea(dataBean.getArea());//作业面积
                    historyBean.setBlockStartTime(dataBean.getStartDateTime());//开始时间
                    historyBean.setBlockEndTime(dataBean.getEndDateTime());//结束时间
                    // Width is stored as text, built by string concatenation of the numeric job
                    // width.
                    historyBean.setWidth("" + dataBean.getJobWidth());//宽度
                    historyBean.setDeviceID(dataBean.getTerminalNo());//设备id
                    historyBean.setWorkType(dataBean.getWorkTypeName());//作业类型
                    historyBean.setWorkEquipment(dataBean.getEquipmentName());//作业机型
                    historyBean.setWorkTimeLen(dataBean.getWorkTime());//作业时长
                    historyBean.setToolName(dataBean.getToolName());//农机具
                    // Overwrites the location set earlier, turning a null location into an empty
                    // string.
                    historyBean.setLocation(dataBean.getLocation()==null?"":dataBean.getLocation()+"");//地址
                    // Average depth arrives as a numeric string and is rounded to a whole number,
                    // so "12.6" becomes "13"; null becomes an empty string.
                    historyBean.setAvgDepth(dataBean.getAvgDepth()==null?"":Math.round(Double.parseDouble(dataBean.getAvgDepth()))+"");
                    // Pass rate is a fraction scaled to a percentage before two-decimal
                    // formatting, so "0.8523" becomes 85.23; null shows "未知".
                    historyBean.setAvgPercentOfPass(dataBean.getAvgPercentOfPass()==null?"未知": NumberFormatter.formatTwoDecimals((Double.parseDouble(dataBean.getAvgPercentOfPass())*100)+""));
                    //赋值的时候要判断是否为空
                    if(dataBean.getAverageSprayDose()!=null){
                        historyBean.setAverageSprayDose(Double.valueOf(dataBean.getAverageSprayDose()+""));
                    }
                    if(dataBean.getTotalDose()!=null){
                        historyBean.setTotalDose(Double.valueOf(dataBean.getTotalDose()+""));
                    }
                    if(dataBean.getAvgFertilizationRate()!=null){
                        historyBean.setAvgFertilizationRate(Double.valueOf(dataBean.getAvgFertilizationRate()));
                    }
                    if(dataBean.getFertilizationTotal()!=null){
                        historyBean.setFertilizationTotal(Double.valueOf(dataBean.getFertilizationTotal()));
                    }
                    if(Double.valueOf(dataBean.getAvgYield())!=null){
                        historyBean.setAvgYield(Double.valueOf(dataBean.getAvgYield()));
                    }
                    if(Double.valueOf(dataBean.getTotalYield())!=null){
                        historyBean.setTotalYield(Double.valueOf(dataBean.getTotalYield()));
                    }
                    Bundle bundle = new Bundle();
                    Log.d("DetailDayAct_gzt", "onClickEvent:往historyBean里面赋值=222222222222222222222============istoryBean =" + historyBean.toString());
                    // The whole bean travels to the detail activity as one Serializable extra
                    // under the key "entity".
                    bundle.putSerializable("entity", historyBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Returning true marks the click as consumed.
                    return true;
                }
            });
        }
        @Override
        public void onError(int errcode, String error) {
            // The spinner opened by requestWorkList is dismissed on every callback path, so a
            // failed request does not leave it on screen.
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("devtag", "error msg = " + error);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
        }
    };
    /**
     * Handles the totals response for the same start and end range and passes the parsed entries
     * to the summary view.
     */
    public GenericHandler<String> summaryCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String result) {
            Logger.logDebugWithTag("devtag", "显示列表上部亩数，时长页面" + "chang_parame_start= ===" + startTime + "==" + "endTime=" + endTime);
            Logger.logDebugWithTag("devtag", "周==当日-日历" + "yue,nian作业列表 s = " + result);
            SpinnerDialog.dismissSpinner();
            CommonBean_sum recommendBean = GsonHolder.getGson().fromJson(result, CommonBean_sum.class);
            // The summary view is updated only when at least two entries come back; with fewer,
            // the previous summary stays as it was.
            if (recommendBean.getData().size() >= 2) {
                showSummary(recommendBean.getData());
            }

        }

        @Override
        public void onError(int errcode, String error) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("devtag", "error msg = " + error);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
        }
    };


    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.rr_back) { // [返回]
            finish();

        } else if (id == R.id.rr_riqi) { // [选择日期]
            // Opens the year picker with today's date as its initial selection.
            startDatePicker.show(todayDate);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the status bar appearance first; setTransparentStatusBar below then makes it
        // transparent so the layout can draw under it.
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTransparentStatusBar(this);

        activityContext = this;
        setContentView(R.layout.activity_lsxx_day_detail);
        // initViews must run before the requests: it sets startTime and endTime to the current
        // year, and both requests send those fields.
        initViews();
        // The picker is built after initViews because its handler writes to views that initViews
        // looks up.
        initDatePicker();
        requestWorkList(1,0);
        loadTotalPlot();

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Logger.logDebug("下拉刷新==");

                // A refresh resets paging so that setWorkData clears the old groups and page one
                // is fetched again.
                pageState =0;
                curPageIndex=1;
                // After a 100 ms delay the request is sent, and the refresh indicator is closed
                // without waiting for the response. Load-more is turned back on here; the response
                // turns it off again if the total is 10 or fewer.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        requestWorkList(1,0);
                        refreshLayout.refreshComplete();
                        refreshLayout.setLoadMoreEnable(true);
                    }
                }, 100);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Switching pageState to 1 makes the response append rather than replace, and the
                // page index moves forward before the request reads it.
                pageState =1;
                isPull=true;
                loadingMore=true;
                curPageIndex++;
                Logger.logDebug("上拉加载=" + "curPageIndex=" + curPageIndex);
                Logger.logDebug("上拉加载=" + "isPull=" + isPull);
                // The load-more indicator is closed before the next page is requested; the
                // response arrives later through workListCallback.
                refreshLayout.loadMoreComplete(isPull);
                requestWorkList(curPageIndex,1);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Turns one page of records into date groups and adds them to workHistoryList. The list is
     * cleared first only when pageState is 0, so load-more keeps earlier groups. An empty page
     * adds nothing.
     */
    public void setWorkData(List<RiliDayData_new.DataBeanX.DataBean> listData) {
        listDataNew.clear();
        if (pageState == 0) {
            workHistoryList.clear();
        }
        Log.d("DetailDayAct_gzt", "yuesetWorkData_new: ==5555===" + listData.toString());

        if (listData.size() > 0) {
            listDataNew.addAll(listData);
            Log.d("DetailDayAct_gzt", "setWorkData_new: mListdata2_new==偶数=" + listDataNew.toString());

            // groupByDate returns a descending view, so the groups are added newest date first.
            groupedData = groupByDate(listDataNew);
            if (groupedData != null) {
                Iterator<String> iterator = groupedData.keySet().iterator();
                while (iterator.hasNext()) {
                    String date = iterator.next();
                    WorkHistoryData hisDataBean = new WorkHistoryData();
                    hisDataBean.setDate(date);
                    List<RiliDayData_new.DataBeanX.DataBean> tempDataList = groupedData.get(date);
                    hisDataBean.setList(tempDataList);

                    // Adds up the area of every record in the day. Example: areas of 1.5 and 2.25
                    // give "3.75", stored as text via string concatenation of the Double.
                    Double area_sum =0.00;
                    for (int m = 0; m < tempDataList.size(); m++) {
                        double area = tempDataList.get(m).getArea();
                        area_sum= area_sum+ area;

                    }
                    hisDataBean.setArea_sum(""+area_sum);
                    workHistoryList.add(hisDataBean);

                }

                Log.d("DetailDayAct_gzt", "setWorkData_new: 999999999999999999==偶数=" + workHistoryList);
                workAdapter.setData(workHistoryList);
                expandableListView.setVisibility(View.VISIBLE);
                emptyTipsView.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Expands every group by index so that each record is visible after data loads; call it after
     * the adapter has the current groups.
     */
    public final void expandAllGroups() {
        for (int j = 0; j < workHistoryList.size(); j++) {
            expandableListView.expandGroup(j);
            Log.d("DetailDayAct_gzt", "getRiliDataFromServer: ===全部展开,/关闭========");
        }
    }

    public void showSummary(List<Extend> summaryDataList) {
        summaryView.setData(summaryDataList);
    }

    public final void initViews() {

        // Looks up every view the callbacks and picker use; each one is set here before any
        // request can complete.
        dateLayout = (RelativeLayout) findViewById(R.id.rr_riqi);// 选择日期
        dateLayout.setOnClickListener(this);
        dataLayout = (RelativeLayout) findViewById(R.id.rr_data); // 数据区域
        summaryView = (WorkDataSummaryView) findViewById(R.id.v_work_data_summary); // 统计数据总结布局
        summaryView.setDisplayStyle(WorkDataSummaryView.DisplayStyle.VALUE_UNIT);
        tipsText = (TextView) findViewById(R.id.tips_tv);
        noDataTipText = (TextView) findViewById(R.id.tv_no_tips);
        titleText = (TextView) findViewById(R.id.titletext);
        noDataLayout = (RelativeLayout) findViewById(R.id.rr_nodata); // 暂无数据布局
        emptyTipsView = (TextView) findViewById(R.id.tips_tv); // 暂无数据提示

        // 下拉刷新
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.logistic_list_view_frame);
        // 列表
        expandableListView = (SExpendableListView) findViewById(R.id.expandableListView);
        // 列表头部单独一行展示年份
        View headerView = LayoutInflater.from(this).inflate(R.layout.lishixiaoxi_bar, expandableListView, false);
        yearTitleText = (TextView) headerView.findViewById(R.id.change_yue_tv);
        yearTitleText.setText("2020年车辆作业数据");
        // The header text is replaced with the picked year whenever the year picker returns.
        expandableListView.addHeaderView(headerView);

        // 组件 - 返回
        backLayout = (RelativeLayout) findViewById(R.id.rr_back);
        backLayout.setOnClickListener(this);
        // 标题
        titleText.setText("我的作业");
        titleText.setVisibility(View.VISIBLE);

        // 作业统计列表
        workAdapter = new WorkHistoryAdapter(this);
        // 设置 ListView 的 Adapter
        expandableListView.setAdapter(workAdapter);

        // 显示初始日期
        SimpleDateFormat formatter;
        // The date string is cut by fixed positions of the yyyy/MM/dd pattern: 0–4 is the year,
        // 5–7 the month, 8–10 the day.
        formatter = new SimpleDateFormat("yyyy/MM/dd");
        String dateString = formatter.format(Calendar.getInstance().getTime());
        Log.d("DetailDayAct_gzt", "afterViewCreate: ==当前时间===" + dateString);
        int year = Integer.valueOf(dateString.substring(0, 4));
        currentYear = "" + year;
        int month = Integer.valueOf(dateString.substring(5, 7));
        int day = Integer.valueOf(dateString.substring(8, 10));
        Log.d("DetailDayAct_gzt", "日callBackActivity: chang_parame=year==" + year + "month==" + month + "/" + day);
        selectedYear = currentYear;
        // The range covers the whole year, from the first second of January 1 to the last second
        // of December 31, in the slash format both requests send.
        startTime = currentYear + "/01/01 00:00:00";
        endTime = currentYear + "/12/31 23:59:59";
        Log.d("DetailDayAct_gzt", "日callBackActivity: chang_parame=startTime==" + startTime + "endTime==" + endTime);
    }

    private static ArrayList<String> datas = new ArrayList<>();

    public final void initDatePicker() {
        // Gives the current moment as "yyyy-MM-dd HH:mm"; it is the picker's upper bound, and its
        // date part is the picker's initial value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        nowDateTime = sdf.format(new Date());
        // The date part is everything before the first space.
        todayDate = nowDateTime.split(" ")[0];
        Logger.logDebug("当前显示的日期===" + todayDate.substring(0, 4));
        // 年份选择
        startDatePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {

            @Override
            public void handle(String time) { // select datetime
                // The picker returns a date-time string; the year is the first four characters of
                // its date part, and it drives the header, the range and the no-data label.
                yearTitleText.setText(time.split(" ")[0].substring(0, 4) + "年车辆作业数据");
                selectedYear = time.split(" ")[0].substring(0, 4);
                currentYear = selectedYear;
                startTime = currentYear + "/01/01 00:00:00";
                endTime = currentYear + "/12/31 23:59:59";
                tipsText.setText("暂无数据");
                noDataTipText.setText(selectedYear+"年车辆作业数据");
                // The no-data layout is shown before the new response arrives; a non-empty
                // first-page response hides it again.
                noDataLayout.setVisibility(View.VISIBLE);
                // A new year restarts paging so that the list is replaced, not appended, and both
                // requests are repeated for the new range.
                pageState = 0;
                curPageIndex = 1;
                requestWorkList(1,0);
                loadTotalPlot();
                Log.d("DetailDayAct_gzt", "initPicker: ===请选择de日期=startTime==" + startTime + "==endTime=" + endTime);
            }
        }, "2015-01-01 00:00", nowDateTime);
        startDatePicker.showSpecificTime(false);
        startDatePicker.setIsLoop(false);
        startDatePicker.setShowMonth(false);
        startDatePicker.setShowDay(false);


        // A second picker with time and looping turned on; its handler does nothing with the
        // chosen value.
        endDatePicker = new CustomDatePicker(this, "请选择时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // select datetime
            }
        }, "2007-01-01 00:00", "2027-12-31 23:59");
        endDatePicker.showSpecificTime(true);
        endDatePicker.setIsLoop(true);



    }

    /**
     * Requests the totals for the current start and end range. The parameters are added to the
     * shared HttpManager instance just before the post, so they must be set on each call.
     */
    public final void loadTotalPlot() {
        HttpManager.getInstance().addParam("startDate", startTime);
        HttpManager.getInstance().addParam("endDate", endTime);
        Logger.logDebugWithTag("devtag", "shou点击柱子页面" + "chang_parame_start= ===" + startTime + "===" + endTime);
        HttpManager.getInstance().post(this, summaryCallback, "https://www.farmservice.example/api/FarmDriver/TotalPlot", "otheraction", this);
    }


    /**
     * Shows a blocking spinner, then posts the range, the page index held in curPageIndex and a
     * page size of 100. The parameter names are capitalised here, unlike the totals request.
     */
    public final void requestWorkList(int page,int pageSize) {
        SpinnerDialog.showSpinner(this, "", false, null,
                R.layout.logindialog);
        HttpManager.getInstance().addParam("StartDate", startTime);
        HttpManager.getInstance().addParam("EndDate", endTime);
        HttpManager.getInstance().addParam("Index", curPageIndex + "");
        HttpManager.getInstance().addParam("PageSize", 100+"");
        HttpManager.getInstance().post(this, workListCallback, "https://www.farmservice.example/api/FarmDriver/PageListPlot", "otheraction", this);
    }


    /**
     * Makes the status bar transparent and lets content draw under it. Below KitKat it does
     * nothing; on KitKat it uses the translucent flag; from Lollipop on it clears that flag, lays
     * out full screen and sets a transparent bar color.
     */
    public static void setTransparentStatusBar(Activity activity) {
        // 透明状态栏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Buckets records by the first ten characters of their end time, so records are grouped by the
     * day they ended. Records within a day keep the order they arrived in. The TreeMap orders keys
     * as strings, which matches date order only while the date part is zero-padded and starts with
     * the year.
     */
    public final Map<String, List<RiliDayData_new.DataBeanX.DataBean>> groupByDate(List<RiliDayData_new.DataBeanX.DataBean> dataList) {
        sortedSource.clear();
        sortedSource.addAll(dataList);

        Map<String, List<RiliDayData_new.DataBeanX.DataBean>> groupedMap = new TreeMap<>();

        for (RiliDayData_new.DataBeanX.DataBean dataItem : sortedSource) {
            String date = dataItem.getEndDateTime().substring(0, 10);//只取日期部分
            // The first record for a date creates that date's list, and later records on the same
            // date are added to it.
            if (!groupedMap.containsKey(date)) {
                tempBeanList = new ArrayList<>();
                tempBeanList.add(dataItem);
                groupedMap.put(date, tempBeanList);
            } else {
                tempBeanList = groupedMap.get(date);
                tempBeanList.add(dataItem);
                groupedMap.put(date, tempBeanList);
            }
            Log.d("DetailDayAct_gzt", "Json_new: ===获取map中所有key0000=" + dataItem.getEndDateTime().substring(0, 10));
        }
        // 按日期降序返回
        return ((TreeMap<String, List<RiliDayData_new.DataBeanX.DataBean>>) groupedMap).descendingMap();

    }


    /**
     * List taps go through the child-click listener set in workListCallback; this method does
     * nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


}
