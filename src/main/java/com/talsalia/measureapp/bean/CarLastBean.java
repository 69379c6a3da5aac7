/*
 * Holds a response envelope whose DataBean summarises one work record: start and end times,
 * duration, type and equipment names, mileage, and a set of measured totals. The classes are plain
 * holders with public fields, matching getters and setters, and a toString on DataBean, with no
 * parsing or checks. Time and text values stay strings, while the measurements are boxed Doubles,
 * so an unset measurement reads as null rather than zero. The outer class is Serializable through
 * BaseEneity.
 */
package com.talsalia.measureapp.bean;

public class CarLastBean extends BaseEneity {

    /**
     * StatusCode defaults to 0 and ExMessage and Data to null until they are set.
     */
    public DataBean Data;
    public String ExMessage;
    public int StatusCode;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public static class DataBean {

        /**
         * Times are kept as strings exactly as stored; no date parsing or ordering check is done
         * here.
         */
        public String StartTime;
        public String EndTime;
        /**
         * Two duration fields are kept side by side, both as strings and not derived from each
         * other or from the start and end times.
         */
        public String TimeLen;
        public String TimeLenStr;
        public String WorkTypeName;
        public String EquipmentName;
        /**
         * JobMileage is a String, unlike the Double measurement fields below, so numeric use needs
         * parsing by the caller.
         */
        public String JobMileage;
        /**
         * Boxed Double fields default to null; assigning an unset getter to a primitive, for
         * example double a = getArea(), throws NullPointerException when unboxed.
         */
        public Double Area;
        public Double TotalDepth;
        public Double TotalPercentOfPass;
        public Double DryingWeight;
        public Double TotalDose;
        public Double FertilizationTotal;
        public Double BundleWeight;
        public Double Bundles;
        /**
         * TotalPlotYield follows the same nullable Double rule as the other totals.
         */
        public Double TotalPlotYield;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getTimeLen() {
            return TimeLen;
        }

        public void setTimeLen(String TimeLen) {
            this.TimeLen = TimeLen;
        }

        public String getTimeLenStr() {
            return TimeLenStr;
        }

        public void setTimeLenStr(String TimeLenStr) {
            this.TimeLenStr = TimeLenStr;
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

        public String getJobMileage() {
            return JobMileage;
        }

        public void setJobMileage(String JobMileage) {
            this.JobMileage = JobMileage;
        }

        public Double getArea() {
            return Area;
        }

        /**
         * The setters take Double, so null can be stored to clear a measurement.
         */
        public void setArea(Double Area) {
            this.Area = Area;
        }

        public Double getTotalDepth() {
            return TotalDepth;
        }

        public void setTotalDepth(Double TotalDepth) {
            this.TotalDepth = TotalDepth;
        }

        public Double getTotalPercentOfPass() {
            return TotalPercentOfPass;
        }

        public void setTotalPercentOfPass(Double TotalPercentOfPass) {
            this.TotalPercentOfPass = TotalPercentOfPass;
        }

        public Double getDryingWeight() {
            return DryingWeight;
        }

        public void setDryingWeight(Double DryingWeight) {
            this.DryingWeight = DryingWeight;
        }

        public Double getTotalDose() {
            return TotalDose;
        }

        public void setTotalDose(Double TotalDose) {
            this.TotalDose = TotalDose;
        }

        public Double getFertilizationTotal() {
            return FertilizationTotal;
        }

        public void setFertilizationTotal(Double FertilizationTotal) {
            this.FertilizationTotal = FertilizationTotal;
        }

        public Double getBundleWeight() {
            return BundleWeight;
        }

        public void setBundleWeight(Double BundleWeight) {
            this.BundleWeight = BundleWeight;
        }

        public Double getBundles() {
            return Bundles;
        }

        public void setBundles(Double Bundles) {
            this.Bundles = Bundles;
        }

        public Double getTotalPlotYield() {
            return TotalPlotYield;
        }

        public void setTotalPlotYield(Double TotalPlotYield) {
            this.TotalPlotYield = TotalPlotYield;
        }

        @Override
        public String toString() {
            // String fields are printed in quotes; Double fields are printed bare, and an absent
            // one appears as the text null.
            return "DataBean{" +
                    "StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", TimeLen='" + TimeLen + '\'' +
                    ", TimeLenStr='" + TimeLenStr + '\'' +
                    ", WorkTypeName='" + WorkTypeName + '\'' +
                    ", EquipmentName='" + EquipmentName + '\'' +
                    ", JobMileage='" + JobMileage + '\'' +
                    ", Area=" + Area +
                    ", TotalDepth=" + TotalDepth +
                    ", TotalPercentOfPass=" + TotalPercentOfPass +
                    ", DryingWeight=" + DryingWeight +
                    ", TotalDose=" + TotalDose +
                    ", FertilizationTotal=" + FertilizationTotal +
                    ", BundleWeight=" + BundleWeight +
                    ", Bundles=" + Bundles +
                    ", TotalPlotYield=" + TotalPlotYield +
                    '}';
        }
    }
}
