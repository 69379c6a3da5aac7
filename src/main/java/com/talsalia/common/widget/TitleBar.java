package com.talsalia.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ui.binding.EditBinding;
import androidx.databinding.DataBindingUtil;

import com.talsalia.measure.R;

public class TitleBar extends FrameLayout {

    public EditBinding binding;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.tab_bar_height));
        View view = View.inflate(context, R.layout.base_title_bar, null);
        binding = DataBindingUtil.bind(view);
        addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.tab_bar_height)));
        binding.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context != null && context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        });
    }

    public View getLeftOperation() {
        if (binding.itemBack.getVisibility() == VISIBLE) {
            return binding.itemBack;
        }
        return null;
    }

    public View getRightOperation() {
        if (binding.itemRight.getVisibility() == VISIBLE) {
            return binding.itemRight;
        } else if (binding.itemRightText.getVisibility() == VISIBLE) {
            return binding.itemRightText;
        }
        return null;
    }

    public String getSearchContent() {
        return CustomEditView.getText(binding.etContent);
    }

    public void setBackListener(View.OnClickListener clickListener) {
        binding.itemBack.setOnClickListener(clickListener);
    }


    public void setLeftText(String text) {
        binding.tvBack.setText(text);
        binding.tvBack.setVisibility(VISIBLE);
        binding.ivBack.setVisibility(GONE);
    }


    public void setRightClickListener(View.OnClickListener clickListener) {
        binding.itemRight.setOnClickListener(clickListener);
        binding.itemRightText.setOnClickListener(clickListener);
    }

    public void setRightEnabled(boolean enabled) {
        binding.itemRight.setEnabled(enabled);
        binding.itemRightText.setEnabled(enabled);
    }

    public void setRightIcon(@DrawableRes int resourceId) {
        binding.ivRight.setImageResource(resourceId);
        binding.itemRight.setVisibility(VISIBLE);
    }

    public void setRightIcon(Drawable drawable) {
        binding.ivRight.setImageDrawable(drawable);
        binding.itemRight.setVisibility(VISIBLE);
    }


    public void setRightText(String text) {
        binding.tvRight.setText(text);
        binding.itemRightText.setVisibility(VISIBLE);
    }

    public void setSearchEnabled(boolean searchEnabled) {
        binding.tvTitle.setVisibility(GONE);
        binding.etContent.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setTitle(@StringRes int resourceId) {
        binding.tvTitle.setText(resourceId);
    }

    public void setTransparent(boolean transparent) {
        if (transparent) {
            setBackgroundResource(android.R.color.transparent);
            binding.root.setBackgroundResource(android.R.color.transparent);
        }
    }


    public void hideLeftOperation() {
        binding.itemBack.setVisibility(INVISIBLE);
    }
}
