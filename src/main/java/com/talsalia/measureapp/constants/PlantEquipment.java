/*
 * Maps integer seeding-equipment codes to enum constants whose label holds the unit, 亩 for every
 * entry; fromCode searches values() in order and returns OTHER, code 255, whenever no constant has
 * the given code.
 */
package com.talsalia.measureapp.constants;

/**
 * 播种机类型
 */

public enum PlantEquipment {
    WHEAT(1,"亩"),
    CORN(2,"亩"),
    RICE(3,"亩"),
    PEANUT(4,"亩"),
    POTATO(5,"亩"),
    SUGARCANE(6,"亩"),
    RICE_THROWING(7,"亩"),
    NO_TILL(8,"亩"),
    RAPE(9,"亩"),

    OTHER(255,"亩");

    private PlantEquipment(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int code;

    public String label;//代表单位

    public static PlantEquipment fromCode(int code) {

        for (PlantEquipment e : PlantEquipment.values()) {
            if (e.code == code) {
                return e;
            }
        }
        return OTHER;
    }
}
