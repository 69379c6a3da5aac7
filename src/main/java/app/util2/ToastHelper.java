/*
 * Shows custom toasts built from toast_layout. createToast cancels the previous toast, inflates
 * the layout, sets the text and stores the new toast and its icon view in the static fields t and
 * iconImg. The show methods then configure those fields and call show. Only one toast is tracked
 * at a time, so each new one replaces the last. show and cancel are overridden to swallow
 * exceptions from the platform.
 */
package app.util2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talsalia.measure.R;

/**
 * <pre>
 * 名称：Toast封装工具类
 * </pre>
 */
public class ToastHelper extends Toast {

    public static ToastHelper t;

    /**
     * 显示带图标的toast
     *
     * @param iconTag :
     *                0:对号
     *                1:错号
     *                -1:只用文本
     */
    public static void showWithIcon(Context mContext, CharSequence text, int duration, int iconTag) {
        createToast(mContext, text);
        // Any duration other than LENGTH_LONG, including custom values, becomes LENGTH_SHORT.
        if (duration == Toast.LENGTH_LONG) {
            t.setDuration(Toast.LENGTH_LONG);
        } else {
            t.setDuration(Toast.LENGTH_SHORT);
        }
        if (iconTag == -1) {
            iconImg.setVisibility(View.GONE);
        } else {
            // Any tag other than -1 and 0 shows the cross icon. The icon then spins once around
            // its Y axis over 1700 ms.
            if (iconTag == 0) {
                iconImg.setBackgroundResource(R.drawable.toast_y);
            } else {
                iconImg.setBackgroundResource(R.drawable.toast_n);
            }
            iconImg.setVisibility(View.VISIBLE);
            ObjectAnimator oa = ObjectAnimator.ofFloat(iconImg, "rotationY", 0f, 360f).setDuration(1700);
            oa.start();
        }
        t.show();
    }

    /**
     * 创建自定义资源的toast
     */
    public static void createToast(Context mContext, CharSequence text) {

        try {
            ToastHelper.cancelCurrent();

            t = new ToastHelper(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layoutView = inflater.inflate(R.layout.toast_layout, null);
            iconImg = layoutView.findViewById(R.id.toast_img);
            TextView messageTv = layoutView.findViewById(R.id.toast_text);
            messageTv.setText(text);
            t.setView(layoutView);
            // The toast is centered and shifted 70 pixels down.
            t.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static ImageView iconImg;

    public ToastHelper(Context context) {
        super(context);
    }

    public static void showWithSpinAnimation(Context mContext, CharSequence text) {
        createToast(mContext, text);
        t.setDuration(Toast.LENGTH_SHORT);
        iconImg.setVisibility(View.GONE);
        iconImg.setVisibility(View.VISIBLE);
        ObjectAnimator oa = ObjectAnimator.ofFloat(iconImg, "rotationY", 0f, 360f).setDuration(1700);
        oa.start();
        t.show();
    }

    public static void showShort(Context mContext, CharSequence text) {
        showWithIcon(mContext, text, Toast.LENGTH_SHORT, -1);
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when no toast has been created yet.
     */
    public static void cancelCurrent() {
        if(t != null) {
            t.cancel();
        }
    }

}
