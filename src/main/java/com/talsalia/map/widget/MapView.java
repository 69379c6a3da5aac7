/*
 * Wraps the AMap MapView inside a FrameLayout. Every constructor chains down to the four-argument
 * one, which inflates common_map_view, binds it with data binding and adds it as the only child.
 * The inner map is then exposed as mapView, so a host such as BaseMapActivity can drive its
 * lifecycle.
 */
package com.talsalia.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.talsalia.measure.R;
import app.lib.map.databinding.MapViewBinding;

public class MapView extends FrameLayout {

    public MapViewBinding binding;

    public com.amap.api.maps.MapView mapView;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument FrameLayout constructor exists only from API 21, and the shorter
        // constructors all pass through it.
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
    }

    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.common_map_view, null);
        // The cast assumes common_map_view is a data-binding layout that produces MapViewBinding.
        binding = (MapViewBinding) DataBindingUtil.bind(view);
        addView(view);
        mapView = binding.mapView;

        // 空监听，只消费点击事件
        binding.button.setOnClickListener(v->{

        });
    }

}
