/*
 * Maps integer harvest-equipment codes to enum constants, each carrying its work unit in label: 亩
 * for most entries, 吨 for DRYER and km for TRANSPORT. fromCode scans values() in declaration order
 * and returns OTHER (code 255) for any code that matches none, so it never returns null.
 */
package com.talsalia.measureapp.constants;

/**
 * 收割机类型
 */

public enum  HarvestEquipment {
    RICE(1,"亩"),
    CORN(2,"亩"),
    WHEAT(3,"亩"),
    COTTON(4,"亩"),
    PEANUT(5,"亩"),
    POTATO(6,"亩"),
    SUGARCANE(7,"亩"),
    BALER(8,"亩"),
    WHEAT_STATISTICS(9,"亩"),
    DRYER(10,"吨"),
    RAPE(11,"亩"),
    STRAW_BALER(12,"亩"),
    FEED_BALER(13,"亩"),
    PADDY_BALER(14,"亩"),
    STRAW_REMOVAL(15,"亩"),
    STACKER_HARVESTER(16,"亩"),
    CUTTING(17,"亩"),
    TRANSPORT(18,"km"),
    OTHER(255,"亩");

    private HarvestEquipment(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int code;

    public String label;//代表单位

    public static HarvestEquipment fromCode(int code) {

        for (HarvestEquipment e : HarvestEquipment.values()) {
            if (e.code == code) {
                return e;
            }
        }
        return OTHER;
    }
}
