/*
 * Holds typed references to the views of a terminal edit screen, plus its view model, for a
 * concrete subclass to populate. The subclass supplies the views it mapped from the inflated
 * layout. The constructor stores them in final fields and registers the two included sections,
 * measureTerminalInfo and accountBookInput, as contained bindings. The two subtitle text views are
 * accepted but not stored. The view model starts null and is assigned later, as
 * AccountBookTerminalEditBinding.setViewModel does.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.accountbook.viewmodel.AccountBookTerminalEditVM;
import com.talsalia.map.widget.WebMapView;

public abstract class AbstractAccountBookTerminalEditBinding extends ViewDataBinding {

    /**
     * Non-final and uninitialized; AccountBookTerminalEditBinding.setViewModel writes it and
     * executeBindings reads it.
     */
    public AccountBookTerminalEditVM viewModel;

    public final Button saveButton;
    public final AbstractAccountBookEditBinding measureTerminalInfo;
    public final ConstraintLayout accountBookLayout;
    public final ConstraintLayout measureLayout;
    public final MeasureDetailBinding accountBookInput;
    public final WebMapView mapView;
    public final TitleBar titleBar;

    public AbstractAccountBookTerminalEditBinding(Object component, View root, int fieldCount,
                                                  Button saveButton,
                                                  AbstractAccountBookEditBinding measureTerminalInfo,
                                                  ConstraintLayout accountBookLayout,
                                                  ConstraintLayout measureLayout,
                                                  MeasureDetailBinding accountBookInput,
                                                  WebMapView mapView,
                                                  TitleBar titleBar,
                                                  TextView measureInfoSubTitle,
                                                  TextView accountBookSubTitle) {
        super(component, root, fieldCount);
        this.saveButton = saveButton;
        this.measureTerminalInfo = measureTerminalInfo;
        // Registering the include makes this binding its container, so the include's rebind
        // requests are forwarded to this binding.
        setContainedBinding(measureTerminalInfo);
        this.accountBookLayout = accountBookLayout;
        this.measureLayout = measureLayout;
        this.accountBookInput = accountBookInput;
        // Same registration for the second include, which receives the per-field strings during
        // binding.
        setContainedBinding(accountBookInput);
        this.mapView = mapView;
        this.titleBar = titleBar;
    }
}
