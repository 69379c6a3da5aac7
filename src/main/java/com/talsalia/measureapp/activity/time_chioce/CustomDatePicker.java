/*
 * Builds in code a dialog with a title bar, a confirm button and five DatePickerView wheels for
 * year, month, day, hour and minute. Each wheel's listener writes its text into selected at its
 * own index. show parses a time string into selected and scrolls the wheels to it. The confirm
 * button calls getTime, passes the result to the handler and dismisses the dialog. Hiding a wheel
 * keeps its value in the result.
 */
package com.talsalia.measureapp.activity.time_chioce;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期时间选择弹窗：年、月、日、时、分五个滚轮（DatePickerView），确定后回调 "yyyy-MM-dd HH:mm"
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    public Dialog dialog;
    public ResultHandler handler;
    /**
     * Parallel to selected: index 0 is year, then month, day, hour and minute.
     */
    public DatePickerView[] wheels = new DatePickerView[5];
    public String[] selected = new String[5];

    public CustomDatePicker(Context context, String title, ResultHandler resultHandler, String startDate, String endDate) {
        handler = resultHandler;
        // Only the first four characters of each bound are parsed, as the year range. The month
        // and day parts of the bounds limit nothing. Non-digit text here throws
        // NumberFormatException.
        int startYear = Integer.parseInt(startDate.substring(0, 4));
        int endYear = Integer.parseInt(endDate.substring(0, 4));
        // The day wheel always offers 1 to 31. getTime later clamps the day to the real length of
        // the chosen month.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setPadding(24, 24, 24, 24);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView okView = new TextView(context);
        okView.setText("确定");
        okView.setPadding(24, 24, 24, 24);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.handle(getTime());
                dialog.dismiss();
            }
        });
        bar.addView(okView);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < wheels.length; i++) {
            List<String> items = new ArrayList<>();
            for (int v = ranges[i][0]; v <= ranges[i][1]; v++) {
                // The year is plain, and the other wheels are zero-padded so 7 becomes "07". This
                // matches the two-digit parts that show reads from a time string.
                items.add(i == 0 ? String.valueOf(v) : String.format("%02d", v));
            }
            final int index = i;
            wheels[i] = new DatePickerView(context, null);
            wheels[i].setData(items);
            wheels[i].setOnSelectListener(new DatePickerView.OnSelectListener() {
                @Override
                public void onItemSelected(String text) {
                    selected[index] = text;
                }
            });
            // The five wheels share the row width equally and have a fixed height of 480 pixels.
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, 480, 1));
        }
        root.addView(row);

        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    /** 把 "yyyy-MM-dd[ HH:mm]" 设为选中项并弹出 */
    public void show(String time) {
        // Turning spaces and colons into '-' makes a time with hours and minutes split into five
        // parts. A date-only string gives three parts, so hour and minute default to "00".
        String[] parts = time.replace(' ', '-').replace(':', '-').split("-");
        for (int i = 0; i < wheels.length; i++) {
            selected[i] = i < parts.length ? parts[i] : "00";
            wheels[i].setSelected(selected[i]);
        }
        dialog.show();
    }

    public String getTime() {
        Calendar calendar = Calendar.getInstance();
        // Month values are zero-based in Calendar, hence the minus 1. Day 1 is used only so
        // getActualMaximum can report the month's length.
        calendar.set(Integer.parseInt(selected[0]), Integer.parseInt(selected[1]) - 1, 1);
        // For example, month "02" with day "31" comes out as 28 in a common year and 29 in a leap
        // year.
        int day = Math.min(Integer.parseInt(selected[2]), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return selected[0] + "-" + selected[1] + "-" + String.format("%02d", day) + " " + selected[3] + ":" + selected[4];
    }

    /** 是否显示时、分 */
    public void showSpecificTime(boolean show) {
        setWheelShown(3, show);
        setWheelShown(4, show);
    }

    public void setShowMonth(boolean show) {
        setWheelShown(1, show);
    }

    public void setShowDay(boolean show) {
        setWheelShown(2, show);
    }

    public void setIsLoop(boolean loop) {
        for (DatePickerView wheel : wheels) {
            wheel.setIsLoop(loop);
        }
    }

    /**
     * GONE removes the wheel from the layout, but its value in selected still goes into getTime.
     */
    public final void setWheelShown(int index, boolean show) {
        wheels[index].setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
