/*
 * Builds full-screen dialogs in a single style. There are dialogs for a caller-supplied view, a
 * confirm dialog with a title, content and two buttons, a progress dialog, and a tip dialog with
 * one button. Content is sized to the screen's width and height from ScreenUtil, and the button
 * dialogs fill their views through data-binding classes. Every builder except showProgress shows
 * its dialog before returning it.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;


import androidx.databinding.DataBindingUtil;

import com.talsalia.measure.R;

import app.drawable.StringResources;
import app.ui.binding.CardMessageBaseBinding;
import app.ui.binding.ConfirmDialogBaseBinding;
import app.util3.ScreenUtil;

public class DialogUtils {

	public static Dialog showFullScreen(Context context, View view, final boolean disableClick) {
		final Dialog dialog = new Dialog(context, R.style.FullScreenDialogStyle);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ScreenUtil.getScreenWidth(context),
				ScreenUtil.getScreenHeight(context));
		dialog.setContentView(view, params);
		// When disableClick is true, the back key, an outside touch and a tap on the view all
		// dismiss the dialog. When it is false, none of them do.
		dialog.setCancelable(disableClick);
		dialog.setCanceledOnTouchOutside(disableClick);
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (disableClick) {
					dialog.dismiss();
				}
			}
		});
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		dialog.show();
		return dialog;
	}

	public static Dialog showConfirm(Context context, String content, View.OnClickListener okClick) {
    // Takes the title and both button labels from string resources and attaches no cancel
    // listener.
    return  showConfirmDialog(context, context.getString(StringResources.dialog_title_prompt), content,
        context.getString(StringResources.btn_cancel), context.getString(StringResources.btn_ok), okClick);
  }

	public static Dialog showConfirmDialog(Context context, String title, String content, String cancel, String ok,
                                         View.OnClickListener okClick){
        // Passes a null cancel listener, so the cancel button only dismisses.
        return showDoubleButtonDialog(context, title, content, cancel, ok,okClick,null);
    }

  public static Dialog showDoubleButtonDialog(final Context context, final String title, final String content, final String cancel, final String ok,
       final View.OnClickListener okClick,final View.OnClickListener cancelClick){
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialogStyle);
        View view = View.inflate(context, R.layout.dialog_tips_double_btn_with_title_layout, null);
        // bind returns null for a layout without a data-binding root. No dialog is then shown and
        // null is returned, so callers of the show methods must handle null.
        ConfirmDialogBaseBinding binding = (ConfirmDialogBaseBinding) DataBindingUtil.bind(view);
        if(binding == null) return null;
        // A tap on the container dismisses the dialog without running either listener, as do the
        // back key and outside touches allowed below.
        binding.container.setOnClickListener(v ->dialog.dismiss());
        binding.tvTitle.setText(title);
        binding.tvConfirm.setText(ok);
        binding.tvCancel.setText(cancel);
        binding.tvContent.setText(content);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ScreenUtil.getScreenWidth(context),
                ScreenUtil.getScreenHeight(context));
        dialog.setContentView(view, params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before okClick runs, and okClick may be null.
                dialog.dismiss();
                Log.e("DIALOG", "dialog ok dismiss");
                if(okClick != null){
                    okClick.onClick(v);
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then cancelClick runs only if one was given.
                dialog.dismiss();
                Log.e("DIALOG", "dialog cancel dismiss");
                if(cancelClick!=null)
                    cancelClick.onClick(v);
            }
        });

        dialog.show();

        return dialog;
    }

	/**
	 * Returned unshown and not cancelable by the back key or an outside touch. The caller must
	 * show it and later dismiss it.
	 */
	public static Dialog showProgress(Context context) {
		final Dialog dialog = new Dialog(context, R.style.FullScreenDialogStyle);
		View view = View.inflate(context, R.layout.common_dialog_progress_layout, null);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ScreenUtil.getScreenWidth(context),
				ScreenUtil.getScreenHeight(context));
		dialog.setContentView(view, params);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	public static Dialog showTip(Context context, String tips) {
		// Passes a null listener, so the button only dismisses.
		return showSingleButtonDialog(context, context.getString(StringResources.dialog_title_prompt), tips,
				context.getString(StringResources.btn_tips_ok), null);
	}

	public static Dialog showTipWithMessage(Context context, String title, String tips) {
    // Same as showTip, but with a caller-supplied title.
    return showSingleButtonDialog(context, title, tips, context.getString(StringResources.btn_tips_ok), null);
	}

	public static Dialog showTipWithListener(final Context context, final String tips, final View.OnClickListener listener) {
    // Same as showTip, with the listener run when the button is pressed.
    return showSingleButtonDialog(context, context.getString(StringResources.dialog_title_prompt), tips,
        context.getString(StringResources.btn_tips_ok), listener);
  }

	public static Dialog showSingleButtonDialog(final Context context, final String title, final String content, final String actionText, final View.OnClickListener listener){
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialogStyle);
        View view = View.inflate(context, R.layout.dialog_tips_single_btn, null);
        CardMessageBaseBinding binding = (CardMessageBaseBinding) DataBindingUtil.bind(view);
        // As in the two-button dialog, a layout without a binding yields null and shows nothing.
        if(binding ==null) return null;
        binding.tvOk.setText(actionText);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        TextPaint textPaint = binding.tvContent.getPaint();
        // The content is measured as a single line with the view's paint. Text wider than the
        // screen is aligned top-start so that wrapped lines read from the left, and shorter text
        // is centered. Example: 1500 px of text on a 1080 px screen goes top-start.
        float width = textPaint.measureText(content);
        if (width > ScreenUtil.getScreenWidth(context)) {
            binding.tvContent.setGravity(Gravity.START | Gravity.TOP);
        } else {
            binding.tvContent.setGravity(Gravity.CENTER);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ScreenUtil.getScreenWidth(context),
                ScreenUtil.getScreenHeight(context));
        dialog.setContentView(view, params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Unlike the two-button dialog, the listener runs before the dismiss, so it still sees
        // this dialog showing.
        binding.tvOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return dialog;
    }


}
