/*
 * Binds an account book terminal detail view model to a screen that embeds two included bindings,
 * one for measure info and one for account book details, plus a save button and a title. Dirty
 * bits record which inputs changed. executeBindings reads the view model's address and account
 * book LiveData, spreads the book's fields across the measure include's setters and hands the
 * whole book to the detail include. It also wires the edit click and finally flushes both
 * includes. Invalidation, pending checks and the lifecycle owner are all forwarded to the two
 * includes, so they stay in step with this binding.
 */
package app.measure.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.drawable.ViewIds;
import app.ui.callback.FilteredCallback;

public class AccountBookTerminalDetailBinding extends AbstractAccountBookTerminalDetailBinding {

    
    
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten entries, the same size as the bindings array built by mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view at slot 2 hosts the measure info include, which is placed at slot 5 of the
        // bindings array; slot 3 hosts the account book detail include, placed at slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"measure_terminal_measure_common_info_include"},
            new int[] {5},
            new int[] {R.layout.measure_terminal_measure_common_info_include});
        // Its binding type is the account book item binding that the constructor casts from slot
        // 6.
        sIncludes.setIncludes(3, 
            new String[] {"account_book_common_detail_include"},
            new int[] {6},
            new int[] {R.layout.account_book_common_detail_include});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 7 to 9; the lower slots come from binding tags and
        // includes.
        sViewsWithIds.put(ViewIds.web_view, 7);
        sViewsWithIds.put(ViewIds.tv_measure_info_sub_title, 8);
        sViewsWithIds.put(ViewIds.tv_account_book_sub_title, 9);
    }
    
    
    /**
     * Root layout from slot 0, kept in this class rather than the base class.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountBookTerminalDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AccountBookTerminalDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: ids 0 and 1 for the two includes, and 2 and 3 for the address and
        // account book events.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (app.measure.databinding.AbstractAccountBookItemBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.measure.databinding.MeasureDetailBinding) bindings[5]
            , (com.talsalia.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.talsalia.map.widget.WebMapView) bindings[7]
            );
        // Clears the binding tags of the tag-located views once they are mapped.
        this.saveButton.setTag(null);
        this.detailLayout.setTag(null);
        this.measureLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starts the first full bind; mDirtyFlags already holds its field-initializer value, which
        // invalidateAll then overwrites.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which is in every mask below, then invalidates both includes so
                // they rebind too.
                mDirtyFlags = 0x20L;
        }
        measureTerminalInfo.invalidateAll();
        terminalDetailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then each include, so pending work in
            // either child also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (measureTerminalInfo.hasPendingBindings()) {
            return true;
        }
        if (terminalDetailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is exposed under the detailVm id; any other id returns false.
        if (app.drawable.BR.detailVm == variableId) {
            setVm((com.talsalia.insight.accountbook.viewmodel.AccountBookTerminalDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@androidx.annotation.Nullable com.talsalia.insight.accountbook.viewmodel.AccountBookTerminalDetailVM Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30, 0x34, 0x38 and 0x3c, so a new view model re-reads both
            // events and the edit click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detailVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes observe their LiveData with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        measureTerminalInfo.setLifecycleOwner(lifecycleOwner);
        terminalDetailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the includes, and 2 and 3 are the address and account book events; each
        // handler sets its bit only for a whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountBookCommonDetail((app.measure.databinding.AbstractAccountBookItemBinding) object, fieldId);
            case 1 :
                return onChangeMeasureCommonInfo((app.measure.databinding.MeasureDetailBinding) object, fieldId);
            case 2 :
                return onChangeVmStringEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAccountBookEvent((com.talsalia.common.event.SingleLiveEvent<com.talsalia.insight.accountbook.entity.response.AccountBook>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountBookCommonDetail(app.measure.databinding.AbstractAccountBookItemBinding AccountBookCommonDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMeasureCommonInfo(app.measure.databinding.MeasureDetailBinding MeasureCommonInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmStringEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> VmStringEvent, int fieldId) {
        // Handles id 2, which executeBindings registers to vm.addressEvent.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAccountBookEvent(com.talsalia.common.event.SingleLiveEvent<com.talsalia.insight.accountbook.entity.response.AccountBook> VmAccountBookEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes during the bind schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStringEventValue = null;
        java.lang.String girthInfoValue = null;
        java.lang.String statusName = null;
        java.lang.String costTimeInfoValue = null;
        com.talsalia.insight.accountbook.entity.response.AccountBook vmAccountBookEventValue = null;
        java.lang.String addressInfoValue = null;
        FilteredCallback vmOnEditClick = null;
        java.lang.String areaValue = null;
        com.talsalia.insight.accountbook.viewmodel.AccountBookTerminalDetailVM vm = viewModel;
        java.lang.String typeNameText = null;
        androidx.lifecycle.LiveData<com.talsalia.insight.accountbook.entity.response.AccountBook> vmAccountBookEvent = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAddressEvent = null;
        java.lang.String endTimeText = null;

        if ((dirtyFlags & 0x3cL) != 0) {


                // 0x34 means invalidate-all, a view model change or an address event change.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.addressEvent
                        vmAddressEvent = vm.addressEvent;
                    }
                    // Points observation id 2 at the current address event, or stops it when the
                    // view model is null.
                    updateLiveDataRegistration(2, vmAddressEvent);


                    if (vmAddressEvent != null) {
                        // read vm.addressEvent.getValue()
                        vmStringEventValue = vmAddressEvent.getValue();
                    }
                }
                // 0x38 means invalidate-all, a view model change or an account book event change.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.accountBookEvent
                        vmAccountBookEvent = vm.accountBookEvent;
                    }
                    updateLiveDataRegistration(3, vmAccountBookEvent);


                    if (vmAccountBookEvent != null) {
                        // read vm.accountBookEvent.getValue()
                        vmAccountBookEventValue = vmAccountBookEvent.getValue();
                    }


                    // With no book value, every field local stays null, and those nulls are still
                    // pushed to the includes below.
                    if (vmAccountBookEventValue != null) {
                        // read vm.accountBookEvent.getValue().EndTime
                        endTimeText = vmAccountBookEventValue.EndTime;
                        // read vm.accountBookEvent.getValue().MachineToolName
                        typeNameText = vmAccountBookEventValue.MachineToolName;
                        // read vm.accountBookEvent.getValue().JobTypeName
                        statusName = vmAccountBookEventValue.JobTypeName;
                        // read vm.accountBookEvent.getValue().nick_name
                        addressInfoValue = vmAccountBookEventValue.nick_name;
                        // read vm.accountBookEvent.getValue().Area
                        girthInfoValue = vmAccountBookEventValue.Area;
                        // read vm.accountBookEvent.getValue().Width
                        areaValue = vmAccountBookEventValue.Width;
                        // read vm.accountBookEvent.getValue().StartTime
                        costTimeInfoValue = vmAccountBookEventValue.StartTime;
                    }
                }
        }

        // A null view model binds a null callback to the save button.
        if ((dirtyFlags & 0x30L) != 0) {
            // read vm != null ? vm.onEditClick : null
            vmOnEditClick = ((vm) != null) ? (vm.onEditClick) : (null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            app.ui.binder.click.ClickBinder.bindClick(this.saveButton, vmOnEditClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each include setter receives the local read above; for example, EndTime reaches
            // setGirthValue and nick_name reaches setTypeValue.
            this.terminalDetailInfo.setAccountBook(vmAccountBookEventValue);
            this.measureTerminalInfo.setGirthValue(endTimeText);
            this.measureTerminalInfo.setStatusValue(statusName);
            this.measureTerminalInfo.setAddressValue(typeNameText);
            this.measureTerminalInfo.setTimeValue(girthInfoValue);
            this.measureTerminalInfo.setNameValue(costTimeInfoValue);
            this.measureTerminalInfo.setTypeValue(addressInfoValue);
            this.measureTerminalInfo.setRemarkValue(areaValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The address string comes from its own event, so it updates without the account book
            // changing.
            this.measureTerminalInfo.setAreaValue(vmStringEventValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The title is set only on full invalidation, from a string resource resolved through
            // the title bar's own resources.
            titleBar.setTitle(titleBar.getResources().getString(StringResources.account_book_detail_title));
        }
        // Flushes the includes after this binding has pushed new values into them, so they show
        // those values in the same pass.
        executeBindingsOn(measureTerminalInfo);
        executeBindingsOn(terminalDetailInfo);
    }
    /* dirty flags:
        0x1L: terminalDetailInfo
        0x2L: measureTerminalInfo
        0x4L: vm.addressEvent
        0x8L: vm.accountBookEvent
        0x10L: vm
        0x20L: invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
