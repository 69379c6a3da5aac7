/*
 * Picks the unit label shown for a work item: getUnitByName matches keywords in a work name, and
 * getUnit switches on a numeric work type to an equipment enum's label, with 亩 as the fallback in
 * both.
 */
package com.talsalia.measureapp.constants;

import android.text.TextUtils;

/**
 * @说明: 方案工种
 */
public enum Work {
    HARVEST(1),
    PLOUGHING(2),
    PLANT(3),
    PROTECTION(4);

    Work(int type){
    }

    public static String getUnitByName(String workName){
        if(TextUtils.isEmpty(workName)){ return "亩";}
        // Transport is tested before drying, so a name containing both keywords yields km.
        if(workName.contains("运输")){return "km";}
        if(workName.contains("烘干")){return "吨";}
        return "亩";
    }

    /** 按工种（1 收获、2 耕整、3 播种、4 植保）和农机类型取单位 */
    public static String getUnit(int workType, int machineTool) {
        switch (workType) {
            case 1: return HarvestEquipment.fromCode(machineTool).label;
            case 2: return PloughingEquipment.fromCode(machineTool).label;
            case 3: return PlantEquipment.fromCode(machineTool).label;
            case 4: return ProtectionEquipment.fromCode(machineTool).label;
            default: return "亩";
        }
    }
}
