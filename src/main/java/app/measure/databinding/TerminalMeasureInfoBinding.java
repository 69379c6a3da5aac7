/*
 * Binds a TerminalMeasureInfoVM to the measurement info screen. The title bar gets its title texts
 * and close callback, and the create-account button gets its visibility and click. Vehicle, work
 * type, work width and equipment values go to the included TerminalMeasureBaseBinding section. The
 * view model's values are plain fields, read only when setViewModel (bit 2) or invalidateAll (bit
 * 4) marks the binding dirty; bit 1 comes from the included section changing. executeBindings
 * clears the flags under the lock, applies the matching groups and then flushes the included
 * section.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureInfoVM;

import app.ui.binder.click.ClickBinder;
import app.ui.binder.titlebar.TitleBarBinder;
import app.ui.callback.FilteredCallback;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.drawable.ViewIds;

/**
 * @see TerminalMeasureBaseBinding
 * 设备作业机械 - 测量信息
 */
public class TerminalMeasureInfoBinding extends AbstractTerminalMeasureInfoBinding {
    /**
     * Seven binding slots; the layout in slot 2 includes the info section layout, whose binding is
     * placed in slot 4.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(2, new String[]{"measure_terminal_measure_info_section_include"},
                new int[]{4},
                new int[]{R.layout.measure_terminal_measure_info_section_include});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.tv_address, 5);
        sViewsWithIds.put(ViewIds.tv_tips, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout layoutInfoRoot;

    public final ConstraintLayout layoutStatus;

    public TerminalMeasureInfoBinding(DataBindingComponent b, View r) {
        this(b, r, ViewDataBinding.mapBindings(b, r, 7, sIncludes, sViewsWithIds));
    }

    public TerminalMeasureInfoBinding(DataBindingComponent b, View r, Object[] bindings) {
        // One observable local field, the included section, handled as id 0 in onFieldChange.
        super(b, r, 1, (Button)bindings[3], (TerminalMeasureBaseBinding)bindings[4], (TitleBar)bindings[1]
                , (TextView)bindings[5], (TextView)bindings[6]);

        this.btnCreateAccount.setTag(null);
        this.layoutInfoRoot = (ConstraintLayout) bindings[0];
        this.layoutInfoRoot.setTag(null);
        this.layoutStatus = (ConstraintLayout) bindings[2];
        this.layoutStatus.setTag(null);
        this.titleBar.setTag(null);

        this.setRootTag(r);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object o) {
        if(BR.infoViewModel == i) {
            this.setViewModel((TerminalMeasureInfoVM)o);
            return true;
        }
        return false;
    }

    public void setViewModel(TerminalMeasureInfoVM vm) {
        super.viewModel = vm;
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 2;
        }
        this.notifyPropertyChanged(BR.infoViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the included section observes with the same lifecycle.
        this.includedInfoSection.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        if(localFieldId == 0)
            return this.onSectionInfoChanged(((TerminalMeasureBaseBinding)o), fieldId);
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included section also counts, since executeBindings flushes it at
        // the end.
        if(this.includedInfoSection.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 4 rather than ORing; bit 4 is inside mask 6, so the view-model-driven views
            // refresh along with the static titles.
            this.mDirtyFlags = 4L;
        }
        this.includedInfoSection.invalidateAll();
        this.requestRebind();
    }

    public final boolean onSectionInfoChanged(TerminalMeasureBaseBinding o, int i) {
        // Only BR._all, a change of the whole section, sets bit 1 and asks for a rebind.
        if(i == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags | 1;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TerminalMeasureInfoVM vViewModel = this.viewModel;

        boolean vViewModelStatusIsZero = false;
        int cs = 0;
        boolean vViewModelStatusIs1 = false;
        int vViewModelStatus = 0;
        String vViewModelVehicleName = null;
        FilteredCallback<View> vViewModelOnCreateAccountBookClick = null;
        FilteredCallback<View> vViewModelOnCloseClick = null;
        String vViewModelWorkType = null;
        String vViewModelEquipment = null;
        String vViewModelWorkWidth = null;

        // Mask 6 is bit 2 (new view model) or bit 4 (full refresh).
        if((dirtyFlags & 6) != 0L) {

            if(vViewModel != null) {
                vViewModelVehicleName = vViewModel.vehicleName;
                vViewModelStatus = vViewModel.status;
                vViewModelEquipment = vViewModel.equipment;
                vViewModelOnCreateAccountBookClick = vViewModel.onCreateAccountBookClick;
                vViewModelOnCloseClick = vViewModel.onCloseClick;
                vViewModelWorkType = vViewModel.workType;
                vViewModelWorkWidth = vViewModel.workWidth;
            }

            // A null view model leaves status at 0, the same as status 0.
            vViewModelStatusIsZero = vViewModelStatus == 0;

            if((dirtyFlags & 6) != 0L) {
                dirtyFlags = vViewModelStatusIsZero ? (dirtyFlags | 64): (dirtyFlags | 32);
            }
        }

        // True only when the nonzero branch (bit 32) was taken and status is 1.
        if((dirtyFlags & 32) != 0 && vViewModelStatus == 1) {
            vViewModelStatusIs1 = true;
        }
        if((dirtyFlags & 6) != 0L) {
            // From here the flag means status is 0 or 1; bits 16 and 8 record the two outcomes.
            vViewModelStatusIs1 = vViewModelStatusIsZero | vViewModelStatusIs1;

            if((dirtyFlags & 6) != 0L) {
                dirtyFlags = vViewModelStatusIs1 ? (dirtyFlags | 16) : (dirtyFlags | 8);
            }
        }
        // 8 is View.GONE. Example: status 0 or 1 hides the create-account button, while status 2
        // leaves cs at 0 and shows it.
        if(vViewModelStatusIs1) {
            cs = 8;
        }
        if((dirtyFlags & 6) != 0L) {

            // Visibility and the click callback are applied only under mask 6; when neither bit is
            // set, the cs computed above is not applied.
            this.btnCreateAccount.setVisibility(cs);
            ClickBinder.bindClick(this.btnCreateAccount, vViewModelOnCreateAccountBookClick, false);

            // The section shows the work width in its terminalCode slot.
            this.includedInfoSection.setVehicleCode(vViewModelVehicleName);
            this.includedInfoSection.setWorkType(vViewModelWorkType);
            this.includedInfoSection.setTerminalCode(vViewModelWorkWidth);
            this.includedInfoSection.setWorkEquipment(vViewModelEquipment);

            // Only the close callback is bound; the first callback slot gets null.
            TitleBarBinder.bindTitleBar(this.titleBar, null, vViewModelOnCloseClick, false);
        }

        // The static title texts come from resources and are set only on a full refresh.
        if((dirtyFlags & 4) != 0) {

            this.titleBar.setLeftText(this.titleBar.getResources().getString(StringResources.measure_terminal_measure_info_title_close));
            this.titleBar.setTitle(this.titleBar.getResources().getString(StringResources.measure_terminal_measure_info_title));
        }
        // Executes the section's pending bindings now that its setters have been called above.
        executeBindingsOn(this.includedInfoSection);
    }
}
