// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the data sets of a chart and their
// bounds (T is a data set type; each one is a DataSet).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {
    protected final List<T> dataSets = new ArrayList<>();
    private float xMin, xMax;
    private final float[] yMin = new float[2];
    private final float[] yMax = new float[2];
    private final boolean[] hasY = new boolean[2];
    private int entryCount;

    public ChartData() {
    }

    public ChartData(List<T> sets) {
        if (sets != null) {
            dataSets.addAll(sets);
        }
        notifyDataChanged();
    }

    public void addDataSet(T set) {
        if (set != null) {
            dataSets.add(set);
            notifyDataChanged();
        }
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public DataSet<?> getDataSetByIndex(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    public void setDrawValues(boolean enabled) {
        for (int i = 0; i < dataSets.size(); i++) {
            getDataSetByIndex(i).setDrawValues(enabled);
        }
    }

    /** Recomputes the bounds; call it after the entries of a data set changed. */
    public void notifyDataChanged() {
        entryCount = 0;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        hasY[0] = hasY[1] = false;
        for (int i = 0; i < dataSets.size(); i++) {
            DataSet<?> set = getDataSetByIndex(i);
            int axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? 1 : 0;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                entryCount++;
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                if (!hasY[axis]) {
                    yMin[axis] = yMax[axis] = e.getY();
                    hasY[axis] = true;
                }
                yMin[axis] = Math.min(yMin[axis], e.getY());
                yMax[axis] = Math.max(yMax[axis], e.getY());
            }
        }
    }

    public int getEntryCount() {
        return entryCount;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** The bounds of the sets on that axis; an axis without sets takes the other one's. */
    public float getYMin(YAxis.AxisDependency axis) {
        return yMin[yIndex(axis)];
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return yMax[yIndex(axis)];
    }

    private int yIndex(YAxis.AxisDependency axis) {
        int i = axis == YAxis.AxisDependency.RIGHT ? 1 : 0;
        return hasY[i] ? i : 1 - i;
    }
}
