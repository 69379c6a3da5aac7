package com.talsalia.measureapp.view;

import android.content.Context;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A chart popup that shows the touched entry's x value through the supplied axis formatter and its
 * y value with one decimal place.
 */
public class Barchart_clickMarker extends MarkerView {
    public DecimalFormat format;
    public TextView textView;
    public IAxisValueFormatter iAxisValueFormatter;

    public Barchart_clickMarker(Context context, IAxisValueFormatter iAxisValueFormatter) {
        super(context, R.layout.activity_chart_marker);
        this.iAxisValueFormatter = iAxisValueFormatter;
        textView = (TextView)this.findViewById(R.id.contentview);
        // "###.0" always prints one decimal place and omits a zero integer part. For example, 0.5
        // gives ".5" and 12 gives "12.0".
        format = new DecimalFormat("###.0");
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the popup left by half its width and up by its full height, so it sits centred
        // above the touched point.
        return new MPPointF(-(this.getWidth() / 2), -this.getHeight());
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        float y = entry.getY();
        float x = entry.getX();
        // The axis argument is null, so the supplied formatter must not depend on it.
        textView .setText("x:"+iAxisValueFormatter.getFormattedValue(x,null)+",y:"+ format.format(y));
        // Called after the text changes, so the base MarkerView can measure and lay out the new
        // content.
        super.refreshContent(entry,highlight);
    }


}
