/*
 * Runs a phone login screen with several panels. It looks up its widgets and enables submit
 * buttons only when their inputs allow it. It checks form input, showing a short toast on failure,
 * and swaps panels with paired enter and exit animations. initView fills every view field and
 * attaches text watchers, so it must run before any other method here touches a field. bindEvent
 * then inflates the update dialog's content and hands the widgets to ViewListeners together with
 * mPresent. Several public methods take a view id and branch on it, so one caller can route many
 * widgets through them, while the dialog field is set by showUpdateDialog and cleared by
 * disMisDialog.
 */
package com.talsalia.measureapp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talsalia.measure.R;

import app.binding.ViewListeners;
import app.util2.CommonUtils;
import app.util2.ToastHelper;

/**
* Description:登录界面
*/

public class LoginView extends ViewImpl {


    /**
     * Inputs of the password login panel; their watchers jointly decide whether loginTv is
     * enabled, and getStringValue reads both by view id.
     */
    public EditText usernameEditText;
    public EditText pwdEditText;
    public TextView registTv;
    public TextView forgetPwdTv;
    public TextView foegetModifyTv;
    public TextView verfycodeTv;
    public EditText verfycodeEditText;
    public ScrollView mScrollView;
    public LinearLayout linearLayout;
    public ImageView logoImg;
    public ImageView logotextImg;
    public LinearLayout back_forgetlayout;
    public LinearLayout loginForgetlayout;
    public LinearLayout loginNormallayout;
    public LinearLayout loginSmslayout;

    public TextView titletext;
    public TextView smsloginTv;
    public TextView loginTv;
    public RelativeLayout rr_back;

    /**
     * Phone field of the SMS login panel; changeLayout prefills it and finishCountTime checks it
     * before re-enabling verfycodeTv.
     */
    public EditText phoneEditTextsms;

    /**
     * Fields of the panel opened by forgetPwdTv; changeLoginLayout clears all four on entry and
     * checkValid validates them in a fixed order.
     */
    public EditText forgetphoneEditText;
    public EditText forgetverfycodeEditText;
    public EditText forgetpwdEditText;
    public EditText forgetinsurepwdEditText;
    public TextView forgetverfyTv;
    /**
     * Inputs validated by checkPhoneNumber and checkCodeValid; codeTv runs its own countdown label
     * through startCountTime and finishCountTime.
     */
    public EditText phoneValueEd;
    public EditText codeEd;
    public TextView codeTv;
    public TextView oktv;
    public LinearLayout ll_pwdloginlayout;
    public RelativeLayout checkphoneloginlayout;
    public LinearLayout back_phonelayout;
    public LinearLayout back_codelayout;
    public TextView nextStepTv;
    public TextView gologintv;
    public RelativeLayout jihuolayout;
    public RelativeLayout oklayout;
    public LinearLayout ll_twowayloginlayout;
    public LinearLayout myback_layout;
    public TextView codelogintv;
    public TextView pwdlogintv;
    public View codeview;
    public View pwdview;
    /**
     * Password and confirmation compared by checkPwdValid.
     */
    public EditText pwdEd;
    public EditText pwdagainEd;
    public RelativeLayout normallogin;
    public RelativeLayout smslogin;
    public TextView backcodTv;
    

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Looks up every field from the inflated layout; findViewById gives null for an id the
        // layout lacks, and the listener calls further down would then fail.
        titletext = (TextView) findViewById(R.id.titletext);
        rr_back = (RelativeLayout) findViewById(R.id.rr_back);
        // Hides the title bar's back control and sets a fixed title for this screen.
        rr_back.setVisibility(View.GONE);
        titletext.setText("用户登录");
        smsloginTv = (TextView) findViewById(R.id.smslogintv);
        loginForgetlayout = (LinearLayout) findViewById(R.id.ll_loginforgetlayout);
        phoneEditTextsms = (EditText) findViewById(R.id.phoneEdsms);
        verfycodeEditText = (EditText) findViewById(R.id.verfycodeEd);
        loginTv = (TextView) findViewById(R.id.userlogintv);
        verfycodeTv = (TextView) findViewById(R.id.verfycodeTv);
        mScrollView = (ScrollView) findViewById(R.id.sv);
        back_forgetlayout = (LinearLayout) findViewById(R.id.back_forgetlayout);
        usernameEditText = (EditText) findViewById(R.id.usernameEd);
        pwdEditText = (EditText) findViewById(R.id.passwordEd);
        loginNormallayout = (LinearLayout) findViewById(R.id.ll_loginlayout);
        linearLayout = (LinearLayout) findViewById(R.id.ll_layout);
        registTv = (TextView) findViewById(R.id.registTv);
        // Underlines the register and forgot-password links by setting their text paint flags.
        registTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        forgetPwdTv = (TextView) findViewById(R.id.forgetPwdTv);
        forgetPwdTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        loginSmslayout = (LinearLayout) findViewById(R.id.ll_loginsmslayout);
        logoImg = (ImageView) findViewById(R.id.logoImg);
        logotextImg = (ImageView) findViewById(R.id.logotextImg);
        forgetverfyTv = (TextView) findViewById(R.id.forgetverfycodeTv);
        foegetModifyTv = (TextView) findViewById(R.id.forgetmodifyTv);
        forgetphoneEditText = (EditText) findViewById(R.id.forgetphoneEd);
        forgetverfycodeEditText = (EditText) findViewById(R.id.forgetverfycodeEd);
        forgetpwdEditText = (EditText) findViewById(R.id.forgetpwdEd);
        forgetinsurepwdEditText = (EditText) findViewById(R.id.insurepwdEd);
        nextStepTv = (TextView) findViewById(R.id.nextStepTv);
        phoneValueEd = (EditText) findViewById(R.id.phonevalueEd);
        codeEd = (EditText) findViewById(R.id.codeEd);
        codeTv = (TextView) findViewById(R.id.codeTv);
        oklayout=(RelativeLayout)findViewById(R.id.oklayout);

        checkphoneloginlayout = (RelativeLayout) findViewById(R.id.checkphoneloginlayout);
        jihuolayout = (RelativeLayout) findViewById(R.id.jihuolayout);
        back_phonelayout = (LinearLayout) findViewById(R.id.back_phonelayout);

        ll_pwdloginlayout = (LinearLayout) findViewById(R.id.ll_pwdloginlayout);

        back_codelayout = (LinearLayout) findViewById(R.id.back_codelayout);
        gologintv=(TextView)findViewById(R.id.gologintv);

        ll_twowayloginlayout = (LinearLayout) findViewById(R.id.ll_twowayloginlayout);

        myback_layout = (LinearLayout) findViewById(R.id.myback_layout);
        codelogintv = (TextView) findViewById(R.id.codelogintv);
        pwdlogintv = (TextView) findViewById(R.id.pwdlogintv);

        codeview = (View) findViewById(R.id.codeview);
        pwdview = (View) findViewById(R.id.pwdview);
        pwdEd= (EditText)findViewById(R.id.pwdEd);
        pwdagainEd= (EditText)findViewById(R.id.pwdagainEd);

        // Enables the SMS login button only while the code field holds text; a lone space counts
        // as text because nothing is trimmed.
        verfycodeEditText.addTextChangedListener(new TextWatcher() { //验证码输入框监听

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(verfycodeEditText.getText().toString())) {
                    smsloginTv.setEnabled(false);
                } else {
                    smsloginTv.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        usernameEditText.addTextChangedListener(new TextWatcher() {//用户名输入框监听

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The login button is enabled only when both fields are non-empty; clearing either
                // disables it, while typing into one while the other is empty leaves the button's
                // state unchanged.
                if (TextUtils.isEmpty(usernameEditText.getText().toString())) {
                    loginTv.setEnabled(false);
                } else if (!TextUtils.isEmpty(pwdEditText.getText().toString())) {
                    loginTv.setEnabled(true);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwdEditText.addTextChangedListener(new TextWatcher() {//密码输入框监听

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Mirror of the username watcher, so the result is the same whichever of the two
                // fields changes last.
                if (TextUtils.isEmpty(pwdEditText.getText().toString())) {
                    loginTv.setEnabled(false);
                } else if (!TextUtils.isEmpty(usernameEditText.getText().toString())) {
                    loginTv.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        forgetphoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // An empty phone disables both the code and modify buttons; a non-empty one
                // enables the code button only if CommonUtils accepts the number, and leaves the
                // modify button as it was.
                String phoneValue = forgetphoneEditText.getText().toString();
                boolean flag = CommonUtils.isPhoneNumber(phoneValue);

                if (!TextUtils.isEmpty(phoneValue)) {
                    if (flag) {
                        forgetverfyTv.setEnabled(true);
                    } else {
                        forgetverfyTv.setEnabled(false);
                    }
                } else {
                    foegetModifyTv.setEnabled(false);
                    forgetverfyTv.setEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void bindEvent() {
        // Requires mPresent to be an Activity, else the cast throws; the inflated dialog content
        // is kept in view for showUpdateDialog, so this must run before that method.
        view = ((Activity) mPresent).getLayoutInflater().inflate(R.layout.dialog_update, null);
        // Passes mPresent together with each listed widget to ViewListeners, for clicks here and
        // for focus changes in the next call.
        ViewListeners.bindClick(mPresent, verfycodeTv, usernameEditText, pwdEditText,
                verfycodeEditText, forgetPwdTv, back_forgetlayout,
                forgetphoneEditText, forgetverfycodeEditText, forgetpwdEditText, forgetinsurepwdEditText,
                loginTv, smsloginTv, foegetModifyTv,
                registTv, forgetverfyTv,pwdagainEd,pwdEd,nextStepTv,codeTv,
                oklayout,back_phonelayout,back_codelayout,gologintv,myback_layout,
        codelogintv,pwdlogintv,codeEd);

        ViewListeners.bindFocusChange(mPresent, usernameEditText, pwdEditText,
                verfycodeEditText, forgetphoneEditText, forgetverfycodeEditText,
                forgetpwdEditText, forgetinsurepwdEditText,phoneValueEd,codeEd,pwdagainEd,pwdEd);

    }

    public boolean checkPwdValid() {
        // Both values are trimmed first, so whitespace-only input counts as empty and trailing
        // spaces do not break the match, e.g. "abc " equals "abc".
        String pwd = pwdEd.getText().toString().trim();
        String insurePwd = pwdagainEd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            // Checks stop at the first failure, which is reported in a toast; true means all three
            // checks passed.
            this.toast("密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(insurePwd)) {
            this.toast("确认密码不能为空");
            return false;
        }
        if (!pwd.equals(insurePwd)) {
            toast(mRootView.getContext().getResources().getString(R.string.pwd_not_same));
            return false;
        }

        return true;
    }


    /*
             * 设置网络请求
             */
    public void setNetRequest() {
        // Nothing is sent unless checkValid passes; showInfo gets the trimmed phone, the code as
        // typed, the trimmed password and two empty strings.
        if (checkValid()) {
            mPresent.showInfo(forgetphoneEditText.getText().toString().trim(), forgetverfycodeEditText.getText().toString(),
                    forgetpwdEditText.getText().toString().trim(),"","");
        }
    }
    //验证码验证
    public boolean checkCodeValid(){
        // Not trimmed, so a code made only of spaces passes this check.
        if(TextUtils.isEmpty(codeEd.getText().toString())){
            ToastHelper.showShort(mRootView.getContext(),"验证码不能为空");
            return false;
        }
        return true;
    }

    //手机号验证
    public boolean checkPhoneNumber(int id) {

        // Only phonevalueEd is read; for any other id phonenum stays null, TextUtils.isEmpty
        // treats null as empty, and the method toasts and returns false.
        String phonenum = null;
        if (id == R.id.phonevalueEd) {
            phonenum = phoneValueEd.getText().toString();
        }


        if (TextUtils.isEmpty(phonenum)) {
            toast(mRootView.getContext().getResources().getString(R.string.phonenuminfotext));
            return false;
        }
        // The number is not trimmed here, so it must pass CommonUtils.isPhoneNumber exactly as
        // typed.
        if (!CommonUtils.isPhoneNumber(phonenum)) {
            toast(mRootView.getContext().getResources().getString(R.string.infotext));
            return false;
        }
        return true;
    }

    /*
     * 修改密码界面的输入验证
     */
    public boolean checkValid() {
        // Order of checks: phone present, phone format, code, password, confirmation, match; the
        // first failure toasts its message and returns false, so at most one message shows per
        // call.
        String username = forgetphoneEditText.getText().toString().trim();
        String pwd = forgetpwdEditText.getText().toString().trim();
        String insurepwd = forgetinsurepwdEditText.getText().toString().trim();
        String verfycode = forgetverfycodeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            this.toast("手机号不能为空");
            return false;
        }
        boolean flag = CommonUtils.isPhoneNumber(username);
        if (!flag) {
            this.toast("请填写正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(verfycode)) {
            this.toast("验证码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            this.toast("密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(insurepwd)) {
            this.toast("确认密码不能为空");
            return false;
        }
        if (!insurepwd.equals(pwd)) {
            toast(mRootView.getContext().getResources().getString(R.string.pwd_not_same));
            return false;
        }

        return true;
    }

    /*
     * 获取输入框类型的文本
     */
    public String getStringValue(int id) {
        // Every returned value is trimmed; ids outside the listed fields fall through and return
        // the empty string, never null.
        String value = "";
        if (id == R.id.usernameEd) {
            value = usernameEditText.getText().toString().trim();
        } else if (id == R.id.passwordEd) {
            value = pwdEditText.getText().toString().trim();
        } else if (id == R.id.verfycodeEd) {
            value = verfycodeEditText.getText().toString().trim();
        } else if (id == R.id.forgetphoneEd) {
            value = forgetphoneEditText.getText().toString().trim();
        } else if (id == R.id.phonevalueEd) {
            value = phoneValueEd.getText().toString().trim();
        } else if (id == R.id.phoneEdsms) {
            value = phoneEditTextsms.getText().toString().trim();
        }else if(id==R.id.codeEd){
            value=codeEd.getText().toString().trim();
        }else if(id==R.id.pwdagainEd){
            value=pwdagainEd.getText().toString().trim();
        }

        return value;
    }

    /*
     * 校验手机号后切换界面：已注册进入登录界面并填入号码，否则进入激活界面
     */
    public void changeLayout(int id, boolean registered, String phone, String username) {
        // Only nextStepTv triggers a switch: a registered number goes to the two-way login panel
        // with phone and username prefilled, an unregistered one goes to jihuolayout. Other ids
        // leave the screen untouched.
        if (registered) {
            if (id == R.id.nextStepTv) {
                // Each switch pairs an exit animation on the panel being hidden with an enter
                // animation on the panel being shown.
                checkphoneloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_exit));
                checkphoneloginlayout.setVisibility(View.GONE);
                ll_twowayloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_from));
                ll_twowayloginlayout.setVisibility(View.VISIBLE);
                phoneEditTextsms.setText(phone);
                usernameEditText.setText(username);
            }
        } else if (id == R.id.nextStepTv) {
            checkphoneloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_exit));
            checkphoneloginlayout.setVisibility(View.GONE);
            jihuolayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_from));
            jihuolayout.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 登录相关界面之间的切换操作
     */
    public void changeLoginLayout(int id) {
        // Each branch pairs an exit animation with an enter animation; going back uses
        // login_anim_from on the panel being shown and loginsms_anim_exit on the one being hidden,
        // mirroring the forward pair.
        if (id == R.id.forgetPwdTv) {
            ll_twowayloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_exit));
            ll_twowayloginlayout.setVisibility(View.GONE);
            loginForgetlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_from));
            loginForgetlayout.setVisibility(View.VISIBLE);
            // Clears the panel's fields and re-enables the modify button on every entry, so values
            // from an earlier visit never carry over.
            forgetphoneEditText.setText("");
            forgetverfycodeEditText.setText("");
            forgetpwdEditText.setText("");
            forgetinsurepwdEditText.setText("");
            foegetModifyTv.setEnabled(true);
        } else if (id == R.id.back_forgetlayout) {
            ll_twowayloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_from));
            ll_twowayloginlayout.setVisibility(View.VISIBLE);
            loginForgetlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_exit));
            loginForgetlayout.setVisibility(View.GONE);
            // Returning from the forget panel empties the password field of the password login
            // panel.
            pwdEditText.setText("");
        } else if (id == R.id.nextStepTv) {
            // Same switch as the unregistered branch of changeLayout, but without any registration
            // check.
            checkphoneloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_exit));
            checkphoneloginlayout.setVisibility(View.GONE);
            jihuolayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_from));
            jihuolayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.back_phonelayout) {
            jihuolayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_exit));
            jihuolayout.setVisibility(View.GONE);
            checkphoneloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_from));
            checkphoneloginlayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.oklayout) { //输入验证码提交
            jihuolayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_exit));
            jihuolayout.setVisibility(View.GONE);
            ll_pwdloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_from));
            ll_pwdloginlayout.setVisibility(View.VISIBLE);

        }else if(id==R.id.back_codelayout){
            ll_pwdloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_exit));
            ll_pwdloginlayout.setVisibility(View.GONE);
            jihuolayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_from));
            jihuolayout.setVisibility(View.VISIBLE);
        }else if(id==R.id.gologintv){
            ll_pwdloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_exit));
            ll_pwdloginlayout.setVisibility(View.GONE);
            ll_twowayloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_from));
            ll_twowayloginlayout.setVisibility(View.VISIBLE);
        }else if(id==R.id.myback_layout){
            ll_twowayloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_exit));
            ll_twowayloginlayout.setVisibility(View.GONE);
            checkphoneloginlayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_from));
            checkphoneloginlayout.setVisibility(View.VISIBLE);
        }else if(id==R.id.codelogintv){
            // Acts only when the SMS panel is hidden, so tapping the selected tab again does not
            // replay the animation; the active tab's label and underline get workcolor, the other
            // tab's get registcolor.
            if(loginSmslayout.getVisibility()==View.GONE){
                loginNormallayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_exit));
                loginNormallayout.setVisibility(View.GONE);
                loginSmslayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_from));
                loginSmslayout.setVisibility(View.VISIBLE);
                codelogintv.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor));
                codeview.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.workcolor));
                pwdlogintv.setTextColor(mRootView.getContext().getResources().getColor(R.color.registcolor));
                pwdview.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.registcolor));
            }
        }else if(id==R.id.pwdlogintv){
            // Same as the codelogintv branch, with the roles of the two panels and the two colors
            // swapped.
            if(loginNormallayout.getVisibility()==View.GONE){
                loginSmslayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.login_anim_exit));
                loginSmslayout.setVisibility(View.GONE);
                loginNormallayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.loginsms_anim_from));
                loginNormallayout.setVisibility(View.VISIBLE);
                codelogintv.setTextColor(mRootView.getContext().getResources().getColor(R.color.registcolor));
                codeview.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.registcolor));
                pwdlogintv.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor));
                pwdview.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.workcolor));
            }
        }
    }

    /**
     * Created with no Looper argument, so posted runnables run on the thread that constructed this
     * object.
     */
    public Handler mHandler = new Handler();

    /**
     * 一个个的加载登录页面中的控件
     */
    public void startAnim() {
        // The delay uses the child's index in the layout, skipped children included, so a child at
        // index 4 starts 400 ms after the call; each fade then lasts 3 seconds.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            // Declared final so the delayed runnable can capture it.
            final View child = linearLayout.getChildAt(i);
            // These children are left out of the fade and keep whatever visibility they have; the
            // panel ones are shown by changeLayout and changeLoginLayout.
            if (child.getId() == R.id.sign || child.getId() == R.id.jihuolayout || child.getId() == R.id.ll_pwdloginlayout
                    || child.getId()==R.id.ll_twowayloginlayout||child.getId()==R.id.ll_loginforgetlayout) {
                continue;
            }
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
                    alphaAnim.setDuration(3 * 1000);
                    child.startAnimation(alphaAnim);
                    // Visibility is set in the same runnable as the animation, so each child stays
                    // in its prior state until its delay has passed.
                    child.setVisibility(View.VISIBLE);
                }
            }, i * 100);

        }
    }

    /*
     * 滚动界面，让出顶部logo图片的高度
     */
    public void scrollview() {
        // Scrolls to the view height minus both logo heights, e.g. 1200 - 300 - 100 = 900 px; all
        // heights are 0 before layout, which would scroll to 0.
        mScrollView.scrollTo(0, mScrollView.getHeight() - logoImg.getHeight() - logotextImg.getHeight());
    }

    /**
     * Null until showUpdateDialog runs, and set back to null by disMisDialog.
     */
    public AlertDialog dialog;
    /**
     * Content of the update dialog, inflated in bindEvent.
     */
    public View view;


    /**
     * 弹出更新提示框
     */
    public void showUpdateDialog() {
        // Uses the view inflated in bindEvent; a second call overwrites dialog, so only the latest
        // dialog can be closed through disMisDialog.
        dialog = CommonUtils.createDialog(mRootView.getContext(), view);
    }

    public void disMisDialog() {
        // Calls dismiss on the stored dialog, so showUpdateDialog must have run since the last
        // dismissal.
        dialog.dismiss();
        dialog = null;
    }

    /**
     * Shared by the validation methods to show a short toast using the root view's context.
     */
    public void toast(String info) {
        ToastHelper.showShort(mRootView.getContext(), info);
    }

    public void setPhoneValueNull(int id) {
        // Only the forget panel's phone field can be cleared here; other ids do nothing.
        if (id == R.id.forgetphoneEd) {
            forgetphoneEditText.setText("");
        }
    }

    /**
     * Integer division truncates, so 59999 ms left shows "59s"; the matching button stays disabled
     * while counting, and unknown ids change nothing.
     */
    public void startCountTime(long millisUntilFinished,int id) {
        if (id == R.id.verfycodeTv) {
            verfycodeTv.setEnabled(false);
            verfycodeTv.setText(millisUntilFinished / 1000 + "s");
        } else if (id == R.id.forgetverfycodeTv) {
            forgetverfyTv.setEnabled(false);
            forgetverfyTv.setText(millisUntilFinished / 1000 + "s");
        }else if(id==R.id.codeTv){
            codeTv.setEnabled(false);
            codeTv.setText(millisUntilFinished / 1000 + "s");
        }
    }

    public void finishCountTime(int id) {

        // Both phone-code buttons get their label back but are re-enabled only if their phone
        // field holds a number CommonUtils accepts; codeTv is re-enabled without any check.
        if (id == R.id.verfycodeTv) {
            if (CommonUtils.isPhoneNumber(phoneEditTextsms.getText().toString())) {
                verfycodeTv.setEnabled(true);
                verfycodeTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));
            } else {
                verfycodeTv.setEnabled(false);
                verfycodeTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));

            }
        } else if (id == R.id.forgetverfycodeTv) {
            if (CommonUtils.isPhoneNumber(forgetphoneEditText.getText().toString())) {
                forgetverfyTv.setEnabled(true);
                forgetverfyTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));
            } else {
                forgetverfyTv.setEnabled(false);
                forgetverfyTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));

            }
        }else if(id==R.id.codeTv){
            codeTv.setEnabled(true);
            codeTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));
        }
    }
}
