/*
 * Maps integer ploughing-equipment codes 1 to 11, plus 255 for OTHER, to enum constants that each
 * carry 亩 as their unit label. fromCode walks values() in order and returns the first match, or
 * OTHER for an unknown code such as 12.
 */
package com.talsalia.measureapp.constants;

/**
 * 耕地机的类型
 */

public enum PloughingEquipment {

    ROTARY(1,"亩"),
    DEEP(2,"亩"),
    DEEP_TILLAGE(3,"亩"),
    SUBSOILING(4,"亩"),
    SOIL_PREPARATION(5,"亩"),
    COMBINED_SOIL_PREPARATION(6,"亩"),
    DEEP_RIDGING(7,"亩"),
    RIDGING(8,"亩"),
    CREATION(9,"亩"),
    CULTIVATOR_CUM_RIDGER(10,"亩"),
    PADDY_CRUSHER(11,"亩"),
    OTHER(255,"亩");

    private PloughingEquipment(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int code;

    public String label;//代表单位

    public static PloughingEquipment fromCode(int code) {

        for (PloughingEquipment s : PloughingEquipment.values()) {
            if (s.code == code) {
                return s;
            }
        }
        return OTHER;
    }
}
