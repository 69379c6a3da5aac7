// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a chart with an x axis and a left
// and a right y axis; it draws plainly on the Canvas its grid, axes, labels, limit lines, lines, bars, values,
// legend and the marker at the highlighted entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private static final float BAR_WIDTH = 0.85f;

    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final XAxis xAxis = new XAxis();
    /**
     * Defaults to true here; in MPAndroidChart the grid background is off unless enabled.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    protected boolean drawBarShadow;
    private final RectF content = new RectF();
    private float[] xRange;
    private float[] leftRange;
    private float[] rightRange;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** The data sets in the order they are drawn. */
    protected List<DataSet<?>> setsInDrawOrder() {
        List<DataSet<?>> sets = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            sets.add(data.getDataSetByIndex(i));
        }
        return sets;
    }

    private void computeRanges() {
        boolean bars = false;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            bars |= data.getDataSetByIndex(i) instanceof BarDataSet;
        }
        // Any bar set pads x by half a unit at both ends; in MPAndroidChart a bar chart pads x, by
        // half the bar width, only when fit-bars is on.
        float pad = bars ? 0.5f : 0f;
        xRange = xAxis.range(data.getXMin() - pad, data.getXMax() + pad);
        leftRange = yRange(axisLeft);
        rightRange = yRange(axisRight);
    }

    /** The data's range of that side with a tenth of room above and below, unless the axis fixes an end. */
    private float[] yRange(YAxis axis) {
        float min = data.getYMin(axis.getAxisDependency());
        float max = data.getYMax(axis.getAxisDependency());
        float space = (max - min) * 0.1f;
        if (space == 0) {
            space = Math.max(1f, Math.abs(max) * 0.1f);
        }
        return axis.range(min - space, max + space);
    }

    private float px(float x) {
        return content.left + (x - xRange[0]) / (xRange[1] - xRange[0]) * content.width();
    }

    private float py(float y, YAxis.AxisDependency side) {
        float[] r = side == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        return content.bottom - (y - r[0]) / (r[1] - r[0]) * content.height();
    }

    private void textPaint(int color, float sizeDp, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(dp(sizeDp));
        paint.setTextAlign(align);
    }

    private void linePaint(int color, float widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(widthDp));
    }

    private float labelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled()) {
            return 0;
        }
        textPaint(axis.getTextColor(), axis.getTextSize(), Paint.Align.LEFT);
        float width = 0;
        for (float v : axis.labelValues(range[0], range[1])) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width + dp(4);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        float pad = dp(6);
        float xText = xAxis.isEnabled() ? dp(xAxis.getTextSize()) + pad : 0;
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + pad : 0;
        content.set(pad + labelWidth(axisLeft, leftRange),
                pad + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? xText : 0),
                getWidth() - pad - labelWidth(axisRight, rightRange),
                getHeight() - pad - legendHeight - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xText : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas, xText);
        drawYAxis(canvas, axisLeft, leftRange, content.left, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, rightRange, content.right, Paint.Align.LEFT);
        List<DataSet<?>> sets = setsInDrawOrder();
        for (DataSet<?> set : sets) {
            if (set instanceof BarDataSet) {
                drawBars(canvas, (BarDataSet) set);
            } else if (set instanceof LineDataSet) {
                drawLine(canvas, (LineDataSet) set);
            }
        }
        for (DataSet<?> set : sets) {
            drawValues(canvas, set);
        }
        if (drawBorders) {
            linePaint(Color.BLACK, 1f);
            canvas.drawRect(content, paint);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, sets);
        }
        drawHighlight(canvas);
    }

    private void drawXAxis(Canvas canvas, float xText) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        for (float v : xAxis.labelValues(xRange[0], xRange[1])) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                // Grid lines are fixed light grey at 0.5 dp here; the library's default grid line
                // is grey and 1 dp wide.
                linePaint(Color.LTGRAY, 0.5f);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            textPaint(xAxis.getTextColor(), xAxis.getTextSize(), Paint.Align.CENTER);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v, xAxis), x,
                    bottom ? lineY + xText - dp(2) : lineY - dp(4), paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint(xAxis.getAxisLineColor(), 1f);
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float lineX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        for (float v : axis.labelValues(range[0], range[1])) {
            float y = py(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                linePaint(Color.LTGRAY, 0.5f);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            textPaint(axis.getTextColor(), axis.getTextSize(), align);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis),
                    align == Paint.Align.RIGHT ? lineX - dp(4) : lineX + dp(4), y + dp(axis.getTextSize()) / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint(axis.getAxisLineColor(), 1f);
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
        // Limit lines are drawn before the data sets, so bars and lines cover them; the library by
        // default draws them over the data.
        for (LimitLine limit : axis.getLimitLines()) {
            float y = py(limit.getLimit(), axis.getAxisDependency());
            linePaint(limit.getLineColor(), limit.getLineWidth());
            canvas.drawLine(content.left, y, content.right, y, paint);
            if (limit.getLabel() != null) {
                // Only LEFT_TOP puts the label at the left; any other position, the bottom ones
                // too, draws it at the right, above the line.
                boolean left = limit.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
                textPaint(limit.getTextColor(), limit.getTextSize(), left ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(limit.getLabel(), left ? content.left + dp(4) : content.right - dp(4), y - dp(4), paint);
            }
        }
    }

    private void drawBars(Canvas canvas, BarDataSet set) {
        YAxis.AxisDependency side = set.getAxisDependency();
        float[] r = side == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        float base = py(Math.max(r[0], Math.min(r[1], 0f)), side);
        float half = (px(1) - px(0)) * BAR_WIDTH / 2;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY(), side);
            if (drawBarShadow) {
                paint.setColor(Color.rgb(215, 215, 215));
                canvas.drawRect(x - half, content.top, x + half, content.bottom, paint);
            }
            paint.setColor(set.getColor());
            canvas.drawRect(x - half, Math.min(y, base), x + half, Math.max(y, base), paint);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        YAxis.AxisDependency side = set.getAxisDependency();
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY(), side);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (prevX + x) / 2;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, content.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        linePaint(set.getColor(), set.getLineWidth());
        canvas.drawPath(path, paint);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX());
                float y = py(e.getY(), side);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                }
            }
        }
    }

    /**
     * Values are drawn for every entry; the library draws them only while the entry count stays
     * below its maximum visible count, 100 by default.
     */
    private void drawValues(Canvas canvas, DataSet<?> set) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        textPaint(set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            canvas.drawText(set.getValueLabel(e), px(e.getX()), py(e.getY(), set.getAxisDependency()) - dp(5), paint);
        }
    }

    private void drawLegend(Canvas canvas, List<DataSet<?>> sets) {
        float size = dp(legend.getTextSize());
        float x = content.left;
        float y = getHeight() - dp(6);
        for (DataSet<?> set : sets) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, paint);
            x += size;
            String label = set.getLabel() == null ? "" : set.getLabel();
            textPaint(legend.getTextColor(), legend.getTextSize(), Paint.Align.LEFT);
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + size;
        }
    }

    @Override
    protected Highlight highlightAt(float touchX) {
        if (xRange == null) {
            computeRanges();
            content.set(0, 0, getWidth(), getHeight());
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float distance = Math.abs(px(e.getX()) - touchX);
                // Only x distance counts, and a tie keeps the entry found first; the library,
                // among entries at the nearest x, takes the one nearest the touch in y.
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                    highlightedEntry = e;
                }
            }
        }
        return best;
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return;
        }
        DataSet<?> set = data.getDataSetByIndex(highlight.getDataSetIndex());
        float x = px(highlight.getX());
        float y = py(highlight.getY(), set.getAxisDependency());
        linePaint(Color.rgb(255, 187, 115), 1f);
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        // Bars get the same crosshair lines; the library instead highlights a bar by redrawing it
        // in the highlight colour.
        if (!(set instanceof LineDataSet) || ((LineDataSet) set).isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (marker != null) {
            marker.draw(canvas, x, y);
        }
    }
}
