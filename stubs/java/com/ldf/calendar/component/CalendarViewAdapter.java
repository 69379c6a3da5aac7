// Stand-in for ldf CalendarView (com.ldf:calendar-view, not served): the pages of a MonthPager. Three Calendar
// pages are reused in turn (position % 3); the page at MonthPager.CURRENT_DAY_INDEX shows the seed's month (today
// at first), each position further on the next month. It keeps the selected day (today at first) and the mode.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.DayView;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;

public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> pagers = new ArrayList<>();
    private CalendarAttr.CalendayType calendarType;
    private CalendarDate seed = new CalendarDate();
    private CalendarDate selectedDate = seed;
    private int weekRow;
    private MonthPager monthPager;

    public CalendarViewAdapter(Context context, OnSelectDateListener listener, CalendarAttr.CalendayType type,
                               DayView dayView) {
        calendarType = type;
        for (int i = 0; i < 3; i++) {
            pagers.add(new Calendar(context, this, dayView, listener));
        }
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = pagers.get(position % pagers.size());
        calendar.showMonth(position, seed.firstOfMonth(position - MonthPager.CURRENT_DAY_INDEX));
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Calendar calendar = (Calendar) object;
        // the page may already show another position again
        if (calendar.getPosition() == position) {
            container.removeView(calendar);
        }
    }

    public ArrayList<Calendar> getPagers() {
        return pagers;
    }

    public CalendarAttr.CalendayType getCalendarType() {
        return calendarType;
    }

    /** Shows only the given week (row 0 to 5) of each page. */
    public void switchToWeek(int rowIndex) {
        calendarType = CalendarAttr.CalendayType.WEEK;
        weekRow = rowIndex;
        invalidateCurrentCalendar();
    }

    /** Selects the date and moves the pager back to its month. */
    public void notifyDataChanged(CalendarDate date) {
        seed = date;
        selectedDate = date;
        invalidateCurrentCalendar();
        if (monthPager != null) {
            monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        }
    }

    /** Draws the pages again (after the selection or the marks changed). */
    public void invalidateCurrentCalendar() {
        for (Calendar calendar : pagers) {
            if (calendar.getPosition() >= 0) {
                calendar.showMonth(calendar.getPosition(),
                        seed.firstOfMonth(calendar.getPosition() - MonthPager.CURRENT_DAY_INDEX));
            }
        }
    }

    public void setMonthPager(MonthPager pager) {
        monthPager = pager;
    }

    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarDate date) {
        selectedDate = date;
        invalidateCurrentCalendar();
    }

    public int getWeekRow() {
        return weekRow;
    }
}
