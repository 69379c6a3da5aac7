/*
 * Holds a list of task records with an integer status code and a message string, in three layers:
 * the outer bean carries the status and message, DataBeanX carries a total count and the list, and
 * each DataBean holds one task's fields as strings. The getters and setters only read or assign
 * public fields, so nothing is validated, copied or derived. Calling toString on the outer bean
 * renders DataBeanX, which renders the list, so one call prints the whole tree.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class MyTaskBean {

    public DataBeanX Data;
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
        // A null Data prints as Data=null. An unset StatusCode prints 0, the int default, which
        // cannot be told apart from an explicit 0.
        return "WeMonBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Nothing ties TotalCount to the size of List: a bean can hold a total of 40 next to a list of
     * 10 entries, or a null list with any total.
     */
    public static class DataBeanX{
        public int TotalCount;
        /**
         * The field has the same name as the imported type List. Java keeps type and variable
         * names apart, so List<DataBean> here names the type, while a bare List in an expression
         * names this field.
         */
        public List<DataBean> List;

        public List<DataBean> getData() {
            return List;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        /**
         * Although named setData, this assigns the field List. The parameter is lower-case data,
         * so the bare List resolves to the field, and the caller's list object is kept rather than
         * copied.
         */
        public void setData(List<DataBean> data) {
            List = data;
        }

        public void setTotalCount(int count) {
            this.TotalCount = count;
        }

        @Override
        public String toString() {
            // The labels Count and data differ from the field names TotalCount and List, so log
            // output shows those labels and not the field names.
            return "DataBeanX{" +
                    "Count=" + TotalCount +
                    ", data=" + List +
                    '}';
        }

        /**
         * Counts, times and names are all strings, so a caller needing a number from LandCount or
         * TotalWorkTime must parse it; no parsing happens here.
         */
        public static class DataBean extends BaseEneity {
            public String CropName;
            public String LandCount;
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

            /**
             * The parameter taskId differs from the field only by case, so no this. is needed.
             * Renaming it to TaskId would make the line a self-assignment and leave the field
             * unset.
             */
            public void setTaskId(String taskId) {
                TaskId = taskId;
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
                // Every field prints quoted, so an unset TaskId shows as TaskId='null'. Fields
                // inherited from BaseEneity are not printed.
                return "DataBean{" +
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
}
