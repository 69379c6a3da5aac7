// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): line and bar data in one chart.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData<Object> {
    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    @Override
    public void notifyDataChanged() {
        dataSets.clear();
        if (barData != null) {
            dataSets.addAll(barData.getDataSets());
        }
        if (lineData != null) {
            dataSets.addAll(lineData.getDataSets());
        }
        super.notifyDataChanged();
    }
}
