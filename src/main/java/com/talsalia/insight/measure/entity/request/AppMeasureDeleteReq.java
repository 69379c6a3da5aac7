/*
 * Request holding only the id of the app measurement to delete.
 */
package com.talsalia.insight.measure.entity.request;

public class AppMeasureDeleteReq {

    public String id;

}
