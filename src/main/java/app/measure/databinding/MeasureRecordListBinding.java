/*
 * Binds the measure record list screen's title bar to a MeasureRecordListVM; the tab layout and
 * view pager are only held. 0x1 marks a view model change and 0x2 a full rebind. executeBindings
 * reads the account book callback for either bit and hands it to the title bar binder. It sets the
 * constant title strings only on a full rebind. No fields are observed.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.callback.FilteredCallback;
import app.ui.binder.titlebar.TitleBarBinder;
import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.MeasureRecordListVM;
import com.google.android.material.tabs.TabLayout;

/**
 * 测量记录列表 — viewpager + tabLayout + titleBar
 */
public class MeasureRecordListBinding extends AbstractMeasureRecordListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The tab layout and view pager are found by id at slots 2 and 3; the root (0) and title
        // bar (1) are tagged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_layout, 2);
        sViewsWithIds.put(ViewIds.vp_record, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public MeasureRecordListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, matching the indices 0 to 3 used in the second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldCount is 0, so no change is ever handled.
        return false;
    }

    public MeasureRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layout and view pager keep their tags; only the root and title bar are cleared
        // below.
        super(bindingComponent, root, 0,
                (TabLayout) bindings[2],
                (TitleBar) bindings[1],
                (ViewPager) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so bits raised on another thread are seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes both the 0x2 and 0x3 checks in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.measureRecordListVM == variableId) {
            setViewModel((MeasureRecordListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MeasureRecordListVM vm) {
        this.viewModel = vm;
        synchronized (this) {
            // 0x1 rebinds the title bar callback but not the title strings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.measureRecordListVM);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taken and cleared under the lock; a change during the pass schedules another.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        MeasureRecordListVM vm = this.viewModel;
        FilteredCallback<View> onAccountBookClick = null;
        // Read for either bit; a null view model leaves the callback null.
        if ((dirty & 0x3L) != 0) {
            if (vm != null) {
                onAccountBookClick = vm.onAccountBookClick;
            }
        }

        // Constant resource strings, set only on a full rebind.
        if ((dirty & 0x2L) != 0) {
            TitleBar tb = this.titleBar;
            tb.setRightText(tb.getResources().getString(StringResources.measure_record_list_title_operation));

            TitleBar tb2 = this.titleBar;
            tb2.setTitle(tb2.getResources().getString(StringResources.measure_record_list_title));
        }

        // Runs after the title text in the same pass, for either bit.
        if ((dirty & 0x3L) != 0) {
            // binding for titleBar
            TitleBarBinder.bindTitleBar(this.titleBar, onAccountBookClick, null, false);
        }
    }
}
