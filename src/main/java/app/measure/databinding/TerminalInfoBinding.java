/*
 * Holds typed references to the views of a terminal-info layout, for subclasses that bind them to
 * a TerminalInfoVM. The constructor gives the root and local field count to ViewDataBinding and
 * keeps twelve of the passed views in final fields.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.insight.cars.viewmodel.TerminalInfoVM;

public abstract class TerminalInfoBinding extends ViewDataBinding {

    public final TextView addWidthButton;
    public final TextView brandSpinner;
    public final TextView measureTypeSpinner;
    public final ImageView minusWidthButton;
    public final TextView tvBrandLabel;
    public final TextView tvMeasureTypeLabel;
    public final TextView tvWorkEquipmentLabel;
    public final TextView tvWorkTypeLabel;
    public final TextView tvWidthLabel;
    public final TextView tvWidthUnit;
    /**
     * viewModel is a plain mutable field; the constructor does not set it, so it starts null.
     */
    public TerminalInfoVM viewModel;

    /**
     * Many parameters share the TextView or View type, so the caller must keep this exact order; a
     * swapped argument still compiles and lands in the wrong field.
     */
    public TerminalInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView addWidthButton, ConstraintLayout contentArea, ImageView minusWidthButton, ImageView widthEdit, TextView vehicleNameEdit, TextView brandSpinner, TextView tvSurvey, TextView measureTypeSpinner, TextView tvBrandLabel, TextView tvSodType, TextView tvMeasureTypeLabel, TextView tvTerminalCodeLabel, TextView tvWorkTypeLabel, TextView tvWorkEquipmentLabel, TextView tvVehicleNameLabel, TextView tvWidthLabel, TextView tvTerminalCode, TextView tvWidthUnit, View line1, TextView tvVehicleName, TextView tvVehicleBrand, TextView tvMeasureType, View vMeasureTypeSection, View topSection, View vVehicleBrandSection, View vTerminalCodeSection, View vVehicleNameSection, View vWorkTypeSection) {

        super(bindingComponent, root, localFieldCount);
        this.addWidthButton = addWidthButton;
        this.minusWidthButton = minusWidthButton;
        this.widthEdit = widthEdit;
        this.vehicleNameEdit = vehicleNameEdit;
        this.brandSpinner = brandSpinner;
        this.measureTypeSpinner = measureTypeSpinner;
        this.tvBrandLabel = tvBrandLabel;
        this.tvMeasureTypeLabel = tvMeasureTypeLabel;
        this.tvWorkTypeLabel = tvWorkTypeLabel;
        this.tvWorkEquipmentLabel = tvWorkEquipmentLabel;
        this.tvWidthLabel = tvWidthLabel;
        this.tvWidthUnit = tvWidthUnit;
    }

    /**
     * vehicleNameEdit and widthEdit are declared after the constructor, but as final fields they
     * are still assigned exactly once inside it.
     */
    public final TextView vehicleNameEdit;

    public final ImageView widthEdit;

}
