/*
 * Pairs a name with an integer type code, both set by the constructor.
 */
package com.talsalia.insight.measure.entity.dto;

public class WorkType {

    public String name;
    public int type;

    public WorkType(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
