/*
 * Binds TerminalMeasureRecordVM to the refresh layout of the record list screen. The layout has no
 * includes and nothing is observed, so only setViewModel and invalidateAll set bits in
 * mDirtyFlags. executeBindings hands the current model to RefreshBinder whenever either bit is
 * present.
 */
package app.measure.databinding;

import android.view.View;

import app.ui.binder.refresh.RefreshBinder;
import app.drawable.BR;
import app.drawable.ViewIds;

public class TerminalMeasureRecordBindingImpl extends TerminalMeasureRecordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The RecyclerView and empty page are found by id in slots
        // 2 and 3, and the root and refresh layout by binding tag in slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rc_terminal_measure_record, 2);
        sViewsWithIds.put(ViewIds.item_empty, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TerminalMeasureRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TerminalMeasureRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.talsalia.common.widget.BaseEmptyPage) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talsalia.common.widget.RefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; in the constructor it replaces the all-ones
                // initial flags.
                mDirtyFlags = 0x2L;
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
        if (BR.terminalMeasureRecordVM == variableId) {
            setViewModel((com.talsalia.insight.measure.viewmodel.TerminalMeasureRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.talsalia.insight.measure.viewmodel.TerminalMeasureRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model, including null; both bits fall in the 0x3 mask, so
            // either one reruns the refresh binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.terminalMeasureRecordVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered for observation, so every change notice returns false and
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        com.talsalia.insight.measure.viewmodel.TerminalMeasureRecordVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // RefreshBinder receives the same model as both of its trailing arguments, and a null
            // model is passed on as is.
            RefreshBinder.bindRefresh(this.refreshLayout, viewModel, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
