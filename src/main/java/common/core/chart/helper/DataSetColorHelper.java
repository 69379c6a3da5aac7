/*
 * Changes the passed data set in place; colour, width or value-label settings made on it earlier
 * are overwritten.
 */
package common.core.chart.helper;

import com.github.mikephil.charting.data.LineDataSet;

/**
 * 折线按给定颜色着色：线、圆点、填充同色，线宽 1.5，不显示数值
 */
public class DataSetColorHelper {

    public static void applyColor(LineDataSet dataSet, int color) {
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setFillColor(color);
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawValues(false);
    }
}
