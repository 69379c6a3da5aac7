/*
 * Holds a response made of an int status code, an Object message and a single DataBeanX. The
 * DataBeanX carries an int Count and a list of DataBean work records, so the records are reached
 * as Data.Data. Each DataBean describes one job with vehicle and terminal ids, start and end dates
 * and times, area, location, an Extend list and dose, fertilisation and yield values. Count and
 * the list are set independently, and nothing here derives one from the other. Values go through
 * public fields or getters and setters, with no validation or conversion.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;
import java.util.List;

public class RiliDayData_new extends BaseEneity {

    /**
     * A single object rather than a list as in RiliDayData; it stays null until set.
     */
    public DataBeanX Data;
    public int StatusCode;
    /**
     * Typed Object rather than String as in the other responses, so reading it as text needs a
     * cast or String.valueOf.
     */
    public Object ExMessage;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public Object getExMessage() {
        return ExMessage;
    }

    public void setExMessage(Object ExMessage) {
        this.ExMessage = ExMessage;
    }

    /**
     * DataBeanX and its DataBean both implement Serializable, so a DataBeanX can be written with
     * Java serialization together with its list. That works only when the list and every element
     * it reaches, including each Extend entry, are serializable too.
     */
    public static class DataBeanX implements Serializable{

        /**
         * Set separately from Data, so Count 20 alongside a list of 10 entries is a state this
         * class accepts without complaint.
         */
        public int Count;
        public List<DataBean> Data;

        /**
         * Returns the stored Count, which is 0 if never set; it is not computed from Data.size().
         */
        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<DataBean> getData() {
            return Data;
        }

        /**
         * The given list is stored directly rather than copied, so the caller and this object
         * share it.
         */
        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        @Override
        public String toString() {
            // For example, Count 2 with two entries prints DataBeanX{Count=2, Data=[DataBean{...},
            // DataBean{...}]}, and a null list prints Data=null.
            return "DataBeanX{" +
                    "Count=" + Count +
                    ", Data=" + Data +
                    '}';
        }

        public static class DataBean implements Serializable{

            public String VehicleNo;
            public String TerminalNo;
            /**
             * A double here, whereas RiliDayData's DataBean keeps Width as a String.
             */
            public double JobWidth;
            public String WorkTypeName;
            public String EquipmentName;
            public String LandId;
            public String StartDate;
            /**
             * StartDate, StartDateTime, EndDate and EndDateTime are four separate Strings. No
             * method derives the date part from the date-time or checks that the end comes after
             * the start.
             */
            public String StartDateTime;
            public String EndDate;
            public String EndDateTime;
            public double Area;
            public String WorkTime;
            public String Location;
            /**
             * The field and its element type share the name Extend. Java reads the name inside
             * List<Extend> as the type and a bare Extend in code as the field, so both can
             * coexist.
             */
            public List<Extend> Extend;
            public String Owner;
            public String ToolName;
            public String WorkType;
            public String Address;
            /**
             * Latitude and Longitude are kept as Strings; no method here parses them into numbers.
             */
            public String Latitude;
            public String Longitude;
            public String AvgDepth;
            public String AvgPercentOfPass;
            public String WorkEquipment;
            /**
             * AverageSprayDose, TotalDose, AvgFertilizationRate and FertilizationTotal are Strings
             * in this record but doubles in RiliDayData's DataBean, so copying between the two
             * needs parsing or formatting. AvgYield and TotalYield are doubles in both.
             */
            public String AverageSprayDose;
            public String TotalDose;
            public String AvgFertilizationRate;
            public String FertilizationTotal;
            public double AvgYield;
            public double TotalYield;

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

            public List<Extend> getExtend() {
                return Extend;
            }

            /**
             * Stores the caller's list itself, so edits made to it afterwards show through
             * getExtend and in toString.
             */
            public void setExtend(List<Extend> Extend) {
                this.Extend = Extend;
            }

            public String getOwner() {
                return Owner;
            }

            public void setOwner(String Owner) {
                this.Owner = Owner;
            }

            public String getToolName() {
                return ToolName;
            }

            public void setToolName(String ToolName) {
                this.ToolName = ToolName;
            }

            public String getWorkType() {
                return WorkType;
            }

            public void setWorkType(String WorkType) {
                this.WorkType = WorkType;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public String getAvgDepth() {
                return AvgDepth;
            }

            public void setAvgDepth(String AvgDepth) {
                this.AvgDepth = AvgDepth;
            }

            public String getAvgPercentOfPass() {
                return AvgPercentOfPass;
            }

            public void setAvgPercentOfPass(String AvgPercentOfPass) {
                this.AvgPercentOfPass = AvgPercentOfPass;
            }

            public String getWorkEquipment() {
                return WorkEquipment;
            }

            public void setWorkEquipment(String WorkEquipment) {
                this.WorkEquipment = WorkEquipment;
            }

            public String getAverageSprayDose() {
                return AverageSprayDose;
            }

            public void setAverageSprayDose(String AverageSprayDose) {
                this.AverageSprayDose = AverageSprayDose;
            }

            public String getTotalDose() {
                return TotalDose;
            }

            public void setTotalDose(String TotalDose) {
                this.TotalDose = TotalDose;
            }

            public String getAvgFertilizationRate() {
                return AvgFertilizationRate;
            }

            public void setAvgFertilizationRate(String AvgFertilizationRate) {
                this.AvgFertilizationRate = AvgFertilizationRate;
            }

            public String getFertilizationTotal() {
                return FertilizationTotal;
            }

            public void setFertilizationTotal(String FertilizationTotal) {
                this.FertilizationTotal = FertilizationTotal;
            }

            public double getAvgYield() {
                return AvgYield;
            }

            public void setAvgYield(double AvgYield) {
                this.AvgYield = AvgYield;
            }

            public double getTotalYield() {
                return TotalYield;
            }

            public void setTotalYield(double TotalYield) {
                this.TotalYield = TotalYield;
            }

            @Override
            public String toString() {
                // Prints all 29 fields in declaration order. Strings are quoted and the doubles
                // are not. Extend is printed through the list's own toString, so each element
                // appears as its own toString returns it, and a null list shows as Extend=null.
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
                        ", Owner='" + Owner + '\'' +
                        ", ToolName='" + ToolName + '\'' +
                        ", WorkType='" + WorkType + '\'' +
                        ", Address='" + Address + '\'' +
                        ", Latitude='" + Latitude + '\'' +
                        ", Longitude='" + Longitude + '\'' +
                        ", AvgDepth='" + AvgDepth + '\'' +
                        ", AvgPercentOfPass='" + AvgPercentOfPass + '\'' +
                        ", WorkEquipment='" + WorkEquipment + '\'' +
                        ", AverageSprayDose='" + AverageSprayDose + '\'' +
                        ", TotalDose='" + TotalDose + '\'' +
                        ", AvgFertilizationRate='" + AvgFertilizationRate + '\'' +
                        ", FertilizationTotal='" + FertilizationTotal + '\'' +
                        ", AvgYield=" + AvgYield +
                        ", TotalYield=" + TotalYield +
                        '}';
            }
        }
    }
}
