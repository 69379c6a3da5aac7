/*
 * Binds the hint variable to the text color of the layout's TextView. setHint stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under a lock and, when either bit is set, resolves one
 * of two colors against the text view and applies it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ColorIds;
import app.drawable.BR;
import app.databinding.ViewIds;

public class IconTextBindingImpl extends IconTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 2, the ImageView, is mapped from a view id; the constructor also reads slots 0
        // and 1.
        sViewsWithIds.put(ViewIds.iv_selected, 2);
    }
    public final ConstraintLayout mboundView0;

    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings checks, so the first bind
                // applies a color even if setHint was never called, using mHint's default of
                // false.
                mDirtyFlags = 2L;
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
        // The cast and unboxing mean a null variable throws NullPointerException and a non-Boolean
        // throws ClassCastException; any other id returns false.
        if (BR.hint == variableId) {
            setHint((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(boolean hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear inside the lock, so a setHint that arrives during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        boolean hint = this.mHint;
        long hintChanged = dirtyFlags & 0x3L;

        if (hintChanged != 0) {
            if (hintChanged != 0) {
                dirtyFlags |= hint ? 0x8L : 0x4L;
            }
            // Example: hint true picks ColorIds.content_normal and hint false picks
            // ColorIds.content_hint; the color is resolved through the text view.
            textColor = ViewDataBinding.getColorFromResource(this.text, hint ? ColorIds.content_normal : ColorIds.content_hint);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.text.setTextColor(textColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): null
    flag mapping end*/
}
