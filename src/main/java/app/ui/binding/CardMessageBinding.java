/*
 * Binds a card layout whose root is a CardView to the title, content and OK fields of its base.
 * The short constructor locates the views by id through mapBindings, and the array constructor
 * casts them into the fields. No variables or observable fields are bound, so a rebind only clears
 * dirtyFlags. invalidateAll marks it and requests the rebind, after which hasPendingBindings
 * reports false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class CardMessageBinding extends CardMessageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so
     * the ids start at 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final CardView rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(ViewIds.tv_title, 1);
        viewsWithIds.put(ViewIds.tv_content, 2);
        viewsWithIds.put(ViewIds.tv_ok, 3);
    }

    public CardMessageBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public CardMessageBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The base takes (content, OK, title), so slots 2, 3 and 1 are passed in that order,
        // because tv_title sits in slot 1.
        super(dataBindingComponent, view, 0, (TextView) boundViews[2], (TextView) boundViews[3], (TextView) boundViews[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (CardView) boundViews[0];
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
        // Accepts any variable id and reports it handled without storing the value.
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
