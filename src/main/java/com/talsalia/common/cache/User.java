/*
 * Plain data holder for the logged-in user, mapped to and from JSON by Gson using the field names.
 * Two fields accept either of two JSON keys; all others must match exactly, including case.
 * Getters and setters read and write the public fields directly, so both ways of access see the
 * same values.
 */
package com.talsalia.common.cache;

import com.google.gson.annotations.SerializedName;

/**
 * 登录用户；UserCacheManager 以 JSON 存在 "user" 键下。
 */
public class User {
    public String Token;
    public String UserId;
    /**
     * Gson writes "group_id" and reads either "group_id" or "GroupId"; if both are present, the
     * one read last wins.
     */
    @SerializedName(value = "group_id", alternate = {"GroupId"})
    public String group_id;
    public String DepID;
    public String DepName;
    /**
     * These flag-like fields are kept as text; nothing here converts them to booleans.
     */
    public String IsActive;
    public String IsBindVehicle;
    public String Islock;
    public String LoginName;
    public String Phone;
    /**
     * Same dual-key rule as group_id, with "role_id" and "RoleId".
     */
    @SerializedName(value = "role_id", alternate = {"RoleId"})
    public String role_id;
    /**
     * Being an int, a missing key leaves 0.
     */
    public int Status;
    public String UserName;
    public String UserType;
    /** 可修改终端的测亩方式 */
    public boolean ModifyMeasureTypePermission;

    public String getToken() {
        return Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String value) {
        this.group_id = value;
    }

    public String getDepID() {
        return DepID;
    }

    public void setDepID(String value) {
        this.DepID = value;
    }

    public String getDepName() {
        return DepName;
    }

    public void setDepName(String value) {
        this.DepName = value;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String value) {
        this.IsActive = value;
    }

    public String getIsBindVehicle() {
        return IsBindVehicle;
    }

    public void setIsBindVehicle(String value) {
        this.IsBindVehicle = value;
    }

    public String getIslock() {
        return Islock;
    }

    public void setIslock(String value) {
        this.Islock = value;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String value) {
        this.LoginName = value;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String value) {
        this.Phone = value;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String value) {
        this.role_id = value;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int value) {
        this.Status = value;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String value) {
        this.UserType = value;
    }

    /**
     * Returns the same field as getRole_id.
     */
    public String getRoleId() {
        return role_id;
    }

    /**
     * A missing key leaves this false.
     */
    public boolean hasModifyMeasureTypePermission() {
        return ModifyMeasureTypePermission;
    }
}
