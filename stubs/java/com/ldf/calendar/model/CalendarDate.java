// Stand-in for ldf CalendarView (com.ldf:calendar-view, not served): a day, month counted from 1.
package com.ldf.calendar.model;

import java.util.Calendar;

public class CalendarDate {
    private final int year;
    private final int month;
    private final int day;

    /** Today. */
    public CalendarDate() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** The first day of the month that lies offset months away. */
    public CalendarDate firstOfMonth(int offset) {
        int index = year * 12 + month - 1 + offset;
        return new CalendarDate(index / 12, index % 12 + 1, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate d = (CalendarDate) o;
        return d.year == year && d.month == month && d.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

    /** "2024-5-3". */
    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
