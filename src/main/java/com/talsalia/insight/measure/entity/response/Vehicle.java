/*
 * Holds a vehicle's live status: position, speed, direction, GPS time, identity, work state, work
 * and tool codes with names, and mileage. Realtime and Sum are lists of Extend entries, each with
 * a title, unit, data and icon. PrevWork describes the previous job and has its own Extend list.
 */
package com.talsalia.insight.measure.entity.response;

import java.util.List;

public class Vehicle {

    public String Address;
    public String Direction;
    public String GpsDate;
    public double Lat;
    public double Lng;
    public String GpsDateTime;

    public String Speed;

    //车牌号
    public String VehicleNo;
    public String VehicleId;
    public int WorkState;
    //开工时间
    public String WorkTime;
    //总烘干量
    public String TotalDryingWeight;
    //实时作业亩数/作业宽度
    public String Width;
    public String RealtimeArea;
    /**
     * Field and type share the name PrevWork, so inside Vehicle an expression PrevWork.x refers to
     * this field, not to the nested class.
     */
    public PrevWork PrevWork;
    public List<Extend> Realtime;
    public String JobMileage;
    public String Owner;
    //作业机具
    public int ToolType;
    public int WorkType;
    public String WorkTypeName;
    public String ToolTypeName;
    public String TerminalNo;
    //累计作业
    public List<Extend> Sum;


    public static class PrevWork  {
        public String Area;
        public String EndDateTime;
        public String EquipmentName;
        public String JobWidth;
        public String LandId;
        public String Location;
        public String StartDateTime;
        public String TerminalNo;
        public int ToolType;
        public String VehicleNo;
        public String WorkTime;
        public int WorkType;
        public String WorkTypeName;

        /**
         * The name Extend here refers to both the field and its element type; in expressions
         * inside PrevWork it refers to the field.
         */
        public List<Extend> Extend;
    }

    /**
     * Every member is a String, so a value and its Unit are stored as text, and nothing here
     * parses them.
     */
    public static class Extend{
        public String Title;
        public String Unit;
        public String Data;
        public String Icon;
    }

}
