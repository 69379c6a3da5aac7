/*
 * Declares the view references and the SaveAppMeasureVM slot for the save-measurement layout, for
 * a subclass that passes the resolved views in a fixed order. The input, save button, toggle,
 * spinner, title bar and the included account-book edit binding are kept. The labels and dividers
 * are accepted but not stored.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.CustomEditView;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.SaveAppMeasureVM;

public abstract class SaveMeasureBindingBase extends ViewDataBinding {

    public final CustomEditView inputEdit;
    public final Button saveButton;
    public final AbstractAccountBookEditBinding commonInclude;
    public final ToggleButton toggleButton;
    public final CustomSpinner spinner;
    public final TitleBar titleBar;

    public SaveAppMeasureVM mViewModel;

    public SaveMeasureBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button saveButton, CustomEditView inputEdit, AbstractAccountBookEditBinding commonInclude
            , ToggleButton toggleButton, View vAreaDivider, View vGirthDivider, CustomSpinner spinner, TitleBar tbTitle
            , TextView tvMeasureAcreageLabel, TextView tvMeasureGirthLabel, TextView tvStorageLabel, View vTypeDivider
            , View vStorageDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.inputEdit = inputEdit;
        this.commonInclude = commonInclude;
        // Registers the included edit binding as a child of this binding.
        setContainedBinding(this.commonInclude);
        this.toggleButton = toggleButton;
        this.spinner = spinner;
        // The title bar arrives as tbTitle and is exposed as titleBar.
        this.titleBar = tbTitle;
    }

}
