// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the legend, one colour and label a
// data set, drawn under the chart while enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
