/*
 * Binds a toggle whose icon, root and label all show a checked state. setChecked, or setVariable
 * with BR.checked, stores the value, sets dirty flag 1 and requests a rebind; invalidateAll sets
 * flag 2 instead. executeBindings then reads and clears the flags under the lock. If either bit
 * was set, it marks the icon and root selected to match and sets the label to a stop or start
 * string resource.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.ResourceIds;
import app.drawable.BR;

public class ToggleBinding extends ToggleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null means mapBindings finds all three views through their binding tags rather than by id,
     * and the constructor clears those tags afterward.
     */
    public static final SparseIntArray viewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ToggleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public ToggleBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (ImageView) boundViews[1], (TextView) boundViews[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a setChecked that arrives
            // during the rebind sets a fresh bit and triggers another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean checked = this.checked;
        String labelString = null;
        // Flag 1 marks a change of checked, flag 2 a full invalidation.
        long changed = flags & 3;
        if (changed != 0) {
            if (changed != 0) {
                flags |= checked ? 8L : 4L;
            }
            // Example: after setChecked(true), flags is 1, so the label gets toggle_stop_btn and
            // both views are selected; after setChecked(false), the label gets toggle_start_btn
            // and both are unselected.
            labelString = this.labelText.getResources().getString(checked ? ResourceIds.toggle_stop_btn : ResourceIds.toggle_start_btn);
        }
        if ((flags & 3) != 0) {
            this.iconView.setSelected(checked);
            this.rootLayout.setSelected(checked);
            TextViewBindingAdapter.setText(this.labelText, labelString);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (BR.checked == variableId) {
            // Unboxing throws NullPointerException for a null value, and the cast throws
            // ClassCastException for a value that is not a Boolean.
            setChecked(((Boolean) value).booleanValue());
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        return false;
    }
}
