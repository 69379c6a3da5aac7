/*
 * Declares the view references and the view-model slot for the account-book edit screen: a map,
 * area, perimeter, time and address readouts, an included input form and a save button. A subclass
 * maps the inflated layout and passes every view to the constructor, which keeps only the ones it
 * stores in fields. The included form is registered as a child binding so it is bound together
 * with this one.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.accountbook.viewmodel.AccountBookAppEditVM;
import com.talsalia.map.widget.WebMapView;

public abstract class AccountBookAppEditBinding extends ViewDataBinding {

    /**
     * Stays null until AccountBookAppEditBindingImpl.setViewModel assigns it; that class's
     * executeBindings reads it from here.
     */
    public AccountBookAppEditVM mViewModel;

    public final Button btnSaveAccountBook;

    public final AbstractAccountBookFormBinding layoutAppInput;

    public final ConstraintLayout sectionMeasure;

    public final WebMapView mapView;

    public final TitleBar titleBar;

    public final TextView tvMeasureAddressValue;

    public final TextView tvMeasureAreaValue;

    public final TextView tvMeasurePerimeterValue;

    public final TextView tvMeasureTimeValue;

    /**
     * Arguments are positional and many share a type, so swapping two TextViews still compiles but
     * wires the wrong view.
     */
    public AccountBookAppEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSaveAccountBook, AbstractAccountBookFormBinding layoutAppInput
            , ConstraintLayout sectionMeasure, ConstraintLayout itemMeasureInfo, WebMapView mapView
            , TitleBar titleBar, TextView tvAccountBookSubTitle, TextView tvMeasureAddressValue, TextView tvMeasureAddressLabel
            , TextView tvMeasureAreaLabel, TextView tvMeasureAreaValue, TextView tvMeasureMuUnit, TextView tvMeasurePerimeterValue
            , TextView tvMeasurePerimeterLabel, TextView tvMeasurePerimeterUnit, TextView tvMeasureSubTitle, TextView tvMeasureTimeValue
            , TextView tvMeasureTimeLabel, View vAreaDivider, View vPerimeterDivider, View vTimeDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveAccountBook = btnSaveAccountBook;
        this.layoutAppInput = layoutAppInput;
        // Links the included form as a contained binding of this one; it must come after the field
        // is assigned because it reads the field.
        setContainedBinding(this.layoutAppInput);
        this.sectionMeasure = sectionMeasure;
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.tvMeasureAddressValue = tvMeasureAddressValue;
        this.tvMeasureAreaValue = tvMeasureAreaValue;
        this.tvMeasurePerimeterValue = tvMeasurePerimeterValue;
        this.tvMeasureTimeValue = tvMeasureTimeValue;
    }
}
