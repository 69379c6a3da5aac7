// Stand-in for ldf CalendarView (com.ldf:calendar-view, not served; the app's copy took its own beans): sizes, the
// list's move under the calendar, and the marks of the days (the area worked that day).
package com.ldf.calendar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.model.CalendarDate;
import com.talsalia.measureapp.bean.RiliData;
import com.talsalia.measureapp.bean.RiliData_workjilu_new;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public final class Utils {
    private static final HashMap<String, String> MARKS = new HashMap<>();

    private Utils() {
    }

    public static int dpi2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Moves child (inside parent) so that its top comes y pixels below the parent's top, in duration ms. */
    public static void scrollTo(ViewGroup parent, View child, int y, int duration) {
        Rect rect = new Rect(0, 0, child.getWidth(), child.getHeight());
        parent.offsetDescendantRectToMyCoords(child, rect);
        child.animate().translationY(y - rect.top).setDuration(duration).start();
    }

    /** Marks each day of the list with its area; the marks before are dropped. */
    public static void setMarkData(List<RiliData.DataBean> days) {
        MARKS.clear();
        if (days != null) {
            for (RiliData.DataBean day : days) {
                mark(day.getDayDate(), day.getAccArea());
            }
        }
    }

    /** The same for the work records' days. */
    public static void setWorkMarkData(List<RiliData_workjilu_new.DataBean> days) {
        MARKS.clear();
        if (days != null) {
            for (RiliData_workjilu_new.DataBean day : days) {
                mark(day.getWorkDate(), day.getArea());
            }
        }
    }

    /** The mark of that day, null when it has none. */
    public static String getMark(CalendarDate date) {
        return MARKS.get(date.toString());
    }

    /** date: "2024-05-03" (anything after the day is ignored). */
    private static void mark(String date, double area) {
        String[] parts = date == null ? new String[0] : date.trim().split("\\D+");
        if (parts.length >= 3) {
            CalendarDate day = new CalendarDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2]));
            MARKS.put(day.toString(), new DecimalFormat("0.##").format(area) + "亩");
        }
    }
}
