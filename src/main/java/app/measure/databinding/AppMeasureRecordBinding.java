/*
 * Abstract base for a measure-record row binding: it passes the root and local field count to
 * ViewDataBinding and keeps final references to the divider and nine TextViews taken from its
 * constructor.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.insight.measure.viewmodel.AppMeasureRecordVM;

public abstract class AppMeasureRecordBinding extends ViewDataBinding {

    public final View divider;
    public final TextView tvDistance;
    public final TextView tvDuration;
    public final TextView tvLastReport;
    public final TextView tvStartTime;
    public final TextView tvStatus;
    public final TextView tvTerminalCode;
    public final TextView tvTerminalName;
    public final TextView tvUnit;
    public final TextView tvWorkDuration;
    /**
     * record and viewModel are plain mutable fields that the constructor leaves null.
     */
    public AppMeasureRecord record;
    public AppMeasureRecordVM viewModel;

    /**
     * Most parameters share the TextView type, so callers must keep this exact order; a swapped
     * argument still compiles and ends up in the wrong field.
     */
    public AppMeasureRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTerminalCode, TextView tvTerminalName, LinearLayout llWorkDuration, LinearLayout llStartTime, LinearLayout llLastReport, TextView tvDuration, TextView tvStartTime, TextView tvLastReport, TextView tvDistance, TextView tvWorkDuration, TextView tvSurvey, TextView tvTerminalAgo, TextView tvStatus, TextView tvCodeLabel, TextView tvUnit, TextView tvNameLabel, TextView tvDistanceLabel, View divider) {

        super(bindingComponent, root, localFieldCount);
        this.tvTerminalCode = tvTerminalCode;
        this.tvTerminalName = tvTerminalName;
        this.tvWorkDuration = tvWorkDuration;
        this.tvStartTime = tvStartTime;
        this.tvLastReport = tvLastReport;
        this.tvDuration = tvDuration;
        this.tvStatus = tvStatus;
        this.tvDistance = tvDistance;
        this.tvUnit = tvUnit;
        this.divider = divider;
    }

}
