/*
 * Binds a detail layout to eight String variables. Each setter stores its value, sets its own
 * dirty bit and asks for a rebind, and executeBindings later copies and clears the bits and
 * updates only the views those bits touch. Nothing is observed (zero local fields), so values
 * change only through the setters or setVariable. Bit 0x100 is the full-invalidate bit and is part
 * of every mask, so invalidateAll refreshes all views. Several views show a variable of another
 * name: for example, tvVehicleCode shows typeValue and tvTimeValue shows the formatted timeValue.
 */
package app.measure.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.StringUtils;
import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;

/**
 * The fields mGirthValue through mNameValue, and the view tvAreaValue, are not declared here; they
 * come from MeasureDetailBinding and are written and read by this class.
 */
public class WorkRecordBindingImpl extends MeasureDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eleven views that have an id but no expression to slots 12 to 22. Slots 0 to 11 hold
     * the root and the views with expressions, which gives the 23-slot array used below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_vehicle_code_label, 12);
        sViewsWithIds.put(ViewIds.v_terminal_code_divider, 13);
        sViewsWithIds.put(ViewIds.tv_work_type_label, 14);
        sViewsWithIds.put(ViewIds.v_work_type_divider, 15);
        sViewsWithIds.put(ViewIds.tv_work_equipment_label, 16);
        sViewsWithIds.put(ViewIds.v_work_equipment_divider, 17);
        sViewsWithIds.put(ViewIds.tv_work_width_label, 18);
        sViewsWithIds.put(ViewIds.tv_work_width_unit, 19);
        sViewsWithIds.put(ViewIds.v_work_width_divider, 20);
        sViewsWithIds.put(ViewIds.tv_area_label, 21);
        sViewsWithIds.put(ViewIds.tv_area_unit, 22);
    }
    // views
    public final ConstraintLayout rootView;

    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): girthValue
        flag 1 (0x2L): addressValue
        flag 2 (0x4L): areaValue
        flag 3 (0x8L): statusValue
        flag 4 (0x10L): typeValue
        flag 5 (0x20L): remarkValue
        flag 6 (0x40L): timeValue
        flag 7 (0x80L): nameValue
        flag 8 (0x100L): null
        flag 9 (0x200L): TextUtils.isEmpty(areaValue) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(areaValue) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(nameValue) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(nameValue) ? View.GONE : View.VISIBLE
    flag mapping end*/
    public final TextView tvVehicleCode;
    /**
     * Each of these is cast from its slot (1 to 11) in the constructor and used by executeBindings
     * for text or visibility.
     */
    public final TextView tvWorkType;
    public final View vRecordTimeDivider;
    public final TextView tvWorkEquipment;
    public final TextView tvWorkWidth;
    public final TextView tvRecordTimeLabel;
    public final TextView tvRecordTime;
    public final View vAreaDivider;
    public final TextView tvAreaTitle;
    public final TextView tvTimeValue;


    /**
     * Scans root into 23 slots, 0 to 22, before delegating.
     */
    public WorkRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields, since every variable is a plain String set through a setter.
     */
    public WorkRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[9]
            , (View) bindings[13]
            , (View) bindings[3]
            , (View) bindings[17]
            , (View) bindings[15]
            , (View) bindings[20]
            );
        this.tvVehicleCode = (TextView) bindings[1];
        this.tvWorkType = (TextView) bindings[2];
        this.vRecordTimeDivider = (View) bindings[3];
        this.tvWorkEquipment = (TextView) bindings[4];
        this.tvWorkWidth = (TextView) bindings[5];
        this.tvRecordTimeLabel = (TextView) bindings[6];
        this.tvRecordTime = (TextView) bindings[7];
        this.vAreaDivider = (View) bindings[9];
        this.tvAreaTitle = (TextView) bindings[10];
        this.tvTimeValue = (TextView) bindings[11];
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // tvAreaValue is one of the views passed to the superclass constructor, so it is already
        // assigned when its tag is cleared here.
        this.tvAreaValue.setTag(null);
        this.tvAreaTitle.setTag(null);
        this.tvTimeValue.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvRecordTimeLabel.setTag(null);
        this.tvVehicleCode.setTag(null);
        this.tvWorkEquipment.setTag(null);
        this.tvWorkType.setTag(null);
        this.tvWorkWidth.setTag(null);
        this.vAreaDivider.setTag(null);
        this.vRecordTimeDivider.setTag(null);
        setRootTag(root);
        // The first pass runs with every variable still null. Because TextUtils.isEmpty(null) is
        // true, the record-time and area rows start hidden.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 alone. For example, 0x100 & 0x104 = 0x100, so the area
     * block runs, and so does every other block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Each recognised id casts its value to String and calls the matching setter. An unknown id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.girthValue == variableId) {
            setGirthValue((String) variable);
        }
        else if (BR.addressValue == variableId) {
            setAddressValue((String) variable);
        }
        else if (BR.areaValue == variableId) {
            setAreaValue((String) variable);
        }
        else if (BR.statusValue == variableId) {
            setStatusValue((String) variable);
        }
        else if (BR.typeValue == variableId) {
            setTypeValue((String) variable);
        }
        else if (BR.remarkValue == variableId) {
            setRemarkValue((String) variable);
        }
        else if (BR.timeValue == variableId) {
            setTimeValue((String) variable);
        }
        else if (BR.nameValue == variableId) {
            setNameValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 only feeds the record-time text, which is formatted from nameValue and girthValue
     * together; it affects no visibility.
     */
    @Override
    public void setGirthValue(String GirthValue) {
        this.mGirthValue = GirthValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.girthValue);
        super.requestRebind();
    }
    /**
     * Bit 0x2: addressValue is shown unchanged in tvWorkEquipment.
     */
    @Override
    public void setAddressValue(String AddressValue) {
        this.mAddressValue = AddressValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addressValue);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives both the tvAreaValue text and whether that row is shown.
     */
    @Override
    public void setAreaValue(String AreaValue) {
        this.mAreaValue = AreaValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.areaValue);
        super.requestRebind();
    }
    /**
     * Bit 0x8: statusValue is shown unchanged in tvWorkType.
     */
    @Override
    public void setStatusValue(String StatusValue) {
        this.mStatusValue = StatusValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.statusValue);
        super.requestRebind();
    }
    /**
     * Bit 0x10: typeValue is shown unchanged in tvVehicleCode.
     */
    @Override
    public void setTypeValue(String TypeValue) {
        this.mTypeValue = TypeValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.typeValue);
        super.requestRebind();
    }
    /**
     * Bit 0x40: the value is passed through StringUtils.formatNumber and shown in tvTimeValue.
     */
    @Override
    public void setTimeValue(String TimeValue) {
        this.mTimeValue = TimeValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.timeValue);
        super.requestRebind();
    }
    /**
     * Bit 0x80 rebuilds the record-time text and re-evaluates whether the record-time row is
     * shown.
     */
    @Override
    public void setNameValue(String NameValue) {
        this.mNameValue = NameValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.nameValue);
        super.requestRebind();
    }
    /**
     * Bit 0x20: remarkValue is shown unchanged in tvWorkWidth.
     */
    @Override
    public void setRemarkValue(String RemarkValue) {
        this.mRemarkValue = RemarkValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.remarkValue);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so all blocks in this pass use the same value.
        String girthValue = mGirthValue;
        String addressValue = mAddressValue;
        String areaValue = mAreaValue;
        String statusValue = mStatusValue;
        String typeValue = mTypeValue;
        String remarkValue = mRemarkValue;
        String timeValue = mTimeValue;
        String nameValue = mNameValue;
        String recordTimeText = null;
        int nameValueEmptyViewGONEViewVISIBLE = 0;
        int areaValueEmptyViewGONEViewVISIBLE = 0;
        String stringUtilsFormatValueTimeValue = null;

        // Example: setting only girthValue gives 0x1, which enters this block and rebuilds
        // recordTimeText. Because 0x1 & 0x180 = 0, the visibility below is not recomputed.
        if ((dirtyFlags & 0x181L) != 0) {

                // read context.getString(R.string.measure_record_time_formatter, nameValue, girthValue)
                recordTimeText = this.tvRecordTime.getResources().getString(StringResources.measure_record_time_formatter, nameValue, girthValue);
            // Visibility depends on nameValue alone. An empty or null nameValue hides the record
            // time, its label and its divider, even when girthValue is set.
            if ((dirtyFlags & 0x180L) != 0) {

                    boolean nameValueEmpty = TextUtils.isEmpty(nameValue);
                if((dirtyFlags & 0x180L) != 0) {
                    if(nameValueEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    nameValueEmptyViewGONEViewVISIBLE = ((nameValueEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // areaValue is the address: both a null and an empty one hide the address value,
                // its title and its divider together.
                boolean areaValueEmpty = TextUtils.isEmpty(areaValue);
            if((dirtyFlags & 0x104L) != 0) {
                if(areaValueEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                areaValueEmptyViewGONEViewVISIBLE = ((areaValueEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // timeValue is the area. Runs only for timeValue (0x40) or a full invalidate; the
                // formatting rules are those of StringUtils.formatNumber.
                stringUtilsFormatValueTimeValue = StringUtils.formatNumber(timeValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // The address text is still set when empty, so an earlier value does not remain
                // behind the hidden view.
                TextViewBindingAdapter.setText(this.tvAreaValue, areaValue);
                this.tvAreaValue.setVisibility(areaValueEmptyViewGONEViewVISIBLE);
                this.tvAreaTitle.setVisibility(areaValueEmptyViewGONEViewVISIBLE);
                this.vAreaDivider.setVisibility(areaValueEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                TextViewBindingAdapter.setText(this.tvTimeValue, stringUtilsFormatValueTimeValue);
        }
        // The text is written even when the row is hidden, so showing the row again displays the
        // current value.
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.tvRecordTime, recordTimeText);
        }
        // Uses the same 0x180 mask under which the visibility was computed, so the value is always
        // set before it is applied; its initial 0 would otherwise mean View.VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {
                this.tvRecordTime.setVisibility(nameValueEmptyViewGONEViewVISIBLE);
                this.tvRecordTimeLabel.setVisibility(nameValueEmptyViewGONEViewVISIBLE);
                this.vRecordTimeDivider.setVisibility(nameValueEmptyViewGONEViewVISIBLE);
        }
        // The four plain text bindings from here on set their strings unchanged, each only on its
        // own bit or on a full invalidate.
        if ((dirtyFlags & 0x110L) != 0) {
                TextViewBindingAdapter.setText(this.tvVehicleCode, typeValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                TextViewBindingAdapter.setText(this.tvWorkEquipment, addressValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                TextViewBindingAdapter.setText(this.tvWorkType, statusValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                TextViewBindingAdapter.setText(this.tvWorkWidth, remarkValue);
        }
    }

    /**
     * Nothing is registered for observation in this binding, so there is never a field change to
     * handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
