/*
 * Binds a BaseListViewModel to the layout's RefreshLayout. setViewModel stores the model, sets
 * dirty bit 0x1, notifies observers of the property and requests a rebind. executeBindings then
 * hands the model to RefreshBinder as both the refresh listener and the load-more listener, which
 * compiles only because BaseListViewModel is assignable to both listener interfaces.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.common.base.BaseListViewModel;
import com.talsalia.common.widget.RefreshLayout;
import com.talsalia.common.widget.TitleBar;

import app.drawable.BR;
import app.databinding.ViewIds;
import app.ui.binder.refresh.RefreshBinder;

public class RecyclerListBinding extends RecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title_bar and rc_image take slots 2 and 3; the constructor also reads slot 1, the
        // RefreshLayout, and slot 0, the root, which have no entries here.
        sViewsWithIds.put(ViewIds.title_bar, 2);
        sViewsWithIds.put(ViewIds.rc_image, 3);
    }
    public final ConstraintLayout mboundView0;
    public final RefreshLayout mboundView1;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TitleBar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // RefreshLayout is passed to bindRefresh as a SmartRefreshLayout, so it must extend that
        // class.
        this.mboundView1 = (RefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask, so the first bind calls bindRefresh even when no
                // view model was set; with a null model, bindRefresh skips both setters.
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
        // A variable of another type throws ClassCastException; a null variable is stored as is.
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Setting a null model later leaves the previous model's listeners attached, since
            // bindRefresh skips null listeners.
            RefreshBinder.bindRefresh(this.mboundView1, viewModel, viewModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
