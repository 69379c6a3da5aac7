/*
 * Holds typed references to a measure-result screen's map view, title bar and six text views, plus
 * a TerminalMeasureResultVM slot, for subclasses and callers. The constructor hands the root and
 * observed-field count to ViewDataBinding and stores these eight views.
 */
package app.measure.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract; a subclass supplies the views in this parameter order and performs the binding passes.
 */
public abstract class TerminalMeasureResultBinding extends ViewDataBinding {
    public final com.talsalia.map.widget.WebMapView mapView;
    public final com.talsalia.common.widget.TitleBar titleBar;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.widget.TextView fifthText;
    public final android.widget.TextView sixthText;
    /**
     * Not assigned by the constructor, so it stays null until set elsewhere.
     */
    public com.talsalia.insight.measure.viewmodel.TerminalMeasureResultVM mViewModel;

  public TerminalMeasureResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.talsalia.map.widget.WebMapView mapView
        , com.talsalia.common.widget.TitleBar titleBar
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView totalDurationLabel
        , android.widget.TextView thirdText
        , android.widget.TextView effectiveDurationLabel
        , android.widget.TextView totalDurationText
        , android.widget.TextView fourthText
        , android.widget.TextView vehicleCodeLabel
        , android.widget.TextView fifthText
        , android.widget.TextView startLabel
        , android.widget.TextView sixthText
        , android.widget.TextView widthLabel
        , android.view.View effectiveDurationSection
        , android.view.View cardSection
        , android.view.View totalDurationSection
        , android.view.View effectiveSquareSection
    ) {
    // _localFieldCount sizes the parent's table of observed fields, so it must cover every slot a
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
}
}
