/*
 * Holds a response made of an int status code, a message string and one nested DataBean record of
 * account and organisation details. Values can be reached through the public fields or through the
 * matching getters and setters, and both paths read and write the same fields. No method checks or
 * converts anything, so a field that is never set stays null, or 0 for the int fields. The
 * wrapper's toString calls DataBean's toString, so one line covers both levels.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;

/**
 * Only the nested DataBean implements Serializable and the wrapper does not, so Java serialization
 * can write a DataBean on its own but not a whole Register_bean.
 */
public class Register_bean {

    /**
     * A single nested record, not a list; it stays null until it is set, and getData returns that
     * null.
     */
    public DataBean Data;
    /**
     * A primitive int, so a response that never sets it reads as 0 rather than null.
     */
    public int StatusCode;
    /**
     * Free text; no method here fills it from StatusCode or interprets it.
     */
    public String ExMessage;

    public DataBean getData() {
        return Data;
    }

    /**
     * The parameter has the field's name, so the this. prefix is what makes the assignment reach
     * the field. Without it the value would be written back into the parameter and the field would
     * keep its old value.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    @Override
    public String toString() {
        // Concatenation turns a null Data or ExMessage into the text null and otherwise calls
        // DataBean.toString. For example, status 0 with nothing else set gives
        // Register_bean{Data=null, StatusCode=0, ExMessage='null'}.
        return "Register_bean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * A flat record of 27 fields, all of them String except the int Status. Flags, ids and region
     * codes are kept as text, so any comparison or number parsing happens in the code that reads
     * them.
     */
    public static class DataBean implements Serializable {

        public String Token;
        /**
         * IsActive, Islock, IsAdmin and IsGlobal are Strings rather than booleans, so a check on
         * them has to compare text; no conversion happens in this class.
         */
        public String IsActive;
        /**
         * OrgID holds one value, while OrgIds further down is a separate String; no method here
         * splits OrgIds or keeps the two in step.
         */
        public String OrgID;
        public String OrgName;
        public String Phone;
        public String UserName;
        public String LoginName;
        public String UserId;
        public String GroupId;
        /**
         * The only primitive in DataBean, so it defaults to 0 when never set and can never be
         * null.
         */
        public int Status;
        public String RoleId;
        public String Password;
        public String OrgIds;
        public String Islock;
        public String UserType;
        public String IsAdmin;
        public String RoleType;
        public String IsGlobal;
        public String OrgType;
        public String SystemType;
        /**
         * Logo and LogoExtension are independent Strings; nothing here joins them or checks that
         * one is set when the other is.
         */
        public String Logo;
        public String LogoExtension;
        public String HomeUrl;
        public String Mainhead;
        /**
         * ProvinceCode, CityCode and DistrictCode are three unlinked Strings; no method checks
         * that they agree with each other.
         */
        public String ProvinceCode;
        public String CityCode;
        public String DistrictCode;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getIsActive() {
            return IsActive;
        }

        public void setIsActive(String IsActive) {
            this.IsActive = IsActive;
        }

        public String getOrgID() {
            return OrgID;
        }

        public void setOrgID(String OrgID) {
            this.OrgID = OrgID;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getLoginName() {
            return LoginName;
        }

        public void setLoginName(String LoginName) {
            this.LoginName = LoginName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getGroupId() {
            return GroupId;
        }

        public void setGroupId(String GroupId) {
            this.GroupId = GroupId;
        }

        public int getStatus() {
            return Status;
        }

        /**
         * Unlike the String setters, this one cannot clear the field to null; 0 is the closest
         * thing to an empty value Status can hold.
         */
        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getRoleId() {
            return RoleId;
        }

        public void setRoleId(String RoleId) {
            this.RoleId = RoleId;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getOrgIds() {
            return OrgIds;
        }

        public void setOrgIds(String OrgIds) {
            this.OrgIds = OrgIds;
        }

        public String getIslock() {
            return Islock;
        }

        public void setIslock(String Islock) {
            this.Islock = Islock;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }

        public String getIsAdmin() {
            return IsAdmin;
        }

        public void setIsAdmin(String IsAdmin) {
            this.IsAdmin = IsAdmin;
        }

        public String getRoleType() {
            return RoleType;
        }

        public void setRoleType(String RoleType) {
            this.RoleType = RoleType;
        }

        public String getIsGlobal() {
            return IsGlobal;
        }

        public void setIsGlobal(String IsGlobal) {
            this.IsGlobal = IsGlobal;
        }

        public String getOrgType() {
            return OrgType;
        }

        public void setOrgType(String OrgType) {
            this.OrgType = OrgType;
        }

        public String getSystemType() {
            return SystemType;
        }

        public void setSystemType(String SystemType) {
            this.SystemType = SystemType;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getLogoExtension() {
            return LogoExtension;
        }

        public void setLogoExtension(String LogoExtension) {
            this.LogoExtension = LogoExtension;
        }

        public String getHomeUrl() {
            return HomeUrl;
        }

        public void setHomeUrl(String HomeUrl) {
            this.HomeUrl = HomeUrl;
        }

        public String getMainhead() {
            return Mainhead;
        }

        public void setMainhead(String Mainhead) {
            this.Mainhead = Mainhead;
        }

        public String getProvinceCode() {
            return ProvinceCode;
        }

        public void setProvinceCode(String ProvinceCode) {
            this.ProvinceCode = ProvinceCode;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getDistrictCode() {
            return DistrictCode;
        }

        public void setDistrictCode(String DistrictCode) {
            this.DistrictCode = DistrictCode;
        }

        @Override
        public String toString() {
            // Every field is printed between single quotes, including the int Status, so Status 3
            // shows as Status='3' and a null String shows as 'null'. The fields appear in
            // declaration order.
            return "DataBean{" +
                    "Token='" + Token + '\'' +
                    ", IsActive='" + IsActive + '\'' +
                    ", OrgID='" + OrgID + '\'' +
                    ", OrgName='" + OrgName + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", LoginName='" + LoginName + '\'' +
                    ", UserId='" + UserId + '\'' +
                    ", GroupId='" + GroupId + '\'' +
                    ", Status='" + Status + '\'' +
                    ", RoleId='" + RoleId + '\'' +
                    ", Password='" + Password + '\'' +
                    ", OrgIds='" + OrgIds + '\'' +
                    ", Islock='" + Islock + '\'' +
                    ", UserType='" + UserType + '\'' +
                    ", IsAdmin='" + IsAdmin + '\'' +
                    ", RoleType='" + RoleType + '\'' +
                    ", IsGlobal='" + IsGlobal + '\'' +
                    ", OrgType='" + OrgType + '\'' +
                    ", SystemType='" + SystemType + '\'' +
                    ", Logo='" + Logo + '\'' +
                    ", LogoExtension='" + LogoExtension + '\'' +
                    ", HomeUrl='" + HomeUrl + '\'' +
                    ", Mainhead='" + Mainhead + '\'' +
                    ", ProvinceCode='" + ProvinceCode + '\'' +
                    ", CityCode='" + CityCode + '\'' +
                    ", DistrictCode='" + DistrictCode + '\'' +
                    '}';
        }
    }
}
