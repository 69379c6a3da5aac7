/*
 * Declares the views of the measure area home screen that a concrete binding touches: three
 * clickable sections and a title bar, plus a view model slot. The subclass passes in mapped views.
 * Only the layouts and title bar are kept; the three text views are dropped after the super call.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.MeasureAreaHomeVM;

public abstract class AbstractMeasureAreaHomeBinding extends ViewDataBinding {

    /**
     * Null until MeasureAreaHomeBinding.setViewModel assigns it; executeBindings reads click
     * callbacks from it.
     */
    public MeasureAreaHomeVM viewModel;

    public final ConstraintLayout aroundMeasureLayout;
    public final ConstraintLayout measureTipsLayout;
    public final ConstraintLayout terminalMeasureLayout;

    public final TitleBar titleBar;

    public AbstractMeasureAreaHomeBinding(Object component, View root, int fieldCount,
                                          ConstraintLayout aroundMeasureLayout,
                                          ConstraintLayout measureTipsLayout,
                                          ConstraintLayout terminalMeasureLayout,
                                          TitleBar titleBar,
                                          TextView aroundMeasureText,
                                          TextView mapMeasureText,
                                          TextView terminalMeasureText) {
        super(component, root, fieldCount);
        this.aroundMeasureLayout = aroundMeasureLayout;
        this.measureTipsLayout = measureTipsLayout;
        this.terminalMeasureLayout = terminalMeasureLayout;
        this.titleBar = titleBar;
    }
}
