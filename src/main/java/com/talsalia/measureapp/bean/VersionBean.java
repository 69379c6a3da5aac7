/*
 * Holds a response with a status code, an error message and one record describing an app package
 * by file name, size, release date, display version name and integer version code. Neither class
 * overrides toString, so printing either shows only its class name and hash code.
 */
package com.talsalia.measureapp.bean;

public class VersionBean extends BaseEneity {

    /**
     * Data : {"Name":"BMPNew.apk","DownloadUrl":null,"Size":874702,"ChangeLog":null,"UpgradeDate":"2017-01-01 00:00:00","VersionName":"V1.0.0","VersionCode":1}
     * StatusCode : 200
     * ExMessage :
     */

    public DataBean Data;
    /**
     * The sample shows 200; as a primitive int it reads 0 until set.
     */
    public int StatusCode;
    public String ExMessage;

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

    /**
     * Package record; every field is null or zero until set, so VersionCode reads 0 when absent.
     */
    public static class DataBean {
        /**
         * Name : BMPNew.apk
         * DownloadUrl : null
         * Size : 874702.0
         * ChangeLog : null
         * UpgradeDate : 2017-01-01 00:00:00
         * VersionName : V1.0.0
         * VersionCode : 1
         */

        public String Name;
        /**
         * DownloadUrl and ChangeLog are Object because the sample shows them null; check for null
         * and type before treating either as text.
         */
        public Object DownloadUrl;
        /**
         * Size is a double holding a whole number in the sample, so an int or long needs an
         * explicit cast.
         */
        public double Size;
        public Object ChangeLog;
        public String UpgradeDate;
        public String VersionName;
        /**
         * VersionCode is an int that compares directly, whereas VersionName is text with a leading
         * letter and would need parsing before any numeric comparison.
         */
        public int VersionCode;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(Object DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        public double getSize() {
            return Size;
        }

        public void setSize(double Size) {
            this.Size = Size;
        }

        public Object getChangeLog() {
            return ChangeLog;
        }

        public void setChangeLog(Object ChangeLog) {
            this.ChangeLog = ChangeLog;
        }

        public String getUpgradeDate() {
            return UpgradeDate;
        }

        public void setUpgradeDate(String UpgradeDate) {
            this.UpgradeDate = UpgradeDate;
        }

        public String getVersionName() {
            return VersionName;
        }

        public void setVersionName(String VersionName) {
            this.VersionName = VersionName;
        }

        public int getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(int VersionCode) {
            this.VersionCode = VersionCode;
        }
    }
}
