/*
 * Binds the record list screen's refresh layout to an AppMeasureRecordVM, which is passed as both
 * arguments of RefreshBinder.bindRefresh. setVm stores the model and sets bit 1 of dirtyFlags, and
 * invalidateAll sets bit 2. executeBindings rebinds the refresh layout when either bit is present.
 * The recycler view and the empty page are only located and stored, never updated here.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binder.refresh.RefreshBinder;
import app.drawable.BR;
import app.drawable.ViewIds;

import com.talsalia.common.widget.BaseEmptyPage;
import com.talsalia.common.widget.RefreshLayout;
import com.talsalia.insight.measure.viewmodel.AppMeasureRecordVM;

public class AppMeasureRecordListBinding extends RecordListBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 2 and 3 come from view ids. Slot 0 is the root and slot 1 is the refresh layout, which
     * mapBindings finds through its binding tag.
     */
    public static final SparseIntArray VIEWS;
    public long dirtyFlags;

    public final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(ViewIds.rc_app_measure_record, 2);
        sparseIntArray.put(ViewIds.item_empty, 3);
    }

    public AppMeasureRecordListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEWS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i12, Object obj) {
        // Only BR.recordVm is accepted; any other id returns false and changes nothing.
        if (BR.recordVm != i12) {
            return false;
        }
        setVm((AppMeasureRecordVM) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i12, Object obj, int i13) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 falls inside mask 3, so the next executeBindings pass rebinds the refresh layout
            // even when no view model has been set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public AppMeasureRecordListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (BaseEmptyPage) objArr[3], (RecyclerView) objArr[2], (RefreshLayout) objArr[1]);
        // All bits stay set until invalidateAll narrows them to 2 and requests the first bind.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setVm(AppMeasureRecordVM appMeasureRecordVM) {
        this.viewModel = appMeasureRecordVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.recordVm);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j12;
        synchronized (this) {
            j12 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppMeasureRecordVM appMeasureRecordVM = this.viewModel;
        // Mask 3 covers bit 1 from setVm and bit 2 from invalidateAll; a null view model is passed
        // through as is.
        if ((j12 & 3) != 0) {
            RefreshBinder.bindRefresh(this.refreshLayout, appMeasureRecordVM, appMeasureRecordVM);
        }
    }
}
