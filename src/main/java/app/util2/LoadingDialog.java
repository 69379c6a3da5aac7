/*
 * Shows one shared, centred loading dialog with an optional message. The dialog is kept in a
 * static field, so later calls reuse it and the static dismiss methods can close it from anywhere.
 * dismissDialog clears the field so that the next showLoading builds a new dialog.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talsalia.measure.R;

public class LoadingDialog extends Dialog {

    public static LoadingDialog instance;

    /**
     * Created when the class loads, so it posts to the Looper of the thread that loaded the class.
     */
    public static Handler handler = new Handler();

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog showLoading(Context context, CharSequence message,
                                            boolean cancelable, OnCancelListener cancelListener, int layoutId) {
        if (context == null) {
            return null;
        }


        try {
            // An existing dialog is returned unchanged, and the new message, cancelable flag,
            // listener and layout are ignored.
            if (instance == null) {
                instance = new LoadingDialog(context,
                        R.style.Custom_Progress);

                instance.setTitle("");
                // The layout must contain a view with id message, which is hidden when the message
                // is null or empty.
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
                // A dimAmount of 0.2 lightly dims the activity behind the dialog, on a scale where
                // 0 is no dimming and 1 is black.
                WindowManager.LayoutParams lp = instance.getWindow()
                        .getAttributes();
                // 设置背景层透明度
                lp.dimAmount = 0.2f;
                instance.getWindow().setAttributes(lp);

                // The context is cast to Activity, and showing is skipped while that activity is
                // finishing. An exception here is caught and printed, and the stored instance is
                // still returned.
                if (!((Activity) context).isFinishing())
                    instance.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * dismiss dialog
     */
    public static void dismissDelayed(boolean canDismiss, long delay) {
        if (canDismiss) {
            // When canDismiss is true, dismissDialog runs after delay milliseconds and closes
            // whichever dialog is current at that moment.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, delay);
        }
    }

    public static void dismissDialog() {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }


}
