/*
 * Abstract base binding for an edit-terminal screen, holding the vehicle name and verification
 * code inputs, width add and minus buttons, four spinners and two text views that subclasses bind
 * against. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores those ten views in public final fields. mViewModel holds the
 * EditTerminalVM the views are bound to.
 */
package app.measure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTerminalBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.talsalia.common.widget.CustomEditView vehicleNameInput;
    @NonNull
    public final com.talsalia.common.widget.CustomEditView verificationCodeInput;
    @NonNull
    public final android.widget.ImageView widthAddButton;
    @NonNull
    public final android.widget.ImageView widthMinusButton;
    @NonNull
    public final com.talsalia.common.widget.CustomSpinner brandSpinner;
    @NonNull
    public final com.talsalia.common.widget.CustomSpinner measureTypeSpinner;
    @NonNull
    public final com.talsalia.common.widget.CustomSpinner workEquipmentSpinner;
    @NonNull
    public final com.talsalia.common.widget.CustomSpinner workTypeSpinner;
    @NonNull
    public final android.widget.TextView brandText;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Public and not final, and not set by the constructor, so it stays null until assigned.
     */
    public com.talsalia.insight.cars.viewmodel.EditTerminalVM mViewModel;

    public EditTerminalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.talsalia.common.widget.CustomEditView vehicleNameInput,
        com.talsalia.common.widget.CustomEditView verificationCodeInput,
        androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
        android.widget.ImageView widthAddButton,
        android.widget.ImageView widthMinusButton,
        com.talsalia.common.widget.CustomSpinner brandSpinner,
        com.talsalia.common.widget.CustomSpinner measureTypeSpinner,
        com.talsalia.common.widget.CustomSpinner workEquipmentSpinner,
        com.talsalia.common.widget.CustomSpinner workTypeSpinner,
        android.widget.TextView brandText,
        android.widget.TextView codeText,
        android.widget.TextView measureTypeText,
        android.widget.TextView nameText,
        android.widget.TextView workEquipmentText,
        android.widget.TextView workTypeText,
        android.widget.TextView terminalCodeText,
        android.view.View workTypeDivider,
        android.widget.TextView workTypeLabel,
        android.widget.TextView widthLabel,
        android.widget.TextView widthUnitText,
        android.view.View brandSection,
        android.view.View nameSection,
        android.view.View topSection,
        android.view.View verificationCodeSection,
        android.view.View workEquipmentSection,
        android.view.View workTypeSection
    ) {
        // _localFieldCount tells ViewDataBinding how many LiveData observation slots the subclass
        // will use; it must cover every slot index the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleNameInput = vehicleNameInput;
        this.verificationCodeInput = verificationCodeInput;
        this.widthAddButton = widthAddButton;
        this.widthMinusButton = widthMinusButton;
        this.brandSpinner = brandSpinner;
        this.measureTypeSpinner = measureTypeSpinner;
        this.workEquipmentSpinner = workEquipmentSpinner;
        this.workTypeSpinner = workTypeSpinner;
        this.brandText = brandText;
        this.nameText = nameText;
    }
}
