/*
 * Declares the view handles of the terminal measure detail screen: its root layout, an included
 * measure info binding, an image, a web map, the title bar and two subtitle texts, along with a
 * view model slot. The constructor stores the views it receives from a subclass and links the
 * included binding to this one.
 */
package app.measure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class AbstractTerminalMeasureDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final app.measure.databinding.MeasureDetailBinding measureCommonInfo;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.talsalia.map.widget.WebMapView mapView;
    @NonNull
    public final com.talsalia.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView measureInfoSubTitle;
    @NonNull
    public final android.widget.TextView accountBookSubTitle;
    /**
     * View model slot, null until something assigns it; this class declares no setter for it.
     */
    public com.talsalia.insight.measure.viewmodel.TerminalMeasureDetailVM measureVm;

    public AbstractTerminalMeasureDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                                   int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                                   @NonNull app.measure.databinding.MeasureDetailBinding measureCommonInfo,
                                                   @NonNull android.widget.ImageView imageView,
                                                   @NonNull com.talsalia.map.widget.WebMapView mapView,
                                                   @NonNull com.talsalia.common.widget.TitleBar titleBar,
                                                   @NonNull android.widget.TextView measureInfoSubTitle,
                                                   @NonNull android.widget.TextView accountBookSubTitle,
                                                   @NonNull android.widget.TextView mileageSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.measureCommonInfo = measureCommonInfo;
        // Registers the included binding as contained by this one, so its rebinds are driven
        // through this binding; it must run after the field is assigned because it receives that
        // field.
        setContainedBinding(this.measureCommonInfo);
        this.imageView = imageView;
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.measureInfoSubTitle = measureInfoSubTitle;
        this.accountBookSubTitle = accountBookSubTitle;
    }

}
