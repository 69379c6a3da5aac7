/*
 * Binds a ConstraintLayout that holds a divider view and a RecyclerView, and exposes the list
 * through RecyclerBaseBinding.recyclerView. The three-slot array from mapBindings is cast into the
 * base and the root field. No variables are bound, so executeBindings just clears dirtyFlags after
 * invalidateAll has marked it and requested a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;

public class DividerRecyclerBinding extends RecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(ViewIds.v_divider, 1);
        viewsWithIds.put(ViewIds.rc_options, 2);
    }

    public DividerRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public DividerRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The rc_options list in slot 2 becomes recyclerView, and the v_divider view in slot 1
        // goes to the base as its second view argument.
        super(dataBindingComponent, view, 0, (RecyclerView) boundViews[2], (View) boundViews[1]);
        // invalidateAll at the end of the constructor overwrites this with flag 1 and schedules
        // the rebind.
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
        // No observable fields are registered (the local field count is 0), so no field change
        // ever calls for a rebind.
        return false;
    }
}
