/*
 * Base response type holding an integer delete flag with a getter and setter.
 */
package com.talsalia.common.base;

public class BaseResponseData {

    public int delFlag;

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }
}
