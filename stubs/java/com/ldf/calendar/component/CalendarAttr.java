// Stand-in for ldf CalendarView (com.ldf:calendar-view, not served): the calendar's display modes.
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum CalendayType {WEEK, MONTH}
}
