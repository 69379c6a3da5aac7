/*
 * An ImageView that clips its content to a rectangle with curved corners of 12 px before the
 * normal image drawing. onLayout records the view size, and onDraw builds the clip path from it on
 * each draw. Below API 18 the view switches to a software layer, where clipPath works.
 */
package com.talsalia.measureapp.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 椭圆半径的imageView
 */

public class OvalImageView extends AppCompatImageView {
    public float viewWidth;
    public float viewHeight;

    public OvalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        applySoftwareLayer(context, attrs);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applySoftwareLayer(context, attrs);
    }

    /**
     * 重写该类 需要把硬件加速禁用
     */
    public final void applySoftwareLayer(Context context, AttributeSet attrs) {
        // Hardware-accelerated canvases below API 18 do not support clipPath, so those versions
        // draw in software.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        //设置一个比圆形矩形，切弧度较视图小
        if (viewWidth >= 12 && viewHeight > 12) {
            Path clippingPath = new Path();
            float curveRadius = 12;
            // Each corner is a quadratic curve whose control point is the corner itself, e.g. the
            // top right runs from (w - 12, 0) through control (w, 0) to (w, 12).
            clippingPath.moveTo(curveRadius, 0);
            clippingPath.lineTo(viewWidth - curveRadius, 0);
            clippingPath.quadTo(viewWidth, 0, viewWidth, curveRadius);
            clippingPath.lineTo(viewWidth, viewHeight - curveRadius);
            clippingPath.quadTo(viewWidth, viewHeight, viewWidth - curveRadius, viewHeight);
            clippingPath.lineTo(curveRadius, viewHeight);
            clippingPath.quadTo(0, viewHeight, 0, viewHeight - curveRadius);
            clippingPath.lineTo(0, curveRadius);
            clippingPath.quadTo(0, 0, curveRadius, 0);
            canvas.clipPath(clippingPath);
        }
        // Called after the clip so the image is drawn only inside the path.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //记录宽高
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
