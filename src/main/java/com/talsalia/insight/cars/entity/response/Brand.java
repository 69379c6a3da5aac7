/*
 * Brand entry: BrandName is the text shown in the brand spinner, and Id is numeric.
 */
package com.talsalia.insight.cars.entity.response;

public class Brand {
    public String BrandName;
    public int Id;
}
