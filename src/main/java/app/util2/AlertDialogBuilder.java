/*
 * Builds and shows a custom dialog that cannot be cancelled, with an optional title, an optional
 * message and up to two buttons. Call build() first: it inflates the layout, hides every part and
 * creates the Dialog that the setters and show() then use. Each setter fills in text or a click
 * handler and sets a has-flag. updateViewVisibility, which show() calls, reads those flags to
 * choose which views appear and which background each button gets. The setters return the same
 * instance, so calls can be chained after build().
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsalia.measure.R;

/**
 * 自定义弹窗
 */

public class AlertDialogBuilder {

    public Context context;
    public Display display;
    public Dialog dialog;
    public TextView titleView, messageView;
    public Button positiveButton, negativeButton;
    public ImageView dividerView;
    public LinearLayout contentLayout;
    /**
     * These flags are set by the setters and read only in updateViewVisibility. They start false
     * and nothing here resets them, so a builder that is reused keeps its earlier choices.
     */
    public boolean hasTitle = false, hasMessage = false, hasPositive = false, hasNegative = false;

    public AlertDialogBuilder(Context context) {
        this.context = context;
        // The default display is captured once here, and build() uses it to size the dialog to the
        // screen width.
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * build
     */
    public AlertDialogBuilder build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        // Every part starts hidden, and updateViewVisibility later shows only what the flags ask
        // for.
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerView = (ImageView) view.findViewById(R.id.img_line);
        dividerView.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back presses and outside taps do not close the dialog, so only the button handlers
        // dismiss it.
        dialog.setCancelable(false);
        // The content panel is 85% of the display width, for example 918 px on a 1080 px wide
        // screen, and as tall as its content.
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 设置对话框标题
     *
     */
    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        // An empty string falls back to a fixed placeholder title. Any other value, null included,
        // goes straight to setText.
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * 设置对话框内容
     */
    public AlertDialogBuilder setMessage(String msg) {
        hasMessage = true;
        // This uses the same empty-string fallback as setTitle, with a placeholder message.
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    /**
     * 设置确定按钮
     */
    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        // The wrapper runs the caller's listener first and only then dismisses, so the listener
        // must be non-null and runs while the dialog is still showing.
        positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                        dialog.dismiss();
                        dialog = null;
                    }
                });
        return this;
    }

    /**
     * 设置取消按钮
     */
    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        // This mirrors setPositiveButton: the caller's listener runs first, then the dialog is
        // dismissed.
        negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                        dialog.dismiss();
                        dialog = null;
                    }
                });
        return this;
    }

    /**
     * update View Visibility
     */
    public final void updateViewVisibility(){
        //设置title
        if (!hasTitle && !hasMessage) {
            // When neither a title nor a message was set, a fixed default title is shown instead.
            titleView.setText("提示\u02be");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        //设置message
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }
        //设置positive
        if (!hasPositive && !hasNegative) {
            // When no button was set, the positive button is shown alone with a default label and
            // a handler that only dismisses, so the dialog can still be closed.
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
        }
        //设置positive和negative
        if (hasPositive && hasNegative) {
            // With both buttons set, the positive button takes the right-hand background, the
            // negative one the left, and the divider between them is shown.
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            dividerView.setVisibility(View.VISIBLE);
        }
        //设置positive
        if (hasPositive && !hasNegative) {
            // A lone button of either kind gets the single-button background.
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        //设置negative
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    /**
     * show
     */
    public void show() {
        updateViewVisibility();
        // The animation is applied on every show, after visibility has been settled.
        dialog.getWindow().setWindowAnimations(R.style.UpdateDialog);
        // The context must be an Activity, or this cast throws ClassCastException. Showing is
        // skipped while the Activity is finishing.
        if(!((Activity)context).isFinishing()) {
            dialog.show();
        }
    }
}
