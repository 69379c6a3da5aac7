/*
 * Shows a work calendar as a swipeable month pager, with a text line showing the year and month of
 * the month on screen. initView finds the views, fills the text with today's year and month, then
 * builds the adapter and attaches it to the pager. When a page is selected, the listener takes the
 * seed date of the Calendar page at that position and rewrites the text from it. The static start
 * method opens the screen and passes a user id in the intent.
 */
package com.talsalia.measureapp.activity.putong_act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;

import app.util2.Logger;
import com.ldf.calendar.interf.OnSelectDateListener;

import java.util.ArrayList;
import com.ldf.calendar.Utils;
import com.ldf.calendar.view.DayView;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.view.Calendar;

public class WorkRiliAct extends BaseActivity {

    public Context context;

    public TextView dateText,titleText;
    public ImageView backImage;
    public MonthPager calendarView;
    public OnSelectDateListener calendarListener;
    public CalendarDate currentDate;
    public CalendarViewAdapter calendarAdapter;


    public int selectedPosition;
    public MonthPager.OnPageChangeListener pageListener;
    public ArrayList<Calendar> views = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_workrili);
        initView();
    }

    public void initView() {
        backImage = (ImageView) findViewById(R.id.backImage);
        backImage.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.titletext);
        titleText.setText("");


        calendarView = (MonthPager) findViewById(R.id.calendar_view);
        // The pager height is 270 dp, converted to pixels for the current screen density.
        calendarView.setViewheight(Utils.dpi2px(this, 270.0F));

        dateText = (TextView) findViewById(R.id.datatimetext);

        showToday();
        initCalendarAdapter();
    }

    /**
     * 显示今天的日期
     */
    public final void showToday() {
        currentDate = new CalendarDate();
        // Year and month are joined with a hyphen; no padding is added here.
        dateText.setText(currentDate.getYear() + "-" + currentDate.getMonth());
    }

    public final void initCalendarAdapter() {
        DayView config = new DayView(this,R.layout.custom_day);
        // calendarListener is passed as it stands; nothing in this class assigns a value to it.
        calendarAdapter = new CalendarViewAdapter(this, calendarListener, CalendarAttr.CalendayType.MONTH, config);
        refreshEvents();
        initCalendarPager();//绑定适配器，设置当前item，
    }

    public final void refreshEvents(){
    }

    public final void initCalendarPager(){
        calendarView.setAdapter(calendarAdapter);
        // Opens the pager on the library's index for the current day, so the first page shown is
        // today's month.
        calendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        calendarView.setPageTransformer(false, new ViewPager.PageTransformer(){
            @Override
            public void transformPage(View page, float position){
                // Alpha is the square root of 1 minus the page's distance from centre: 1 when
                // centred, 0.5 at offset 0.75, and 0 once a page is a full width away.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        pageListener = new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                views = calendarAdapter.getPagers();
                // The adapter holds fewer page views than the pager has positions, so the position
                // is wrapped by the list size; with 3 views, position 1000 maps to view 1.
                if (views.get(position % views.size()) instanceof Calendar) {
                    CalendarDate date = ((Calendar) views.get(position % views.size())).getSeedDate();
                    currentDate = date;
                    Logger.logDebugWithTag("","date.getMonth() = =======================" + date.getMonth());
                    dateText.setText(currentDate.getYear() + "-" + currentDate.getMonth());
                }

            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        };

        calendarView.addOnPageChangeListener(pageListener);
        calendarAdapter.setMonthPager(calendarView);
    }

    /**
     * 打开工作日历页面
     * @param context 上下文
     * @param userId 用户id
     */
    public static void start(Context context, String userId){
        // The user id goes in as the extra "userId"; this class itself never reads it back.
        Intent intent = new Intent(context, WorkRiliAct.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }
}
