/*
 * Declares a binding whose only retained view is a title bar, for MeasureAreaTitleBinding to
 * supply.
 */
package app.measure.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.TitleBar;

public abstract class AbstractMeasureAreaTitleBinding extends ViewDataBinding {

    public final TitleBar titleBar;

    public AbstractMeasureAreaTitleBinding(Object component, View root, int fieldCount,
                                           TitleBar titleBar) {
        super(component, root, fieldCount);
        this.titleBar = titleBar;
    }
}
