/*
 * Response to a send-code request; of its fields only status is read, by LoginViewModel, where "2"
 * marks a failed send and keeps the countdown from starting.
 */
package com.talsalia.insight.login.entity.resonse;

public class VerificationCode {

    public String id;

    public String phone;

    /*校验码*/
    public String code;

    /*验证码发送状态，“2”表示发送失败*/
    public String status;

    public String create_time;

    public String order_no;

    public String user_id;

    public String send_time;

    public String orderNo;

    public String describe;

    public String codeType;

    public String msg;

    public String Value;

    public boolean success;

    public String model_flag;
}
