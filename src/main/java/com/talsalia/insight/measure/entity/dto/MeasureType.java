/*
 * Codes for three measure kinds. getMeasureType returns the enum with a matching code and falls
 * back to TERMINAL for an unknown code, e.g. 7 gives TERMINAL.
 */
package com.talsalia.insight.measure.entity.dto;

public enum MeasureType {

    TERMINAL(1),
    AROUND_PERIMETER(2),
    MAP(3);

    public int type;

    MeasureType(int type) {
        this.type = type;
    }

    public static MeasureType getMeasureType(int type) {
        for (MeasureType measureType : values()) {
            if (measureType.type == type) {
                return measureType;
            }
        }
        return TERMINAL;
    }
}
