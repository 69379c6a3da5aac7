/*
 * Holds one flat record of thirteen scalar fields plus a list of Extend entries; every field is
 * public, with a getter and a setter and no checks. Its fields match DataBeanX.WorkList in
 * RiliDayData_Json, with StartDateTime and EndDateTime added, but it is a separate top-level
 * subclass of BaseEneity. The Extend list holds the package-level Extend type, while the nested
 * Extend declared here has the same four string fields and its own toString.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;
import java.util.List;

public class RiliDayData_new_two  extends BaseEneity {


    public String VehicleNo;
    public String TerminalNo;
    /**
     * JobWidth and Area are doubles and read 0.0 when never set, while the string fields read
     * null.
     */
    public double JobWidth;
    public String WorkTypeName;
    public String EquipmentName;
    public String LandId;
    /**
     * StartDate and StartDateTime, like EndDate and EndDateTime, are separate strings; setting one
     * never fills in the other.
     */
    public String StartDate;
    public String StartDateTime;
    public String EndDate;
    public String EndDateTime;
    public double Area;
    public String WorkTime;
    public String Location;
    // Uses the package-level Extend class, not the nested one below
    public List<com.talsalia.measureapp.bean.Extend> Extend;

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }

    public String getTerminalNo() {
        return TerminalNo;
    }

    public void setTerminalNo(String TerminalNo) {
        this.TerminalNo = TerminalNo;
    }

    public double getJobWidth() {
        return JobWidth;
    }

    public void setJobWidth(double JobWidth) {
        this.JobWidth = JobWidth;
    }

    public String getWorkTypeName() {
        return WorkTypeName;
    }

    public void setWorkTypeName(String WorkTypeName) {
        this.WorkTypeName = WorkTypeName;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public void setEquipmentName(String EquipmentName) {
        this.EquipmentName = EquipmentName;
    }

    public String getLandId() {
        return LandId;
    }

    public void setLandId(String LandId) {
        this.LandId = LandId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(String StartDateTime) {
        this.StartDateTime = StartDateTime;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String EndDateTime) {
        this.EndDateTime = EndDateTime;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double Area) {
        this.Area = Area;
    }

    public String getWorkTime() {
        return WorkTime;
    }

    public void setWorkTime(String WorkTime) {
        this.WorkTime = WorkTime;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    /**
     * The fully qualified name is required because, inside this class, the simple name Extend
     * resolves to the nested class below; writing List<Extend> would change the field's element
     * type to that nested class.
     */
    public List<com.talsalia.measureapp.bean.Extend> getExtend() {
        return Extend;
    }

    public void setExtend(List<com.talsalia.measureapp.bean.Extend> Extend) {
        this.Extend = Extend;
    }

    /**
     * Static, so it can be created without an enclosing RiliDayData_new_two. Its instances cannot
     * go into the Extend list above, which expects the package-level class.
     */
    public static class Extend implements Serializable {
        public String Icon;
        public String Title;
        public String Data;
        public String Unit;

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        @Override
        public String toString() {
            return "Extend{" +
                    "Icon='" + Icon + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Data='" + Data + '\'' +
                    ", Unit='" + Unit + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Labelled DataBean rather than with the class name. The Extend list prints through the
        // package-level Extend class's toString, not through the one declared in this file.
        return "DataBean{" +
                "VehicleNo='" + VehicleNo + '\'' +
                ", TerminalNo='" + TerminalNo + '\'' +
                ", JobWidth=" + JobWidth +
                ", WorkTypeName='" + WorkTypeName + '\'' +
                ", EquipmentName='" + EquipmentName + '\'' +
                ", LandId='" + LandId + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", StartDateTime='" + StartDateTime + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", EndDateTime='" + EndDateTime + '\'' +
                ", Area=" + Area +
                ", WorkTime='" + WorkTime + '\'' +
                ", Location='" + Location + '\'' +
                ", Extend=" + Extend +
                '}';
    }
}
