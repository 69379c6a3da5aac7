package com.talsalia.measureapp.view;

import android.content.Context;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.github.mikephil.charting.data.Entry;

import d.i.a.a.c.f_2;
import d.i.a.a.e.d_2;
import d.i.a.a.k.e_2;

import java.text.DecimalFormat;

/**
 * Chart marker that shows the highlighted point's x as text from the given axis formatter and y
 * with one decimal.
 */
public class Barchart_clickMarker extends f_2 {
    public DecimalFormat format;
    public TextView textView;
    public d_2 iAxisValueFormatter;

    public Barchart_clickMarker(Context context, d_2 iAxisValueFormatter) {
        super(context, R.layout.activity_chart_marker);
        this.iAxisValueFormatter = iAxisValueFormatter;
        textView = (TextView)this.findViewById(R.id.contentview);
        // "###.0" always prints one decimal and drops a leading zero, e.g. 0.25 shows as ".3"
        // (half-even rounding).
        format = new DecimalFormat("###.0");
    }

    @Override
    public e_2 getOffset() {
        // Offsets the marker so it sits centered above the touched point.
        return new e_2(-(this.getWidth() / 2), -this.getHeight());
    }

    @Override
    public void refreshContent(Entry entry, d.i.a.a.f.d_2 highlight) {
        float y = entry.c();
        float x = entry.d();
        textView .setText("x:"+iAxisValueFormatter.getFormattedValue(x,null)+",y:"+ format.format(y));
        super.refreshContent(entry,highlight);
    }


}
