/*
 * Shows one shared, centred dialog with an optional message and a spinning image. Both are held in
 * static fields, so dismissSpinner can stop the animation and close the dialog. The animation
 * starts from onWindowFocusChanged.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;


public class SpinnerDialog extends Dialog {

    public static ImageView spinnerImage = null;

    public static SpinnerDialog instance = null;

    public Animation spinAnimation=null;

    static {
        new Handler();
    }

    public SpinnerDialog(Context context, int theme) {
        super(context, theme);
    }

    public static SpinnerDialog showSpinner(Context context, CharSequence message,
                                            boolean cancelable, OnCancelListener cancelListener, int layoutId) {

        // An existing dialog is returned as it is and the new arguments are ignored; context must
        // be an Activity because of the isFinishing cast below.
        if (instance == null) {
            instance = new SpinnerDialog(context, R.style.Custom_Progress);
            instance.setTitle("");
            // The layout must provide the ids message and spinnerImageView, and the message view
            // is hidden when the text is null or empty.
            instance.setContentView(layoutId);
            if (message == null || message.length() == 0) {
                instance.findViewById(R.id.message).setVisibility(
                        View.GONE);
            } else {
                TextView txt = (TextView) instance
                        .findViewById(R.id.message);
                txt.setText(message);
            }

            // 按返回键是否取消
            instance.setCancelable(cancelable);
            // 监听返回键处理
            instance.setOnCancelListener(cancelListener);
            // 设置居中
            instance.getWindow().getAttributes().gravity = Gravity.CENTER;
            // A dimAmount of 0.2 dims the screen behind the dialog lightly, on a scale where 0 is
            // none and 1 is black.
            WindowManager.LayoutParams lp = instance.getWindow()
                    .getAttributes();

            // 设置背景层透明度
            lp.dimAmount = 0.2f;

            instance.getWindow().setAttributes(lp);

            if (!((Activity) context).isFinishing())
                instance.show();
        }

        return instance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Get the loader image view
        spinnerImage = (ImageView) findViewById(R.id.spinnerImageView);

        // Load the loader animation shown up on the window

        this.spinAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.spinner);
        // The image keeps the animation's end state instead of snapping back when the animation
        // stops.
        this.spinAnimation.setFillAfter(true);
        if (this.spinAnimation != null)
            spinnerImage.startAnimation(this.spinAnimation);
    }

    public static void dismissSpinner() {
        if (spinnerImage != null)
            spinnerImage.clearAnimation();
        // Clearing instance lets the next showSpinner build a new dialog.
        if (instance != null) {
            instance.dismiss();
            instance = null;

        }
    }

}
