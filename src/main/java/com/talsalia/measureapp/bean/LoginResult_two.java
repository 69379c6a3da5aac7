/*
 * Wraps a login reply whose payload is the nested DataBean, alongside a status code and a message.
 * DataBean holds account, organisation, contact and flag values, nearly all as strings. Both
 * classes only store and return what they are given. Both implement Serializable, so an instance
 * can be written together with its payload by Java serialization.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;

public class LoginResult_two implements Serializable {

    /**
     * Null until set. The outer toString prints it through DataBean.toString.
     */
    public DataBean Data;
    public int StatusCode;
    public String ExMessage;

    public DataBean getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public void setExMessage(String exMessage) {
        ExMessage = exMessage;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    @Override
    public String toString() {
        return "LoginResult{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Being static, it holds no hidden reference to a LoginResult_two, so it can be created,
     * serialized and passed around on its own. It must implement Serializable for the outer class
     * to serialize a non-null Data.
     */
    public static class DataBean implements Serializable{

        /**
         * IsActive, Locked and IsBindVehicle are strings rather than booleans. Any check on them
         * is a string comparison, and the caller must handle null.
         */
        public String IsActive;
        public String Token;
        public String OrgId;
        public String OrgName;
        public String Phone;
        public String UserName;
        public String LoginName;
        public String UserId;
        /**
         * status is the only int field. It reads 0 when never set, which cannot be told apart from
         * a real 0.
         */
        public int status;
        public String role_id;
        public String password;
        public String Locked;
        public String IsBindVehicle;
        public String Logo;

        /**
         * Like every accessor in this class, this returns its field unchanged, with no null or
         * format check.
         */
        public String getIsActive() {
            return IsActive;
        }

        public String getIsBindVehicle() {
            return IsBindVehicle;
        }

        public String getLocked() {
            return Locked;
        }

        public String getLoginName() {
            return LoginName;
        }

        public String getLogo() {
            return Logo;
        }

        public String getOrgId() {
            return OrgId;
        }

        public String getOrgName() {
            return OrgName;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return Phone;
        }

        public String getRole_id() {
            return role_id;
        }

        public int getStatus() {
            return status;
        }

        public String getToken() {
            return Token;
        }

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setIsActive(String isActive) {
            IsActive = isActive;
        }

        public void setIsBindVehicle(String isBindVehicle) {
            IsBindVehicle = isBindVehicle;
        }

        public void setLocked(String locked) {
            Locked = locked;
        }

        public void setLoginName(String loginName) {
            LoginName = loginName;
        }

        public void setLogo(String logo) {
            Logo = logo;
        }

        public void setOrgId(String orgId) {
            OrgId = orgId;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToken(String token) {
            Token = token;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        /**
         * String fields are wrapped in single quotes even when null, so a missing value prints as
         * 'null' and looks the same as the text null. The int status is printed bare.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "IsActive='" + IsActive + '\'' +
                    ", Token='" + Token + '\'' +
                    ", OrgId='" + OrgId + '\'' +
                    ", OrgName='" + OrgName + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", LoginName='" + LoginName + '\'' +
                    ", UserId='" + UserId + '\'' +
                    ", status=" + status +
                    ", role_id='" + role_id + '\'' +
                    ", password='" + password + '\'' +
                    ", Locked='" + Locked + '\'' +
                    ", IsBindVehicle='" + IsBindVehicle + '\'' +
                    ", Logo='" + Logo + '\'' +
                    '}';
        }
    }
}
