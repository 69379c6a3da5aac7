/*
 * Gives NumberPicker a wheel-style API: setAdapter copies the adapter's labels into displayed
 * values indexed from 0, and the current item index is simply the picker value.
 */
package com.talsalia.measureapp.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import app.widget.wheel.WheelAdapter;
import app.widget.wheel.WheelChangeListener;

/**
 * 滚轮选择控件（基于 NumberPicker），条目来自 WheelAdapter
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter adapter) {
        String[] items = new String[adapter.getItemsCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getItem(i);
        }
        // 先清空旧的显示值，再改范围，避免长度不一致
        setDisplayedValues(null);
        setMinValue(0);
        // With 5 items the range becomes 0 to 4, which matches the array indices set on the next
        // line.
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
    }

    public void setCyclic(boolean cyclic) {
        // When true, scrolling past the last item wraps round to the first.
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void addChangingListener(WheelChangeListener listener) {
        // NumberPicker keeps a single value-changed listener, so this replaces any earlier one;
        // the callback reports this WheelView rather than the raw picker.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onChanged(this, oldVal, newVal));
    }
}
