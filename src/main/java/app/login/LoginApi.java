/*
 * Retrofit interface for login requests: each method posts its request object as the body to a
 * relative path and returns an RxJava Observable of the parsed reply.
 */
package app.login;

import com.talsalia.common.cache.User;
import com.talsalia.insight.login.entity.request.LoginVerificationCodeReq;
import com.talsalia.insight.login.entity.request.VerificationCodeReq;
import com.talsalia.insight.login.entity.resonse.VerificationCode;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * 获取验证码
     **/
    @POST("ApiForMobile/SendLoginCodeNew")
    Observable<VerificationCode> sendLoginCode(@Body VerificationCodeReq request);

    /**
     * Registration posts the same kind of login request and parses the reply as the cached User.
     */
    @POST("AreaCalc/UserRegister")
    Observable<User> registerUser(@Body LoginVerificationCodeReq request);

}
