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
import app.databinding.ResourceIds;
import app.ui.binding.ThumbProgressBaseBinding;
import app.util2.CommonUtils;
import androidx.databinding.DataBindingUtil;

import com.talsalia.measure.R;

public class UnlockView extends FrameLayout {

    public ThumbProgressBaseBinding binding;
    public float lastX;
    public float downX;
    public int slideRange;
    public UnlockListener unlockListener;
    public int edgePadding = CommonUtils.dpToPx(getContext(), 8.0F);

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
        View view = View.inflate(getContext(), R.layout.custom_unlock_widget, null);
        binding = DataBindingUtil.bind(view);
        this.addView(view);
        binding.progress.setMax(100);
        binding.ivThumb.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivThumb.setImageResource(DrawableIds.stop_measure_end_arrow);
                        float rawX = event.getRawX();
                        downX = rawX;
                        lastX = rawX;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveThumb(event.getRawX());
                        break;
                    case MotionEvent.ACTION_UP:
                        if (binding.progress.getProgress() < 100) {
                            reset();
                        }
                        break;
                }
                return true;
            }
        });
    }


    public void reset() {
        binding.ivThumb.setImageResource(DrawableIds.stop_measure_start_arrow);
        binding.tvContent.setTextColor(getResources().getColor(ColorIds.content_highlight));
        downX = 0;
        lastX = 0;
        binding.progress.setProgress(0);
        binding.tvContent.setText(ResourceIds.unlock_text_start_tips);
        binding.ivThumb.setX(edgePadding >> 1);
    }

    public final void moveThumb(float rawX) {
        if (rawX - downX <= 0) {
            reset();
            return;
        }
        slideRange = binding.progress.getWidth() - binding.ivThumb.getWidth();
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

        if (binding.ivThumb.getX() + dx + binding.ivThumb.getWidth() < binding.progress.getWidth() + binding.progress.getX()) {
            float toX = binding.ivThumb.getX() + dx;
            if (toX < (edgePadding >> 1)) {
                binding.ivThumb.setX(edgePadding >> 1);
            } else if (toX + binding.ivThumb.getWidth() > binding.progress.getWidth() - (edgePadding >> 1)) {
                binding.ivThumb.setX(binding.progress.getWidth() - binding.ivThumb.getWidth() - (edgePadding >> 1));
            } else {
                binding.ivThumb.setX(toX);
            }
        }
        int previousProgress = binding.progress.getProgress();
        if (progress >= 0) {
            binding.progress.setProgress((int) progress);
        }

        if (progress >= 100 && previousProgress < 100 && unlockListener != null) {
            binding.tvContent.setText(ResourceIds.unlock_text_end_tips);
            binding.tvContent.setTextColor(getResources().getColor(ColorIds.content_in_normal));
            unlockListener.onUnlock(binding.getRoot());
        }
    }

    public void setUnlockListener(UnlockListener listener) {
        this.unlockListener = listener;
    }

    public interface UnlockListener {
        void onUnlock(View view);
    }
}
