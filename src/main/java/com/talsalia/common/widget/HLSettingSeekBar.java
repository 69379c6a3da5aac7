package com.talsalia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.SpeedSliderBaseBinding;
import androidx.databinding.DataBindingUtil;

import com.talsalia.measure.R;

/**
 * 这是自定义seekbar,上下各一位置可用来显示 最低值和最高值
 * 为了在改动seed bar值的时候，输出那一个刻度
 */
public class HLSettingSeekBar extends FrameLayout {

    public SpeedSliderBaseBinding binding;
    public int max = 0;
    public int min = 0;
    public ProgressListener changedListener;

    public HLSettingSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HLSettingSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public HLSettingSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.h_l_setting_seek_bar, HLSettingSeekBar.this, true);
        binding.sbResponseSpeed.setMax(100);
        binding.sbResponseSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.e("FAN", "current progress " + i + " fromUser == " + b);
                if (changedListener != null) {
                    int temp = i * (max - min);
                    int value = min + (int) (temp / 100.0F);
                    value = value > max ? max : value;
                    changedListener.onValueChanged(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void setChangedListener(ProgressListener changedListener) {
        this.changedListener = changedListener;
    }

    public void setLeft(String left) {
        binding.tvLow.setText(left);
    }

    public void setRight(String right) {
        binding.tvHigh.setText(right);
    }

    public void setTitle(String title) {
        binding.speedLabel.setText(title);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setProgress(int progress) {
        int process = (int)((progress - min) / (max - (double)min) * 100);
        process = process < 0 ? 0 : process;
        Log.e("FAN", " setProgress is " + process);
        binding.sbResponseSpeed.setProgress(process);
    }


    public interface ProgressListener {
        void onValueChanged(int value);
    }
}
