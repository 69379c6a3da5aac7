/*
 * Holds a result envelope made of an integer status code, a message string and a list of record
 * entries, each a DataBean made only of String fields. The envelope and each entry both extend
 * BaseEneity. Every field is public and has a getter and setter that only pass the value through,
 * so values can be read or written either way. No accessor validates, copies or defaults anything.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class First_zaijistatue extends BaseEneity{

    /**
     * Defaults to 0 until set; nothing in this class compares it against any particular value.
     */
    public int StatusCode;
    public String ExMessage;
    /**
     * The getter returns and the setter stores this exact list reference, so a caller's later
     * changes to the list show up here; null until set.
     */
    public List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(List<DataBean> data) {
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
        // String concatenation goes through String.valueOf, so null fields print as null instead
        // of throwing, and the list prints via List.toString, which calls each DataBean's own
        // toString.
        return "First_zaijistatue{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Static nested, so entries can be created without an outer instance; like the envelope it
     * extends BaseEneity.
     */
    public static class DataBean extends BaseEneity {

        public String TerminalNo;
        public String VehicleId;
        public String VehicleNo;
        public String VehicleNumber;
        public String BrandName;
        /**
         * Width and StandardPower are text here, while MyCarBean.DataBean holds fields of similar
         * names as doubles, so any arithmetic needs a parse first, which fails on null or
         * non-numeric text.
         */
        public String Width;
        public String StandardPower;
        public String AppearanceColor;
        public String Owner;
        public String OrgName;
        public String OrgId;

        public String getAppearanceColor() {
            return AppearanceColor;
        }

        public String getBrandName() {
            return BrandName;
        }

        public String getOrgId() {
            return OrgId;
        }

        public String getOrgName() {
            return OrgName;
        }

        public String getOwner() {
            return Owner;
        }

        public String getStandardPower() {
            return StandardPower;
        }

        public String getTerminalNo() {
            return TerminalNo;
        }

        public String getVehicleId() {
            return VehicleId;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public String getVehicleNumber() {
            return VehicleNumber;
        }

        public String getWidth() {
            return Width;
        }

        public void setAppearanceColor(String appearanceColor) {
            AppearanceColor = appearanceColor;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setOrgId(String orgId) {
            OrgId = orgId;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public void setOwner(String owner) {
            Owner = owner;
        }

        public void setStandardPower(String standardPower) {
            StandardPower = standardPower;
        }

        public void setTerminalNo(String terminalNo) {
            TerminalNo = terminalNo;
        }

        public void setVehicleId(String vehicleId) {
            VehicleId = vehicleId;
        }

        public void setVehicleNo(String vehicleNo) {
            VehicleNo = vehicleNo;
        }

        public void setVehicleNumber(String vehicleNumber) {
            VehicleNumber = vehicleNumber;
        }

        public void setWidth(String width) {
            Width = width;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null field shows as 'null' and cannot
            // be told apart from the literal text null.
            return "DataBean{" +
                    "TerminalNo='" + TerminalNo + '\'' +
                    ", VehicleId='" + VehicleId + '\'' +
                    ", VehicleNo='" + VehicleNo + '\'' +
                    ", VehicleNumber='" + VehicleNumber + '\'' +
                    ", BrandName='" + BrandName + '\'' +
                    ", Width='" + Width + '\'' +
                    ", StandardPower='" + StandardPower + '\'' +
                    ", AppearanceColor='" + AppearanceColor + '\'' +
                    ", Owner='" + Owner + '\'' +
                    ", OrgName='" + OrgName + '\'' +
                    ", OrgId='" + OrgId + '\'' +
                    '}';
        }
    }

}
