/*
 * Holds the views of a confirmation dialog as final fields, each assigned once from views the
 * subclass constructor has located: a FrameLayout container plus title, content, cancel and
 * confirm text views. In ConfirmDialogBinding the container is the layout's root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    public ConfirmDialogBaseBinding(Object component, View view, int localFieldCount, FrameLayout container, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(component, view, localFieldCount);
        this.container = container;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
