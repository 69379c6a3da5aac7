/*
 * Fills WebBinding's three view fields from the array that mapBindings builds with the id table
 * below. The layout declares no variables, so executeBindings only clears the dirty bit that
 * invalidateAll sets, and hasPendingBindings is true between the two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.BaseWebView;
import com.talsalia.common.widget.TitleBar;

import app.databinding.ViewIds;

public class WebBindingImpl extends WebBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor's casts follow these slots: title_bar is bindings[1], web_view is
        // bindings[2] and tv_empty is bindings[3], but they are passed in the order titleBar,
        // tvEmpty, webView, so argument order differs from slot order.
        sViewsWithIds.put(ViewIds.title_bar, 1);
        sViewsWithIds.put(ViewIds.web_view, 2);
        sViewsWithIds.put(ViewIds.tv_empty, 3);
    }
    public final ConstraintLayout mboundView0;

    public WebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root at slot 0 plus three id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (TextView) bindings[3]
            , (BaseWebView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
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
