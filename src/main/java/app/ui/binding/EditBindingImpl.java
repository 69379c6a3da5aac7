/*
 * Fills EditBinding's view fields from the array that ViewDataBinding.mapBindings builds using the
 * id-to-slot table below. The layout has no binding variables, so the only state is one dirty bit:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.CustomEditView;

import app.databinding.ViewIds;

public class EditBindingImpl extends EditBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to a slot in the bindings array, and the second constructor casts by
        // the same slot numbers; et_content, for example, goes to slot 5 and is read as
        // bindings[5].
        sViewsWithIds.put(ViewIds.item_back, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_back, 3);
        sViewsWithIds.put(ViewIds.tv_title, 4);
        sViewsWithIds.put(ViewIds.et_content, 5);
        sViewsWithIds.put(ViewIds.item_right, 6);
        sViewsWithIds.put(ViewIds.iv_right, 7);
        sViewsWithIds.put(ViewIds.item_right_text, 8);
        sViewsWithIds.put(ViewIds.tv_right, 9);
    }

    public EditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: slot 0 for the root layout plus the nine id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomEditView) bindings[5]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        // Clears the root layout's tag, then setRootTag attaches this binding to root;
        // invalidateAll comes last so the first rebind is requested only once all fields are set.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, only the flag is cleared, which keeps hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
