/*
 * Request body carrying the phone number and entered code for a code login.
 */
package com.talsalia.insight.login.entity.request;

public class LoginVerificationCodeReq {

    /*手机号*/
    public String Phone;

    /*验证码*/
    public String AuthCode;

}
