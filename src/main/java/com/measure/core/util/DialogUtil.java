/*
 * Shows one color-choice dialog at a time, held in a static slot, and forwards clicks on its five
 * items to a static listener as the clicked view's id. showDialog dismisses any earlier dialog
 * first. Both fields are static, so the dialog and listener stay referenced until they are
 * replaced or dismissDialog runs.
 */
package com.measure.core.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.talsalia.measure.R;

/**
 * 车身颜色选择对话框（红、绿、黄、蓝、其他），点击项通过 ItemClickListener 回传其 id
 */
public class DialogUtil {

    public static Dialog dialog;
    public static ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItenClick(int viewId);
    }

    public static void showDialog(Context context, String title, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        dismissDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_color_select, null);
        View.OnClickListener onClick = v -> {
            // The listener is read at click time, not when the click handler is bound, so
            // setItemClickListener works before or after showing.
            if (itemClickListener != null) {
                itemClickListener.onItenClick(v.getId());
            }
        };
        int[] ids = {R.id.redtv, R.id.greentv, R.id.yellowdtv, R.id.bluetv, R.id.qitatv};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(onClick);
        }
        dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, which is why the title is handled
        // first.
        if (TextUtils.isEmpty(title)) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            dialog.setTitle(title);
        }
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    public static void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even if the dialog was not showing, so the static slot stops
        // holding the dialog and its context.
        dialog = null;
    }
}
