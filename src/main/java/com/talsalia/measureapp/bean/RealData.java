/*
 * Holds one real-time record for a device: its position, heading, speed and work state, plus
 * measured readings such as depth, area, spray, fertilization and yield values. It is a flat bean
 * extending BaseEneity, with public fields and plain getters and setters, so no value is
 * validated, converted or derived from another. Two getters return their double fields as Object.
 * toString prints every field declared here in declaration order.
 */
package com.talsalia.measureapp.bean;

public class RealData extends BaseEneity {

    public String ID;
    /**
     * Declared as Object, so it can hold any type. toString prints it through that object's own
     * toString, or as null.
     */
    public Object RWrokTypeName;
    public String RmachineToolsName;
    /**
     * WORKINGTIME and WORKINGAREA are doubles, but their getters return Object, so callers receive
     * a boxed Double and must cast before doing arithmetic.
     */
    public double WORKINGTIME;
    public String RealLocation;
    public int WorkState;
    public String work_type;
    public String machine_tools;
    public String DEVICEID;
    /**
     * GPSTIME and RTIME are kept as strings; nothing here parses or orders them.
     */
    public String GPSTIME;
    public String RTIME;
    public double WORKINGAREA;
    public double WORKINGFLAG;
    /**
     * LAT/LNG and GOOGLE_LAT/GOOGLE_LNG are separate pairs with no conversion between them.
     * Setting one pair leaves the other at its old value, which is 0.0 if never set.
     */
    public double LAT;
    public double LNG;
    public double DIRECTION;
    public double SPEED;
    /**
     * VEHICLESTATUS and WORKINGFLAG are held as double, so a stored flag of 1 prints as 1.0 and
     * must be compared as a double.
     */
    public double VEHICLESTATUS;
    public double GOOGLE_LAT;
    public double GOOGLE_LNG;
    /**
     * StandardDepth and RealtimePercentOfPass are strings while RealtimeDepth and the other
     * readings are doubles, so any arithmetic mixing them needs the strings parsed first.
     */
    public String StandardDepth;
    public String RealtimePercentOfPass;
    public double RealtimeDepth;
    public double RealtimeArea;
    public double RealtimeSprayDose;
    public double RealtimeDose;
    public double RealtimeFertilizationTotal;
    public double RealtimeFertilizationRate;
    public double RealtimeSprayingLPerMin;
    public double RealtimeSprayingPressure;
    public double PresetSprayingLPerHa;
    public double RealtimeYield;
    public double RealtimeTotalYield;

    public String getDEVICEID() {
        return DEVICEID;
    }

    public double getDIRECTION() {
        return DIRECTION;
    }

    public double getGOOGLE_LAT() {
        return GOOGLE_LAT;
    }

    public double getGOOGLE_LNG() {
        return GOOGLE_LNG;
    }

    public String getGPSTIME() {
        return GPSTIME;
    }

    public String getID() {
        return ID;
    }

    public double getLAT() {
        return LAT;
    }

    public double getLNG() {
        return LNG;
    }

    public String getMachine_tools() {
        return machine_tools;
    }

    public double getPresetSprayingLPerHa() {
        return PresetSprayingLPerHa;
    }

    public String getRTIME() {
        return RTIME;
    }

    public Object getRWrokTypeName() {
        return RWrokTypeName;
    }

    public String getRealLocation() {
        return RealLocation;
    }

    public double getRealtimeArea() {
        return RealtimeArea;
    }

    public double getRealtimeDepth() {
        return RealtimeDepth;
    }

    public double getRealtimeDose() {
        return RealtimeDose;
    }

    public double getRealtimeFertilizationRate() {
        return RealtimeFertilizationRate;
    }

    public double getRealtimeFertilizationTotal() {
        return RealtimeFertilizationTotal;
    }

    public String getRealtimePercentOfPass() {
        return RealtimePercentOfPass;
    }

    public double getRealtimeSprayDose() {
        return RealtimeSprayDose;
    }

    public double getRealtimeSprayingLPerMin() {
        return RealtimeSprayingLPerMin;
    }

    public double getRealtimeSprayingPressure() {
        return RealtimeSprayingPressure;
    }

    public double getRealtimeTotalYield() {
        return RealtimeTotalYield;
    }

    public double getRealtimeYield() {
        return RealtimeYield;
    }

    public String getRmachineToolsName() {
        return RmachineToolsName;
    }

    public double getSPEED() {
        return SPEED;
    }

    public String getStandardDepth() {
        return StandardDepth;
    }

    public double getVEHICLESTATUS() {
        return VEHICLESTATUS;
    }

    /**
     * Autoboxes the double into a Double on each call, so two calls can return different objects.
     * Compare results with equals or after unboxing, not with ==.
     */
    public Object getWORKINGAREA() {
        return WORKINGAREA;
    }

    public double getWORKINGFLAG() {
        return WORKINGFLAG;
    }

    /**
     * Uses the same boxing as getWORKINGAREA: a stored 2.5 comes back as a Double, so a caller
     * must cast to Double, not Integer, before using the number.
     */
    public Object getWORKINGTIME() {
        return WORKINGTIME;
    }

    public int getWorkState() {
        return WorkState;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setDEVICEID(String DEVICEID) {
        this.DEVICEID = DEVICEID;
    }

    public void setDIRECTION(double DIRECTION) {
        this.DIRECTION = DIRECTION;
    }

    public void setGOOGLE_LAT(double GOOGLE_LAT) {
        this.GOOGLE_LAT = GOOGLE_LAT;
    }

    public void setGOOGLE_LNG(double GOOGLE_LNG) {
        this.GOOGLE_LNG = GOOGLE_LNG;
    }

    public void setGPSTIME(String GPSTIME) {
        this.GPSTIME = GPSTIME;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public void setLNG(double LNG) {
        this.LNG = LNG;
    }

    public void setMachine_tools(String machine_tools) {
        this.machine_tools = machine_tools;
    }

    public void setPresetSprayingLPerHa(double PresetSprayingLPerHa) {
        this.PresetSprayingLPerHa = PresetSprayingLPerHa;
    }

    public void setRTIME(String RTIME) {
        this.RTIME = RTIME;
    }

    /**
     * Accepts any object, so a caller reading RWrokTypeName back must check its runtime type
     * before casting.
     */
    public void setRWrokTypeName(Object RWrokTypeName) {
        this.RWrokTypeName = RWrokTypeName;
    }

    /**
     * The parameter realLocation differs from the field only by case, so no this. is needed.
     * Giving it the field's exact name would make this a self-assignment and leave the field
     * unchanged.
     */
    public void setRealLocation(String realLocation) {
        RealLocation = realLocation;
    }

    public void setRealtimeArea(double RealtimeArea) {
        this.RealtimeArea = RealtimeArea;
    }

    public void setRealtimeDepth(double RealtimeDepth) {
        this.RealtimeDepth = RealtimeDepth;
    }

    public void setRealtimeDose(double RealtimeDose) {
        this.RealtimeDose = RealtimeDose;
    }

    public void setRealtimeFertilizationRate(double RealtimeFertilizationRate) {
        this.RealtimeFertilizationRate = RealtimeFertilizationRate;
    }

    public void setRealtimeFertilizationTotal(double RealtimeFertilizationTotal) {
        this.RealtimeFertilizationTotal = RealtimeFertilizationTotal;
    }

    public void setRealtimePercentOfPass(String RealtimePercentOfPass) {
        this.RealtimePercentOfPass = RealtimePercentOfPass;
    }

    public void setRealtimeSprayDose(double RealtimeSprayDose) {
        this.RealtimeSprayDose = RealtimeSprayDose;
    }

    public void setRealtimeSprayingLPerMin(double RealtimeSprayingLPerMin) {
        this.RealtimeSprayingLPerMin = RealtimeSprayingLPerMin;
    }

    public void setRealtimeSprayingPressure(double RealtimeSprayingPressure) {
        this.RealtimeSprayingPressure = RealtimeSprayingPressure;
    }

    public void setRealtimeTotalYield(double RealtimeTotalYield) {
        this.RealtimeTotalYield = RealtimeTotalYield;
    }

    public void setRealtimeYield(double RealtimeYield) {
        this.RealtimeYield = RealtimeYield;
    }

    /**
     * Uses the same case-only naming as setRealLocation, so the parameter name must stay distinct
     * from RmachineToolsName.
     */
    public void setRmachineToolsName(String rmachineToolsName) {
        RmachineToolsName = rmachineToolsName;
    }

    public void setSPEED(double SPEED) {
        this.SPEED = SPEED;
    }

    public void setStandardDepth(String StandardDepth) {
        this.StandardDepth = StandardDepth;
    }

    public void setVEHICLESTATUS(double VEHICLESTATUS) {
        this.VEHICLESTATUS = VEHICLESTATUS;
    }

    /**
     * Takes a primitive double while the getter hands back an Object, so the round trip goes
     * double in and Double out.
     */
    public void setWORKINGAREA(double WORKINGAREA) {
        this.WORKINGAREA = WORKINGAREA;
    }

    public void setWORKINGFLAG(double WORKINGFLAG) {
        this.WORKINGFLAG = WORKINGFLAG;
    }

    public void setWORKINGTIME(double WORKINGTIME) {
        this.WORKINGTIME = WORKINGTIME;
    }

    /**
     * Uses the same case-only naming as setRealLocation, so the parameter must stay distinct from
     * WorkState.
     */
    public void setWorkState(int workState) {
        WorkState = workState;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    @Override
    public String toString() {
        // Doubles print through Double.toString, so 0 prints as 0.0, and values of ten million or
        // more switch to exponent form; for example, a WORKINGAREA of 12000000 prints as 1.2E7.
        // Strings print quoted, and inherited fields are left out.
        return "RealData{" +
                "ID='" + ID + '\'' +
                ", RWrokTypeName=" + RWrokTypeName +
                ", RmachineToolsName='" + RmachineToolsName + '\'' +
                ", WORKINGTIME=" + WORKINGTIME +
                ", RealLocation='" + RealLocation + '\'' +
                ", WorkState=" + WorkState +
                ", work_type='" + work_type + '\'' +
                ", machine_tools='" + machine_tools + '\'' +
                ", DEVICEID='" + DEVICEID + '\'' +
                ", GPSTIME='" + GPSTIME + '\'' +
                ", RTIME='" + RTIME + '\'' +
                ", WORKINGAREA=" + WORKINGAREA +
                ", WORKINGFLAG=" + WORKINGFLAG +
                ", LAT=" + LAT +
                ", LNG=" + LNG +
                ", DIRECTION=" + DIRECTION +
                ", SPEED=" + SPEED +
                ", VEHICLESTATUS=" + VEHICLESTATUS +
                ", GOOGLE_LAT=" + GOOGLE_LAT +
                ", GOOGLE_LNG=" + GOOGLE_LNG +
                ", StandardDepth='" + StandardDepth + '\'' +
                ", RealtimePercentOfPass='" + RealtimePercentOfPass + '\'' +
                ", RealtimeDepth=" + RealtimeDepth +
                ", RealtimeArea=" + RealtimeArea +
                ", RealtimeSprayDose=" + RealtimeSprayDose +
                ", RealtimeDose=" + RealtimeDose +
                ", RealtimeFertilizationTotal=" + RealtimeFertilizationTotal +
                ", RealtimeFertilizationRate=" + RealtimeFertilizationRate +
                ", RealtimeSprayingLPerMin=" + RealtimeSprayingLPerMin +
                ", RealtimeSprayingPressure=" + RealtimeSprayingPressure +
                ", PresetSprayingLPerHa=" + PresetSprayingLPerHa +
                ", RealtimeYield=" + RealtimeYield +
                ", RealtimeTotalYield=" + RealtimeTotalYield +
                '}';
    }
}
