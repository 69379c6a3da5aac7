/*
 * Request body asking the server to send a verification code to a phone.
 */
package com.talsalia.insight.login.entity.request;

public class VerificationCodeReq {

    /*手机号*/
    public String phone;

    /*固定值*/
    public String tpL;

}
