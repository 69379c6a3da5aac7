// Stand-in for ldf CalendarView (com.ldf:calendar-view, not served): one page of the calendar, the six weeks
// (Sunday first) around its month; in week mode only the week of the selected day. A tap selects the day and tells
// the listener.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

public class Calendar extends LinearLayout {
    private final CalendarViewAdapter adapter;
    private final DayView dayView;
    private final OnSelectDateListener listener;
    private final LinearLayout[] rows = new LinearLayout[6];
    private final View[] cells = new View[42];
    private final CalendarDate[] dates = new CalendarDate[42];
    private CalendarDate seedDate;
    /** The pager position this page shows, -1 before it is shown. */
    private int position = -1;

    public Calendar(Context context, CalendarViewAdapter adapter, DayView dayView, OnSelectDateListener listener) {
        super(context);
        this.adapter = adapter;
        this.dayView = dayView;
        this.listener = listener;
        setOrientation(VERTICAL);
        for (int r = 0; r < 6; r++) {
            rows[r] = new LinearLayout(context);
            addView(rows[r], new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                cells[index] = dayView.createCell(rows[r]);
                cells[index].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(dates[index]);
                    }
                });
                rows[r].addView(cells[index], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public int getPosition() {
        return position;
    }

    /** Shows the month of seed (its first day) at that pager position. */
    public void showMonth(int position, CalendarDate seed) {
        this.position = position;
        seedDate = seed;
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(seed.getYear(), seed.getMonth() - 1, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            dates[i] = new CalendarDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        render();
    }

    /** The week (0 to 5) of the selected day on this page; the adapter's week row when it is not here. */
    public int getSelectedRowIndex() {
        for (int i = 0; i < 42; i++) {
            if (dates[i] != null && dates[i].equals(adapter.getSelectedDate())) {
                return i / 7;
            }
        }
        return adapter.getWeekRow();
    }

    private void render() {
        for (int i = 0; i < 42; i++) {
            CalendarDate date = dates[i];
            dayView.render(cells[i], date, date.getMonth() == seedDate.getMonth(), date.equals(adapter.getSelectedDate()),
                    Utils.getMark(date));
        }
        boolean week = adapter.getCalendarType() == CalendarAttr.CalendayType.WEEK;
        int shown = getSelectedRowIndex();
        for (int r = 0; r < 6; r++) {
            rows[r].setVisibility(!week || r == shown ? VISIBLE : GONE);
        }
    }

    private void select(CalendarDate date) {
        adapter.setSelectedDate(date);
        if (listener == null) {
            return;
        }
        listener.onSelectDate(date);
        int offset = (date.getYear() - seedDate.getYear()) * 12 + date.getMonth() - seedDate.getMonth();
        if (offset != 0) {
            listener.onSelectOtherMonth(offset);
        }
    }
}
