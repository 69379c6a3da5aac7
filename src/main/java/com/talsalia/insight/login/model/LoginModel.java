/*
 * Builds the login and send-code request bodies from a phone number and passes them to LoginApi,
 * returning the API's observables for the view model to subscribe to.
 */
package com.talsalia.insight.login.model;

import com.talsalia.common.cache.User;
import com.talsalia.insight.login.entity.request.LoginVerificationCodeReq;
import com.talsalia.insight.login.entity.request.VerificationCodeReq;
import com.talsalia.insight.login.entity.resonse.VerificationCode;

import app.login.LoginApi;

import io.reactivex.rxjava3.core.Observable;

public class LoginModel extends BaseVerificationCodeModel<LoginApi> {

    public LoginModel() {
        super(LoginApi.class);
    }

    /**
     * 登录
     *
     * @param mobile
     * @param verificationCode
     */
    public Observable<User> loginVerificationCode(String mobile, String verificationCode) {
        LoginVerificationCodeReq req = new LoginVerificationCodeReq();
        req.Phone = mobile;
        req.AuthCode = verificationCode;
        // The login request goes to the registerUser endpoint, and LoginViewModel.loginSuccess
        // checks the User it returns.
        return api.registerUser(req);
    }

    /**
     * 发送验证码
     */
    @Override
    public Observable<VerificationCode> sendVerificationCode(String mobile) {
        // Each send carries the fixed type value below, so callers supply only the mobile number.
        VerificationCodeReq req = new VerificationCodeReq();
        req.phone = mobile;
        // 46-登录
        req.tpL = "46";
        return api.sendLoginCode(req);
    }


}
