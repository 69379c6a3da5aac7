/*
 * Declares the typed view references and view-model slot for the account book detail screen. A
 * concrete subclass resolves the views from the inflated layout and passes them to the constructor
 * in a fixed argument order, and the constructor keeps only the views that are later bound to data
 * or clicked. The included account-book item binding is stored and registered as a child of this
 * binding.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.accountbook.viewmodel.AccountBookAppDetailVM;
import com.talsalia.map.widget.WebMapView;

public abstract class AccountBookDetailBindingBase extends ViewDataBinding {

    public final Button editButton;
    public final ConstraintLayout layoutMeasureItemCommon;
    public final AbstractAccountBookItemBinding commonDetailInclude;
    public final TitleBar titleBar;
    public final TextView addressText;
    public final TextView areaText;
    public final TextView createTimeText;
    public final TextView girthText;
    public final WebMapView mapView;

    /**
     * View model read by the subclass's executeBindings. The subclass setter assigns it and marks
     * it dirty, so writing this field directly does not schedule a rebind.
     */
    public AccountBookAppDetailVM mViewModel;

    /**
     * The labels, the dividers and the measure info container are accepted only to keep the
     * argument order and are not stored as fields.
     */
    public AccountBookDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button btnEdit, AbstractAccountBookItemBinding commonDetailInclude, ConstraintLayout layoutMeasureItemCommon,
                                        ConstraintLayout measureInfoLayout, WebMapView mapView, TitleBar titleBar, TextView tvAccountBookSubTitle,
                                        TextView addressText, TextView tvMeasureAddressLabel, TextView tvMeasureAreaLabel, TextView areaText,
                                        TextView tvMeasureMuUnit, TextView girthText, TextView tvMeasurePerimeterLabel,
                                        TextView tvMeasurePerimeterUnit, TextView tvMeasureSubTitle, TextView createTimeText,
                                        TextView tvMeasureTimeLabel, View vAreaDivider, View vPerimeterDivider, View vTimeDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = btnEdit;
        this.commonDetailInclude = commonDetailInclude;
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.commonDetailInclude);
        this.layoutMeasureItemCommon = layoutMeasureItemCommon;
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.addressText = addressText;
        this.areaText = areaText;
        this.createTimeText = createTimeText;
        this.girthText = girthText;
    }

}
