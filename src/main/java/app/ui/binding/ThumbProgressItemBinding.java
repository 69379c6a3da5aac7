/*
 * Binds a ConstraintLayout item to the thumbnail, progress bar and content fields of its base. The
 * short constructor has mapBindings fill four slots by id, and the array constructor casts them
 * into the fields and marks the binding dirty. No variable is bound, so executeBindings only
 * resets the flag, and setVariable accepts any id without storing anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class ThumbProgressItemBinding extends ThumbProgressBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(ViewIds.progress, 1);
        viewsWithIds.put(ViewIds.tv_content, 2);
        viewsWithIds.put(ViewIds.iv_thumb, 3);
    }

    public ThumbProgressItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public ThumbProgressItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots follow viewsWithIds (progress 1, content 2, thumb 3) and are passed as 3, 1, 2 to
        // fit the base's (thumb, progress, content) order.
        super(dataBindingComponent, view, 0, (ImageView) boundViews[3], (ProgressBar) boundViews[1], (TextView) boundViews[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets flag 1 and requests a rebind only after every field and the root tag are assigned,
        // so the first executeBindings sees a complete binding.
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
        return false;
    }
}
