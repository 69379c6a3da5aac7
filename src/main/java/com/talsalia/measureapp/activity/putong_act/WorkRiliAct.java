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
import d.l.a.d.c_2;

import java.util.ArrayList;

public class WorkRiliAct extends BaseActivity {

    public Context context;

    public TextView dateText,titleText;
    public ImageView backImage;
    public MonthPager calendarView;
    public c_2 calendarListener;
    public CalendarDate currentDate;
    public d.l.a.c.b_2 calendarAdapter;


    public int selectedPosition;
    public MonthPager.OnPageChangeListener pageListener;
    public ArrayList<d.l.a.e.a_2> views = new ArrayList<>();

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
        calendarView.setViewheight(d.l.a.b_2.a(this, 270.0F));

        dateText = (TextView) findViewById(R.id.datatimetext);

        showToday();
        initCalendarAdapter();
    }

    /**
     * 显示今天的日期
     */
    public final void showToday() {
        currentDate = new CalendarDate();
        dateText.setText(currentDate.getYear() + "-" + currentDate.getMonth());
    }

    public final void initCalendarAdapter() {
        d.l.a.e.b_2 config = new d.l.a.e.b_2(this,R.layout.custom_day);
        calendarAdapter = new d.l.a.c.b_2(this, calendarListener, CalendarAttr.CalendayType.MONTH, config);
        refreshEvents();
        initCalendarPager();//绑定适配器，设置当前item，
    }

    public final void refreshEvents(){
    }

    public final void initCalendarPager(){
        calendarView.setAdapter(calendarAdapter);
        calendarView.setCurrentItem(MonthPager.u0);
        calendarView.setPageTransformer(false, new ViewPager.PageTransformer(){
            @Override
            public void transformPage(View page, float position){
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
                views = calendarAdapter.c();
                if (views.get(position % views.size()) instanceof d.l.a.e.a_2) {
                    CalendarDate date = ((d.l.a.e.a_2) views.get(position % views.size())).getSeedDate();
                    currentDate = date;
                    Logger.logDebugWithTag("","date.getMonth() = =======================" + date.getMonth());
                    dateText.setText(currentDate.getYear() + "-" + currentDate.getMonth());
                }

            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        };

        calendarView.addOnPageChangeListener(pageListener);
        calendarAdapter.a(calendarView);
    }

    /**
     * 打开工作日历页面
     * @param context 上下文
     * @param userId 用户id
     */
    public static void start(Context context, String userId){
        Intent intent = new Intent(context, WorkRiliAct.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }
}
