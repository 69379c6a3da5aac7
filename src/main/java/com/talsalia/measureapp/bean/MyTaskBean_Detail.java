/*
 * Holds one task-detail reply as a status code, an error message and a single payload of task and
 * land fields, all kept in public fields that the getters and setters read and write directly.
 * Nothing here checks or converts values: every payload field, counts and times included, stays
 * text exactly as set, and the two toString methods only join the fields for printing.
 */
package com.talsalia.measureapp.bean;

public class MyTaskBean_Detail {

    /**
     * Null until set; toString then prints the word null in its place rather than failing.
     */
    public DataBeanX Data;
    /**
     * An int, so it reads 0 when never set, and a caller comparing it to a success value cannot
     * tell an unset code from a real 0.
     */
    public int StatusCode;
    public String ExMessage;

    public DataBeanX getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(DataBeanX Data) {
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
        // The printed label is WeMonBean rather than this class's name, and Data is rendered
        // through DataBeanX's own toString.
        return "WeMonBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Each of the thirteen fields is independent text with no cross-check, so for example
     * StartTime may be later than EndTime and nothing here notices.
     */
    public static class DataBeanX {

        public String CropName;
        /**
         * LandCount is text, not a number, so a caller that wants to add or compare counts must
         * parse it and handle null or non-numeric values itself; TotalWorkTime, StartWorkTime and
         * EndWorkTime are kept the same way.
         */
        public String LandCount;
        /**
         * LandNames and LandName are separate fields with no link kept between them or to
         * LandCount.
         */
        public String LandNames;
        public String TotalWorkTime;
        public String StartWorkTime;
        public String EndWorkTime;
        public String LandName;
        public String TaskId;
        public String TaskName;
        public String StartTime;
        public String EndTime;
        public String TaskType;
        public String TaskStatus;

        public String getCropName() {
            return CropName;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getEndWorkTime() {
            return EndWorkTime;
        }

        public String getLandCount() {
            return LandCount;
        }

        public String getLandName() {
            return LandName;
        }

        public String getLandNames() {
            return LandNames;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getStartWorkTime() {
            return StartWorkTime;
        }

        public String getTaskId() {
            return TaskId;
        }

        public String getTaskName() {
            return TaskName;
        }

        public String getTaskStatus() {
            return TaskStatus;
        }

        public String getTaskType() {
            return TaskType;
        }

        public String getTotalWorkTime() {
            return TotalWorkTime;
        }

        public void setCropName(String CropName) {
            this.CropName = CropName;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setEndWorkTime(String EndWorkTime) {
            this.EndWorkTime = EndWorkTime;
        }

        public void setLandCount(String LandCount) {
            this.LandCount = LandCount;
        }

        public void setLandName(String LandName) {
            this.LandName = LandName;
        }

        public void setLandNames(String LandNames) {
            this.LandNames = LandNames;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setStartWorkTime(String StartWorkTime) {
            this.StartWorkTime = StartWorkTime;
        }

        public void setTaskId(String TaskId) {
            this.TaskId = TaskId;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public void setTaskStatus(String TaskStatus) {
            this.TaskStatus = TaskStatus;
        }

        public void setTaskType(String TaskType) {
            this.TaskType = TaskType;
        }

        public void setTotalWorkTime(String TotalWorkTime) {
            this.TotalWorkTime = TotalWorkTime;
        }

        @Override
        public String toString() {
            // Every field is wrapped in single quotes, so a null field prints as 'null', which a
            // reader can tell apart from an empty value printed as ''.
            return "DataBeanX{" +
                    "CropName='" + CropName + '\'' +
                    ", LandCount='" + LandCount + '\'' +
                    ", LandNames='" + LandNames + '\'' +
                    ", TotalWorkTime='" + TotalWorkTime + '\'' +
                    ", StartWorkTime='" + StartWorkTime + '\'' +
                    ", EndWorkTime='" + EndWorkTime + '\'' +
                    ", LandName='" + LandName + '\'' +
                    ", TaskId='" + TaskId + '\'' +
                    ", TaskName='" + TaskName + '\'' +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", TaskType='" + TaskType + '\'' +
                    ", TaskStatus='" + TaskStatus + '\'' +
                    '}';
        }
    }
}
