/*
 * A ValueFormatter whose constructor takes a chart and ignores it, so all formatting comes from
 * the base class.
 */
package app.util2;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartValueFormatter extends ValueFormatter {
    public ChartValueFormatter(BarLineChartBase<?> chart) {
    }
}
