// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a chart of line and bar data,
// drawn in the order given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {BAR, LINE}

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean highlightFullBar;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            drawOrder = order;
        }
    }

    /** A grey bar the full height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Kept; a touch here highlights the one nearest entry. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        // Stored but never read here; in the library it makes a touch highlight a whole stacked
        // bar.
        highlightFullBar = enabled;
    }

    @Override
    protected List<DataSet<?>> setsInDrawOrder() {
        List<DataSet<?>> all = super.setsInDrawOrder();
        List<DataSet<?>> ordered = new ArrayList<>();
        for (DrawOrder order : drawOrder) {
            for (DataSet<?> set : all) {
                if ((set instanceof BarDataSet) == (order == DrawOrder.BAR)) {
                    ordered.add(set);
                }
            }
        }
        return ordered;
    }
}
