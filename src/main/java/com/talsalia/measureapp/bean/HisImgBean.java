/*
 * Wraps a status code, an exception message and a list of image entries, each with info, name and
 * time strings and a LandNo of unfixed type. Unlike FarmBean, the list sits directly in Data, with
 * no count beside it.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class HisImgBean {

    public String ExMessage;
    public int StatusCode;
    public List<DataBean> Data;

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    /**
     * Returns the stored list itself, so changes through it affect this object, and it is null
     * until set.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Has no toString override, so printing an entry shows Object's default class-and-hash form.
     */
    public static class DataBean {

        public String ImgInfo;
        public String ImgName;
        public String ImgTime;
        /**
         * Typed Object, so callers must check its runtime type before casting.
         */
        public Object LandNo;

        public String getImgInfo() {
            return ImgInfo;
        }

        public void setImgInfo(String ImgInfo) {
            this.ImgInfo = ImgInfo;
        }

        public String getImgName() {
            return ImgName;
        }

        public void setImgName(String ImgName) {
            this.ImgName = ImgName;
        }

        public String getImgTime() {
            return ImgTime;
        }

        public void setImgTime(String ImgTime) {
            this.ImgTime = ImgTime;
        }

        public Object getLandNo() {
            return LandNo;
        }

        public void setLandNo(Object LandNo) {
            this.LandNo = LandNo;
        }
    }
}
