/*
 * Holds a response made of an integer status code, an error message string and one nested record
 * of vehicle, terminal, owner and organisation fields. Both classes are plain holders with public
 * fields and matching getters and setters, so a value set through either path is read back
 * unchanged by the other. The outer toString embeds the nested record's own toString, so logging
 * the outer object prints the whole response on one line.
 */
package com.talsalia.measureapp.bean;

public class Scaner_fanhui extends BaseEneity{
    /**
     * StatusCode : 200
     * ExMessage :
     */

    public DataBean Data;
    /**
     * The sample above shows 200 here, and nothing in this class checks it, so a caller must test
     * it before trusting Data or ExMessage; it reads 0 until set.
     */
    public int StatusCode;
    /**
     * Error text from the response; the sample shows it empty on success, and it is null until
     * set.
     */
    public String ExMessage;

    /**
     * Returns the nested record, which is null until set, so check StatusCode and null before
     * reading vehicle fields.
     */
    public DataBean getData() {
        return Data;
    }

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
        // String concatenation calls DataBean.toString on a set record, and a null Data simply
        // prints as null instead of throwing.
        return "Scaner_fanhui{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * One vehicle record; every value, including Width and StandardPower, is kept as a String, so
     * any arithmetic on them needs parsing by the caller.
     */
    public static class DataBean extends BaseEneity{
        /**
         * TerminalNo : 1
         * BrandName : 沃尔沃-万国牌-FM350-T
         * Width : 3.0
         * StandardPower : 220
         * AppearanceColor : 灰
         */

        public String TerminalNo;
        /**
         * VehicleId, VehicleNo and VehicleNumber are three independent fields with separate
         * setters; setting one never changes the others.
         */
        public String VehicleId;
        public String VehicleNo;
        public String VehicleNumber;
        public String BrandName;
        public String Width;
        public String StandardPower;
        public String AppearanceColor;
        public String Owner;
        public String OrgName;
        public String OrgId;

        public String getTerminalNo() {
            return TerminalNo;
        }

        public void setTerminalNo(String TerminalNo) {
            this.TerminalNo = TerminalNo;
        }

        public String getVehicleId() {
            return VehicleId;
        }

        public void setVehicleId(String VehicleId) {
            this.VehicleId = VehicleId;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getVehicleNumber() {
            return VehicleNumber;
        }

        public void setVehicleNumber(String VehicleNumber) {
            this.VehicleNumber = VehicleNumber;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getWidth() {
            return Width;
        }

        public void setWidth(String Width) {
            this.Width = Width;
        }

        public String getStandardPower() {
            return StandardPower;
        }

        public void setStandardPower(String StandardPower) {
            this.StandardPower = StandardPower;
        }

        public String getAppearanceColor() {
            return AppearanceColor;
        }

        public void setAppearanceColor(String AppearanceColor) {
            this.AppearanceColor = AppearanceColor;
        }

        public String getOwner() {
            return Owner;
        }

        public void setOwner(String Owner) {
            this.Owner = Owner;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getOrgId() {
            return OrgId;
        }

        public void setOrgId(String OrgId) {
            this.OrgId = OrgId;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null field prints as 'null' and an
            // empty one as two adjacent quotes, which keeps the two cases apart in logs.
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
