/*
 * Holds one response whose Data is a single DataBeanX wrapper with a Count, a list of WorkList
 * records and a time string; each WorkList record carries its own list of Extend entries, each
 * made of four strings. Values nest one way: response, then DataBeanX, then WorkList, then Extend,
 * all as public fields with getters and setters and no checks. DataBeanX, WorkList and Extend each
 * implement Serializable. The getData and setData methods on DataBeanX are a second name for its
 * WorkList field.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;
import java.util.List;

public class RiliDayData_Json extends BaseEneity {
    public int StatusCode;
    /**
     * Typed as Object, not String, so it holds whatever value was assigned, whether null, a String
     * or any other object; callers must check its type before casting.
     */
    public Object ExMessage;
    public DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public Object getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public void setExMessage(Object ExMessage) {
        this.ExMessage = ExMessage;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public static class DataBeanX implements Serializable{
        /**
         * Set independently of WorkList; nothing here keeps it equal to WorkList.size().
         */
        public int Count;
        public List<WorkList> WorkList;

        // Alias accessors for WorkList
        public List<WorkList> getData() {
            // Returns the same reference as getWorkList, so changes made through either accessor
            // show in the other, and setData replaces the list for both.
            return WorkList;
        }

        public void setData(List<WorkList> data) {
            this.WorkList = data;
        }

        /**
         * Kept as plain text; no parsing or format check is done on it. toString prints it last.
         */
        public String time;

        public int getCount() {
            return Count;
        }

        public List<WorkList> getWorkList() {
            return WorkList;
        }

        public String getTime() {
            return time;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setWorkList(List<WorkList> WorkList) {
            this.WorkList = WorkList;
        }

        public void setTime(String time) {
            this.time = time;
        }



        /**
         * Shares its simple name with the WorkList field above. Java keeps type names and field
         * names apart, so List<WorkList> names this class while getWorkList returns the field.
         */
        public static class WorkList  implements Serializable{
            public String VehicleNo;
            public String TerminalNo;
            public double JobWidth;
            public String WorkTypeName;
            public String EquipmentName;
            public String LandId;
            public String StartDate;
            public String EndDate;
            public double Area;
            public String WorkTime;
            public String Location;
            /**
             * Inside DataBeanX the simple name Extend resolves to the nested DataBeanX.Extend
             * class, not to the package-level Extend that RiliDayData_new_two uses, so entries
             * from the two beans are different types.
             */
            public List<Extend> Extend;

            public String getVehicleNo() {
                return VehicleNo;
            }

            public String getTerminalNo() {
                return TerminalNo;
            }

            public double getJobWidth() {
                return JobWidth;
            }

            public String getWorkTypeName() {
                return WorkTypeName;
            }

            public String getEquipmentName() {
                return EquipmentName;
            }

            public String getLandId() {
                return LandId;
            }

            public String getStartDate() {
                return StartDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public double getArea() {
                return Area;
            }

            public String getWorkTime() {
                return WorkTime;
            }

            public String getLocation() {
                return Location;
            }

            public List<Extend> getExtend() {
                return Extend;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public void setTerminalNo(String TerminalNo) {
                this.TerminalNo = TerminalNo;
            }

            public void setJobWidth(double JobWidth) {
                this.JobWidth = JobWidth;
            }

            public void setWorkTypeName(String WorkTypeName) {
                this.WorkTypeName = WorkTypeName;
            }

            public void setEquipmentName(String EquipmentName) {
                this.EquipmentName = EquipmentName;
            }

            public void setLandId(String LandId) {
                this.LandId = LandId;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public void setArea(double Area) {
                this.Area = Area;
            }

            public void setWorkTime(String WorkTime) {
                this.WorkTime = WorkTime;
            }

            public void setLocation(String Location) {
                this.Location = Location;
            }

            public void setExtend(List<Extend> Extend) {
                this.Extend = Extend;
            }

            @Override
            public String toString() {
                // Labelled DataBean, not WorkList. The Extend list prints through the Extend
                // class's own toString.
                return "DataBean{" +
                        "VehicleNo='" + VehicleNo + '\'' +
                        ", TerminalNo='" + TerminalNo + '\'' +
                        ", JobWidth=" + JobWidth +
                        ", WorkTypeName='" + WorkTypeName + '\'' +
                        ", EquipmentName='" + EquipmentName + '\'' +
                        ", LandId='" + LandId + '\'' +
                        ", StartDate='" + StartDate + '\'' +
                        ", EndDate='" + EndDate + '\'' +
                        ", Area=" + Area +
                        ", WorkTime='" + WorkTime + '\'' +
                        ", Location='" + Location + '\'' +
                        ", Extend=" + Extend +
                        '}';
            }
        }

        @Override
        public String toString() {
            // Prints each WorkList entry through that entry's toString, so a single call renders
            // the whole nested list.
            return "DataBeanX{" +
                    "Count=" + Count +
                    ", WorkList=" + WorkList +
                    ", time='" + time + '\'' +
                    '}';
        }



        /**
         * Defines no toString, so printing an instance shows only the class name and a hash code,
         * not its four values.
         */
        public static class Extend implements Serializable{
            public String Icon;
            public String Title;
            public String Data;
            public String Unit;

            public String getIcon() {
                return Icon;
            }

            public String getTitle() {
                return Title;
            }

            public String getData() {
                return Data;
            }

            public String getUnit() {
                return Unit;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setData(String Data) {
                this.Data = Data;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }
        }
    }
}
