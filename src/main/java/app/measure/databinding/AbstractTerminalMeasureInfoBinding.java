/*
 * Declares the data-binding base for the measurement info screen: a create-account button, title
 * bar, tips text and the included TerminalMeasureBaseBinding section, with the
 * TerminalMeasureInfoVM that TerminalMeasureInfoBinding binds.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureInfoVM;

/**
 * 设备作业机械 - 测量信息
 *
 * @see TerminalMeasureInfoBinding
 * @see TerminalMeasureInfoVM
 */
public abstract class AbstractTerminalMeasureInfoBinding extends ViewDataBinding {
    //创建账本
    public final Button btnCreateAccount;

    public final TitleBar titleBar;

    public final TextView tvTips;

    public AbstractTerminalMeasureInfoBinding(Object o, View r, int localFieldCount, Button btnCreateAccount, TerminalMeasureBaseBinding includedInfoSection, TitleBar titleBar, TextView tv_address, TextView tvTips) {

        super(o, r, localFieldCount);

        this.btnCreateAccount = btnCreateAccount;

        this.includedInfoSection = includedInfoSection;
        // Registers the included section as contained by this binding, so its rebind requests are
        // routed through this one.
        this.setContainedBinding(this.includedInfoSection);

        this.titleBar = titleBar;
        this.tvTips = tvTips;
    }

    public final TerminalMeasureBaseBinding includedInfoSection;

    public TerminalMeasureInfoVM viewModel;
}
