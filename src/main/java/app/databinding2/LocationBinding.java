/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding one location ImageView.
 * It declares no variables and observes no fields, so its whole binding state is one dirty bit:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ViewIds;

public class LocationBinding extends BaseLocationBinding {

    /**
     * no included layouts
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * views with ids, mapped to their binding index
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The location image gets binding index 1 and the root keeps index 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(ViewIds.iv_location, 1);
    }

    public final ConstraintLayout mboundView0;

    public LocationBinding(DataBindingComponent container, View root) {
        // mapBindings walks the view tree under root and fills a two-element array, slot 0 with
        // the root view and slot 1 with the view sViewsWithIds maps there.
        this(container, root, mapBindings(container, root, 2, sIncludes, sViewsWithIds));
    }

    public LocationBinding(DataBindingComponent container, android.view.View root, Object[] bindings) {
        super(container, root, 0, (ImageView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be looked up again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x1 is the only flag in use; requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed, for example right after construction, when
            // invalidateAll has set the flag to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing only clears the flag, so hasPendingBindings reports
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0x1: full rebind requested by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
