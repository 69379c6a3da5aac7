/*
 * Holds one server measuring task; HomeVM keeps the list's first entry.
 */
package com.talsalia.measureapp.home.entity.response;

/**
 * app 当前测量信息
 */
public class CurrentMeasureInfo {

    public String Id;
    public int Status;
    public String StatusText;
    /*
    * 面积
    * */
    public String Area;
}
