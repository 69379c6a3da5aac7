/*
 * Carries one public lowercase id field, with no methods or checks.
 */
package com.talsalia.insight.measure.entity.response;

public class AppMeasureDelete {

    public String id;

}
