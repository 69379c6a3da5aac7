/*
 * Terminal measure kinds, each holding its integer code from 0 to 4 in type.
 */
package com.talsalia.insight.measure.entity.dto;

public enum TerminalMeasureType {

    PERSONAL(0),
    SENSOR(1),
    MICRO_TOGGLE(2),// 微动开关
    MIX(3),
    APP(4);

    public int type;

    TerminalMeasureType(int type) {
        this.type = type;
    }

}
