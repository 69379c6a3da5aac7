/*
 * Holds one response made of a status code, a message and a list of DataBean records, each a flat
 * record of 27 public fields with getter and setter pairs. Three fields, JobArea, AvgYield and
 * TotalYield, are doubles that read 0.0 when never set, while the rest are strings that read null,
 * so a real zero cannot be told from a value that was never set. Nothing is derived or validated:
 * every value is stored and returned exactly as assigned. The nested record implements
 * Serializable itself, apart from whatever the outer class inherits.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;
import java.util.List;

public class RiliData_workjilulist_new extends BaseEneity {
    /**
     * Returned as given; nothing in this class compares it to a success value or clears Data when
     * it signals an error.
     */
    public int StatusCode;
    public String ExMessage;
    public List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    @Override
    public String toString() {
        // Uses the same RiliData label as RiliData_total, so log lines do not show which of the
        // two classes produced them.
        return "RiliData{" +
                "StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding, removing
     * or retyping a field changes that value, and instances serialized before the change then fail
     * to deserialize with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * Each field is public as well as behind a getter and setter, so assigning the field
         * directly has the same effect as calling the setter.
         */
        public String TerminalNo;
        public String Width;
        public String JobTime;
        /**
         * A double, while Width and JobTime above are strings; the declared type decides whether
         * an unset value reads as 0.0 or as null.
         */
        public double JobArea;
        public String JobEndTime;
        public String JobStartTime;
        /**
         * Coordinates are kept as strings, so any arithmetic needs parsing first;
         * Double.parseDouble throws on null or on non-numeric text.
         */
        public String Latitude;
        public String Longitude;
        public String AvgDepth;
        public String AvgPercentOfPass;
        public String WorkEquipment;
        public String AverageSprayDose;
        public String TotalDose;
        public String AvgFertilizationRate;
        public String FertilizationTotal;
        /**
         * AvgYield and TotalYield are stored independently; nothing here derives one from the
         * other or from JobArea.
         */
        public double AvgYield;

        public double TotalYield;
        public String VehicleNo;
        public String Owner;
        public String WorkType;
        public String Address;
        /**
         * BlockEndTime through WorkTimeLen are not included in toString output.
         */
        public String BlockEndTime;
        public String BlockStartTime;
        public String DeviceID;
        public String Location;
        public String MachineTools;
        /**
         * Stored separately from JobTime; setting one never changes the other.
         */
        public String WorkTimeLen;

        public String getAddress() {
            return Address;
        }

        public String getAverageSprayDose() {
            return AverageSprayDose;
        }

        public String getAvgDepth() {
            return AvgDepth;
        }

        public String getAvgFertilizationRate() {
            return AvgFertilizationRate;
        }

        public String getAvgPercentOfPass() {
            return AvgPercentOfPass;
        }

        public double getAvgYield() {
            return AvgYield;
        }

        public String getBlockEndTime() {
            return BlockEndTime;
        }

        public String getBlockStartTime() {
            return BlockStartTime;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public String getFertilizationTotal() {
            return FertilizationTotal;
        }

        public double getJobArea() {
            return JobArea;
        }

        public String getJobEndTime() {
            return JobEndTime;
        }

        public String getJobStartTime() {
            return JobStartTime;
        }

        public String getJobTime() {
            return JobTime;
        }

        public String getLatitude() {
            return Latitude;
        }

        public String getLocation() {
            return Location;
        }

        public String getLongitude() {
            return Longitude;
        }

        public String getMachineTools() {
            return MachineTools;
        }

        public String getOwner() {
            return Owner;
        }

        public String getTerminalNo() {
            return TerminalNo;
        }

        public String getTotalDose() {
            return TotalDose;
        }

        public double getTotalYield() {
            return TotalYield;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public String getWidth() {
            return Width;
        }

        public String getWorkEquipment() {
            return WorkEquipment;
        }

        public String getWorkTimeLen() {
            return WorkTimeLen;
        }

        public String getWorkType() {
            return WorkType;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setAverageSprayDose(String AverageSprayDose) {
            this.AverageSprayDose = AverageSprayDose;
        }

        public void setAvgDepth(String AvgDepth) {
            this.AvgDepth = AvgDepth;
        }

        public void setAvgFertilizationRate(String AvgFertilizationRate) {
            this.AvgFertilizationRate = AvgFertilizationRate;
        }

        public void setAvgPercentOfPass(String AvgPercentOfPass) {
            this.AvgPercentOfPass = AvgPercentOfPass;
        }

        public void setAvgYield(double AvgYield) {
            this.AvgYield = AvgYield;
        }

        public void setBlockEndTime(String BlockEndTime) {
            this.BlockEndTime = BlockEndTime;
        }

        public void setBlockStartTime(String BlockStartTime) {
            this.BlockStartTime = BlockStartTime;
        }

        public void setDeviceID(String DeviceID) {
            this.DeviceID = DeviceID;
        }

        public void setFertilizationTotal(String FertilizationTotal) {
            this.FertilizationTotal = FertilizationTotal;
        }

        public void setJobArea(double JobArea) {
            this.JobArea = JobArea;
        }

        public void setJobEndTime(String JobEndTime) {
            this.JobEndTime = JobEndTime;
        }

        public void setJobStartTime(String JobStartTime) {
            this.JobStartTime = JobStartTime;
        }

        public void setJobTime(String JobTime) {
            this.JobTime = JobTime;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public void setMachineTools(String MachineTools) {
            this.MachineTools = MachineTools;
        }

        public void setOwner(String Owner) {
            this.Owner = Owner;
        }

        public void setTerminalNo(String TerminalNo) {
            this.TerminalNo = TerminalNo;
        }

        public void setTotalDose(String TotalDose) {
            this.TotalDose = TotalDose;
        }

        public void setTotalYield(double TotalYield) {
            this.TotalYield = TotalYield;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public void setWidth(String Width) {
            this.Width = Width;
        }

        public void setWorkEquipment(String WorkEquipment) {
            this.WorkEquipment = WorkEquipment;
        }

        public void setWorkTimeLen(String WorkTimeLen) {
            this.WorkTimeLen = WorkTimeLen;
        }

        public void setWorkType(String WorkType) {
            this.WorkType = WorkType;
        }

        @Override
        public String toString() {
            // Prints the first 21 fields in declaration order, from TerminalNo through Address,
            // and leaves out the six that follow, so a logged record can look incomplete even when
            // those six are set. Doubles print through Double.toString: a JobArea of 12.5 shows as
            // 12.5, and an unset one shows as 0.0.
            return "DataBean{" +
                    "TerminalNo='" + TerminalNo + '\'' +
                    ", Width='" + Width + '\'' +
                    ", JobTime='" + JobTime + '\'' +
                    ", JobArea=" + JobArea +
                    ", JobEndTime='" + JobEndTime + '\'' +
                    ", JobStartTime='" + JobStartTime + '\'' +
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
                    ", VehicleNo='" + VehicleNo + '\'' +
                    ", Owner='" + Owner + '\'' +
                    ", WorkType='" + WorkType + '\'' +
                    ", Address='" + Address + '\'' +
                    '}';
        }
    }
}
