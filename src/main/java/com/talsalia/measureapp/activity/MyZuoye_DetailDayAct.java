/*
 * Shows one day's work records in a list grouped by date and lets the user open any record's
 * detail screen. The calling screen passes the day, the total work time and the total area.
 * onCreate reads these, builds the header and adapter, then requests page 1. Pull-to-refresh and
 * load-more set the shared fields loadType and curPageIndex before calling requestHistory.
 * httpCallback reads loadType to decide whether setWorkData rebuilds groupList or appends to it.
 * After each non-empty response the adapter gets groupList and every group is expanded.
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
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.RiliDayData_new;
import com.talsalia.measureapp.bean.WorkHistoryData;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;

import app.base.common.adapter.WorkHistoryAdapter;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.StatusBarHelper;
import app.util2.LoadingDialog;
import app.util2.NumberFormatter;
import app.util2.SpinnerDialog;
import app.util2.GsonHolder;
import app.util2.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

/**
 * Listens for its own back-button clicks, and is the list item listener for the list's header and
 * rows.
 */
public class MyZuoye_DetailDayAct extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView titleText;
    private TextView tipsText;
    private ImageView backImage;
    private Context context;
    private String timespan;//传递过来的日期
    private String workTime;//作业时长
    private String muIntent;//亩数
    private TextView areaText, timeText;
    private TextView areaUnitText, timeUnitText;
    private TextView changeMonthText;
    private String subTitle;  //列表头部标题
    private String dateTitle;  //历史作业详情标题
    private RelativeLayout dataLayout;
    /**
     * Groups shown by the adapter, one WorkHistoryData per date key. setWorkData clears it on
     * refresh and appends to it on load-more, and the child-click handler indexes into it by group
     * position.
     */
    private List<WorkHistoryData> groupList = new ArrayList<>();
    private SExpendableListView expandableListView;
    private TextView noDataText;
    private String startDateTime;
    private String endDateTime;
    private PtrClassicFrameLayout refreshLayout;
    private boolean isPull;
    private WorkHistoryAdapter groupAdapter;

    /**
     * Must run after onCreate has read the intent extras, because the header text comes from
     * subTitle, muIntent and workTime.
     */
    private void initViews() {
        dataLayout = (RelativeLayout) findViewById(R.id.rr_data);
        tipsText = (TextView) findViewById(R.id.tips_tv);
        titleText = (TextView) findViewById(R.id.titletext);
        // Uses the same view id as tipsText, so both fields point to one view and hiding or
        // showing either one changes the same text.
        noDataText = (TextView) findViewById(R.id.tips_tv);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.logistic_list_view_frame);
        expandableListView = (SExpendableListView) findViewById(R.id.expandableListView);

        // The list is passed as the parent so the header row gets list layout params, while
        // attachToRoot is false because addHeaderView attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.lishixiaoxi_bar, expandableListView, false);
        view.setFocusable(true);

        expandableListView.setFocusable(false);
        changeMonthText = (TextView) view.findViewById(R.id.change_yue_tv);

        changeMonthText.setText(subTitle);
        areaText = (TextView) view.findViewById(R.id.mushutv);

        timeText = (TextView) view.findViewById(R.id.shichangtv);
        areaUnitText = (TextView) view.findViewById(R.id.mushutv_dw);
        timeUnitText = (TextView) view.findViewById(R.id.shichangtv_dw);

        // The area extra arrives as a string and is shown through the two-decimal formatter, while
        // the work-time extra is shown as received.
        areaText.setText(NumberFormatter.formatTwoDecimals(muIntent));

        timeText.setText(workTime);
        expandableListView.addHeaderView(view);
        backImage = (ImageView) findViewById(R.id.backImage);
        backImage.setOnClickListener(this);
        titleText.setText(dateTitle);
        backImage.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);


        // The adapter starts empty; setWorkData and httpCallback later give it groupList.
        groupAdapter = new WorkHistoryAdapter(this);
        expandableListView.setAdapter(groupAdapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the chosen day from the intent, builds the titles and the query window, then wires the
     * refresh and load-more handlers around requestHistory.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setStatusBarTransparent((Activity) this);
        this.context = this;
        setContentView(R.layout.activity_lsxx_day_detail_mywork);

        if (getIntent() != null) {
            timespan = getIntent().getStringExtra("Timespan");
            workTime = getIntent().getStringExtra("worktime_intent");
            muIntent = getIntent().getStringExtra("mu_intent");
            // Widens the single day into a full-day window, from midnight to the last second,
            // which is sent as the startDate and endDate query parameters.
            startDateTime = timespan + " 00:00:00";
            endDateTime = timespan + " 23:59:59";

            Log.d("DetailDayAct", "onCreate:mtime== " + timespan);
            // Assumes Timespan is shaped like yyyy/MM/dd. The first five characters "yyyy/" become
            // "yyyy年", and characters 5 to 9, "MM/dd", become "MM月dd". That gives the title
            // "yyyy年MM月dd日" and the header "MM月dd日，车辆作业数据". A shorter string makes substring
            // throw.
            String getyear = timespan.substring(0, 5).replace("/", "年");
            String getmonth = timespan.substring(5, 10).replace("/", "月");
            dateTitle = getyear + getmonth + "日";
            subTitle = getmonth + "日，车辆作业数据";
        }
        initViews();//初始化控件


        Logger.logDebug("222222222222223333333333+=zdh==startTime=" + timespan + "worktime_intent=" + workTime + "mu_intent=" + muIntent);


        // First load. The callback treats it as a refresh because loadType starts at 0.
        requestHistory(1, 0);

        //刷新数据
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Logger.logDebug("下拉刷新==");
                // Resetting loadType to 0 makes setWorkData clear groupList and makes the callback
                // choose the refresh branch. Resetting curPageIndex makes requestHistory send page
                // 1.
                loadType = 0;
                curPageIndex = 1;
                // The request runs 100 ms later on the main thread. The refresh indicator is
                // closed right after the call is queued, not when the reply arrives, and load-more
                // is turned back on in case an earlier empty page had turned it off.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestHistory(1, 0);
                        refreshLayout.refreshComplete();
                        refreshLayout.setLoadMoreEnable(true);
                    }
                }, 100);
            }
        });


        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // loadType 1 keeps earlier groups in groupList and sends the reply to the append
                // branch. curPageIndex is raised before the request so that the next page is the
                // one fetched.
                loadType = 1;
                isPull = true;
                isLoadMore = true;
                curPageIndex++;
                Logger.logDebug("上拉加载=curPageIndex=" + curPageIndex);
                Logger.logDebug("上拉加载=isPull=" + isPull);
                // The load-more footer is marked complete before the request is sent. Whether more
                // pages exist is decided later in httpCallback.
                refreshLayout.loadMoreComplete(true);

                requestHistory(curPageIndex, 1);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Does nothing before KitKat. From Lollipop on, the window draws its own transparent status
     * bar and lays content out under it. On KitKat only the translucent status flag is available.
     */
    public static void setStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return;
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag has to be cleared, or the system tint stays and
            // setStatusBarColor has no visible effect.
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * 0 means refresh or first load, 1 means load-more. The HTTP callback reads it to choose its
     * branch.
     */
    private int loadType = 0;
    /**
     * 1-based page number that requestHistory sends as pageNum.
     */
    private int curPageIndex = 1;
    /**
     * Holds only the rows of the latest response; it is cleared at the start of every setWorkData
     * call.
     */
    private List<RiliDayData_new.DataBeanX.DataBean> dataList = new ArrayList<>();
    private List<RiliDayData_new.DataBeanX.DataBean> tempList;
    /**
     * Static, so it is shared by every instance of this screen.
     */
    private static List<RiliDayData_new.DataBeanX.DataBean> bufList = new ArrayList<>();

    //设置作业数据
    public void setWorkData(List<RiliDayData_new.DataBeanX.DataBean> list) {
        // Runs for both refresh and load-more replies. Only refresh clears the earlier groups, so
        // on load-more the new page's date groups are added after the ones already shown.
        dataList.clear();
        //如果是下拉刷新时，则清除集合对象
        if (loadType == 0) {
            groupList.clear();
        }

        Log.d("DetailDayAct", "yuesetWorkData_new: ==5555===" + list.toString());
        if (list.size() > 0) {
            dataList.addAll(list);
            Log.d("DetailDayAct", "setWorkData_new: mListdata2_new==偶数=" + dataList.toString());

            // Returns the date buckets in descending key order, so the newest dates are added to
            // groupList first.
            groupedData = groupByEndDate(dataList);//对集合中的数据按天进行分类

            if (groupedData != null) {
                for (String date : groupedData.keySet()) {
                    WorkHistoryData item = new WorkHistoryData();
                    item.setDate(date);
                    List<RiliDayData_new.DataBeanX.DataBean> groupItems = groupedData.get(date);
                    double sumArea = 0.0;
                    item.setList(groupItems);
                    // Adds up the area of each record in the bucket. For example, records with
                    // area 1.5 and 2.25 give 3.75, which is stored with Java's default
                    // double-to-string conversion.
                    for (int i = 0; i < groupItems.size(); i++) {
                        double Area = groupItems.get(i).getArea();
                        sumArea += Area;
                    }
                    item.setArea_sum(sumArea + "");
                    groupList.add(item);
                }
                Log.d("DetailDayAct", "setWorkData_new: 999999999999999999==偶数=" + groupList);
                // The response handler calls setData again with the same list after this method
                // returns.
                groupAdapter.setData(groupList);
                expandableListView.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Latest result of groupByEndDate. It is replaced on every non-empty response.
     */
    Map<String, List<RiliDayData_new.DataBeanX.DataBean>> groupedData;

    /**
     * Adds every query parameter to the shared HttpManager before request. The page number comes
     * from the field curPageIndex, and the size is fixed at 10 rows.
     */
    private void requestHistory(int curPageIndex, int loadType) {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("startDate", startDateTime);
        HttpManager.getInstance().addParam("endDate", endDateTime);
        HttpManager.getInstance().addParam("pageNum", "" + this.curPageIndex);
        HttpManager.getInstance().addParam("pageSize", "" + 10);
        HttpManager.getInstance().addParam("IsStatCalc", "true");
        HttpManager.getInstance().request(this, httpCallback, "http://www.service.example/api/Group/HistoryWork", "otheraction", this);
    }

    /**
     * Parses each reply into RiliDayData_new and updates the list and the load-more state. Every
     * callback closes the spinner that requestHistory opened.
     */
    private GenericHandler<String> httpCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String json) {
            SpinnerDialog.dismissSpinner();
            RiliDayData_new riliDayData = GsonHolder.getGson().fromJson(json, RiliDayData_new.class);
            // The branch follows the field loadType at the time the reply arrives, so a refresh
            // started while a load-more is still pending changes how that load-more reply is
            // handled.
            if (loadType == 0) {
                if (riliDayData.getData().getData().size() > 0) {
                    setWorkData(riliDayData.getData().getData());
                    tipsText.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.VISIBLE);
                    groupAdapter.setData(groupList);
                    expandableListView.setVisibility(View.VISIBLE);
                    //设置默认展开所有项
                    expandAll();
                    noDataText.setVisibility(View.GONE);
                    Log.d("DetailDayAct", "getHttpResult: 首次集合数量1111111listDataTemp.size()=" + groupList.size() + "==riliDayData.getData().getCount()=" + riliDayData.getData().getCount());
                    // getCount is compared with the page size of 10, so load-more stays off when
                    // one page holds every record. For example, a count of 10 disables it and a
                    // count of 23 enables it.
                    if (riliDayData.getData().getCount() <= 10) {
                        refreshLayout.setLoadMoreEnable(false);
                        refreshLayout.refreshComplete();
                    } else {

                        Log.d("DetailDayAct", "getHttpResult: 首次集合数量111111111111111=ssetLoadMoreEnable(false);//上拉加载完成");
                        refreshLayout.setLoadMoreEnable(true);
                    }
                } else {
                    // An empty first page shows the tips text and hides the list, and it leaves
                    // load-more as it was.
                    tipsText.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                }
            } else {
                // A non-empty load-more page is appended through setWorkData, and the groups are
                // expanded again, including the new ones.
                if (riliDayData.getData().getData().size() > 0) {
                    setWorkData(riliDayData.getData().getData());
                    tipsText.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                    groupAdapter.setData(groupList);
                    expandableListView.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                    expandAll();
                } else {
                    // 没有更多加载
                    refreshLayout.setLoadMoreEnable(false);
                    // An empty page means the last page was already reached, so load-more is
                    // turned off and a notice appears for 1.5 seconds.
                    LoadingDialog.showLoading(MyZuoye_DetailDayAct.this, "无更多数据", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 1500);
                }
            }

            //点击事件
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // Finds the record through groupList and the bucket list, so indexes match
                    // only while groupList still matches what the adapter shows. Every tap opens
                    // the detail screen with a HistoryBean passed as a Serializable in the
                    // "entity" extra.
                    RiliDayData_new.DataBeanX.DataBean dataBean1 = (RiliDayData_new.DataBeanX.DataBean) groupList.get(groupPosition).getList().get(childPosition);
                    Log.d("DetailDayAct", "afterViewCreate: ==dataBean1.getEquipmentName()===" + dataBean1.getEquipmentName());
                    Intent intent = new Intent();
                    intent.setClass(MyZuoye_DetailDayAct.this, WorkList_DetailActivity_gaiban_new.class);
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
                    // Overwrites the location set a few lines above: the address string is used,
                    // or "" when there is no address.
                    historyBean.setLocation(dataBean1.getAddress() == null ? "" : dataBean1.getAddress().toString());
                    // Rounds the average depth string to a whole number. For example, "12.6" gives
                    // "13". A value that is not numeric makes parseDouble throw.
                    historyBean.setAvgDepth(dataBean1.getAvgDepth() == null ? "" : Math.round(Double.parseDouble(dataBean1.getAvgDepth())) + "");
                    // Treats the pass rate as a fraction and turns it into a percentage, so
                    // "0.875" becomes 87.5 before two-decimal formatting. When the value is null,
                    // "未知" is shown.
                    historyBean.setAvgPercentOfPass(dataBean1.getAvgPercentOfPass() == null ? "未知" : NumberFormatter.formatTwoDecimals(Double.parseDouble(dataBean1.getAvgPercentOfPass()) * 100 + ""));
                    // The optional dose and fertilization values are copied only when present, so
                    // the bean keeps its defaults for missing fields.
                    if (dataBean1.getAverageSprayDose() != null) {
                        historyBean.setAverageSprayDose(Double.valueOf(dataBean1.getAverageSprayDose() + ""));
                    }
                    if (dataBean1.getTotalDose() != null) {
                        historyBean.setTotalDose(Double.valueOf(dataBean1.getTotalDose() + ""));
                    }
                    if (dataBean1.getAvgFertilizationRate() != null) {
                        historyBean.setAvgFertilizationRate(Double.valueOf(dataBean1.getAvgFertilizationRate()));
                    }
                    if (dataBean1.getFertilizationTotal() != null) {
                        historyBean.setFertilizationTotal(Double.valueOf(dataBean1.getFertilizationTotal()));
                    }
                    if (Double.valueOf(dataBean1.getAvgYield()) != null) {
                        historyBean.setAvgYield(Double.valueOf(dataBean1.getAvgYield()));
                    }
                    if (Double.valueOf(dataBean1.getTotalYield()) != null) {
                        historyBean.setTotalYield(Double.valueOf(dataBean1.getTotalYield()));
                    }
                    Bundle bundle = new Bundle();
                    Log.d("DetailDayAct", "onClickEvent:往historyBean里面赋值=222222222222222222222============istoryBean =" + historyBean.toString());
                    bundle.putSerializable("entity", historyBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Returning true tells the list the click was handled.
                    return true;
                }
            });

        }

        @Override
        public void onError(int code, String msg) {
            // On failure only the spinner is closed and the message is logged, so the list and the
            // load-more state stay as they were.
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "error msg = " + msg);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
        }
    };

    /**
     * Working copy of the rows being grouped. It is cleared and refilled on every groupByEndDate
     * call.
     */
    List<RiliDayData_new.DataBeanX.DataBean> cacheList = new ArrayList<>();

    /**
     * Groups rows by the first ten characters of their end time, taken as the date. The TreeMap
     * sorts keys as strings, which puts fixed-width dates in date order, and descendingMap then
     * puts the latest date first. Rows keep their response order within a bucket.
     */
    private Map<String, List<RiliDayData_new.DataBeanX.DataBean>> groupByEndDate(List<RiliDayData_new.DataBeanX.DataBean> mListdata) {
        cacheList.clear();
        cacheList.addAll(mListdata);
        TreeMap<String, List<RiliDayData_new.DataBeanX.DataBean>> map = new TreeMap<String, List<RiliDayData_new.DataBeanX.DataBean>>();
        for (RiliDayData_new.DataBeanX.DataBean bean : cacheList) {
            // An end time shorter than ten characters makes substring throw, and a null end time
            // throws as well.
            String category = bean.getEndDateTime().substring(0, 10);
            // The first row for a date starts a new list, and later rows with the same date are
            // added to it.
            if (!map.containsKey(category)) {
                tempList = new ArrayList<>();
                tempList.add(bean);
                map.put(category, tempList);
            } else {
                tempList = map.get(category);
                tempList.add(bean);
                map.put(category, tempList);
            }
            Log.d("DetailDayAct", "Json_new: ===获取map中所有key0000=" + bean.getEndDateTime().substring(0, 10));
        }

        return map.descendingMap();
    }

    /**
     * Static, so its value is shared across instances of this screen. It is only ever set to true,
     * in loadMore.
     */
    private static boolean isLoadMore = false;

    /**
     * 遍历所有分组展开子列表
     */
    private void expandAll() {
        // Expands groups by index over groupList, so it must run after the adapter has been given
        // the updated list.
        for (int i = 0; i < groupList.size(); i++) {
            expandableListView.expandGroup(i);
            Log.d("DetailDayAct", "getRiliDataFromServer: ===全部展开,/关闭========");
        }
    }
}
