/*
 * Shows a work calendar: a MonthPager of month grids, fed by the library's CalendarViewAdapter,
 * sits above a RecyclerView of one day's work records. initView looks up the widgets, sets up the
 * list with workAdapter and shows the current year-month, then builds the date listener, the
 * adapter and the pager in that order. Choosing a date or swiping to another month updates
 * currentDate and the header, then sends year-month and day to mPresent.showInfo tagged
 * "clickitem" or "pagechange". setWorkData and setRiliData take in the list rows and the calendar
 * marks.
 */
package com.talsalia.measureapp.view.view_ziji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.RiliData;
import com.talsalia.measureapp.bean.RiliDayData;
import com.talsalia.measureapp.view.ViewImpl;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;

import app.binding.ViewListeners;
import app.util2.Logger;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.view.Calendar;

import java.util.ArrayList;
import java.util.List;
import com.ldf.calendar.Utils;
import com.ldf.calendar.view.DayView;

public class WorkRiliView extends ViewImpl {
    public ImageView mbackImage;
    public TextView titletext, title;
    public ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * The pager starts at the library's MonthPager.CURRENT_DAY_INDEX page, and initMonthPager selects that same
     * item.
     */
    public int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;

    public CalendarDate currentDate;
    public MonthPager monthPager;
    public CalendarViewAdapter calendarAdapter;
    public OnSelectDateListener onSelectDateListener;
    public CoordinatorLayout content;

    public ImageView backImg;
    public MonthPager.OnPageChangeListener pageChangeListener;


    public List<RiliDayData.DataBean> mListdata2 = new ArrayList<RiliDayData.DataBean>();

    public Context context;

    public RecyclerView carRiliRecyclerView;

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, title, mbackImage);
    }

    @Override
    public void initView() {

        mbackImage = (ImageView) findViewById(R.id.backImage);
        mbackImage.setVisibility(View.VISIBLE);

        title = (TextView) findViewById(R.id.titletext);
        title.setText(mRootView.getContext().getString(R.string.ceshi));

        // context must be set here, before the pager height, the layout manager and the calendar
        // setup use it.
        context = mRootView.getContext();
        content = (CoordinatorLayout) findViewById(R.id.content);
        monthPager = (MonthPager) findViewById(R.id.calendar_view);
        // The pager height is 270 converted by Utils.dpi2px using this context.
        int vh = Utils.dpi2px(context, 270.0f);
        monthPager.setViewheight(vh);
        titletext = (TextView) findViewById(R.id.datatimetext);
        carRiliRecyclerView = (RecyclerView) findViewById(R.id.list);
        carRiliRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        carRiliRecyclerView.setAdapter(workAdapter);

        // titletext was looked up above, so initCurrentDate can write the header; initCalendarView
        // also needs context, content and monthPager to be set by now.
        initCurrentDate();
        //初始化控件
        initCalendarView();
    }


    /**
     * 初始化当前时间
     */
    private void initCurrentDate() {
        currentDate = new CalendarDate();
        titletext.setText(currentDate.getYear() + "-" + currentDate.getMonth());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workrili;
    }

    /**
     * 初始化日历控件
     */
    private void initCalendarView() {

        // 初始化日历数据适配器
        DayView config = new DayView(context, R.layout.custom_day);
        // initListener must run before the adapter is built, because the constructor receives
        // onSelectDateListener; reversing the two calls would pass null.
        initListener();
        calendarAdapter = new CalendarViewAdapter(context, onSelectDateListener,
                CalendarAttr.CalendayType.MONTH, config);
        initMarkData();
        // 初始化月视图
        initMonthPager();
    }

    // 暂无标记数据
    private void initMarkData() {
    }

    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);

                // In month mode, selecting a date calls Utils.scrollTo over the content, the list and
                // the pager's cell height with 200. It then marks the selected row and turns
                // paging off.
                if (calendarAdapter.getCalendarType() == CalendarAttr.CalendayType.MONTH) {
                    Utils.scrollTo(content, carRiliRecyclerView, monthPager.getCellHeight(),
                            200);
                    calendarAdapter.switchToWeek(monthPager.getRowIndex());
                    monthPager.setPagingEnabled(false);
                }
                // The "clickitem" tag marks this as a tap, while a page swipe sends the same
                // year-month and day fields tagged "pagechange".
                mPresent.showInfo(date.getYear() + "-" + date.getMonth(), "" + date.getDay(),
                        "", "", "clickitem");
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                // Passes the adapter-reported offset straight to monthPager.selectOtherMonth.
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    /**
     * 初始化monthPager，MonthPager继承自ViewPager
     */
    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages by distance from the centre: position 0 gives alpha 1, ±0.75 gives
                // sqrt(0.25) = 0.5, and ±1 gives 0.
                page.setAlpha((float) Math.sqrt(1.0f - Math.abs(position)));
            }
        });
        pageChangeListener = new MonthPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager position is mapped onto the adapter's page list by modulo; for
                // example, if getPagers returned 3 pages, position 7 would use entry 7 % 3 = 1.
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();
                Calendar calendarPage = currentCalendars.get(position % currentCalendars.size());
                // The list is typed as Calendar, so this check is false only for a null entry. A null
                // entry fails at line 438 instead.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    // The seed date of the newly shown page becomes currentDate, so the header
                    // follows the swipe until a date is tapped.
                    CalendarDate date = calendarPage.getSeedDate();
                    currentDate = date;
                    Logger.logDebugWithTag("dev", "date.getMonth() = =======================" + date.getMonth());
                    titletext.setText(currentDate.getYear() + "-" + currentDate.getMonth());
                    mPresent.showInfo(date.getYear() + "-" + date.getMonth(), "" + date.getDay(),
                            "", "", "pagechange");
                }
            }
        };
        monthPager.addOnPageChangeListener(pageChangeListener);
        calendarAdapter.setMonthPager(monthPager);

    }

    /**
     * 刷新界面
     *
     * @param date
     */
    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        titletext.setText(currentDate.getYear() + "-" + currentDate.getMonth());
    }

    public void refreshMonthPager() {
        // Builds today's date again on each call and hands it to notifyDataChanged.
        CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
    }

    /** 当天的作业列表；点一条交给 mPresent.onDataLoaded */
    public void setWorkData(List<RiliDayData.DataBean> list) {
        // A null list is treated as empty, so the rows are cleared and the list shows nothing.
        mListdata2.clear();
        if (list != null) {
            mListdata2.addAll(list);
        }
        workAdapter.notifyDataSetChanged();
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> workAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated two-line platform row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // text1 shows the start and end times joined by " ~ "; text2 shows, for example, area
            // 3.5, length 40 and tool X as "3.5亩  40分钟  X".
            RiliDayData.DataBean bean = mListdata2.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(
                    bean.getBlockStartTime() + " ~ " + bean.getBlockEndTime());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    bean.getBlockArea() + "亩  " + bean.getWorkTimeLen() + "分钟  " + bean.getToolName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than bind time, because rows can
                    // move after binding. NO_POSITION (-1) means the holder is no longer tied to
                    // the data, and returning early avoids get(-1) throwing.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mPresent.onDataLoaded(mListdata2.get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mListdata2.size();
        }
    };

    public void setRiliData(RiliData datarili) {
        // The marks are handed to Utils.setMarkData first, then the calendar is invalidated so the
        // adapter runs its update after the marks have changed.
        Utils.setMarkData(datarili.getData());
        calendarAdapter.invalidateCurrentCalendar();
    }
}
