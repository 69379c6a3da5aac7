/*
 * Binds the confirmation dialog layout to ConfirmDialogBaseBinding with no data variables. The
 * short constructor asks mapBindings for five slots, the root plus four ids. The array constructor
 * casts those slots into the base fields. executeBindings only clears dirtyFlags because nothing
 * is bound, and invalidateAll sets it so hasPendingBindings stays true until that rebind runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewsWithIds.put(ViewIds.tv_title, 1);
        viewsWithIds.put(ViewIds.tv_content, 2);
        viewsWithIds.put(ViewIds.tv_cancel, 3);
        viewsWithIds.put(ViewIds.tv_confirm, 4);
    }

    public ConfirmDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    public ConfirmDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 0 is the root FrameLayout and becomes container, and title, content, cancel and
        // confirm sit in slots 1 to 4. They are reordered here to match the base parameter list:
        // cancel 3, confirm 4, content 2, title 1.
        super(dataBindingComponent, view, 0, (FrameLayout) boundViews[0], (TextView) boundViews[3], (TextView) boundViews[4], (TextView) boundViews[2], (TextView) boundViews[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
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
        // Reports every variable id as handled without storing its value.
        return true;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        return false;
    }
}
