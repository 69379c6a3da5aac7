/*
 * Builds a full-width, wrap-height PopupWindow around a date picker view and keeps the
 * TimeWheelPicker made from that view. Callers read the chosen date through getWheelMain after
 * showing the popup. getWheelMain returns null until createPopupWindow has run, and each call
 * replaces the stored picker.
 */
package app.measure.core.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.measure.core.widget.TimeWheelPicker;

/**
 * 时间选择弹窗：content 为 R.layout.timepicker 填充的视图
 */
public class PickerPopupHelper {

    private TimeWheelPicker wheelMain;

    public PopupWindow createPopupWindow(int animationStyle, View content, boolean focusable, int backgroundColor, Context context) {
        wheelMain = new TimeWheelPicker(content);
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setAnimationStyle(animationStyle);
        popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    public TimeWheelPicker getWheelMain() {
        return wheelMain;
    }
}
