/*
 * A vertical scrolling text picker that draws its list of strings with the selected entry centred
 * and its neighbours smaller and fainter the farther they sit from the centre. Each finger move
 * adds to scrollOffset. Once the offset passes half a row spacing (minTextSize * 2.8), the
 * selection moves one step and the offset drops by a full spacing. In loop mode the step rotates
 * the list and keeps selectedIndex fixed; otherwise it changes selectedIndex. On release a Timer
 * task posts a message every 10 ms to scrollHandler, which walks the offset back to zero and then
 * calls the listener. Nothing is drawn until onMeasure has derived the text sizes from the view
 * height.
 */
package com.talsalia.measureapp.activity.time_chioce;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsalia.measure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {

    /**
     * selectedPaint draws only the centred entry and normalPaint draws every other entry; init
     * gives them their fill style, centred alignment and colours.
     */
    public Paint selectedPaint, normalPaint;

    public int viewWidth, viewHeight;

    public Context context;
    public boolean loop = true;

    /**
     * These defaults are replaced in onMeasure: a height of 700 px gives a max of 100 and a min of
     * about 45.45, so the row spacing is 2.8 * 45.45 ≈ 127.3 px.
     */
    public float maxTextSize = 80;
    public float minTextSize = 40;

    /**
     * Alpha is interpolated between these bounds with the same scale as the text size.
     */
    public float maxAlpha = 255;
    public float minAlpha = 120;

    /**
     * The one Timer is reused for every settle animation; scrollTask holds the task now running,
     * or null when no animation is active.
     */
    public Timer timer;
    public ScrollTask scrollTask;


    public List<String> items;
    /**
     * The y of the previous touch event, so that each ACTION_MOVE adds only the movement since
     * that event.
     */
    public float lastTouchY;

    /**
     * Pixel displacement of the drawn list from its resting position; positive means dragged
     * downward, and it stays within about half a row spacing while the selection can still move.
     */
    public float scrollOffset = 0;

    public interface OnSelectListener {
        void onItemSelected(String text);
    }

    public OnSelectListener selectListener;

    /**
     * Index in items of the centred entry; in loop mode the list is rotated around it instead of
     * it moving.
     */
    public int selectedIndex;
    public boolean measured = false;

    public boolean canScroll = true;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the
     * Timer's ticks are brought back to that thread before they change the offset or invalidate.
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once within 10 px the offset snaps to zero. The task is cancelled and nulled before
            // the notify, so each settle reports the selection only once.
            if (Math.abs(scrollOffset) < 10) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // scrollOffset / |scrollOffset| is its sign, so every tick moves 10 px toward
                // zero: 35 becomes 25, then 15, then 5, which the next tick snaps to 0.
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 10;
            }

            invalidate();
        }
    };

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context has to be stored before init, which resolves both paint colours from it.
        this.context = context;
        init();
    }


    public final void init() {
        timer = new Timer();
        items = new ArrayList<>();

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.title_2));

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(ContextCompat.getColor(context, R.color.carcolor));
    }


    /**
     * 设置是否支持无限滚动
     */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * 设置初始化数据
     *
     * @param data
     */
    public void setData(List<String> data) {
        items = data;
        // The initial selection is a quarter of the size (12 items gives index 3), and the list is
        // not rotated here.
        selectedIndex = data.size() / 4;
        invalidate();
    }

    /**
     * 设置回调
     *
     * @param selectListener
     */
    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 设置默认选中
     *
     * @param index
     */
    public void setSelected(int index) {
        selectedIndex = index;


        if (loop) {
            // Rotates the list so the chosen item lands at index size / 2, leaving about as many
            // entries above it as below. With 12 items and index 9, change is 6 - 9 = -3, so three
            // up-shifts bring that item to index 6.
            int change = items.size() / 2 - selectedIndex;
            if (change < 0) {
                for (int i = 0; i < -change; i++) {
                    shiftItemsUp();
                    selectedIndex--;
                }
            } else if (change > 0) {
                for (int i = 0; i < change; i++) {
                    shiftItemsDown();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }


    // 循环模式下把最后一项移到开头
    public final void shiftItemsDown() {
        if (loop) {
            // Every item moves one index later and the last wraps to index 0; the list must be
            // non-empty, and the call does nothing when loop is false.
            String lastItem = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, lastItem);
        }
    }

    // 循环模式下把第一项移到末尾
    public final void shiftItemsUp() {
        if (loop) {
            // The mirror of shiftItemsDown: every item moves one index earlier and the first wraps
            // to the end.
            String firstItem = items.get(0);
            items.remove(0);
            items.add(firstItem);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When scrolling is disabled this returns false without dispatching, so onTouchEvent never
        // sees the gesture.
        return canScroll && super.dispatchTouchEvent(event);
    }


    public final void notifySelected() {
        if (selectListener != null) {
            // Reports the centred entry; in loop mode this is the middle slot after rotation.
            selectListener.onItemSelected(items.get(selectedIndex));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing waits for onMeasure because the text sizes and centre point depend on the
        // measured size.
        if (measured) {
            drawItems(canvas);
        }
    }

    /**
     * 在父布局中layout该view时传递给该view的 高度和 宽度。
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 经历过刚必要的调整 最终确定自己留下的宽高
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();


        // The height sets both text sizes, and through minTextSize the row spacing and the scroll
        // thresholds.
        maxTextSize = viewHeight / 7f;
        minTextSize = maxTextSize / 2.2f;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取偏移量总和
                scrollOffset += event.getY() - lastTouchY;

                // The threshold is half a row spacing: with a spacing of 127.3 a 70 px drag
                // crosses 63.6, the selection moves up one entry, and the offset becomes 70 -
                // 127.3 = -57.3, so the text keeps its on-screen position without a jump.
                if (scrollOffset > (minTextSize * 2.8f) / 2) {
                    // In non-loop mode at the first item, the offset keeps growing without
                    // changing the selection, and the release animation brings it back.
                    if (!loop && selectedIndex == 0) {
                        this.lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }

                    // shiftItemsDown does nothing outside loop mode, so there only the index
                    // moves; in loop mode the index stays and the list rotates.
                    if (!loop) {
                        selectedIndex--;
                    }

                    shiftItemsDown();
                    scrollOffset -= minTextSize * 2.8f;
                } else if (scrollOffset < -(minTextSize * 2.8f) / 2) {

                    // The upward limit compares against the last index in both modes; in loop mode
                    // the index stays near the middle after setSelected, so this applies only when
                    // it sits at the end.
                    if (selectedIndex == items.size() - 1) {
                        this.lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!loop) {
                        selectedIndex++;
                    }
                    shiftItemsUp();
                    scrollOffset += minTextSize * 2.8f;
                }
                this.lastTouchY = event.getY();
                invalidate();
                break;
            // 最后需要归原
            case MotionEvent.ACTION_UP:
                settleScroll();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the gesture, so later MOVE and UP events reach
        // this view.
        return true;
    }


    /**
     * 绘制text
     **/
    public final void drawItems(Canvas canvas) {
        // 绘制select_paint
        float scale = computeScale(viewHeight / 4f, scrollOffset);
        // The centre entry's distance from the middle is the offset itself, so at rest it gets
        // scale 1 (full size and alpha) and shrinks as it is dragged away.
        selectedPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        selectedPaint.setAlpha((int) (minAlpha + scale * (maxAlpha - minAlpha)));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);

        // 算出font的高度
        Paint.FontMetricsInt fontMetricsInt = selectedPaint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centres the glyphs on y rather
        // than placing their baseline there.
        float baseline = (float) (y - (fontMetricsInt.bottom / 2.0 + fontMetricsInt.top / 2.0));
        if (items.size() > 0) {
            // 绘制text
            canvas.drawText(items.get(selectedIndex), x, baseline, selectedPaint);
        }
        // Neighbours are drawn outward in both directions until the list ends; entries beyond
        // radius r get scale 0, the minimum size and alpha.
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 设置默认选中
     *
     * @param item
     */
    public void setSelected(String item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                setSelected(i);
                break;
            }
        }
    }


    public final void drawItem(Canvas canvas, int offset, int rawOffset) {
        // 偏移附近的text
        float d = minTextSize * 2.8f * offset + scrollOffset * rawOffset;
        // 计算透明度
        float scale = computeScale(viewHeight / 4f, d);
        normalPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        normalPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        // 计算扁平效果
        float x = (float) (viewWidth / 2.0);
        // rawOffset -1 puts the entry above the centre and +1 below it.
        float y = (float) (viewHeight / 2.0 + d * rawOffset);
        Paint.FontMetricsInt fontMetricsInt = normalPaint.getFontMetricsInt();
        float baseline = (float) (y - (fontMetricsInt.bottom / 2.0 + fontMetricsInt.top / 2.0));

        canvas.drawText(items.get(selectedIndex + rawOffset * offset), x, baseline, normalPaint);
    }

    /**
     * 用弧形计算扁平化效果
     */
    public final float computeScale(float r, float d) {
        // The scale follows 1 - (d/r)^2, so the sign of d does not matter and the result is
        // clamped at 0 once |d| exceeds r.
        float scale = (float) (1 - Math.pow(d / r, 2));
        return scale < 0 ? 0 : scale;
    }


    public final void handleDown(MotionEvent event) {
        // A new touch stops any running settle animation so the finger takes over from the current
        // offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();

    }


    /**
     * 判断最后要归原
     */
    public final void settleScroll() {
        // A negligible offset is zeroed at once with no animation and no listener call.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        // A fresh task is needed because a cancelled TimerTask cannot be scheduled again; it
        // starts immediately and repeats every 10 ms.
        scrollTask = new ScrollTask(scrollHandler);
        timer.schedule(scrollTask, 0, 10);
    }


    public class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // run executes on the Timer's own thread and only posts a message, so all view state
            // changes happen in the Handler.
            handler.sendMessage(handler.obtainMessage());
        }

    }
}
