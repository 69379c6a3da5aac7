/*
 * Static MPAndroidChart helpers that each restyle the component passed in; they share no state, so
 * they can be called in any order, with maxX supplied by the caller from its data.
 */
package common.core.chart.helper;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * 统计折线图的统一样式：无网格，X 轴在底部，Y 轴从 0 起，步长 1
 */
public class ChartStyler {

    public static void styleXAxis(XAxis xAxis, float maxX) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole steps even when zoomed; with maxX 6 the axis spans 0
        // to 6.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(maxX);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setAxisLineColor(Color.GRAY);
    }

    public static void styleYAxes(YAxis left, YAxis right) {
        // Both Y axes get identical settings; only the minimum is pinned to 0, and the maximum
        // stays automatic.
        for (YAxis axis : new YAxis[]{left, right}) {
            axis.setDrawGridLines(false);
            axis.setGranularity(1f);
            axis.setAxisMinimum(0f);
            axis.setTextColor(Color.GRAY);
            axis.setAxisLineColor(Color.GRAY);
        }
    }

    public static void styleLegend(Legend legend) {
        legend.setEnabled(true);
        legend.setTextColor(Color.GRAY);
    }

    public static void styleChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setTouchEnabled(true);
    }
}
