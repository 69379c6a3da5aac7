/*
 * Holds typed references to the views of a terminal detail screen, plus the view model it reads
 * from, for a concrete binding subclass to fill in. The subclass passes the views it found in the
 * inflated layout into the constructor, which keeps them in final fields. The constructor also
 * registers the detail info and measure info sections as contained bindings. The two subtitle text
 * views are accepted but not stored. The view model field stays null until something assigns it.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.accountbook.viewmodel.AccountBookTerminalDetailVM;
import com.talsalia.map.widget.WebMapView;

public abstract class AbstractAccountBookTerminalDetailBinding extends ViewDataBinding {

    /**
     * Public and non-final with no initializer, so it is null until a subclass or caller assigns
     * it.
     */
    public AccountBookTerminalDetailVM viewModel;

    public final Button saveButton;
    public final AbstractAccountBookItemBinding terminalDetailInfo;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout measureLayout;
    public final MeasureDetailBinding measureTerminalInfo;
    public final TitleBar titleBar;
    public final WebMapView mapView;

    public AbstractAccountBookTerminalDetailBinding(Object component, View root, int fieldCount,
                                                    Button saveButton,
                                                    AbstractAccountBookItemBinding terminalDetailInfo,
                                                    ConstraintLayout detailLayout,
                                                    ConstraintLayout measureLayout,
                                                    MeasureDetailBinding measureTerminalInfo,
                                                    TitleBar titleBar,
                                                    TextView subTitle1,
                                                    TextView subTitle2,
                                                    WebMapView mapView) {
        super(component, root, fieldCount);
        this.saveButton = saveButton;
        this.terminalDetailInfo = terminalDetailInfo;
        // Makes this binding the container of the included section, so rebind requests from that
        // section are routed through this parent binding.
        setContainedBinding(terminalDetailInfo);
        this.detailLayout = detailLayout;
        this.measureLayout = measureLayout;
        this.measureTerminalInfo = measureTerminalInfo;
        // The second included section is registered the same way; the plain views above and below
        // need no registration.
        setContainedBinding(measureTerminalInfo);
        this.titleBar = titleBar;
        this.mapView = mapView;
    }
}
