/*
 * Holds the view references for a single measure record row, together with its
 * TerminalMeasureRecord, for a concrete binding subclass that passes the resolved views in a fixed
 * order. The four row containers and the static labels are accepted but not stored. The time, job
 * type, equipment, width and work-area texts are kept.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;

public abstract class MeasureRecordItemBindingBase extends ViewDataBinding {

    public final TextView equipmentText;
    public final TextView jobTypeText;
    public final TextView timeText;
    public final TextView widthText;
    public final TextView tvWorkArea;
    public final TextView tvWorkAreaUnit;

    /**
     * The record shown by this row. The subclass setter assigns it and flags it dirty before
     * requesting a rebind.
     */
    public TerminalMeasureRecord mRecord;

    public MeasureRecordItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout itemWorkArea, LinearLayout itemWorkEquipment, LinearLayout itemWorkType, LinearLayout itemWorkWidth,
                                        TextView timeText, TextView tvType, TextView tvWorkArea, TextView tvWorkAreaLabel, TextView tvWorkAreaUnit,
                                        TextView equipmentText, TextView tvWorkEquipmentLabel, TextView jobTypeText, TextView tvWorkTypeLabel,
                                        TextView widthText, TextView tvWorkWidthLabel, TextView tvWorkWidthUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentText = equipmentText;
        this.jobTypeText = jobTypeText;
        this.timeText = timeText;
        this.widthText = widthText;
        this.tvWorkArea = tvWorkArea;
        this.tvWorkAreaUnit = tvWorkAreaUnit;
    }

}
