/*
 * Empty request class that declares no fields or methods of its own.
 */
package com.talsalia.insight.measure.entity.request;

public class AppMeasureDetailReq {

}
