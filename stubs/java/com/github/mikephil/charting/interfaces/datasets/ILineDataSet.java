// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the type of a line data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
