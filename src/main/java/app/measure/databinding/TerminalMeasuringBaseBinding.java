/*
 * Abstract base binding for a terminal measuring screen, holding a map view, title bar,
 * browse-record text, start and end time texts, terminal text and an unlock view for subclasses to
 * bind. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and keeps those seven views in public final fields. mViewModel holds the
 * TerminalMeasuringVM the views are bound against.
 */
package app.measure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TerminalMeasuringBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.talsalia.map.widget.WebMapView mapView;
    @NonNull
    public final com.talsalia.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView browseRecordView;
    @NonNull
    public final android.widget.TextView measureEndTimeText;
    @NonNull
    public final android.widget.TextView measureStartTimeText;
    @NonNull
    public final android.widget.TextView terminalText;
    @NonNull
    public final com.talsalia.common.widget.UnlockView unlockView;

    /**
     * Public and not final, and not set by the constructor, so it stays null until assigned.
     */
    public com.talsalia.insight.measure.viewmodel.TerminalMeasuringVM mViewModel;

    public TerminalMeasuringBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
        com.talsalia.map.widget.WebMapView mapView,
        com.talsalia.common.widget.TitleBar titleBar,
        android.widget.TextView browseRecordView,
        android.widget.TextView measureEndTimeTitle,
        android.widget.TextView measureEndTimeText,
        android.widget.TextView measureStartTimeTitle,
        android.widget.TextView measureStartTimeText,
        android.widget.TextView terminalTitle,
        android.widget.TextView terminalText,
        android.widget.TextView workAreaText,
        android.view.View measureEndTimeDivider,
        android.view.View measureStartTimeDivider,
        com.talsalia.common.widget.UnlockView unlockView,
        android.view.View workAreaDivider,
        android.view.View workAreaTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many LiveData observation slots the subclass
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.browseRecordView = browseRecordView;
        this.measureEndTimeText = measureEndTimeText;
        this.measureStartTimeText = measureStartTimeText;
        this.terminalText = terminalText;
        this.unlockView = unlockView;
    }
}
