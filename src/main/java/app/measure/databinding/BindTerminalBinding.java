/*
 * Holds typed references to the views of a terminal-binding form: code, width and remark edit
 * fields, add and minus buttons, four spinners, a title bar and three labels. Concrete subclasses
 * and callers reach the views through these references. The constructor takes every view of the
 * layout in a fixed order, passes the root and observed-field count to ViewDataBinding, and keeps
 * the views exposed as fields.
 */
package app.measure.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass that supplies the views and implements the binding
 * passes ViewDataBinding requires.
 */
public abstract class BindTerminalBinding extends ViewDataBinding {
    public final com.talsalia.common.widget.CustomEditView codeEdit;
    public final com.talsalia.common.widget.CustomEditView widthEdit;
    public final com.talsalia.common.widget.CustomEditView remarkEdit;
    public final android.widget.ImageView addButton;
    public final android.widget.ImageView minusButton;
    public final com.talsalia.common.widget.CustomSpinner vehicleCodeSpinner;
    public final com.talsalia.common.widget.CustomSpinner workTypeSpinner;
    public final com.talsalia.common.widget.CustomSpinner workEquipmentSpinner;
    public final com.talsalia.common.widget.CustomSpinner unitSpinner;
    public final com.talsalia.common.widget.TitleBar titleBar;
    public final android.widget.TextView vehicleCodeLabel;
    public final android.widget.TextView workTypeLabel;
    public final android.widget.TextView workEquipmentLabel;
    /**
     * Neither final nor set by the constructor, so it stays null until something assigns it.
     */
    public com.talsalia.insight.cars.viewmodel.BindTerminalVM mViewModel;

  /**
   * The parameter order is the contract with each subclass's super call, which casts views out of
   * its bindings array in this same order; the fields above take their values from the matching
   * parameters.
   */
  public BindTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsalia.common.widget.CustomEditView codeEdit
        , com.talsalia.common.widget.CustomEditView widthEdit
        , com.talsalia.common.widget.CustomEditView remarkEdit
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView addButton
        , android.widget.ImageView minusButton
        , com.talsalia.common.widget.CustomSpinner vehicleCodeSpinner
        , com.talsalia.common.widget.CustomSpinner workTypeSpinner
        , com.talsalia.common.widget.CustomSpinner workEquipmentSpinner
        , com.talsalia.common.widget.CustomSpinner unitSpinner
        , com.talsalia.common.widget.TitleBar titleBar
        , android.widget.TextView vehicleCodeLabel
        , android.widget.TextView vehicleText
        , android.widget.TextView vehicleDivider
        , android.widget.TextView workTypeLabel
        , android.widget.TextView workTypeText
        , android.widget.TextView widthLabel
        , android.widget.TextView workEquipmentLabel
        , android.widget.TextView workEquipmentText
        , android.widget.TextView unitText
        , android.view.View workTypeDivider
        , android.widget.TextView widthUnitLabel
        , android.widget.TextView titleText
        , android.widget.TextView lengthLabel
        , android.view.View workEquipmentDivider
        , android.view.View leftDivider
        , android.view.View remarkTopDivider
        , android.view.View leftTopDivider
        , android.view.View dividerSection
        , android.view.View leftSection
        , android.view.View layoutContainer
    ) {
    // _localFieldCount sizes the parent's table of observed fields, so it must cover every slot a
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.widthEdit = widthEdit;
    this.remarkEdit = remarkEdit;
    this.addButton = addButton;
    this.minusButton = minusButton;
    this.vehicleCodeSpinner = vehicleCodeSpinner;
    this.workTypeSpinner = workTypeSpinner;
    this.workEquipmentSpinner = workEquipmentSpinner;
    this.unitSpinner = unitSpinner;
    this.titleBar = titleBar;
    this.vehicleCodeLabel = vehicleCodeLabel;
    this.workTypeLabel = workTypeLabel;
    this.workEquipmentLabel = workEquipmentLabel;
}
}
