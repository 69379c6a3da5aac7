/*
 * Shows a vehicle's work records over a date range, read from the intent extras "zdh", "startTime"
 * and "endTime", as an expandable list grouped by day, with a header showing summed totals.
 * onCreate sends one request for the first page of records and one for the summary;
 * historyCallback parses each page and setWorkData turns it into day groups through groupByDate.
 * Pull-to-refresh reloads page 1 and replaces the list (loadType 0), while load-more asks for the
 * next page and appends its groups (loadType 1). requestPage sets loadType and pageIndex, and
 * historyCallback and setWorkData read them when the response arrives. Tapping a record copies its
 * fields into a HistoryBean and opens the detail screen.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.ExpandableListView.SExpendableListView;
import com.talsalia.measureapp.bean.CommonBean_sum;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.RiliDayData_new;
import com.talsalia.measureapp.bean.WorkHistoryData;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LishiXinxiListAct extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public Context context;

    public PtrClassicFrameLayout refreshLayout;
    public SExpendableListView expandableListView;

    public ImageView backImage;

    public TextView tipsText;
    public TextView emptyTipText;
    public TextView titleText;


    public RelativeLayout dataLayout;

    /**
     * Terminal number and the date range, all from intent extras; they feed both request bodies
     * and the header and empty-state texts.
     */
    public String terminalNo;
    public String startTime;
    public String endTime;

    /**
     * Day groups given to the adapter; group and child positions from clicks index into this list.
     */
    public List<WorkHistoryData> workHistoryList = new ArrayList<>();

    public WorkHistoryAdapter adapter;
    public TextView changeMonthText, areaText, timeText, areaUnitText, timeUnitText;

    /**
     * 0 means the next history response replaces workHistoryList, 1 means it is appended;
     * requestPage sets it and the refresh and load-more listeners also set it.
     */
    public int loadType = 0;
    /**
     * Page requested last, starting at 1; load-more increments it before asking for the next page.
     */
    public int pageIndex = 1;
    public boolean pulling;
    public static boolean isLoadMore;

    /**
     * Records of the most recent page only, since setWorkData clears it before every fill.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> dataList = new ArrayList<>();
    public List<RiliDayData_new.DataBeanX.DataBean> sourceList = new ArrayList<>();
    /**
     * Scratch reference used by groupByDate while it builds each day's list.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> currentGroup;
    public Map<String, List<RiliDayData_new.DataBeanX.DataBean>> dateGroupMap;

    // Discarded list kept from the original static initialization
    static {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar setup runs before setContentView, so the window flags are in place when
        // the layout is first drawn.
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setStatusBarTransparent(this);

        context = this;
        setContentView(R.layout.activity_lsxx);
        // The extras must be read before initViews, which builds the header text from startTime
        // and endTime and would throw if either were null.
        if (getIntent() != null) {
            terminalNo = getIntent().getStringExtra("zdh");
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
        }
        initViews();
        Logger.logDebug("222222222222223333333333+=zdh==" + terminalNo + "startTime=" + startTime + "endTime=" + endTime);
        // First page in replace mode, then the header totals; both requests go through the shared
        // HttpManager instance.
        requestPage(1, 0);
        requestSummary();

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                Logger.logDebug("下拉刷新==");
                loadType = 0;
                pageIndex = 1;
                // The reload is posted 100 ms later on the main thread; refreshComplete runs right
                // after the request is sent, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestPage(1, 0);
                        refreshLayout.refreshComplete();
                        refreshLayout.setLoadMoreEnable(true);
                    }
                }, 100);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {

                loadType = 1;
                pulling = true;

                isLoadMore = true;

                // requestPage receives this incremented value and stores it again, so after page 1
                // this asks for page 2.
                pageIndex++;

                Logger.logDebug("上拉加载=curPageIndex=" + pageIndex);
                Logger.logDebug("上拉加载=isPull=" + pulling);

                // The load-more footer is closed before the request goes out, not when it
                // completes.
                refreshLayout.loadMoreComplete(true);
                requestPage(pageIndex, 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void requestSummary() {

        HttpManager.getInstance().addParam("terminalNo", terminalNo);
        // The time suffixes make both ends of the range inclusive, from the first second of
        // startTime's day to the last second of endTime's day.
        HttpManager.getInstance().addParam("startDate", startTime + " 00:00:00");
        HttpManager.getInstance().addParam("endDate", endTime + " 23:59:59");

        HttpManager.getInstance().request(this, summaryCallback, "http://www.agri-data.example/api/Vehicle/SumHistoryWork", "otheraction", this);

    }

    /**
     * Looks up the views, adds the totals header to the list and sets up the adapter.
     */
    public final void initViews() {
        dataLayout = (RelativeLayout) findViewById(R.id.rr_data);
        emptyTipText = (TextView) findViewById(R.id.tips_tv);
        titleText = (TextView) findViewById(R.id.titletext);
        // Same view id as emptyTipText, so both fields point to one TextView and showing or hiding
        // either affects the same view.
        tipsText = (TextView) findViewById(R.id.tips_tv);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.logistic_list_view_frame);
        expandableListView = (SExpendableListView) findViewById(R.id.expandableListView);
        // The header is inflated against the list for its layout params but not attached;
        // addHeaderView attaches it, and it comes before setAdapter, which ListView required
        // before KitKat.
        View v = LayoutInflater.from(this).inflate(R.layout.lishixiaoxi_bar, expandableListView, false);

        changeMonthText = (TextView) v.findViewById(R.id.change_yue_tv);
        areaText = (TextView) v.findViewById(R.id.mushutv);
        timeText = (TextView) v.findViewById(R.id.shichangtv);
        areaUnitText = (TextView) v.findViewById(R.id.mushutv_dw);
        timeUnitText = (TextView) v.findViewById(R.id.shichangtv_dw);
        expandableListView.addHeaderView(v);

        backImage = (ImageView) findViewById(R.id.backImage);
        backImage = (ImageView) findViewById(R.id.backImage);
        backImage.setOnClickListener(this);

        titleText.setText("自定义历史作业");
        backImage.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);

        adapter = new WorkHistoryAdapter(this);
        expandableListView.setAdapter(adapter);

        // Dashes become slashes, so both dates appear in slash form, joined by a dash, ahead of
        // the fixed suffix.
        changeMonthText.setText(startTime.replace("-", "/") + "-" + endTime.replace("-", "/") + "，车辆作业数据统计。");
    }


    /**
     * Handles ListHistoryWork responses: the nested data list holds the page's records and
     * getCount is read to decide whether load-more stays on.
     */
    public GenericHandler<String> historyCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String str) {
            //代表请求成功。
            Log.d("LishiXinxiListAct", "getHttpResult: ==========历史Can信息数据======str" + str);
            // Closes the spinner that requestPage opened before sending.
            SpinnerDialog.dismissSpinner();
            RiliDayData_new data = GsonHolder.getGson().fromJson(str, RiliDayData_new.class);
            switch (loadType) {

                // Replace mode: setWorkData has already cleared workHistoryList, so the adapter
                // receives only the groups built from this page.
                case 0:

                    if (data.getData().getData().size() > 0) {
                        setWorkData(data.getData().getData());
                        tipsText.setVisibility(View.GONE);
                        dataLayout.setVisibility(View.VISIBLE);
                        expandableListView.setVisibility(View.VISIBLE);
                        adapter.setData(workHistoryList);
                        expandableListView.setVisibility(View.VISIBLE);
                        expandAllGroups();
                        emptyTipText.setVisibility(View.GONE);

                        // A count of 10 or less turns load-more off, e.g. count 8 leaves no
                        // footer, while count 35 keeps it enabled.
                        if (data.getData().getCount() <= 10 ) {

                            refreshLayout.setLoadMoreEnable(false);//上拉加载
                            refreshLayout.refreshComplete();

                        }else {

                            Log.d("LishiXinxiListAct", "getHttpResult: 首次集合数量111111111111111=ssetLoadMoreEnable(false);//上拉加载完成");
                            refreshLayout.setLoadMoreEnable(true);//上拉加载
                        }

                    } else {

                        // An empty first page shows the date range with the no-data text and hides
                        // the list.
                        tipsText.setVisibility(View.VISIBLE);
                        tipsText.setText(startTime.replace("-", "/") + "-" + endTime.replace("-", "/") + ",暂无数据");
                        expandableListView.setVisibility(View.GONE);
                    }

                    break;

                // Append mode: setWorkData keeps the existing groups and adds this page's groups
                // after them, so a day found on two pages appears as two groups.
                case 1:
                    if (data.getData().getData().size() > 0) {
                        setWorkData(data.getData().getData());
                        tipsText.setVisibility(View.GONE);
                        expandableListView.setVisibility(View.VISIBLE);
                        adapter.setData(workHistoryList);
                        expandableListView.setVisibility(View.VISIBLE);
                        emptyTipText.setVisibility(View.GONE);
                        expandAllGroups();

                    } else {

                        // An empty further page only shows a short message, closed after 1500 ms;
                        // the list is left as it is.
                        LoadingDialog.showLoading(LishiXinxiListAct.this, "无更多数据", false, null, R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 1500);

                    }

                    break;

            }

            // Set again after every successful response; each call replaces the previous listener.
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                    // Group position i and child position i1 index workHistoryList and then that
                    // group's record list, which is the same list the adapter holds.
                    RiliDayData_new.DataBeanX.DataBean dataBean1 = workHistoryList.get(i).getList().get(i1);
                    Log.d("LishiXinxiListAct", "afterViewCreate: ==dataBean1.getEquipmentName()===" +dataBean1.getEquipmentName() );
                    Intent intent = new Intent();
                    intent.setClass(LishiXinxiListAct.this, WorkList_DetailActivity_gaiban_new.class);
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

                    // The same values are also stored under a second set of setters, with the
                    // width turned into a string.
                    historyBean.setBlockArea(dataBean1.getArea());
                    historyBean.setBlockStartTime(dataBean1.getStartDateTime());
                    historyBean.setBlockEndTime(dataBean1.getEndDateTime());
                    historyBean.setWidth(dataBean1.getJobWidth() + "");
                    historyBean.setDeviceID(dataBean1.getTerminalNo());
                    historyBean.setWorkType(dataBean1.getWorkTypeName());
                    historyBean.setWorkEquipment(dataBean1.getEquipmentName());
                    historyBean.setWorkTimeLen(dataBean1.getWorkTime());
                    historyBean.setToolName(dataBean1.getToolName());

                    // Replaces the location set above with the address, or an empty string when
                    // the address is null.
                    historyBean.setLocation(dataBean1.getAddress() == null ? "" : dataBean1.getAddress() + "");
                    // The depth string is parsed and rounded to a whole number, e.g. "12.6"
                    // becomes "13"; a string that does not parse throws NumberFormatException.
                    historyBean.setAvgDepth(dataBean1.getAvgDepth() == null ? "" : Math.round(Double.parseDouble(dataBean1.getAvgDepth())) + "");
                    // The pass rate is scaled by 100 before formatting, e.g. "0.5" becomes 50.0; a
                    // null value shows the unknown text instead.
                    historyBean.setAvgPercentOfPass(dataBean1.getAvgPercentOfPass() == null ? "未知" : NumberFormatter.formatTwoDecimals(Double.parseDouble(dataBean1.getAvgPercentOfPass()) * 100 + ""));
                    // Each of these dose values is copied only when it is present, so a missing
                    // one leaves the bean's field unset.
                    if (dataBean1.getAverageSprayDose() != null)
                        historyBean.setAverageSprayDose(Double.valueOf(dataBean1.getAverageSprayDose() + ""));//设置播撒施肥亩平均用量
                    if (dataBean1.getTotalDose() != null)
                        historyBean.setTotalDose(Double.valueOf(dataBean1.getTotalDose() + ""));//设置播撒施肥亩总用量
                    if (dataBean1.getAvgFertilizationRate() != null)
                        historyBean.setAvgFertilizationRate(Double.valueOf(dataBean1.getAvgFertilizationRate()));//施肥变量平均用量
                    if (dataBean1.getFertilizationTotal() != null)
                        historyBean.setFertilizationTotal(Double.valueOf(dataBean1.getFertilizationTotal()));//施肥变量总用量
                    if (Double.valueOf(dataBean1.getAvgYield()) != null)
                        historyBean.setAvgYield(Double.valueOf(dataBean1.getAvgYield()));
                    if (Double.valueOf(dataBean1.getTotalYield()) != null)
                        historyBean.setTotalYield(Double.valueOf(dataBean1.getTotalYield()));//设置采收收获总产量
                    Bundle bundle = new Bundle();
                    Log.d("LishiXinxiListAct", "onClickEvent:往historyBean里面赋值=222222222222222222222============istoryBean =" + historyBean.toString());

                    // The whole bean goes to the detail activity under the key "entity", so
                    // HistoryBean must be Serializable.
                    bundle.putSerializable("entity", historyBean);
                    intent.putExtras(bundle);

                    startActivity(intent);
                    return true;
                }
            });
        }

        @Override
        public void onError(int errorEvent, String message) {
            // Closes the spinner and shows a server-error message for 1500 ms.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(LishiXinxiListAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(LishiXinxiListAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    /**
     * Shows a blocking spinner, records the page and mode for the callback, and requests 20
     * records of the range for that page.
     */
    public final void requestPage(final int curPageIndex, int loadType) {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);

        pageIndex = curPageIndex;
        this.loadType = loadType;
        HttpManager.getInstance().addParam("terminalNo", terminalNo);
        HttpManager.getInstance().addParam("startDate", startTime + " 00:00:00");
        HttpManager.getInstance().addParam("endDate", endTime + " 23:59:59");
        HttpManager.getInstance().addParam("pageIndex", pageIndex + "");
        HttpManager.getInstance().addParam("pageSize", "20");

        Logger.logDebugWithTag("dfy", "Constant.TODAYDATA = http://www.agri-data.example/api/Vehicle/ListHistoryWork");
        HttpManager.getInstance().request(this, historyCallback, "http://www.agri-data.example/api/Vehicle/ListHistoryWork", "otheraction", this);
    }

    /**
     * Builds day groups from one page; lists with several records per day become one
     * WorkHistoryData per distinct date key.
     */
    public void setWorkData(List<RiliDayData_new.DataBeanX.DataBean> list) {
        dataList.clear();
        // Only replace mode (0) clears the existing groups; in append mode (1) the new groups are
        // added after the old ones.
        switch (loadType) {

            case 0:
                workHistoryList.clear();

        }
        Log.d("LishiXinxiListAct", "yuesetWorkData_new: ==5555===" + list.toString());
        // An empty page adds nothing, so workHistoryList stays as it was, or empty in replace
        // mode.
        if (list.size() > 0) {

            dataList.addAll(list);
            Log.d("LishiXinxiListAct", "setWorkData_new: mListdata2_new==偶数=" + dataList.toString());
            dateGroupMap = groupByDate(dataList);

            if (dateGroupMap != null) {

                // Keys come from the descending view returned by groupByDate, so groups are added
                // in reverse key order.
                Iterator<String> iterator = dateGroupMap.keySet().iterator();
                while (iterator.hasNext()) {

                    String date = iterator.next();
                    WorkHistoryData dayLsData = new WorkHistoryData();
                    dayLsData.setDate(date);

                    List<RiliDayData_new.DataBeanX.DataBean> singleList = dateGroupMap.get(date);
                    Double sum_area = 0.0;
                    dayLsData.setList(singleList);
                    // Adds up the areas of the day's records, e.g. 1.5 and 2.0 give 3.5, stored as
                    // the string "3.5".
                    for (int i = 0; i < singleList.size(); i++) {
                        double area = singleList.get(i).getArea();
                        sum_area += Double.valueOf(area);
                    }
                    dayLsData.setArea_sum(sum_area + "");
                    workHistoryList.add(dayLsData);

                }
                Log.d("LishiXinxiListAct", "setWorkData_new: 999999999999999999==偶数=" + workHistoryList);
                adapter.setData(workHistoryList);
                expandableListView.setVisibility(View.VISIBLE);
                emptyTipText.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Expands every group; it runs after adapter.setData, so the group count matches what the list
     * shows.
     */
    public final void expandAllGroups() {
        for (int i = 0; i < workHistoryList.size(); i++) {
            expandableListView.expandGroup(i);
            Log.d("LishiXinxiListAct", "getRiliDataFromServer: ===全部展开,/关闭========");
        }
    }

    /**
     * Handles SumHistoryWork responses, which carry value and unit pairs for the header.
     */
    public GenericHandler<String> summaryCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String str) {

            //代表请求成功。
            Logger.logDebugWithTag("dfy", "周==当日-日历yue,nian作业列表 s = " + str);
            SpinnerDialog.dismissSpinner();
            CommonBean_sum dataBean = GsonHolder.getGson().fromJson(str, CommonBean_sum.class);

            // Entry 0 supplies the area value and unit and entry 1 the duration value and unit;
            // fewer than two entries shows the empty tip and hides the data layout instead.
            if (dataBean.getData().size() >= 2) {
                showSummary(dataBean.getData().get(0).getData(), dataBean.getData().get(0).getUnit(),
                        dataBean.getData().get(1).getData(), dataBean.getData().get(1).getUnit());
            } else {
                emptyTipText.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.GONE);
            }
        }


        @Override
        public void onError(int errorEvent, String message) {
            SpinnerDialog.dismissSpinner();

            Logger.logDebugWithTag("dfy", "error msg = " + message);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
        }
    };

    /**
     * Writes the two value and unit pairs into the header views added in initViews.
     */
    public void showSummary(String mushu, String area_unit, String shichang, String hour_unit) {
        Log.d("LishiXinxiListAct", "setCharData_currentday: ===" + mushu + "=" + area_unit + "=" + shichang + "=" + hour_unit);
        areaText.setText(mushu);
        areaUnitText.setText(area_unit);
        timeText.setText(shichang);
        timeUnitText.setText(hour_unit);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled; it closes the screen.
        switch (v.getId()) {

            case R.id.backImage:
                finish();
                break;
        }
    }

    /**
     * Below KitKat nothing changes; on KitKat the status bar only becomes translucent.
     */
    public static void setStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {// 4.4 以下的机型不执行
            return;
        }
        Window window = activity.getWindow();
        // On Lollipop and later the window draws its own bar background, lays content out behind
        // the status bar, and paints the bar transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int vis = window.getDecorView().getSystemUiVisibility();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            vis |= option;
            window.getDecorView().setSystemUiVisibility(vis);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Groups records by the first ten characters of their end time in a TreeMap, so keys sort as
     * strings; a group's records keep their input order.
     */
    public final Map<String, List<RiliDayData_new.DataBeanX.DataBean>> groupByDate(List<RiliDayData_new.DataBeanX.DataBean> datas) {
        // The input is first copied into sourceList; that copy, not the argument, is what gets
        // iterated.
        sourceList.clear();
        sourceList.addAll(datas);
        //这里使用treemap是因为treemap生成的key是有序的
        Map<String, List<RiliDayData_new.DataBeanX.DataBean>> map = new TreeMap<String, List<RiliDayData_new.DataBeanX.DataBean>>();
        for (RiliDayData_new.DataBeanX.DataBean element : sourceList) {

            // Records whose end times share their first ten characters go in one group; a string
            // shorter than ten characters throws StringIndexOutOfBoundsException.
            String key = element.getEndDateTime().substring(0, 10);//将时间戳改为日期
            if (!map.containsKey(key)) {

                currentGroup = new ArrayList<>();
                currentGroup.add(element);
                map.put(key, currentGroup);
            } else {

                currentGroup = map.get(key);
                currentGroup.add(element);
                map.put(key, currentGroup);
            }
            Log.d("LishiXinxiListAct", "Json_new: ===获取map中所有key0000=" + element.getEndDateTime().substring(0, 10));
        }

        //treemap默认是key升序，这里降序排列  下面就是简单的将map的key降序排列
        Map<String, List<RiliDayData_new.DataBeanX.DataBean>> result = ((TreeMap<String, List<RiliDayData_new.DataBeanX.DataBean>>) map).descendingMap();
        return result;
    }

}
