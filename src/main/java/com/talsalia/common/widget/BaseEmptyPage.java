/*
 * Linear layout that inflates its empty-state content into itself through data binding and lets
 * callers set the tip text from a string resource.
 */
package com.talsalia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.talsalia.measure.R;

import app.ui.binding.EmptyStateBaseBinding;

/**
 * 空页面：图标 + 提示文字（布局 empty_page）。
 */
public class BaseEmptyPage extends LinearLayout {
    public final EmptyStateBaseBinding binding;

    public BaseEmptyPage(Context context) {
        // Passing null attributes runs the same inflation as the XML constructor.
        this(context, null);
    }

    public BaseEmptyPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to root adds the inflated views as children here, and binding is final, so
        // setTips can use it from construction on.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_page, this, true);
    }

    public void setTips(int resId) {
        binding.tvContent.setText(resId);
    }
}
