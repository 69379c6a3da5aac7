/*
 * Declares the data-binding base for the terminal measurement screen. It holds the start/stop
 * toggle, remark editor, location and map buttons, spinners for vehicle, work type and work width,
 * the title bar, a tips text, and a public TerminalMeasureVM reference. The constructor receives
 * the layout's views in a fixed order and keeps fields for the subset a caller needs to reach.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.CustomEditView;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.common.widget.StartStopToggle;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureVM;

/**
 * @see TerminalMeasureVM
 */
public abstract class AbstractTerminalMeasureBinding extends ViewDataBinding {
    public final CustomEditView etRemark;

    //开始 结束测量
    public final StartStopToggle toggleStartStop;

    public final LinearLayout layoutContent;

    public final ImageView ivLocation;

    public final ImageView ivMapAction;

    //车辆信息
    public final CustomSpinner spinnerVehicleName;

    //工作类型
    public final CustomSpinner spinnerWorkType;

    public final CustomSpinner spinnerWorkWidth;

    public final TitleBar titleBar;

    public final TextView tvTips;

    /**
     * A concrete binding passes views cast from its bindings array in this fixed parameter order.
     * localFieldCount tells ViewDataBinding how many observable fields it will track.
     */
    public AbstractTerminalMeasureBinding(Object o, View r, int localFieldCount
            , StartStopToggle toggleStartStop, CustomEditView etRemark, LinearLayout layoutContent
            , ImageView ivLocation, ImageView ivLocation2
            , ImageView ivMapAction, CustomSpinner spinnerVehicleName, CustomSpinner spinnerWorkType, CustomSpinner spinnerWorkWidth, TitleBar titleBar, TextView tvLabel, View ivMapActionSplit1
            , TextView tvTips1, TextView tvLabel2
            , View tvTipsSplit, TextView tvLabel3, TextView tvTips3, TextView v_tips_split_1, TextView tvTips4
            , View ivMapActionSplit, View viewSplit, View viewSplit2) {

        super(o, r, localFieldCount);

        this.toggleStartStop = toggleStartStop;
        this.etRemark = etRemark;

        this.layoutContent = layoutContent;

        this.ivLocation = ivLocation;
        this.ivMapAction = ivMapAction;

        this.spinnerVehicleName = spinnerVehicleName;
        this.spinnerWorkType = spinnerWorkType;
        this.spinnerWorkWidth = spinnerWorkWidth;

        this.titleBar = titleBar;

        this.tvTips = tvTips4;
    }

    /**
     * No setter is declared here, so assigning this field on its own marks nothing dirty and
     * requests no rebind.
     */
    public TerminalMeasureVM viewModel;
}
