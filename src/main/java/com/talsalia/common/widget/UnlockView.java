package com.talsalia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ColorIds;
import app.databinding.DrawableIds;
import app.common.ui.LayoutIds;
import app.databinding.ResourceIds;
import app.ui.binding.ThumbProgressBaseBinding;
import app.common.ui.util.DensityUtils;
import b.m.g_2;

public class UnlockView extends FrameLayout {

    public ThumbProgressBaseBinding binding;
    public float lastX;
    public float downX;
    public int slideRange;
    public UnlockListener unlockListener;
    public int edgePadding = DensityUtils.dp2px(getContext(), 8.0F);

    public UnlockView(@NonNull Context context) {
        this(context, null);
    }


    public UnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public UnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnlockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        View view = View.inflate(getContext(), LayoutIds.custom_unlock_widget, null);
        binding = g_2.a(view);
        this.addView(view);
        binding.progressBar.setMax(100);
        binding.thumbView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.thumbView.setImageResource(DrawableIds.stop_measure_end_arrow);
                        float rawX = event.getRawX();
                        downX = rawX;
                        lastX = rawX;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveThumb(event.getRawX());
                        break;
                    case MotionEvent.ACTION_UP:
                        if (binding.progressBar.getProgress() < 100) {
                            reset();
                        }
                        break;
                }
                return true;
            }
        });
    }


    public void reset() {
        binding.thumbView.setImageResource(DrawableIds.stop_measure_start_arrow);
        binding.contentText.setTextColor(getResources().getColor(ColorIds.content_highlight));
        downX = 0;
        lastX = 0;
        binding.progressBar.setProgress(0);
        binding.contentText.setText(ResourceIds.unlock_text_start_tips);
        binding.thumbView.setX(edgePadding >> 1);
    }

    public final void moveThumb(float rawX) {
        if (rawX - downX <= 0) {
            reset();
            return;
        }
        slideRange = binding.progressBar.getWidth() - binding.thumbView.getWidth();
        float dx = rawX - lastX;
        lastX = rawX;
        float distance = rawX - downX;
        float progress = (distance / slideRange) * 100;
        if (progress < 0) {
            reset();
            return;
        } else if (progress > 100) {
            progress = 100;
        }

        if (binding.thumbView.getX() + dx + binding.thumbView.getWidth() < binding.progressBar.getWidth() + binding.progressBar.getX()) {
            float toX = binding.thumbView.getX() + dx;
            if (toX < (edgePadding >> 1)) {
                binding.thumbView.setX(edgePadding >> 1);
            } else if (toX + binding.thumbView.getWidth() > binding.progressBar.getWidth() - (edgePadding >> 1)) {
                binding.thumbView.setX(binding.progressBar.getWidth() - binding.thumbView.getWidth() - (edgePadding >> 1));
            } else {
                binding.thumbView.setX(toX);
            }
        }
        if (progress >= 0) {
            binding.progressBar.setProgress((int) progress);
        }

        if (progress >= 100 && unlockListener != null) {
            binding.contentText.setText(ResourceIds.unlock_text_end_tips);
            binding.contentText.setTextColor(getResources().getColor(ColorIds.content_in_normal));
            unlockListener.onUnlock(binding.d());
        }
    }

    public void setUnlockListener(UnlockListener listener) {
        this.unlockListener = listener;
    }

    public interface UnlockListener {
        void onUnlock(View view);
    }
}
