// Stand-in for ldf CalendarView (com.ldf:calendar-view, not served): told of the day the user taps.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    /** The tapped day lies in the previous (-1) or next (1) month. */
    void onSelectOtherMonth(int offset);
}
