/*
 * Binds the measure area home screen, which has no observed fields, to a MeasureAreaHomeVM. Two
 * bits drive it. 0x1 is set when the view model is assigned, and 0x2 on a full rebind.
 * executeBindings rebinds the five click callbacks for either bit. It sets the constant title and
 * right-text strings only on a full rebind. Only the view model variable is accepted, and field
 * changes are never handled.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.FilteredCallback;
import app.ui.binder.click.ClickBinder;
import app.ui.binder.titlebar.TitleBarBinder;
import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.MeasureAreaHomeVM;

public class MeasureAreaHomeBinding extends AbstractMeasureAreaHomeBinding {

    /**
     * No included layouts, so the mapper handles only plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three text views are found by id at slots 7 to 9. The slots below 7 hold tagged
        // views cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_terminal_measure, 7);
        sViewsWithIds.put(ViewIds.tv_around_measure, 8);
        sViewsWithIds.put(ViewIds.tv_map_measure, 9);
    }

    public final ConstraintLayout rootLayout;
    public final ImageView mapMeasureIcon;
    public final ConstraintLayout mapMeasureLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public MeasureAreaHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into 10 slots, index 0 being the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldCount is 0, so nothing is observed and every call returns false.
        return false;
    }

    public MeasureAreaHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 title bar, 2 tips layout, 3 map icon, 4 terminal layout, 5 around layout,
        // 6 map layout.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[4],
                (TitleBar) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[7]);
        this.aroundMeasureLayout.setTag(null);
        this.measureTipsLayout.setTag(null);
        this.terminalMeasureLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapMeasureIcon = (ImageView) bindings[3];
        this.mapMeasureIcon.setTag(null);
        this.mapMeasureLayout = (ConstraintLayout) bindings[6];
        this.mapMeasureLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Schedules the first pass after all fields are set, since the pass reads them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a bit set on another thread is seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone also passes the 0x3 check, so a full rebind resets clicks as well as
            // titles.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false without changing state.
        if (BR.measureAreaHomeVM == variableId) {
            setViewModel((MeasureAreaHomeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MeasureAreaHomeVM vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Raises 0x1, which rebinds clicks but not the title strings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.measureAreaHomeVM);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Bits are taken and cleared under the lock before any view is touched; anything
            // raised later schedules a new pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        MeasureAreaHomeVM vm = this.viewModel;
        // When the view model is null, all five callbacks stay null and are passed to the binders
        // as null.
        if ((dirty & 0x3L) != 0) {
            FilteredCallback<View> onMeasureTipsClick = null;
            FilteredCallback<View> onAroundMeasureClick = null;
            FilteredCallback<View> onTerminalMeasureClick = null;
            FilteredCallback<View> onMapMeasureClick = null;
            FilteredCallback<View> onRecordClick = null;

            if (vm != null) {
                onMeasureTipsClick = vm.onMeasureTipsClick;
                onAroundMeasureClick = vm.onAroundMeasureClick;
                onTerminalMeasureClick = vm.onTerminalMeasureClick;
                onMapMeasureClick = vm.onMapMeasureClick;
                onRecordClick = vm.onRecordClick;
            }

            // binding for onClick
            ClickBinder.bindClick(this.aroundMeasureLayout, onAroundMeasureClick, false);
            ClickBinder.bindClick(this.measureTipsLayout, onMeasureTipsClick, false);
            ClickBinder.bindClick(this.terminalMeasureLayout, onTerminalMeasureClick, false);
            ClickBinder.bindClick(this.mapMeasureIcon, onMeasureTipsClick, false);
            ClickBinder.bindClick(this.mapMeasureLayout, onMapMeasureClick, false);

            // binding for titleBar
            TitleBarBinder.bindTitleBar(this.titleBar, onRecordClick, null, false);
        }

        // Constant resource strings, set only on a full rebind.
        if ((dirty & 0x2L) != 0) {
            TitleBar tb = this.titleBar;
            tb.setRightText(tb.getResources().getString(StringResources.measure_area_home_title_operation));

            TitleBar tb2 = this.titleBar;
            tb2.setTitle(tb2.getResources().getString(StringResources.measure_area_home_title));
        }
    }
}
