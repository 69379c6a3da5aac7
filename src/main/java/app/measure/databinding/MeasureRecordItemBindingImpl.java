/*
 * Fills one measure record row from a TerminalMeasureRecord, with no observed fields. setRecord or
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings then copies job type,
 * equipment, width and a formatted start-to-end time into the row's text views. A change inside
 * the same record object is not picked up until setRecord or invalidateAll is called again.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.StringUtils;
import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;

import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureRecordVM;

public class MeasureRecordItemBindingImpl extends MeasureRecordItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There are no included layouts. The labels, containers and work-area views without binding
     * expressions are mapped to slots 5 to 16 of the 17-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(
                ViewIds.tv_type, 5);
        sViewsWithIds.put(
                ViewIds.item_work_type, 6);
        sViewsWithIds.put(
                ViewIds.tv_work_type_label, 7);
        sViewsWithIds.put(
                ViewIds.item_work_equipment, 8);
        sViewsWithIds.put(
                ViewIds.tv_work_equipment_label, 9);
        sViewsWithIds.put(
                ViewIds.item_work_width, 10);
        sViewsWithIds.put(
                ViewIds.tv_work_width_unit, 11);
        sViewsWithIds.put(
                ViewIds.tv_work_width_label, 12);
        sViewsWithIds.put(
                ViewIds.item_work_area, 13);
        sViewsWithIds.put(
                ViewIds.tv_work_area, 14);
        sViewsWithIds.put(
                ViewIds.tv_work_area_unit, 15);
        sViewsWithIds.put(
                ViewIds.tv_work_area_label, 16);
    }

    /**
     * Bit 1 marks a new record and bit 4 marks invalidate-all. Both are covered by mask 5 in
     * executeBindings.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public MeasureRecordItemBindingImpl(DataBindingComponent bindingComponent,
                                        View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, sViewsWithIds));
    }

    public MeasureRecordItemBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // The local field count is 0, which matches the absence of LiveData registrations. Slot 1
        // is the time text, 2 the job type, 3 the equipment, 4 the width, and 5 to 16 are the
        // id-mapped views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[13]
                , (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[10]
                , (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[14]
                , (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[3]
                , (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[7]
                , (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.equipmentText.setTag(null);
        this.jobTypeText.setTag(null);
        this.widthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Both record and recordVm are reported as set; any other id returns false.
        if (BR.record == variableId) {
            setRecord((TerminalMeasureRecord) variable);
        } else if (BR.recordVm == variableId) {
            setViewModel((TerminalMeasureRecordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(TerminalMeasureRecord record) {
        this.mRecord = record;
        synchronized (this) {
            // Bit 1 alone refreshes all four texts, because the only read mask is 5.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    public void setViewModel(TerminalMeasureRecordVM viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // This local shadows the field. The field is cleared under the lock, and only the snapshot
        // is tested below.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TerminalMeasureRecord record = mRecord;
        String time = null;
        String type = null;
        String equipment = null;
        String startTime = null;
        String endTime = null;
        String width = null;
        // Example: after setRecord the snapshot is 1, and 1 & 5 is nonzero, so the fields are read
        // and all four texts are rewritten. The first pass takes the same path using the value 4
        // set by invalidateAll.
        if ((dirtyFlags & 5) != 0) {
            // With a null record every field stays null, but the time is still formatted and the
            // width is still passed through StringUtils.toText.
            if (record != null) {
                type = record.JobTypeName;
                startTime = record.StartTime;
                endTime = record.EndTime;
                width = record.Width;
                equipment = record.MachineToolName;
            }
            // The start and end times are passed as format arguments to the
            // measure_record_time_formatter string resource.
            time = this.timeText.getResources().getString(StringResources.measure_record_time_formatter, startTime, endTime);
            width = StringUtils.toText((Object) width);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.equipmentText, equipment);
            TextViewBindingAdapter.setText(this.jobTypeText, type);
            TextViewBindingAdapter.setText(this.widthText, width);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the invalidate-all bit.
            dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
