/*
 * Draws a single line of text centred over a filled rounded rectangle, taking the text, both
 * colours and the text size from styled attributes. Either constructor reads those attributes and
 * then calls initPaint, which creates the one Paint and measures the text into textBounds.
 * onMeasure and onDraw both depend on that stored measurement: onMeasure sizes the view to it
 * unless the size is exact, and onDraw centres the text by it. setmText replaces the text,
 * measures it again and asks for layout and redraw, while setmTextBgColor only stores the colour
 * for the next draw.
 */
package com.talsalia.measureapp.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talsalia.measureapp.R;

public class CarTextView extends AppCompatTextView {

    public String text;
    public int textColor;
    public int bgColor;
    public float textSize;
    /**
     * Half of this value insets the background's left and top edges, and the whole value insets
     * its right and bottom edges.
     */
    public float strokeWidth = 1;
    /**
     * Used as both the x and the y corner radius of the background, in pixels.
     */
    public float cornerRadius = 12;
    public Paint paint;
    public Rect textBounds;
    public RectF rect;

    public CarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indices are positions within the MyTextView styleable array: 0 is the text, 1 the
        // background colour, 2 the text colour and 3 the text size. Unset colours default to black
        // and an unset size to 100 pixels.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        text = a.getString(0);
        textColor = a.getColor(2, Color.BLACK);
        bgColor = a.getColor(1, Color.BLACK);
        textSize = a.getDimension(3, 100);
        a.recycle();

        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);

        rect = new RectF();//新建一个矩形
        textBounds = new Rect();
        // The text attribute must be set, because its length is read here. The bounds measured now
        // are what onMeasure and onDraw use later, until setmText measures the new text.
        paint.getTextBounds(text, 0, text.length(), textBounds);//获取text文本的宽高,存入textBounds

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The TextView's own content is drawn first, so the background and text drawn below are
        // painted over it.
        super.onDraw(canvas);
        //画背景
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);//设置是否抗锯齿
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(bgColor);
        // With strokeWidth 1 the background spans from 0.5 to the measured width minus 1, and the
        // same way vertically.
        rect.left = rect.top = 0.5f * strokeWidth;
        rect.right = getMeasuredWidth() - strokeWidth;
        rect.bottom = getMeasuredHeight() - strokeWidth;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // Reset clears the fill style and anti-aliasing, so the text is drawn with a fresh paint
        // that has only its colour and size set.
        paint.reset();

        //画文字
        paint.setColor(textColor);
        // The size has to be set again because the reset cleared it.
        paint.setTextSize(textSize);
        // Integer division centres the measured text: in a 200-pixel-wide view with 80-pixel-wide
        // text the text starts at x 60, and the baseline sits half the text height below the
        // middle.
        canvas.drawText(text, getWidth() / 2 - textBounds.width() / 2, getHeight() / 2 + textBounds.height() / 2, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        //AT_MOST、EXACTLY、UNSPECIFIED
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);//提示的宽度
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);//提示的高度

        float width = 0;
        float height = 0;

        // Only an EXACTLY spec keeps the parent's size. AT_MOST and UNSPECIFIED use the text
        // bounds plus padding, so 120-pixel-wide text with 10 pixels of padding on each side
        // measures 140.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            width = textBounds.width() + getPaddingLeft() + getPaddingRight();
            widthSpecSize = (int) width;
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            height = textBounds.height() + getPaddingTop() + getPaddingBottom();
            heightSpecSize = (int) height;
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    public void setmText(String mText) {
        this.text = mText;
        // The text is measured again with the paint as it was last set up. requestLayout is needed
        // because the new text may change the measured size, and invalidate redraws it.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        requestLayout();
        invalidate();
    }

    public void setmTextBgColor(int mTextBgColor) {
        // Nothing is invalidated here, so the new colour shows only at the next redraw.
        this.bgColor = mTextBgColor;
    }


    /**
     * Same as the two-argument constructor, except that the defStyleAttr theme attribute can also
     * supply default values.
     */
    public CarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView, defStyleAttr, 0);
        text = a.getString(0);
        textColor = a.getColor(2, Color.BLACK);
        bgColor = a.getColor(1, Color.BLACK);
        textSize = a.getDimension(3, 100);
        a.recycle();
        initPaint();
    }

}
