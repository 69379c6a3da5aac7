/*
 * Shows a month calendar above a list of work records and keeps the title text in step with the
 * date being viewed. Swiping to another month or tapping a day updates `currentDate` and asks the
 * presenter for data through `mPresent.showInfo`, tagged "pagechange" or "clickitem". The results
 * come back through `setRiliData_new`, which feeds calendar marks, and `setWorkData_new`, which
 * feeds the list rows. Tapping a row copies that record into a `HistoryBean` and opens the detail
 * activity. `initView` must run before any other method here, because it creates the adapters,
 * listeners and views they all use.
 */
package com.talsalia.measureapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.WorkList_DetailActivity_gaiban_new;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.RiliData;
import com.talsalia.measureapp.bean.RiliData_workjilu_new;
import com.talsalia.measureapp.bean.RiliData_workjilulist_new;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;

import shared.measure.core.adapter.WorkRecordAdapter;
import app.binding.ViewListeners;
import app.util2.LoadingDialog;
import app.util2.CommonUtils;
import app.util2.Logger;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.view.Calendar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import com.ldf.calendar.Utils;
import com.ldf.calendar.view.DayView;

/**
 * 作业记录界面
 */
public class RiliWorkView_jishou extends ViewImpl {

    public static final String TAG = "RiliWorkView_jishou";
    public Context context;

    public CoordinatorLayout content;
    public MonthPager monthPager;
    public RecyclerView carRiliRecyclerView;
    public WorkRecordAdapter mRecyclerViewAdapter;
    public TextView titletext;
    public TextView title_big;
    public ImageView backImg;
    public MonthPager.OnPageChangeListener pageChangeListener;
    public OnSelectDateListener onSelectDateListener;
    public CalendarViewAdapter calendarAdapter;
    public String title_str;
    /**
     * Replaced with the adapter's pager list on every page selection, then indexed by position
     * modulo its size.
     */
    public ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Starts at the same index that `initMonthPager` passes to `setCurrentItem`, so it matches the
     * first visible page before any swipe.
     */
    public int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    /**
     * The date whose year and month are shown in the title; it is replaced by a tapped date or by
     * the seed date of a newly selected page.
     */
    public CalendarDate currentDate;
    /**
     * Row data for the list; the adapter holds this same list, so a click position indexes
     * straight into it.
     */
    public List<RiliData_workjilulist_new.DataBean> mListdata2_new = new ArrayList<>();
    public RiliData_workjilulist_new.DataBean _eneity;
    /**
     * Static, so it is shared by every instance; it holds the day strings of the month last paged
     * to, and its first and last entries are sent as the date range.
     */
    public static List<String> yue_dayList = new ArrayList<String>();
    public DecimalFormat numberFormat2;

    /**
     * Tells the calendar adapter that its data changed, passing a freshly created date as today.
     */
    public void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
    }


    /**
     * Only redraws the current calendar page; the passed data is not read here.
     */
    public void setRiliData(RiliData riliData) {
        calendarAdapter.invalidateCurrentCalendar();
    }

    public void setRiliData_new(RiliData_workjilu_new riliData) {
        // The mark data is stored before the invalidation so that the redraw that follows can draw
        // with it.
        Utils.setWorkMarkData(riliData.getData());
        calendarAdapter.invalidateCurrentCalendar();
    }

    private void inithistoryBean() {


    }

    private void initMarkData() {

    }

    /*
    获取fragment填充的布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_riliwork_new;
    }

    @Override
    public void initView() {
        // Taken from the root view first, because the pixel conversion and the day cell template
        // below both need a context.
        context = mRootView.getContext();

        content = (CoordinatorLayout) findViewById(R.id.content);
        monthPager = (MonthPager) findViewById(R.id.calendar_view);
        // Fixes the pager height at 270 dp, converted to pixels for this screen.
        monthPager.setViewheight(Utils.dpi2px(context, 270));
        carRiliRecyclerView = (RecyclerView) findViewById(R.id.list);
        //优化RecyclerView
        carRiliRecyclerView.setHasFixedSize(true);
        carRiliRecyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getContext()));
        mRecyclerViewAdapter = new WorkRecordAdapter(mRootView.getContext());
        carRiliRecyclerView.setAdapter(mRecyclerViewAdapter);
        titletext = (TextView) findViewById(R.id.datatimetext);
        title_big = (TextView) findViewById(R.id.titletext);
        backImg = (ImageView) findViewById(R.id.backImage);
        title_big.setVisibility(View.VISIBLE);
        title_big.setText("作业记录");
        backImg.setVisibility(View.VISIBLE);

        // Order matters: `initCurrentDate` writes into `titletext`, found just above, and
        // `initCalendarView` uses `context` and the pager found earlier.
        initCurrentDate();
        initCalendarView();

        mRecyclerViewAdapter.setOnItemClickListener(new WorkRecordAdapter.OnItemClickListener() {
            @Override
            public void onClickEvent(int positon) {
                // The position is used as an index into `mListdata2_new`, which is valid only
                // while that list and the adapter's data are the same list, as `setWorkData_new`
                // arranges.
                RiliData_workjilulist_new.DataBean _entity = mListdata2_new.get(positon);
                Log.d(TAG, "onClickEvent:往historyBean里面赋值=11111111111111111111============" +
                        "mListdata2_new.get(positon) =" + mListdata2_new.get(positon).toString());

                HistoryBean historyBean = new HistoryBean();
                historyBean.setBlockArea(_entity.getJobArea());//作业面积
                historyBean.setBlockStartTime(_entity.getJobStartTime());//作业开始时间
                historyBean.setBlockEndTime(_entity.getJobEndTime());//作业结束时间
                historyBean.setWidth(_entity.getWidth());//设备工作幅宽
                historyBean.setDeviceID(_entity.getTerminalNo());//终端编号
                historyBean.setWorkType(_entity.getWorkType());//作业类型
                historyBean.setWorkEquipment(_entity.getWorkEquipment());//作业设备型号(名称)
                historyBean.setWorkTimeLen(_entity.getJobTime());//工作时长
                //地址
                historyBean.setLocation(_entity.getAddress() == null ? "" : _entity.getAddress().toString());
                //平均作业深度
                historyBean.setAvgDepth(_entity.getAvgDepth() == null ? "" : Math.round(Double.parseDouble(_entity.getAvgDepth()))+"");
                historyBean.setAvgPercentOfPass(_entity.getAvgPercentOfPass() == null ? "未知" : _entity.getAvgPercentOfPass());
                //平均喷幅剂量
                historyBean.setAverageSprayDose(Double.valueOf(_entity.getAverageSprayDose()));
                //喷幅剂量累计
                historyBean.setTotalDose(Double.valueOf(""+_entity.getTotalDose()));
                //平均施肥量
                historyBean.setAvgFertilizationRate(Double.valueOf(_entity.getAvgFertilizationRate()));
                //施肥总量
                historyBean.setFertilizationTotal(Double.valueOf(_entity.getFertilizationTotal()));
                //平均产量
                historyBean.setAvgYield(Double.valueOf(_entity.getAvgYield()));
                //产量
                historyBean.setTotalYield(Double.valueOf(_entity.getTotalYield()));

                // The detail activity receives the `HistoryBean` under the key "entity" and the
                // vehicle number under "carnumber".
                Intent intent2 = new Intent(mRootView.getContext(), WorkList_DetailActivity_gaiban_new.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", historyBean);
                Log.d(TAG, "onClickEvent:往historyBean里面赋值=222222222222222222222============istoryBean =" +
                        historyBean.toString());
                bundle.putSerializable("carnumber", _entity.getVehicleNo());
                Log.d(TAG, "onClickEvent: 点击列表跳转“车辆轨迹，查看照片，统计分析”Activity==" +
                        historyBean.toString());
                intent2.putExtras(bundle);
                mRootView.getContext().startActivity(intent2);
            }
        });

    }


    /**
     * 初始化当前时间
     */
    private void initCurrentDate() {
        currentDate = new CalendarDate();
        // The month is not zero-padded, so a single-digit month shows as the year followed by a
        // dash and one digit, for example "-3".
        titletext.setText(currentDate.getYear() + "-" + currentDate.getMonth());
    }


    private void initCalendarView() {
        // Must run before the adapter is built, because `onSelectDateListener` is passed into the
        // adapter's constructor and would otherwise be null.
        initListener();
        // Day cell template built from the `custom_day` layout and used by the adapter for each
        // date cell.
        DayView config = new DayView(context, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(context, onSelectDateListener, CalendarAttr.CalendayType.MONTH, config);

        initMarkData();
        // Runs last because it attaches `calendarAdapter`, created above, to the pager.
        initMonthPager();
    }

    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
                // Only in month mode: the content is scrolled, the adapter switches to the row
                // holding the tapped date, and paging is disabled. A tap while already in week
                // mode skips all three steps.
                if (calendarAdapter.getCalendarType() == CalendarAttr.CalendayType.MONTH) {
                    Utils.scrollTo(content, carRiliRecyclerView, monthPager.getCellHeight(), 200);
                    calendarAdapter.switchToWeek(monthPager.getRowIndex());
                    monthPager.setPagingEnabled(false);
                }

                // A tap sends the year-month, the day and two empty range strings, tagged
                // "clickitem".
                mPresent.showInfo(date.getYear() + "-" + date.getMonth(), "" + date.getDay(), "", "", "clickitem");
            }

            public void onSelectOtherMonth(int offset) {
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);

        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);

        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Fades pages by distance from the centre: at position 0 the alpha is 1, at 0.5 it
                // is sqrt(0.5) ≈ 0.71, and at 1 it is 0.
                view.setAlpha((float) Math.sqrt(1 - Math.abs(position)));

            }
        });
        pageChangeListener = new MonthPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();

                // The pager position is folded onto the reused calendar pages; for example,
                // position 1000 with 3 pages picks index 1000 % 3 = 1. The `instanceof` test also
                // rejects a null entry.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    Calendar calendarPage = (Calendar) currentCalendars.get(position % currentCalendars.size());
                    CalendarDate date = calendarPage.getSeedDate();
                    currentDate = date;
                    Logger.logDebugWithTag("dfy", "date.getMonth() = =======================" + date.getYear() + date.getMonth());
                    titletext.setText(currentDate.getYear() + "-" + currentDate.getMonth());

                    //获取月份天数
                    yue_dayList = CommonUtils.getMonthDays(currentDate.getYear(), currentDate.getMonth() - 1);
                    // The reads below use the first and last entries, so
                    // `CommonUtils.getMonthDays` must return at least one day, or `get` throws.
                    int datesize = yue_dayList.size();
                    Logger.logDebugWithTag("dfy", "date.getMonth() 中的每一天= yue_dayList.size()=======================" + yue_dayList.size());
                    Logger.logDebugWithTag("dfy", "date.getMonth() 中的每一天= =======================" + yue_dayList.get(0).toString() + yue_dayList.get(datesize - 1).toString());

                    // A page change sends the year-month, the day, and the first and last day of
                    // the month as the range, tagged "pagechange".
                    mPresent.showInfo(date.getYear() + "-" + date.getMonth(), "" + date.getDay(), yue_dayList.get(0).toString(), yue_dayList.get(datesize - 1).toString(), "pagechange");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        monthPager.addOnPageChangeListener(pageChangeListener);
        // The listener is registered before the pager is handed to the adapter.
        calendarAdapter.setMonthPager(monthPager);

    }

    private void refreshClickDate(CalendarDate date) {
        // A tapped date replaces `currentDate` and updates the title in the same year-month
        // format.
        currentDate = date;
        titletext.setText(currentDate.getYear() + "-" + currentDate.getMonth());
    }


    @Override
    public void bindEvent() {
        // A click on the back image is passed to the presenter.
        ViewListeners.bindClick(mPresent, backImg);
    }

    /*
        //设置作业工作明细数据
         */
    public void setWorkData_new(List<RiliData_workjilulist_new.DataBean> data) {
        // The list is cleared and then refilled, so it holds exactly the last list passed in.
        mListdata2_new.clear();
        // An empty result shows the no-data dialog and schedules it to close after a delay. The
        // empty list is still set on the adapter, so old rows disappear.
        if (data.size() == 0) {


            LoadingDialog.showLoading(mRootView.getContext(), mRootView.getContext().getResources().getString(R.string.nodata),
                    false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
        mListdata2_new.addAll(data);
        // The adapter gets the same list object that the row click handler reads by position.
        mRecyclerViewAdapter.setData(mListdata2_new);
        Log.d(TAG, "setWorkData_new: 000000000000000000000000===" + mListdata2_new.toString());


    }
}
