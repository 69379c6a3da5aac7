/*
 * Holds the six value text views of a terminal measuring panel as public final fields, and
 * declares the plain fields a subclass binds into them. Those fields are area, terminalCode,
 * visibility, vehicleCode, workEquipment and workTypeName. The abstract setters for terminal code,
 * vehicle code, work equipment and work type are left to a subclass. That subclass stores the
 * value, marks it dirty and rebinds.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TerminalMeasureBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView terminalCodeText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView vehicleCodeText;

  @NonNull
  public final TextView workEquipmentText;

  @NonNull
  public final TextView workTypeText;

  /**
   * Filled by the subclass's area setter. Null or empty means a result is still being measured.
   */
  public String area;

  public String terminalCode;

  /**
   * An Android view visibility value applied to the result and unit texts. The default 0 equals
   * View.VISIBLE.
   */
  public int visibility;

  public String vehicleCode;

  public String workEquipment;

  /**
   * Receives the value passed to setWorkType, despite the different name.
   */
  public String workTypeName;

  /**
   * Only the six value views are kept. Argument order must match the subclass's casts.
   */
  public TerminalMeasureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultText, TextView unitText, TextView workTypeText, TextView vehicleCodeLabel,
      TextView vehicleCodeText, TextView workEquipmentLabel, TextView terminalCodeText,
      TextView workTypeLabel, TextView workEquipmentText, TextView workWidthLabel,
      View terminalCodeDivider, View topSection, View workEquipmentDivider,
      View workTypeDivider, View workWidthDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultText = resultText;
    this.unitText = unitText;
    this.terminalCodeText = terminalCodeText;
    this.vehicleCodeText = vehicleCodeText;
    this.workEquipmentText = workEquipmentText;
    this.workTypeText = workTypeText;
  }

  public abstract void setTerminalCode(@Nullable String terminalCode);

  public abstract void setVehicleCode(@Nullable String vehicleCode);

  public abstract void setWorkEquipment(@Nullable String workEquipment);

  public abstract void setWorkType(@Nullable String workType);
}
