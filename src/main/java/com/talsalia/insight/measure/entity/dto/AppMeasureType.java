/*
 * Maps a MeasureType to an app-side type by subtracting one from its code, so AROUND_PERIMETER 2
 * gives 1 and MAP 3 gives 2. TERMINAL gives UNKNOWN, and a code with no match falls back to
 * AROUND_PERIMETER.
 */
package com.talsalia.insight.measure.entity.dto;

public enum AppMeasureType {

    AROUND_PERIMETER(1),
    MAP(2),
    UNKNOWN(-1);

    public int type;

    AppMeasureType(int type) {
        this.type = type;
    }

    public static AppMeasureType getAppMeasureType(MeasureType measureType) {
        if (measureType == MeasureType.TERMINAL) {
            return UNKNOWN;
        }
        for (AppMeasureType appMeasureType : AppMeasureType.values()) {
            if (measureType.type -1 == appMeasureType.type) {
                return appMeasureType;
            }
        }
        return AROUND_PERIMETER;
    }

}
