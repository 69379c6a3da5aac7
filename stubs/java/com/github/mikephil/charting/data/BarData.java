// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the bar sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;

public class BarData extends ChartData<IBarDataSet> {
    public BarData(IBarDataSet... sets) {
        super(Arrays.asList(sets));
    }
}
