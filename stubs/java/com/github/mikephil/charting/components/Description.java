// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the chart's description (no text
// is ever set, so only its switch is kept).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
