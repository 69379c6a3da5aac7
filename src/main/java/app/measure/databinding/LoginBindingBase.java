/*
 * Holds the login layout's view references and the LoginViewModel slot for a concrete binding
 * subclass. The subclass passes the resolved views to the constructor in a fixed order. Only the
 * two inputs, the privacy check and text, and the two buttons are kept.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.CustomEditView;
import com.talsalia.insight.login.viewmodel.LoginViewModel;

public abstract class LoginBindingBase extends ViewDataBinding {

    public final CustomEditView codeInput;
    public final CustomEditView phoneInput;
    public final ImageView privacyCheck;
    public final TextView loginButton;
    public final TextView privacyText;
    public final TextView sendCodeButton;

    /**
     * Assigned through the subclass setter, which also marks it dirty and requests a rebind.
     */
    public LoginViewModel mViewModel;

    /**
     * The three static labels are accepted to keep the argument order but are not stored.
     */
    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                            CustomEditView phoneInput, CustomEditView codeInput, ImageView privacyCheck,
                            TextView loginButton, TextView privacyText, TextView tvPrivacyLabel, TextView tvTips, TextView tvTitle,
                            TextView sendCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.privacyCheck = privacyCheck;
        this.loginButton = loginButton;
        this.privacyText = privacyText;
        this.sendCodeButton = sendCodeButton;
    }

}
