/*
 * Holds the views of a speed slider as final fields, each assigned once from views located by the
 * subclass constructor: a SeekBar, a label, and text views for the low and high ends. The
 * constructor takes the SeekBar first and the label last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpeedSliderBaseBinding extends ViewDataBinding {

    public final TextView speedLabel;

    public final SeekBar sbResponseSpeed;

    public final TextView tvHigh;

    public final TextView tvLow;

    public SpeedSliderBaseBinding(Object component, View view, int localFieldCount, SeekBar sbResponseSpeed, TextView tvHigh, TextView tvLow, TextView speedLabel) {
        super(component, view, localFieldCount);
        this.sbResponseSpeed = sbResponseSpeed;
        this.tvHigh = tvHigh;
        this.tvLow = tvLow;
        this.speedLabel = speedLabel;
    }
}
