// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the label of an axis value or a
// data value. Subclasses override one of the three methods; the others lead to it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getAxisLabel(value, axis);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Whole numbers without a fraction, others as they are. */
    public String getFormattedValue(float value) {
        // The library returns String.valueOf(value), so 5 reads "5.0" there.
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
