/*
 * Draws a count badge: the count as text centred on a pill-shaped background. The constructor
 * reads the size, count and colours from styled attributes, and initPaints then builds both
 * paints. initPaints also turns the count into text, measures it into textBounds and derives
 * offset from the text length. onMeasure and onDraw use only textBounds and offset, so a change to
 * a public field after construction takes effect only if initPaints runs again.
 */
package com.talsalia.measureapp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.talsalia.measureapp.R;

@SuppressLint("AppCompatCustomView")
public class CounTextView extends TextView {

    /**
     * Converted with the scaled-pixel unit, so the default follows both screen density and the
     * font scale setting.
     */
    public int textSizePx = dpToPx(100); // 默认字体大小，单位像素，px
    public Paint textPaint;  //字体画笔
    public Paint strokePaint; //背景画笔
    public Rect textBounds;  //文字边界
    public String text; //文字内容

    public int count = 5;
    public int bgColor = 0xffbff3f7;
    public int textColor = Color.WHITE;
    /**
     * Extra width on each side of the background, derived from the text length in initPaints.
     */
    public int offset = 0;

    public CounTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountTextView);
        // The indices are positions within the CountTextView styleable array, and each unset value
        // keeps the field's initial value.
        textSizePx = (int) a.getDimension(1, textSizePx);
        count = a.getInteger(2, count);
        textColor = a.getColor(3, textColor);
        bgColor = a.getColor(0, bgColor);
        a.recycle();
        initPaints();
    }

    public final void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSizePx);

        textBounds = new Rect();

        text = count + "";
        // Counts of 1000 or more show as "999+", which keeps the badge to at most four characters.
        if (count >= 1000) {
            text = "999+";
        }

        textPaint.getTextBounds(text, 0, text.length(), textBounds);


        // This uses the average character width. With two characters measuring 40 pixels, diff is
        // 20 and offset is (int)(20 × 1 × 0.7) = 14, and a single character gives 0.
        int diff = textBounds.width() / text.length();
        offset = (int) (diff * (text.length() - 1) * 0.7f);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(bgColor);

        strokePaint.setStrokeWidth(textBounds.height());
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // With text height h 50, text width 40 and offset 14, the origin moves to (44, 25). The
        // rectangle then spans view x 0 to 128 and y 0 to 100, which matches onMeasure, and the
        // text sits at x 44 to 84 around the centre of 64.
        canvas.translate(textBounds.height() - textBounds.width() / 2 + offset, textBounds.height() / 2);

        int sx = textBounds.width() / 2 - textBounds.height() - offset;
        int sy = -textBounds.height() / 2;
        int ex = textBounds.width() / 2 + textBounds.height() + offset;
        int ey = textBounds.height() + textBounds.height() / 2;
        int rx = textBounds.height();
        int ry = textBounds.height();
        // Both radii equal the text height, which is half the rectangle's height, so the ends are
        // semicircles.
        canvas.drawRoundRect(sx, sy, ex, ey, rx, ry, strokePaint);

        canvas.drawText(text, 0, textBounds.height(), textPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result of super is overwritten, so the size depends only on the text and offset,
        // whatever specs the parent passes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //根据文字大小设置宽高
        int w = textBounds.width() + 2 * (textBounds.height() - textBounds.width() / 2 + offset);
        int h = 2 * textBounds.height();
        setMeasuredDimension(w, h);
    }

    public final int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dpValue, getResources().getDisplayMetrics());
    }
}
