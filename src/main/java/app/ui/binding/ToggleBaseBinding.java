/*
 * Declares a toggle's icon and label views plus its checked state, and leaves setChecked to the
 * subclass. Assigning checked directly skips the dirty marking and rebind that
 * ToggleBinding.setChecked performs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBaseBinding extends ViewDataBinding {

    public boolean checked;

    public final ImageView iconView;

    public final TextView labelText;

    public abstract void setChecked(boolean checked);

    public ToggleBaseBinding(Object component, View view, int localFieldCount, ImageView iconView, TextView labelText) {
        super(component, view, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
