/*
 * Maps integer plant-protection equipment codes to enum constants, each labelled with the unit 亩.
 * fromCode checks every constant in declaration order and falls back to OTHER (255) when none
 * matches, so callers never receive null.
 */
package com.talsalia.measureapp.constants;

/**
 * 植保机的类型
 */

public enum ProtectionEquipment {
    SPRAYING(1,"亩"),
    FERTILIZER(2,"亩"),
    SUGARCANE(3,"亩"),
    SPRAYING_AI(4,"亩"),
    STRAW_RETURNING(5,"亩"),
    SUGARCANE_LEAVES(6,"亩"),
    PRECISION_STRAW_RETURNING(7,"亩"),
    FERTILIZER_DEEP(8,"亩"),
    LIME_FERTILIZER(9,"亩"),
    OTHER(255,"亩");

    private ProtectionEquipment(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int code;

    public String label;//代表单位

    public static ProtectionEquipment fromCode(int code) {

        for (ProtectionEquipment e : ProtectionEquipment.values()) {
            if (e.code == code) {
                return e;
            }
        }
        return OTHER;
    }
}
