/*
 * Binds a TerminalInfoVM to the terminal info layout. It shows the terminal's brand, number and
 * nick name, the current width, the equipment tool name and the work type name, and it wires three
 * view-model callbacks to click handlers. Four LiveData sources in the view model are observed in
 * local field slots 0 to 3. A change arriving through onFieldChange sets that source's bit in
 * dirtyFlags (1, 2, 4 or 8); setVm sets 16 and invalidateAll sets 32. executeBindings snapshots
 * and clears the bits, re-registers each affected LiveData against the current view model and
 * updates only the views whose masks match.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;
import app.drawable.BR;
import app.drawable.ViewIds;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;
import com.talsalia.insight.cars.viewmodel.TerminalInfoVM;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.response.Equipment;

public class TerminalInfoBinding2 extends TerminalInfoBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Lists only views this class never writes to; their ids map to slots 11 to 28 of the
     * mapBindings array.
     */
    public static final SparseIntArray VIEWS;
    /**
     * Bits: 1 terminal, 2 work type, 4 width, 8 equipment, 16 view model, 32 full invalidation.
     */
    public long dirtyFlags;

    public final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(ViewIds.item_content, 11);
        sparseIntArray.put(ViewIds.v_top_section, 12);
        sparseIntArray.put(ViewIds.tv_terminal_code_label, 13);
        sparseIntArray.put(ViewIds.v_vehicle_name_section, 14);
        sparseIntArray.put(ViewIds.tv_vehicle_name_label, 15);
        sparseIntArray.put(ViewIds.v_vehicle_brand_section, 16);
        sparseIntArray.put(ViewIds.tv_brand_label, 17);
        sparseIntArray.put(ViewIds.v_measure_type_section, 18);
        sparseIntArray.put(ViewIds.tv_measure_type_label, 19);
        sparseIntArray.put(ViewIds.tv_measure_type, 20);
        sparseIntArray.put(ViewIds.v_work_type_section, 21);
        sparseIntArray.put(ViewIds.tv_work_type_label, 22);
        sparseIntArray.put(ViewIds.tv_work_type_divider, 23);
        sparseIntArray.put(ViewIds.tv_work_equipment_label, 24);
        sparseIntArray.put(ViewIds.v_work_equipment_section, 25);
        sparseIntArray.put(ViewIds.tv_work_width_label, 26);
        sparseIntArray.put(ViewIds.tv_work_width_unit, 27);
        sparseIntArray.put(ViewIds.iv_car_owner_sign, 28);
    }

    public TerminalInfoBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, INCLUDES, VIEWS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i12, Object obj) {
        // Accepts only BR.terminalVm; any other id returns false and changes nothing.
        if (BR.terminalVm != i12) {
            return false;
        }
        setVm((TerminalInfoVM) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i12, Object obj, int i13) {
        // i12 is the local field slot that executeBindings passed to updateLiveDataRegistration: 0
        // terminal, 1 work type, 2 width, 3 equipment. The returned boolean tells the library
        // whether a rebind is needed.
        if (i12 != 0) {
            if (i12 != 1) {
                if (i12 != 2) {
                    if (i12 != 3) {
                        return false;
                    }
                    return onChangeCurrentEquipmentEvent((SingleLiveEvent) obj, i13);
                }
                return onChangeCurrentWidthEvent((SingleLiveEvent) obj, i13);
            }
            return onChangeCurrentWorkTypeEvent((SingleLiveEvent) obj, i13);
        }
        return onChangeTerminalEvent((MutableLiveData) obj, i13);
    }

    public final boolean onChangeCurrentWorkTypeEvent(SingleLiveEvent<WorkType> singleLiveEvent, int i12) {
        // Only a whole-value change (BR._all) marks bit 2; any other property id returns false and
        // schedules nothing.
        if (i12 == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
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
            // 32 falls inside every mask checked in executeBindings (48 through 63), so the next
            // pass re-registers all four LiveData sources and rebinds every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    public TerminalInfoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 passed to the superclass is the number of observed local field slots, matching
        // slots 0 to 3 in onFieldChange.
        super(dataBindingComponent, view, 4, (TextView) objArr[6], (ConstraintLayout) objArr[11], (ImageView) objArr[28], (ImageView) objArr[9], (TextView) objArr[10], (TextView) objArr[3], (TextView) objArr[17], (TextView) objArr[7], (TextView) objArr[20], (TextView) objArr[19], (TextView) objArr[1], (TextView) objArr[13], (TextView) objArr[8], (TextView) objArr[2], (TextView) objArr[15], (TextView) objArr[5], (TextView) objArr[24], (TextView) objArr[4], (View) objArr[23], (TextView) objArr[22], (TextView) objArr[26], (TextView) objArr[27], (View) objArr[18], (View) objArr[12], (View) objArr[16], (View) objArr[14], (View) objArr[25], (View) objArr[21]);
        // All bits stay set until invalidateAll below narrows them to 32 and schedules the first
        // bind.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the bound views.
        this.vehicleNameEdit.setTag(null);
        this.addWidthButton.setTag(null);
        this.minusWidthButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.brandSpinner.setTag(null);
        this.measureTypeSpinner.setTag(null);
        this.tvMeasureTypeLabel.setTag(null);
        this.tvWorkTypeLabel.setTag(null);
        this.tvWorkEquipmentLabel.setTag(null);
        this.tvWidthLabel.setTag(null);
        this.tvWidthUnit.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setVm(TerminalInfoVM terminalInfoVM) {
        this.viewModel = terminalInfoVM;
        synchronized (this) {
            // Bit 16 is in every source mask (49, 50, 52, 56) as well as in 48. A new view model
            // therefore re-registers all four LiveData observers and rebinds the click handlers.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.terminalVm);
        super.requestRebind();
    }

    public final boolean onChangeCurrentWidthEvent(SingleLiveEvent<String> singleLiveEvent, int i12) {
        if (i12 == BR._all) {
            synchronized (this) {
                // Bit 4 is only in mask 52, so a width change updates vehicleNameEdit alone.
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTerminalEvent(MutableLiveData<VehicleTerminal> mutableLiveData, int i12) {
        if (i12 == BR._all) {
            synchronized (this) {
                // Bit 1 is only in mask 49, so brandSpinner, tvMeasureTypeLabel and
                // tvWorkEquipmentLabel are refreshed.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCurrentEquipmentEvent(SingleLiveEvent<Equipment> singleLiveEvent, int i12) {
        if (i12 == BR._all) {
            synchronized (this) {
                // Bit 8 is only in mask 56, so only tvWidthLabel is refreshed.
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j12;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        FilteredCallback<View> filteredCallback;
        FilteredCallback<View> filteredCallback2;
        FilteredCallback<View> filteredCallback3;
        // Snapshot and reset happen under the same lock the change handlers use, so a bit set
        // during this pass is kept for the next one.
        synchronized (this) {
            j12 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TerminalInfoVM terminalInfoVM = this.viewModel;
        // 63 is the union of all six bits, so a zero snapshot skips all the reading below.
        if ((63 & j12) != 0) {
            // Callbacks are read only when bit 16 or 32 is set. Otherwise they stay null, but they
            // are then also not applied, because the click block below checks the same mask 48.
            if ((48 & j12) == 0 || terminalInfoVM == null) {
                filteredCallback = null;
                filteredCallback2 = null;
                filteredCallback3 = null;
            } else {
                filteredCallback = terminalInfoVM.onQrCodeClick;
                filteredCallback2 = terminalInfoVM.onUnbindClick;
                filteredCallback3 = terminalInfoVM.onEditClick;
            }
            // Example: the terminal LiveData changes, onFieldChange sets bit 1 and this pass sees
            // j12 = 1. Then 1 & 49 is non-zero, so the terminal is re-read. Masks 48, 50, 52 and
            // 56 all give zero, so their views keep their text and handlers.
            if ((49 & j12) != 0) {
                MutableLiveData<VehicleTerminal> mutableLiveData = terminalInfoVM != null ? terminalInfoVM.terminalEvent : null;
                // Registering slot 0 observes the current view model's terminalEvent, so its
                // changes come back through onFieldChange with slot 0. LiveData observation takes
                // effect only once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, mutableLiveData);
                VehicleTerminal value = mutableLiveData != null ? mutableLiveData.getValue() : null;
                // A source with no value yet yields null brand, nick name and number.
                if (value != null) {
                    str3 = value.BrandName;
                    str = value.nick_name;
                    str2 = value.terminal_no;
                } else {
                    str3 = null;
                    str = null;
                    str2 = null;
                }
            } else {
                str = null;
                str2 = null;
                str3 = null;
            }
            if ((50 & j12) != 0) {
                SingleLiveEvent<WorkType> singleLiveEvent = terminalInfoVM != null ? terminalInfoVM.currentWorkTypeEvent : null;
                updateLiveDataRegistration(1, singleLiveEvent);
                WorkType value2 = singleLiveEvent != null ? singleLiveEvent.getValue() : null;
                if (value2 != null) {
                    str6 = value2.name;
                } else {
                    str6 = null;
                }
            } else {
                str6 = null;
            }
            if ((j12 & 52) != 0) {
                SingleLiveEvent<String> singleLiveEvent2 = terminalInfoVM != null ? terminalInfoVM.currentWidthEvent : null;
                updateLiveDataRegistration(2, singleLiveEvent2);
                // The width source holds a String, which is shown without conversion.
                str5 = singleLiveEvent2 != null ? singleLiveEvent2.getValue() : null;
            } else {
                str5 = null;
            }
            if ((j12 & 56) != 0) {
                SingleLiveEvent<Equipment> singleLiveEvent3 = terminalInfoVM != null ? terminalInfoVM.currentEquipmentEvent : null;
                updateLiveDataRegistration(3, singleLiveEvent3);
                Equipment value3 = singleLiveEvent3 != null ? singleLiveEvent3.getValue() : null;
                if (value3 != null) {
                    str4 = value3.ToolName;
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
        } else {
            // With no bits set, every value stays null, and none of the blocks below applies them.
            filteredCallback3 = null;
            filteredCallback2 = null;
            filteredCallback = null;
            str = null;
            str5 = null;
            str4 = null;
            str6 = null;
            str2 = null;
            str3 = null;
        }
        // vehicleNameEdit shows the current width string.
        if ((52 & j12) != 0) {
            TextViewBindingAdapter.setText(this.vehicleNameEdit, str5);
        }
        if ((j12 & 48) != 0) {
            // Both width buttons trigger onQrCodeClick; measureTypeSpinner triggers onEditClick
            // and tvWorkTypeLabel triggers onUnbindClick.
            ClickBinder.bindClick(this.addWidthButton, filteredCallback, false);
            ClickBinder.bindClick(this.minusWidthButton, filteredCallback, false);
            ClickBinder.bindClick(this.measureTypeSpinner, filteredCallback3, false);
            ClickBinder.bindClick(this.tvWorkTypeLabel, filteredCallback2, false);
        }
        if ((j12 & 49) != 0) {
            // The brand name goes to brandSpinner, terminal_no to tvMeasureTypeLabel and nick_name
            // to tvWorkEquipmentLabel.
            TextViewBindingAdapter.setText(this.brandSpinner, str3);
            TextViewBindingAdapter.setText(this.tvMeasureTypeLabel, str2);
            TextViewBindingAdapter.setText(this.tvWorkEquipmentLabel, str);
        }
        if ((j12 & 56) != 0) {
            // The equipment's ToolName feeds tvWidthLabel.
            TextViewBindingAdapter.setText(this.tvWidthLabel, str4);
        }
        if ((j12 & 50) != 0) {
            // The work type's name feeds tvWidthUnit.
            TextViewBindingAdapter.setText(this.tvWidthUnit, str6);
        }
    }
}
