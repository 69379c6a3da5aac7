package app.login;

import com.talsalia.common.cache.User;
import com.talsalia.insight.login.entity.request.LoginVerificationCodeReq;
import com.talsalia.insight.login.entity.request.VerificationCodeReq;
import com.talsalia.insight.login.entity.resonse.VerificationCode;

import e.a.o.b.d_2;

import j.a0.a_2;
import j.a0.l_2;

/**
 * Each method maps to one server path given in its annotation; request bodies are passed as the
 * annotated parameter.
 */
public interface LoginApi {

    /**
     * 获取验证码
     **/
    @l_2("ApiForMobile/SendLoginCodeNew")
    d_2<VerificationCode> sendLoginCode(@a_2 VerificationCodeReq request);

    /**
     * Registration reuses the verification-code request and returns the created User directly, not
     * wrapped in a base entity.
     */
    @l_2("AreaCalc/UserRegister")
    d_2<User> registerUser(@a_2 LoginVerificationCodeReq request);

}
