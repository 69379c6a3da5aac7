/*
 * Binds a speed slider rooted in a ConstraintLayout and accepts three string variables: label
 * text, high text and low text. setVariable routes each one by its BR id to the matching setter
 * and returns false for any other id, so the caller knows it was not taken. The rebind cycle
 * matches the other bindings here: invalidateAll marks dirtyFlags and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.BR;
import app.databinding.ViewIds;

public class SpeedSliderBinding extends SpeedSliderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(ViewIds.tv_response_speed_label, 1);
        viewsWithIds.put(ViewIds.sb_response_speed, 2);
        viewsWithIds.put(ViewIds.tv_low, 3);
        viewsWithIds.put(ViewIds.tv_high, 4);
    }

    public SpeedSliderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    public SpeedSliderBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 2 is the SeekBar, slot 4 the high text, slot 3 the low text and slot 1 the label,
        // matching the ids in viewsWithIds.
        super(dataBindingComponent, view, 0, (SeekBar) boundViews[2], (TextView) boundViews[4], (TextView) boundViews[3], (TextView) boundViews[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (BR.labelText == variableId) {
            // The cast throws ClassCastException for a value that is not a String, while null
            // passes through the cast.
            setLabelText((String) value);
        } else if (BR.highText == variableId) {
            setHighText((String) value);
        } else if (BR.lowText == variableId) {
            setLowText((String) value);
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
            // Any non-zero value makes hasPendingBindings true, and executeBindings clears all
            // bits whichever one is set.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        // Nothing observable is registered, so field changes never call for a rebind.
        return false;
    }

    // The text variables are accepted but not bound to any view.
    public void setLabelText(String labelText) {}

    public void setLowText(String lowText) {}

    public void setHighText(String highText) {}
}
