/*
 * Empty response type with no fields or methods to fill or read.
 */
package com.talsalia.insight.measure.entity.response;

public class AppMeasure {

}
