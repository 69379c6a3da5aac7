/*
 * Two-way binds the login layout to a LoginViewModel. Four LiveData fields are observed in
 * executeBindings: send-code enabled (local id 0), mobile (1), privacy selected (2) and
 * verification code (3). Each change sets a bit through onFieldChange and leads to a rebind that
 * writes only the affected views. Typing flows the other way through the two
 * InverseBindingListener fields, which copy the edit views' text back into the view model's mobile
 * and code LiveData. Click callbacks come from the view model and are attached on view-model or
 * full passes.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;
import app.drawable.BR;
import app.drawable.ViewIds;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.CustomEditView;
import com.talsalia.insight.login.viewmodel.BaseVerificationCodeViewModel;
import com.talsalia.insight.login.viewmodel.LoginViewModel;

public class LoginBindingImpl extends LoginBindingBase {

    /**
     * There are no included layouts. The map adds the three static text views as slots 7 to 9 of
     * the 10-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tv_title, 7);
        sViewsWithIds.put(ViewIds.tv_tips, 8);
        sViewsWithIds.put(ViewIds.tv_privacy_label, 9);
    }

    public final ConstraintLayout rootLayout;
    // One bit per observed field, then the view model and invalidate-all bits
    public long dirtyFlags = -1;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root, 1 and 2 are the phone and code inputs, 3 is the send-code button, 4 the
     * login button, 5 the privacy check, 6 the privacy text, and 7 to 9 the labels. The value 4 is
     * the count of observed fields.
     */
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (CustomEditView) bindings[1]
                , (CustomEditView) bindings[2], (ImageView) bindings[5], (TextView) bindings[4]
                , (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7]
                , (TextView) bindings[3]);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.privacyCheck.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        this.privacyText.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // The binding starts with only the invalidate-all bit (32), so the first pass also
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of every read mask in executeBindings except 32. A new view model
            // therefore refreshes all values and all click callbacks.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls in executeBindings. Id 0 sets bit
        // 1, id 1 sets bit 2, id 2 sets bit 4 and id 3 sets bit 8.
        switch (localFieldId) {
            case 0:
                return onChangeSendCodeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeMobile((SingleLiveEvent<String>) object, fieldId);
            case 2:
                return onChangePrivacySelected((SingleLiveEvent<Boolean>) object, fieldId);
            case 3:
                return onChangeVerificationCode((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSendCodeEnabled(MutableLiveData<Boolean> sendCodeEnabled, int fieldId) {
        // Only whole-value changes are recorded. Any other fieldId returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMobile(SingleLiveEvent<String> mobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePrivacySelected(SingleLiveEvent<Boolean> privacySelectedEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVerificationCode(SingleLiveEvent<String> verificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so changes that arrive mid-pass set bits
        // for the next pass.
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel model = this.mViewModel;

        FilteredCallback<View> onSendVerificationCodeClicked = null;
        String mobile = null;
        FilteredCallback<View> onCheckClickEvent = null;
        boolean privacySelected = false;
        FilteredCallback<View> onPrivacyClickEvent = null;
        String verificationCode = null;
        boolean sendCodeEnabled = false;
        FilteredCallback<View> onLoginClick = null;
        // Mask 63 covers all six bits. Example: typing a digit updates mobile, so l is 2. Then 2 &
        // 50 reads mobile and rewrites the phone input, while 2 & 48, 2 & 49, 2 & 52 and 2 & 56
        // are all 0, which skips the clicks, the button state, the check mark and the code input.
        if ((l & 63L) != 0) {
            // All four click callbacks are read together. With no view model they stay null, and
            // the views are bound to null callbacks.
            if ((l & 48L) != 0 && model != null) {
                FilteredCallback<View> venderloginviewmodelOnSendVerificationCodeClicked = model.onSendVerificationCodeClicked;
                onSendVerificationCodeClicked = venderloginviewmodelOnSendVerificationCodeClicked;
                onCheckClickEvent = model.onCheckClickEvent;
                FilteredCallback<View> venderloginviewmodelOnPrivacyClickEvent = model.onPrivacyClickEvent;
                onPrivacyClickEvent = venderloginviewmodelOnPrivacyClickEvent;
                FilteredCallback<View> venderloginviewmodelOnLoginClick = model.onLoginClick;
                onLoginClick = venderloginviewmodelOnLoginClick;
            }
            if ((l & 49L) != 0) {
                MutableLiveData<Boolean> venderloginviewmodelSendVerificationCode = null;
                if (model != null) {
                    venderloginviewmodelSendVerificationCode = model.sendVerificationCode;
                }
                updateLiveDataRegistration(0, venderloginviewmodelSendVerificationCode);
                // safeUnbox turns a missing view model or a null value into false, which leaves
                // the send-code button disabled.
                sendCodeEnabled = ViewDataBinding.safeUnbox(venderloginviewmodelSendVerificationCode != null ? venderloginviewmodelSendVerificationCode.getValue() : null);
            }
            if ((l & 50L) != 0) {
                SingleLiveEvent<String> venderloginviewmodelMobile = null;
                if (model != null) {
                    venderloginviewmodelMobile = model.mobile;
                }
                updateLiveDataRegistration(1, venderloginviewmodelMobile);
                if (venderloginviewmodelMobile != null) {
                    mobile = venderloginviewmodelMobile.getValue();
                }
            }
            if ((l & 52L) != 0) {
                SingleLiveEvent<Boolean> venderloginviewmodelPrivacySelectedEvent = null;
                if (model != null) {
                    venderloginviewmodelPrivacySelectedEvent = model.privacySelectedEvent;
                }
                updateLiveDataRegistration(2, venderloginviewmodelPrivacySelectedEvent);
                // The same unboxing applies here: an unset privacy value shows the check as not
                // selected.
                privacySelected = ViewDataBinding.safeUnbox(venderloginviewmodelPrivacySelectedEvent != null ? venderloginviewmodelPrivacySelectedEvent.getValue() : null);
            }
            if ((l & 56L) != 0) {
                SingleLiveEvent<String> venderloginviewmodelVerificationCode = null;
                if (model != null) {
                    venderloginviewmodelVerificationCode = model.verificationCodeEvent;
                }
                updateLiveDataRegistration(3, venderloginviewmodelVerificationCode);
                if (venderloginviewmodelVerificationCode != null) {
                    verificationCode = venderloginviewmodelVerificationCode.getValue();
                }
            }
        }
        if ((l & 50L) != 0) {
            CustomEditView.setText(this.phoneInput, mobile);
        }
        if ((l & 32L) != 0) {
            // The watchers are attached only on invalidate-all passes, because the listener fields
            // themselves do not change.
            CustomEditView.setTextWatcher(this.phoneInput, mobileInputListener);
            CustomEditView.setTextWatcher(this.codeInput, codeInputListener);
        }
        if ((l & 56L) != 0) {
            CustomEditView.setText(this.codeInput, verificationCode);
        }
        if ((l & 52L) != 0) {
            this.privacyCheck.setSelected(privacySelected);
        }
        if ((l & 48L) != 0) {
            ClickBinder.bindClick(this.privacyCheck, onCheckClickEvent, false);
            ClickBinder.bindClick(this.loginButton, onLoginClick, false);
            ClickBinder.bindClick(this.privacyText, onPrivacyClickEvent, false);
            ClickBinder.bindClick(this.sendCodeButton, onSendVerificationCodeClicked, false);
        }
        if ((l & 49L) != 0) {
            // The enabled state follows sendVerificationCode, which is observed. The button
            // therefore updates on the pass after the view model posts a new value.
            this.sendCodeButton.setEnabled(sendCodeEnabled);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            return dirtyFlags != 0;
        }
    }

    /**
     * Runs when the phone input's text changes and copies that text into the view model's mobile
     * LiveData. Mobile is observed under id 1, so the value returns to the view on the next pass.
     * Nothing is stored when there is no view model or no mobile LiveData.
     */
    public InverseBindingListener mobileInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobile = CustomEditView.getText(phoneInput);
            // The LoginViewModel is used through its BaseVerificationCodeViewModel supertype,
            // which exposes the mobile and code fields.
            BaseVerificationCodeViewModel vm = mViewModel;
            if ((vm != null) ? true : false) {
                if (vm.mobile != null) {
                    vm.mobile.setValue(mobile);
                }
            }
        }
    };

    /**
     * The code input follows the same path: its text goes into verificationCodeEvent, which is
     * observed under id 3, and comes back through onChangeVerificationCode.
     */
    public InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String verificationCode = CustomEditView.getText(codeInput);
            BaseVerificationCodeViewModel vm = mViewModel;
            if ((vm != null) ? true : false) {
                if (vm.verificationCodeEvent != null) {
                    vm.verificationCodeEvent.setValue(verificationCode);
                }
            }
        }
    };

}
