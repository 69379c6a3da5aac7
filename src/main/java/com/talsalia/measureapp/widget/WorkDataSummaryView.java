/*
 * Shows four work statistics (mu, weight, distance, duration) as rows of value, label and unit
 * inside a FrameLayout. The layout is inflated once per construction and reached through a
 * data-binding object. setDisplayStyle switches every row between labels shown with highlighted
 * values and units shown with normal values. setData fills the rows in order from a list.
 */
package com.talsalia.measureapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.Extend;

import java.util.List;

import app.databinding3.MeasureStatsBaseBinding;

public class WorkDataSummaryView extends FrameLayout {

    public MeasureStatsBaseBinding binding;

    /**
     * Defaults to VALUE_LABEL_UNIT, but no constructor calls updateDisplayStyle, so the layout's
     * own visibilities apply until setDisplayStyle is called.
     */
    public DisplayStyle displayStyle = DisplayStyle.VALUE_LABEL_UNIT;

    public enum DisplayStyle {

        VALUE_LABEL_UNIT, VALUE_UNIT

    }

    public WorkDataSummaryView(Context context) {
        this(context, null);
    }

    public WorkDataSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkDataSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        View view = View.inflate(context, R.layout.common_work_data_summary_view_widget, null);

        // The binding is taken from the inflated view before it is added as this layout's only
        // child. Every later method reads the TextViews through it.
        binding = (MeasureStatsBaseBinding) DataBindingUtil.bind(view);
        addView(view);

        ViewGroup llMu = view.findViewById(R.id.ll_mu);
        ViewGroup llWeight = view.findViewById(R.id.ll_weight);
        ViewGroup llDistance = view.findViewById(R.id.ll_distance);
        ViewGroup llDuration = view.findViewById(R.id.ll_duration);

        TextView tvMu = view.findViewById(R.id.tv_mu);
        TextView tvWeight = view.findViewById(R.id.tv_weight);
        TextView tvDistance = view.findViewById(R.id.tv_distance);
        TextView tvDuration = view.findViewById(R.id.tv_duration);
    }

    public void setDisplayStyle(DisplayStyle displayStyle) {
        this.displayStyle = displayStyle;
        updateDisplayStyle();
    }

    public final void updateDisplayStyle() {
        // VALUE_LABEL_UNIT hides the unit views, shows the label views and uses content_highlight.
        // Any other style shows units, hides labels and uses content_normal.
        if(displayStyle==DisplayStyle.VALUE_LABEL_UNIT){
            setGroupVisibility(View.GONE,View.VISIBLE);
            setValueTextColor(R.color.content_highlight);
        }else{
            setGroupVisibility(View.VISIBLE,View.GONE);
            setValueTextColor(R.color.content_normal);
        }
    }

    public final void setGroupVisibility(int unitVisibility, int labelVisibility) {

        binding.tvMuUnit.setVisibility(unitVisibility);
        binding.tvDistanceUnit.setVisibility(unitVisibility);
        binding.tvWeightUnit.setVisibility(unitVisibility);
        binding.tvDurationUnit.setVisibility(unitVisibility);

        binding.tvMuLabel.setVisibility(labelVisibility);
        binding.tvDistanceLabel.setVisibility(labelVisibility);
        binding.tvWeightLabel.setVisibility(labelVisibility);
        binding.tvDurationLabel.setVisibility(labelVisibility);

    }

    public final void setValueTextColor(int colorId){
        binding.tvMu.setTextColor(getResources().getColor(colorId));
        binding.tvDistance.setTextColor(getResources().getColor(colorId));
        binding.tvWeight.setTextColor(getResources().getColor(colorId));
        binding.tvDuration.setTextColor(getResources().getColor(colorId));
    }

    /** 依次填入四项（数值、名称、单位）；null 时清零，多出的项隐藏 */
    public void setData(List<Extend> list) {
        TextView[][] items = {
                {binding.tvMu, binding.tvMuLabel, binding.tvMuUnit},
                {binding.tvWeight, binding.tvWeightLabel, binding.tvWeightUnit},
                {binding.tvDistance, binding.tvDistanceLabel, binding.tvDistanceUnit},
                {binding.tvDuration, binding.tvDurationLabel, binding.tvDurationUnit}};
        for (int i = 0; i < items.length; i++) {
            // The value TextView's parent is treated as the whole row, so showing or hiding it
            // affects value, label and unit together.
            View item = (View) items[i][0].getParent();
            // A null list sets all four values to "0" and leaves visibility alone. A 2-item list
            // fills mu and weight and hides distance and duration. Items beyond the fourth are
            // ignored.
            if (list == null) {
                items[i][0].setText("0");
            } else if (i < list.size()) {
                item.setVisibility(View.VISIBLE);
                items[i][0].setText(list.get(i).getData());
                items[i][1].setText(list.get(i).getTitle());
                items[i][2].setText(list.get(i).getUnit());
            } else {
                item.setVisibility(View.GONE);
            }
        }
    }
}
