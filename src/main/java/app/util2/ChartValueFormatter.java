package app.util2;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class ChartValueFormatter implements d.h.a.a.e.d_2 {
    public ChartValueFormatter(BarLineChartBase<?> chart) {
    }
}
