/*
 * Binds one measure record and its view model onto a record detail layout. The record's land name,
 * creation time, area, job type name and girth become text, and the view model's delete and
 * create-account-book callbacks become click handlers. Each setter stores its input, marks a bit
 * in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 1 stands for the record, bit 2 for the
 * view model and bit 4 for a full invalidation.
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

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;
import app.util.StringUtils;
import app.drawable.BR;
import app.drawable.ViewIds;

import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.insight.measure.viewmodel.AppMeasureRecordVM;

public class AppMeasureRecordDetailBinding extends AppMeasureRecordBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the ids of views this class never updates to slots 9 to 18 of the array that
     * mapBindings fills; slot 0 is the root and slots 1 to 8 are the views written in
     * executeBindings.
     */
    public static final SparseIntArray VIEWS;
    /**
     * Pending-change bits that executeBindings reads and clears; every access in this class goes
     * through synchronized (this).
     */
    public long dirtyFlags;

    public final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(ViewIds.tv_type, 9);
        sparseIntArray.put(ViewIds.item_work_area, 10);
        sparseIntArray.put(ViewIds.tv_work_area_unit, 11);
        sparseIntArray.put(ViewIds.tv_work_area_label, 12);
        sparseIntArray.put(ViewIds.item_work_perimeter, 13);
        sparseIntArray.put(ViewIds.tv_work_width_unit, 14);
        sparseIntArray.put(ViewIds.tv_work_width_label, 15);
        sparseIntArray.put(ViewIds.item_work_type, 16);
        sparseIntArray.put(ViewIds.tv_work_type_label, 17);
        sparseIntArray.put(ViewIds.v_divider, 18);
    }

    public AppMeasureRecordDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // Has mapBindings collect 19 views into an array indexed by slot, then hands that array to
        // the three-argument constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, INCLUDES, VIEWS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i12, Object obj) {
        // Routes a variable id to its typed setter and returns false for any id this layout does
        // not declare, so the caller can tell the variable was not applied.
        if (BR.record == i12) {
            setRecord((AppMeasureRecord) obj);
        } else if (BR.recordVm == i12) {
            setVm((AppMeasureRecordVM) obj);
        } else {
            return false;
        }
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
            // Replaces rather than ORs the bits: 4 matches both mask 5 and mask 6 in
            // executeBindings, so the next pass rebinds every text and every click handler.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public AppMeasureRecordDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[7], (TextView) objArr[6], (LinearLayout) objArr[10], (LinearLayout) objArr[13], (LinearLayout) objArr[16], (TextView) objArr[8], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[9], (TextView) objArr[3], (TextView) objArr[12], (TextView) objArr[11], (TextView) objArr[5], (TextView) objArr[17], (TextView) objArr[4], (TextView) objArr[15], (TextView) objArr[14], (View) objArr[18]);
        // Starts with all bits set; invalidateAll at the end of the constructor narrows them to 4
        // and schedules the first bind.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings relied on to find these bound views, so the later
        // setTag calls in executeBindings start from null.
        this.tvTerminalCode.setTag(null);
        this.tvTerminalName.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.tvWorkDuration.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvLastReport.setTag(null);
        this.tvStatus.setTag(null);
        this.tvDistance.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setRecord(AppMeasureRecord appMeasureRecord) {
        this.record = appMeasureRecord;
        // Bit 1 is in mask 5 only, so the next pass updates the texts and tags but not the click
        // handlers.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    public void setVm(AppMeasureRecordVM appMeasureRecordVM) {
        this.viewModel = appMeasureRecordVM;
        synchronized (this) {
            // Bit 2 is in mask 6 only, so a new view model rebinds the click handlers and leaves
            // the texts alone.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.recordVm);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j12;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        FilteredCallback<View> filteredCallback;
        FilteredCallback<View> filteredCallback2;
        // Snapshot and reset happen under one lock. A setter that races with this pass either
        // lands in this snapshot or sets a bit for the next pass, so no change is lost.
        synchronized (this) {
            j12 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppMeasureRecord appMeasureRecord = this.record;
        AppMeasureRecordVM appMeasureRecordVM = this.viewModel;
        // Example: after setRecord alone, j12 is 1. Then 1 & 5 is non-zero, so the texts are
        // rebuilt, while 1 & 6 is zero, so the click block below is skipped.
        if ((j12 & 5) != 0) {
            // A null record leaves all five strings null, so the text views receive null text.
            if (appMeasureRecord != null) {
                String str6 = appMeasureRecord.Girth;
                str3 = appMeasureRecord.Area;
                String str7 = appMeasureRecord.CreateTime;
                String str8 = appMeasureRecord.JobTypeName;
                str4 = appMeasureRecord.LandName;
                str5 = str6;
                str = str7;
                str2 = str8;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
            }
            // Girth and area go through StringUtils.formatNumber before display; the other three
            // fields are shown as stored.
            str5 = StringUtils.formatNumber(str5);
            str3 = StringUtils.formatNumber(str3);
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
        }
        // A null view model, or a pass without bit 2 or 4, leaves both callbacks null; they are
        // applied only when a bit in mask 6 is set.
        if ((j12 & 6) != 0 && appMeasureRecordVM != null) {
            filteredCallback2 = appMeasureRecordVM.onDeleteClick;
            filteredCallback = appMeasureRecordVM.onCreateAccountBookClick;
        } else {
            filteredCallback = null;
            filteredCallback2 = null;
        }
        if ((j12 & 5) != 0) {
            // The three clickable views carry the current record as their tag, so whatever
            // receives one of these views can read the record back from it.
            this.tvTerminalCode.setTag(appMeasureRecord);
            this.tvTerminalName.setTag(appMeasureRecord);
            this.tvWorkDuration.setTag(appMeasureRecord);
            TextViewBindingAdapter.setText(this.tvStartTime, str4);
            TextViewBindingAdapter.setText(this.tvLastReport, str);
            TextViewBindingAdapter.setText(this.tvStatus, str3);
            TextViewBindingAdapter.setText(this.tvDistance, str2);
            TextViewBindingAdapter.setText(this.tvUnit, str5);
        }
        if ((j12 & 6) != 0) {
            // tvTerminalCode triggers onCreateAccountBookClick, while tvTerminalName and
            // tvWorkDuration both trigger onDeleteClick.
            ClickBinder.bindClick(this.tvTerminalCode, filteredCallback, false);
            ClickBinder.bindClick(this.tvTerminalName, filteredCallback2, false);
            ClickBinder.bindClick(this.tvWorkDuration, filteredCallback2, false);
        }
    }
}
