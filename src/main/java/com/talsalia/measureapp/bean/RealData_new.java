/*
 * Holds one vehicle's real-time snapshot as flat text fields (identity, implement, position,
 * speed, direction, address, work state) plus a list of Realtime entries, each an icon, unit,
 * title and value. The list is reachable under two names: getRealtime and setRealtime, and
 * getExtend and setExtend, read and write the same field, so whichever setter runs last decides
 * its contents. Numbers such as Lat, Lng, Speed and RealtimeArea stay strings and are never parsed
 * here.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class RealData_new extends BaseEneity {

    public String VehicleId;
    public String VehicleNo;
    public String TerminalNo;
    /**
     * JobWidth and Width are two separate strings with no rule tying them, so they may differ.
     */
    public String JobWidth;
    public String Owner;
    public String WorkTypeName;
    public String ToolTypeName;
    public String Width;
    public String LandId;
    public String StartDate;
    public String EndDate;
    /**
     * Lat and Lng are text; a caller plotting a point must parse both and handle null or malformed
     * values, since nothing here checks their range.
     */
    public String Lat;
    public String Lng;
    public String Speed;
    public String GpsDateTime;
    public String RealtimeArea;
    public String Direction;
    public String Address;
    public String WorkState;
    public String WorkTime;
    /**
     * Null until set by either setter; an empty list and null are different states that readers of
     * this field meet.
     */
    public List<Realtime> Realtime;

    @Override
    public String toString() {
        // The list is printed under the label Extend, matching the alias getter rather than the
        // field name, and each entry prints as Extend{...}.
        return "RealData_new{" +
                "VehicleId='" + VehicleId + '\'' +
                ", VehicleNo='" + VehicleNo + '\'' +
                ", TerminalNo='" + TerminalNo + '\'' +
                ", JobWidth='" + JobWidth + '\'' +
                ", Owner='" + Owner + '\'' +
                ", WorkTypeName='" + WorkTypeName + '\'' +
                ", ToolTypeName='" + ToolTypeName + '\'' +
                ", Width='" + Width + '\'' +
                ", LandId='" + LandId + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", Lat='" + Lat + '\'' +
                ", Lng='" + Lng + '\'' +
                ", Speed='" + Speed + '\'' +
                ", GpsDateTime='" + GpsDateTime + '\'' +
                ", RealtimeArea='" + RealtimeArea + '\'' +
                ", Direction='" + Direction + '\'' +
                ", Address='" + Address + '\'' +
                ", WorkState='" + WorkState + '\'' +
                ", WorkTime='" + WorkTime + '\'' +
                ", Extend=" + Realtime +
                '}';
    }

    public String getAddress() {
        return Address;
    }

    public String getDirection() {
        return Direction;
    }

    public String getEndDate() {
        return EndDate;
    }

    // Same list as getRealtime()
    public List<Realtime> getExtend() {
        return Realtime;
    }

    public String getGpsDateTime() {
        return GpsDateTime;
    }

    public String getJobWidth() {
        return JobWidth;
    }

    public String getLandId() {
        return LandId;
    }

    public String getLat() {
        return Lat;
    }

    public String getLng() {
        return Lng;
    }

    public String getOwner() {
        return Owner;
    }

    public List<Realtime> getRealtime() {
        return Realtime;
    }

    public String getRealtimeArea() {
        return RealtimeArea;
    }

    public String getSpeed() {
        return Speed;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTerminalNo() {
        return TerminalNo;
    }

    public String getToolTypeName() {
        return ToolTypeName;
    }

    public String getVehicleId() {
        return VehicleId;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public String getWidth() {
        return Width;
    }

    public String getWorkState() {
        return WorkState;
    }

    public String getWorkTime() {
        return WorkTime;
    }

    public String getWorkTypeName() {
        return WorkTypeName;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setDirection(String Direction) {
        this.Direction = Direction;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    /**
     * Writes the same Realtime field as setRealtime; calling setExtend(a) then setRealtime(b)
     * leaves b, and getExtend then returns b too.
     */
    public void setExtend(List<Realtime> Extend) {
        this.Realtime = Extend;
    }

    public void setGpsDateTime(String GpsDateTime) {
        this.GpsDateTime = GpsDateTime;
    }

    public void setJobWidth(String JobWidth) {
        this.JobWidth = JobWidth;
    }

    public void setLandId(String LandId) {
        this.LandId = LandId;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through both
     * getters.
     */
    public void setRealtime(List<Realtime> Realtime) {
        this.Realtime = Realtime;
    }

    public void setRealtimeArea(String RealtimeArea) {
        this.RealtimeArea = RealtimeArea;
    }

    public void setSpeed(String Speed) {
        this.Speed = Speed;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public void setTerminalNo(String TerminalNo) {
        this.TerminalNo = TerminalNo;
    }

    public void setToolTypeName(String ToolTypeName) {
        this.ToolTypeName = ToolTypeName;
    }

    public void setVehicleId(String VehicleId) {
        this.VehicleId = VehicleId;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }

    public void setWidth(String Width) {
        this.Width = Width;
    }

    public void setWorkState(String WorkState) {
        this.WorkState = WorkState;
    }

    public void setWorkTime(String WorkTime) {
        this.WorkTime = WorkTime;
    }

    public void setWorkTypeName(String WorkTypeName) {
        this.WorkTypeName = WorkTypeName;
    }

    /**
     * One display entry in the real-time list: Title names the value, Data holds it as text, Unit
     * is the unit string and Icon is whatever text identifies its icon, for example Title "Speed",
     * Data "12.5", Unit "km/h".
     */
    public static class Realtime extends BaseEneity {

        public String Icon;
        public String Unit;
        public String Title;
        /**
         * Data is a String even for numeric readings, so callers format or parse it themselves.
         */
        public String Data;

        public String getData() {
            return Data;
        }

        public String getIcon() {
            return Icon;
        }

        public String getTitle() {
            return Title;
        }

        public String getUnit() {
            return Unit;
        }

        public void setData(String Data) {
            this.Data = Data;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        @Override
        public String toString() {
            // Labelled Extend rather than Realtime, matching the outer toString's label for the
            // list.
            return "Extend{" +
                    "Icon='" + Icon + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Data='" + Data + '\'' +
                    '}';
        }
    }
}
