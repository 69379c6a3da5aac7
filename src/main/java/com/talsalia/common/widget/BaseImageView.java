/*
 * Image view that remembers a placeholder and a corner radius, then passes both, with a URL, to
 * the global image loader whenever setImage is called.
 */
package com.talsalia.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.GlobalImageLoader;

/**
 * 网络图片：默认图、圆角，经 GlobalImageLoader 加载。
 */
public class BaseImageView extends AppCompatImageView {
    private Drawable defaultImg;
    private float radius;

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultImg(Drawable defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setRadius(float radius) {
        // Only later setImage calls read this value, so changing it does not affect an image that
        // is already loading or shown.
        this.radius = radius;
    }

    public void setImage(String url) {
        // The radius is cast to int, dropping the fraction, so 7.9 becomes 7.
        GlobalImageLoader.getInstance().load(this, url, (int) radius, defaultImg);
    }
}
