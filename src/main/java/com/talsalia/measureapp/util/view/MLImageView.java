/*
 * An ImageView that clips its image to a circle or rounded rectangle, lays a tinted press overlay
 * on top and can stroke a border. initAttributes sets defaults, then overrides them from XML
 * attributes and prepares the shared overlay paint. onDraw turns the drawable into a bitmap, draws
 * it masked in an offscreen layer, then draws the overlay and finally the border. onTouchEvent
 * toggles the overlay paint's alpha between 0 and pressedAlpha, and onSizeChanged keeps width and
 * height for the circle geometry.
 */
package com.talsalia.measureapp.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.talsalia.measure.R;

public class MLImageView extends AppCompatImageView {

	public Paint paint;
    public int width;
    public int height;
    /**
     * 0x40 is 64 of 255, roughly a quarter opacity for the press tint.
     */
    private static final int ALPHA_PRESSED = 0x40;
    /**
     * Shape codes compared against shapeType; the default shapeType of 1 equals SHAPE_RECT, so a
     * rounded rectangle is drawn unless XML sets 0.
     */
    private static final int SHAPE_CIRCLE  = 0x00;
    private static final int SHAPE_RECT    = 0x01;
    public int pressedAlpha;
    public int cornerRadius;
    public int shapeType;
    public int borderWidth;
    public int borderColor;
    public int baseColor;


    public MLImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        pressedAlpha = ALPHA_PRESSED;
        baseColor = getResources().getColor(R.color.ml_gray);
        cornerRadius = 16;
        shapeType = 1;
        borderWidth = 0;
        borderColor = getResources().getColor(R.color.ml_red);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.talsalia.measureapp.R.styleable.MLImageView);
            // Each styleable entry is read by index, keeping the default set above when the
            // attribute is absent.
            baseColor = ta.getColor(3, baseColor);
            pressedAlpha = ta.getInteger(2, pressedAlpha);
            cornerRadius = ta.getDimensionPixelSize(4, cornerRadius);
            shapeType = ta.getInteger(5, shapeType);
            borderWidth = ta.getDimensionPixelOffset(1, borderWidth);
            borderColor = ta.getColor(0, borderColor);
            // The TypedArray must be recycled after the last read.
            ta.recycle();
        }

        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(baseColor);
        // Alpha is set after setColor because setColor also replaces the alpha; 0 keeps the
        // overlay invisible until a press.
        paint.setAlpha(0x00);
        // setFlags replaces all flags, leaving only anti-aliasing.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // 各种属性设置
        setClickable(true);
        setDrawingCacheEnabled(true);
        setWillNotDraw(false);
    }

    /**
     * 利用Xfermode绘制形状
     *
     * @param canvas canvas
     */

    public final void drawMaskedBitmap(Canvas canvas, Bitmap mBitmap) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // 抗锯齿
        paint.setAntiAlias(true);

        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        // The offscreen layer makes SRC_IN combine the bitmap only with the shape drawn in this
        // layer, not with what is already on the canvas; restore composites the result back.
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        if (shapeType == SHAPE_CIRCLE) {
            // Radius is half the width, so in a 200 x 100 view the circle has radius 100 centred
            // at (100, 50).
            canvas.drawCircle(width / 2, height / 2, width / 2, paint);
        } else {
            RectF rectF = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }

        // 设置混合模式
        paint.setXfermode(xfermode);
        // Stretches the bitmap to the view without keeping its aspect ratio, e.g. a 400 x 200
        // bitmap in a 200 x 200 view scales by 0.5 and 1.0.
        float scaleWidth = getWidth() / (float) mBitmap.getWidth();
        float scaleHeight = getHeight() / (float) mBitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // A new scaled bitmap is created on every draw.
        Bitmap copy = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        // 绘制图片
        canvas.drawBitmap(copy, 0, 0, paint);

        // 恢复画布
        canvas.restore();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Returning without calling super leaves the view blank when there is no drawable or no
        // size yet.
        if (drawable == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Drawables other than BitmapDrawable are rendered into a bitmap first.
        Bitmap bitmap = toBitmap(drawable);
        drawMaskedBitmap(canvas, bitmap);
        // Drawn after the image so the press tint lies over it; the border goes last, on top of
        // both.
        drawBackground(canvas);
        drawBorder(canvas);
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size (which report -1) are rendered at the view's size
        // instead.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // The drawable's current bounds are saved and restored so rendering it into the bitmap
        // leaves its layout unchanged.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(bitmapCanvas);
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for the circle centre and radius and for drawBackground.
        width = w;
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Pressing shows the tint at pressedAlpha; releasing hides it again, and other
                // actions only redraw.
                paint.setAlpha(pressedAlpha);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                paint.setAlpha(0x00);
                invalidate();
                break;
            default:
                invalidate();
                break;
        }
        // Delegating keeps normal click handling, which setClickable(true) enables.
        return super.onTouchEvent(event);
    }

    /**
     * 画边框
     *
     * @param canvas canvas
     */
    public final void drawBorder(Canvas canvas) {
        // Nothing is drawn for a zero width; the stroke is centred on the shape's edge, so at the
        // view bounds half of it falls outside.
        if (borderWidth > 0) {
            Paint paint = new Paint();
            paint.setStrokeWidth(borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setAntiAlias(true);
            if (shapeType == SHAPE_CIRCLE) {
                canvas.drawCircle(width / 2, height / 2, width / 2, paint);
            } else {
                RectF rectF = new RectF(0, 0, getWidth(), getHeight());
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            }
        }
    }

    /**
     * 画背景
     *
     * @param canvas canvas
     */
    public final void drawBackground(Canvas canvas) {
        // Uses the shared overlay paint, so its alpha decides whether the tint is visible; any
        // other shapeType draws nothing.
        if (shapeType == SHAPE_CIRCLE) {
            canvas.drawCircle(width / 2, height / 2, width / 2, paint);
        } else if (shapeType == SHAPE_RECT) {
            RectF rectF = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
    }
}
