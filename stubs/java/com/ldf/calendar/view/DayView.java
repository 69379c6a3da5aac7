// Stand-in for ldf CalendarView (com.ldf:calendar-view, not served): makes and fills the cell of one day from the
// given layout: its first TextView shows the day, a second one the day's mark; a marked cell is activated, the
// selected one selected, a day of another month faded.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ldf.calendar.model.CalendarDate;

import java.util.ArrayList;
import java.util.List;

public class DayView {
    private final Context context;
    private final int layoutResource;

    public DayView(Context context, int layoutResource) {
        this.context = context;
        this.layoutResource = layoutResource;
    }

    View createCell(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutResource, parent, false);
    }

    void render(View cell, CalendarDate date, boolean inMonth, boolean selected, String mark) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(cell, texts);
        if (texts.size() > 0) {
            texts.get(0).setText(String.valueOf(date.getDay()));
        }
        if (texts.size() > 1) {
            texts.get(1).setText(mark == null ? "" : mark);
        }
        cell.setActivated(mark != null);
        cell.setSelected(selected);
        cell.setAlpha(inMonth ? 1f : 0.4f);
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
