/*
 * Binds an empty-state layout whose root is a LinearLayout to the image, text and button fields of
 * its base. mapBindings fills five slots, with the root at 0 and the four ids at 1 to 4 as
 * viewsWithIds lists them. The array constructor casts each slot to its widget type, so a layout
 * whose view types differ fails there with ClassCastException. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class EmptyStateBinding extends EmptyStateBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(ViewIds.img, 1);
        viewsWithIds.put(ViewIds.tv_content, 2);
        viewsWithIds.put(ViewIds.tv_tips, 3);
        viewsWithIds.put(ViewIds.btn_operation, 4);
    }

    public EmptyStateBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    public EmptyStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The base order is button, image, content, tips, so slots 4, 1, 2 and 3 are passed in
        // that order.
        super(dataBindingComponent, view, 0, (Button) boundViews[4], (ImageView) boundViews[1], (TextView) boundViews[2], (TextView) boundViews[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) boundViews[0];
        // Clearing the root's tag after mapping leaves no binding tag on that view, and setRootTag
        // then ties this binding to the inflated root.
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
        return false;
    }
}
