/*
 * Binds six plain values to a terminal measuring panel: vehicle code, terminal code, visibility,
 * work type, work equipment and area. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then updates only the views whose bit, or the full-refresh
 * bit, is set. The area drives the result text, which shows a "measuring" string while the area is
 * empty, and the area followed by the mu unit otherwise.
 */
package app.measure.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;

public class TerminalMeasureBinding extends TerminalMeasureBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  static {
    // Maps layout ids to slots 7–15 of the 16-slot view array. Slots 0–6 are filled from binding
    // tags.
    viewsWithIds.put(ViewIds.v_top_section, 7);
    viewsWithIds.put(ViewIds.tv_vehicle_code_label, 8);
    viewsWithIds.put(ViewIds.v_terminal_code_divider, 9);
    viewsWithIds.put(ViewIds.tv_work_type_label, 10);
    viewsWithIds.put(ViewIds.v_work_type_divider, 11);
    viewsWithIds.put(ViewIds.tv_work_equipment_label, 12);
    viewsWithIds.put(ViewIds.v_work_equipment_divider, 13);
    viewsWithIds.put(ViewIds.tv_work_width_label, 14);
    viewsWithIds.put(ViewIds.v_work_width_divider, 15);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 vehicle code, 0x2 terminal code, 0x4 visibility, 0x8 work type, 0x10 work equipment,
   * 0x20 area, 0x40 full refresh. 0x80 and 0x100 exist only on the local copy inside
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x40. Every mask in executeBindings includes 0x40, so a full refresh still
      // updates each view.
      dirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public TerminalMeasureBinding(DataBindingComponent bindingComponent, View view) {
    // 16 is the slot count that the casts in the next constructor index into.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewsWithIds));
  }
  public TerminalMeasureBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, so onFieldChange always
    // returns false.
    super(bindingComponent, view, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[15]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.resultText.setTag(null);
    this.unitText.setTag(null);
    this.workTypeText.setTag(null);
    this.vehicleCodeText.setTag(null);
    this.terminalCodeText.setTag(null);
    this.workEquipmentText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.vehicleCode == variableId) {
      setVehicleCode((String) variable);
    }
    else if (BR.terminalCode == variableId) {
      setTerminalCode((String) variable);
    }
    else if (BR.visibility == variableId) {
      setVisibility((int) variable);
    }
    else if (BR.workType == variableId) {
      setWorkType((String) variable);
    }
    else if (BR.workEquipment == variableId) {
      setWorkEquipment((String) variable);
    }
    else if (BR.area == variableId) {
      setArea((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVehicleCode(@Nullable String VehicleCode) {
    this.vehicleCode = VehicleCode;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vehicleCode);
    super.requestRebind();
  }
  @Override
  public void setTerminalCode(@Nullable String TerminalCode) {
    this.terminalCode = TerminalCode;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.terminalCode);
    super.requestRebind();
  }
  /**
   * Takes any int and applies it to both resultText and unitText on the next bind, so it should be
   * a View visibility constant.
   */
  public void setVisibility(int Visibility) {
    this.visibility = Visibility;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.visibility);
    super.requestRebind();
  }
  @Override
  public void setWorkType(@Nullable String WorkType) {
    this.workTypeName = WorkType;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.workType);
    super.requestRebind();
  }
  @Override
  public void setWorkEquipment(@Nullable String WorkEquipment) {
    this.workEquipment = WorkEquipment;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.workEquipment);
    super.requestRebind();
  }
  /**
   * Only area feeds the result text. Changing it to null or "" switches the display to the
   * measuring string.
   */
  public void setArea(@Nullable String Area) {
    this.area = Area;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.area);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and zeroed under the lock, so setters called during binding take effect on
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String vehicleCode = this.vehicleCode;
    java.lang.String terminalCode = this.terminalCode;
    int visibility = this.visibility;
    java.lang.String areaUnitText = null;
    java.lang.String workTypeName = this.workTypeName;
    java.lang.String workEquipment = this.workEquipment;
    java.lang.String area = this.area;
    java.lang.String resultValue = null;
    boolean areaJavaLangStringEmpty = false;

    // 0x60 is area or full refresh. Example: area "12.5" is non-empty, so 0x80 is set and the
    // result becomes "12.5" followed by the common_area_unit_mu string.
    if ((dirtyFlags & 0x60L) != 0) {
        // read TextUtils.isEmpty(area)
        areaJavaLangStringEmpty = TextUtils.isEmpty(area);
      // The inner mask repeats the outer one, so exactly one of 0x80 (non-empty) or 0x100 (empty)
      // is always set when this block runs.
      if((dirtyFlags & 0x60L) != 0) {
        if(areaJavaLangStringEmpty) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }

        // The null check is redundant once 0x80 is set, because a non-empty area cannot be null,
        // but it guards the concat call.
        if ((dirtyFlags & 0x80L) != 0 && area != null) {
            // read area + resultText.getResources().getString(StringResources.common_area_unit_mu)
            areaUnitText = area.concat(this.resultText.getResources().getString(StringResources.common_area_unit_mu));
        }

        // read TextUtils.isEmpty(area) ? resultText.getResources().getString(StringResources.measure_terminal_measure_result_measuring) : area + resultText.getResources().getString(StringResources.common_area_unit_mu)
        resultValue = ((areaJavaLangStringEmpty) ? (this.resultText.getResources().getString(StringResources.measure_terminal_measure_result_measuring)) : (areaUnitText));
    }
    // The result text refreshes only with the area or a full refresh, and never because of
    // visibility changes.
    if ((dirtyFlags & 0x60L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, resultValue);
    }
    // Visibility (0x4) or a full refresh applies the same value to both the result text and the
    // unit text.
    if ((dirtyFlags & 0x44L) != 0) {

        this.resultText.setVisibility(visibility);
        this.unitText.setVisibility(visibility);
    }
    // Work type (0x8) writes workTypeName into workTypeText, and a null value clears the text.
    if ((dirtyFlags & 0x48L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTypeText, workTypeName);
    }
    // Vehicle code (0x1) or a full refresh updates vehicleCodeText.
    if ((dirtyFlags & 0x41L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleCodeText, vehicleCode);
    }
    // Terminal code (0x2) or a full refresh updates terminalCodeText.
    if ((dirtyFlags & 0x42L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalCodeText, terminalCode);
    }
    // Work equipment (0x10) or a full refresh updates workEquipmentText.
    if ((dirtyFlags & 0x50L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workEquipmentText, workEquipment);
    }
  }
}
