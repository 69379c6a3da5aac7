/*
 * Models a nested result: an envelope with a status code, an Object message and a DataBeanX
 * payload. The payload holds an integer Count and a list of DetailBean rows. Each row carries
 * string details plus a list of Extend entries, each with an icon, title, data and unit. DataBeanX
 * also declares its own DataBean shape, with min, max, sum and avg strings and a string list, but
 * the payload's list is typed DetailBean. All classes are plain state with pass-through accessors
 * and no checks.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

//月度统计
public class GroupMonth_Bean extends BaseEneity{

    /**
     * Null until set; toString then prints Data=null instead of the nested text.
     */
    public DataBeanX Data;
    public int StatusCode;
    /**
     * Typed Object, so getExMessage returns it uncast and a caller wanting text must check its
     * type or convert it, for example with String.valueOf, which turns null into the text null.
     */
    public Object ExMessage;

    public DataBeanX getData() {
        return Data;
    }

    public Object getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public void setExMessage(Object exMessage) {
        ExMessage = exMessage;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the whole tree, down to each Extend
        // entry, ends up in this one string.
        return "Group_carBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage=" + ExMessage +
                '}';
    }

    /**
     * Static nested payload; Count is stored separately from Data and nothing here keeps it equal
     * to Data.size(), so a Count of 40 can arrive alongside a list of 10 rows.
     */
    public static class DataBeanX {

        public int Count;
        public List<DetailBean> Data;

        public int getCount() {
            return Count;
        }

        public List<DetailBean> getData() {
            return Data;
        }

        public void setCount(int count) {
            Count = count;
        }

        public void setData(List<DetailBean> data) {
            Data = data;
        }

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "Count=" + Count +
                    ", Data=" + Data +
                    '}';
        }


        /**
         * Declared static inside DataBeanX, so it is referred to as
         * GroupMonth_Bean.DataBeanX.DataBean; Min, Max, Sum and Avg are stored as given and are
         * never computed from Data by any code here.
         */
        public static class DataBean {

            /**
             * Object-typed, unlike the String Icon of Extend, so no particular type is assumed for
             * it.
             */
            public Object Icon;
            public String Title;
            public String Unit;
            public String Min;
            public String Max;
            public String Sum;
            public String Avg;
            /**
             * A list of strings; any numeric use requires parsing each entry.
             */
            public List<String> Data;

            public Object getIcon() {
                return Icon;
            }

            public String getTitle() {
                return Title;
            }

            public String getUnit() {
                return Unit;
            }

            public String getMin() {
                return Min;
            }

            public String getMax() {
                return Max;
            }

            public String getSum() {
                return Sum;
            }

            public String getAvg() {
                return Avg;
            }

            public List<String> getData() {
                return Data;
            }

            public void setIcon(Object icon) {
                Icon = icon;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public void setUnit(String unit) {
                Unit = unit;
            }

            public void setMin(String min) {
                Min = min;
            }

            public void setMax(String max) {
                Max = max;
            }

            public void setSum(String sum) {
                Sum = sum;
            }

            public void setAvg(String avg) {
                Avg = avg;
            }

            public void setData(List<String> data) {
                Data = data;
            }

            @Override
            public String toString() {
                // Icon prints without quotes because it is an Object, while the String fields are
                // wrapped in single quotes.
                return "DataBean{" +
                        "Icon=" + Icon +
                        ", Title='" + Title + '\'' +
                        ", Unit='" + Unit + '\'' +
                        ", Min='" + Min + '\'' +
                        ", Max='" + Max + '\'' +
                        ", Sum='" + Sum + '\'' +
                        ", Avg='" + Avg + '\'' +
                        ", Data=" + Data +
                        '}';
            }
        }

    }

    /**
     * Declared directly in GroupMonth_Bean rather than inside DataBeanX, so the payload refers to
     * it as GroupMonth_Bean.DetailBean; dates, area and work time are all kept as Strings and
     * nothing here parses them.
     */
    public static class DetailBean {

        public String WorkTypeName;
        public String EquipmentName;
        public String StartDateTime;
        public String VehicleNo;
        public String EndDateTime;
        public String JobWidth;
        public String TerminalNo;
        public String Area;
        public String LandId;
        public String WorkTime;
        public String Location;
        /**
         * The field shares its name with the inner class Extend; Java keeps type and variable
         * names apart, but in an expression inside DetailBean the bare name Extend means this
         * field.
         */
        public List<Extend> Extend;

        public String getWorkTypeName() {
            return WorkTypeName;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public String getStartDateTime() {
            return StartDateTime;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public String getEndDateTime() {
            return EndDateTime;
        }

        public String getJobWidth() {
            return JobWidth;
        }

        public String getTerminalNo() {
            return TerminalNo;
        }

        public String getArea() {
            return Area;
        }

        public String getLandId() {
            return LandId;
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

        public void setWorkTypeName(String workTypeName) {
            WorkTypeName = workTypeName;
        }

        public void setEquipmentName(String equipmentName) {
            EquipmentName = equipmentName;
        }

        public void setStartDateTime(String startDateTime) {
            StartDateTime = startDateTime;
        }

        public void setVehicleNo(String vehicleNo) {
            VehicleNo = vehicleNo;
        }

        public void setEndDateTime(String endDateTime) {
            EndDateTime = endDateTime;
        }

        public void setJobWidth(String jobWidth) {
            JobWidth = jobWidth;
        }

        public void setTerminalNo(String terminalNo) {
            TerminalNo = terminalNo;
        }

        public void setArea(String area) {
            Area = area;
        }

        public void setLandId(String landId) {
            LandId = landId;
        }

        public void setWorkTime(String workTime) {
            WorkTime = workTime;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public void setExtend(List<Extend> extend) {
            Extend = extend;
        }

        @Override
        public String toString() {
            // Fields print in a different order from their declarations, starting with VehicleNo
            // and TerminalNo; Extend prints through List.toString and each entry's own toString.
            return "DetailBean{" +
                    "VehicleNo='" + VehicleNo + '\'' +
                    ", TerminalNo='" + TerminalNo + '\'' +
                    ", JobWidth='" + JobWidth + '\'' +
                    ", WorkTypeName='" + WorkTypeName + '\'' +
                    ", EquipmentName='" + EquipmentName + '\'' +
                    ", LandId='" + LandId + '\'' +
                    ", StartDateTime='" + StartDateTime + '\'' +
                    ", EndDateTime='" + EndDateTime + '\'' +
                    ", Area='" + Area + '\'' +
                    ", WorkTime='" + WorkTime + '\'' +
                    ", Location='" + Location + '\'' +
                    ", Extend=" + Extend +
                    '}';
        }

        /**
         * Assigns the given list to Extend exactly as setExtend does, so either setter fills the
         * same field.
         */
        public void setData(List<Extend> extend) {
            Extend = extend;
        }

        /**
         * Not static, so in plain Java an Extend can only be created from an existing DetailBean,
         * as detail.new Extend(), and it keeps an implicit reference to that enclosing row.
         */
        public class Extend {

            public String Icon;
            public String Title;
            /**
             * A single string here, unlike the list-typed Data fields elsewhere in this file.
             */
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

            public void setIcon(String icon) {
                Icon = icon;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public void setData(String data) {
                Data = data;
            }

            public void setUnit(String unit) {
                Unit = unit;
            }

            @Override
            public String toString() {
                // Every field is a String, so all four values print inside single quotes, with
                // null appearing as 'null'.
                return "Data_last{" +
                        "Icon='" + Icon + '\'' +
                        ", Title='" + Title + '\'' +
                        ", Data='" + Data + '\'' +
                        ", Unit='" + Unit + '\'' +
                        '}';
            }

        }
    }
}
