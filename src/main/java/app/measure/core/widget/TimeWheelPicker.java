/*
 * Sets up year, month and day wheels found in a view and reads them back as a date string. Each
 * wheel index maps to a value: year = 1990 + index, month = index + 1, day = index + 1. Changing
 * the year or month rebuilds the day wheel for that month's length and clamps the chosen day.
 */
package app.measure.core.widget;

import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.time.WheelView;

import java.util.Calendar;
import java.util.Locale;

import app.widget.wheel.WheelAdapter;

/**
 * 年月日三个滚轮，初始为今天
 */
public class TimeWheelPicker {

    public static final int START_YEAR = 1990;
    public static final int END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;

    public TimeWheelPicker(View view) {
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        Calendar calendar = Calendar.getInstance();
        wvYear.setAdapter(new NumericAdapter(START_YEAR, END_YEAR));
        // Index of the current year, e.g. 2024 - 1990 = 34.
        wvYear.setCurrentItem(calendar.get(Calendar.YEAR) - START_YEAR);
        wvMonth.setAdapter(new NumericAdapter(1, 12));
        wvMonth.setCyclic(true);
        // Calendar.MONTH is 0-based, matching the month wheel index.
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        // Builds the day wheel for this month before today's day index is set.
        updateDays();
        wvDay.setCyclic(true);
        wvDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wvYear.addChangingListener((wheel, oldValue, newValue) -> updateDays());
        wvMonth.addChangingListener((wheel, oldValue, newValue) -> updateDays());
    }

    /**
     * 天数随年月变化，当前日超出时取该月最后一天
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() drops the current time fields first, so only this year and month, at day 1,
        // decide the maximum.
        calendar.set(START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // On the 31st (index 30), switching to February 2023 gives maxDay 28 and index 27, the
        // 28th.
        int day = Math.min(wvDay.getCurrentItem(), maxDay - 1);
        wvDay.setAdapter(new NumericAdapter(1, maxDay));
        wvDay.setCurrentItem(day);
    }

    /**
     * 选中的日期，格式 yyyy-MM-dd
     */
    public String getTime() {
        // Year index 34, month index 1 and day index 8 give "2024-02-09".
        return String.format(Locale.US, "%d-%02d-%02d", START_YEAR + wvYear.getCurrentItem(),
                wvMonth.getCurrentItem() + 1, wvDay.getCurrentItem() + 1);
    }

    public static class NumericAdapter implements WheelAdapter {
        private final int min;
        private final int max;

        public NumericAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            // 1990 to 2100 gives 111 items.
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return index >= 0 && index < getItemsCount() ? String.valueOf(min + index) : null;
        }

        @Override
        public int getMaxLength() {
            return String.valueOf(max).length();
        }
    }
}
