package com.talsalia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ToggleBaseBinding;
import androidx.databinding.DataBindingUtil;

import com.talsalia.measure.R;

public class StartStopToggle extends FrameLayout {

    public ToggleBaseBinding binding;

    public StartStopToggle(@NonNull Context context) {
        this(context, null);
    }

    public StartStopToggle(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartStopToggle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StartStopToggle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        View view = View.inflate(getContext(), R.layout.measure_start_stop_toggle_widget, null);
        binding = DataBindingUtil.bind(view);
        this.addView(view);
    }

    public void setStarted(boolean started) {
        binding.setChecked(started);
        setSelected(started);
    }
}
