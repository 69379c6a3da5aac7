package app.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ResourceLayouts;
import app.ResourceStrings;
import app.ResourceStyles;
import app.ui.binding.CardMessageBaseBinding;
import app.ui.binding.ConfirmDialogBaseBinding;

public class DialogUtils {

	/**
	 * When disableClick is true, the dialog is cancelable and a tap on the view dismisses it; when
	 * false, it can't be dismissed by the user.
	 */
	public static Dialog showFullScreen(Context context, View view, final boolean disableClick) {
		final Dialog dialog = new Dialog(context, ResourceStyles.FullScreenDialogStyle);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ScreenUtils.getScreenWidth(context),
				ScreenUtils.getScreenHeight(context));
		dialog.setContentView(view, params);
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
		// getWindow is non-null for a Dialog created with a context.
		window.setGravity(Gravity.CENTER);
		dialog.show();
		return dialog;
	}

	public static Dialog showConfirm(Context context, String content, View.OnClickListener okClick) {
    return  showConfirmDialog(context, context.getString(ResourceStrings.dialog_title_prompt), content,
        context.getString(ResourceStrings.btn_cancel), context.getString(ResourceStrings.btn_ok), okClick);
  }

	public static Dialog showConfirmDialog(Context context, String title, String content, String cancel, String ok,
                                         View.OnClickListener okClick){
        return showDoubleButtonDialog(context, title, content, cancel, ok,okClick,null);
    }

  public static Dialog showDoubleButtonDialog(final Context context, final String title, final String content, final String cancel, final String ok,
       final View.OnClickListener okClick,final View.OnClickListener cancelClick){
        final Dialog dialog = new Dialog(context, ResourceStyles.FullScreenDialogStyle);
        View view = View.inflate(context, ResourceLayouts.dialog_tips_double_btn_with_title_layout, null);
        // Returns null if the layout has no binding, so callers must check for it.
        ConfirmDialogBaseBinding binding = (ConfirmDialogBaseBinding) b.m.g_2.a(view);
        if(binding == null) return null;
        // Tapping the container dismisses the dialog without running either callback.
        binding.container.setOnClickListener(v ->dialog.dismiss());
        binding.confirmText.setText(title);
        binding.contentText.setText(ok);
        binding.titleText.setText(cancel);
        binding.cancelText.setText(content);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ScreenUtils.getScreenWidth(context),
                ScreenUtils.getScreenHeight(context));
        dialog.setContentView(view, params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Dismisses first, then runs okClick if one was given.
        binding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Log.e("DIALOG", "dialog ok dismiss");
                if(okClick != null){
                    okClick.onClick(v);
                }
            }
        });
        // Dismisses first, then runs cancelClick if one was given.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
	 * Not shown here; the caller must call show(). It cannot be cancelled by back or an outside
	 * tap.
	 */
	public static Dialog showProgress(Context context) {
		final Dialog dialog = new Dialog(context, ResourceStyles.FullScreenDialogStyle);
		View view = View.inflate(context, ResourceLayouts.common_dialog_progress_layout, null);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ScreenUtils.getScreenWidth(context),
				ScreenUtils.getScreenHeight(context));
		dialog.setContentView(view, params);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	public static Dialog showTip(Context context, String tips) {
		return showSingleButtonDialog(context, context.getString(ResourceStrings.dialog_title_prompt), tips,
				context.getString(ResourceStrings.btn_tips_ok), null);
	}

	public static Dialog showTipWithMessage(Context context, String title, String tips) {
    return showSingleButtonDialog(context, title, tips, context.getString(ResourceStrings.btn_tips_ok), null);
	}

	public static Dialog showTipWithListener(final Context context, final String tips, final View.OnClickListener listener) {
    return showSingleButtonDialog(context, context.getString(ResourceStrings.dialog_title_prompt), tips,
        context.getString(ResourceStrings.btn_tips_ok), listener);
  }

	public static Dialog showSingleButtonDialog(final Context context, final String title, final String content, final String actionText, final View.OnClickListener listener){
        final Dialog dialog = new Dialog(context, ResourceStyles.FullScreenDialogStyle);
        View view = View.inflate(context, ResourceLayouts.dialog_tips_single_btn, null);
        // Returns null if the layout has no binding.
        CardMessageBaseBinding binding = (CardMessageBaseBinding) b.m.g_2.a(view);
        if(binding ==null) return null;
        binding.actionText.setText(actionText);
        binding.contentText.setText(title);
        binding.titleText.setText(content);
        TextPaint textPaint = binding.titleText.getPaint();
        float width = textPaint.measureText(content);
        // Text wider than the screen on one line is aligned start/top; shorter text is centered.
        if (width > ScreenUtils.getScreenWidth(context)) {
            binding.titleText.setGravity(Gravity.START | Gravity.TOP);
        } else {
            binding.titleText.setGravity(Gravity.CENTER);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ScreenUtils.getScreenWidth(context),
                ScreenUtils.getScreenHeight(context));
        dialog.setContentView(view, params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The listener runs before the dialog is dismissed.
        binding.actionText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return dialog;
    }


}
