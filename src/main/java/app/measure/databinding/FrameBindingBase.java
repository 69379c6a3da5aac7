/*
 * Holds no state of its own and passes the binding component, root view and observed-field count
 * on to ViewDataBinding.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public FrameBindingBase(Object obj, View view, int i12, FrameLayout frameLayout) {
        super(obj, view, i12);
    }
}
