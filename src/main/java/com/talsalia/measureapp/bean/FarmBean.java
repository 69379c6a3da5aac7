/*
 * Models a nested result made of three levels. At the top are a status code and a message. These
 * wrap a DataBeanX payload, which holds a count and a list of per-vehicle DataBean records. Each
 * DataBean keeps string and numeric readings side by side, plus one PrevWork summary and a list of
 * Extend title, data and unit entries. Every value is a public field that the getters and setters
 * store and return by reference. The only accessor with logic is getDisplayName, which falls
 * through three name fields. The toString methods chain downward, so printing a FarmBean prints
 * the payload, every record in its list and each record's Extend entries.
 */
package com.talsalia.measureapp.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike DataBeanX, PrevWork and Extend, the outer class does not implement Serializable.
 */
public class FarmBean {

    /**
     * Null until assigned, so code reading getData().getData() must check both levels, since
     * either the payload or its list can be null.
     */
    public DataBeanX Data;
    /**
     * An int defaults to 0, so an instance whose status was never set reads the same as one set to
     * 0.
     */
    public int StatusCode;
    /**
     * Printed in quotes by toString, and a null message prints as 'null'.
     */
    public String ExMessage;

    /**
     * Returns the payload reference itself, so changes made through it affect this instance.
     */
    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String exMessage) {
        ExMessage = exMessage;
    }

    /**
     * Pairs a Count with the record list. Nothing here ties Count to data.size(), so a Count of 5
     * with a three-element list is kept as is, and only iterating the list shows what is really
     * held.
     */
    public static class DataBeanX implements Serializable {

        public int Count;
        /**
         * Lowercase data, unlike the outer class's capitalized Data. The two are separate fields
         * on separate classes.
         */
        public List<DataBean> data;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing records through the
         * result changes this payload.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show up here.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Concatenation calls List.toString on data, which calls toString on each DataBean, so one
         * call prints every record; a null list prints as null.
         */
        @Override
        public String toString() {
            return "DataBeanX{" +
                    "Count=" + Count +
                    ", data=" + data +
                    '}';
        }

        /**
         * One vehicle's record. Several readings appear twice under different names and types,
         * such as Lat as a String and LAT as a double, Speed and SPEED, Direction and DIRECTION,
         * and Width and width. Java treats each pair as distinct fields, so setting one never
         * updates the other.
         */
        public static class DataBean extends BaseEneity {
            public String Area;
            public String VehicleId;
            public String VehicleNo;
            public String TerminalNo;
            public String Owner;
            public String WorkType;
            public String WorkTypeName;
            public String ToolType;
            public String ToolTypeName;
            /**
             * Capitalized Width is the field that getWidth and setWidth reach. The lowercase width
             * below has no accessor and is reached only through the field itself or seen in
             * toString.
             */
            public String Width;
            public String Lat;
            public String Lng;
            public String Direction;
            public String Speed;
            public String GpsDate;
            public String GpsDateTime;
            public String Address;
            public String WorkState;
            public String RealtimeArea;
            public String WorkTime;
            /**
             * Stored apart from ToolType and ToolTypeName, and work_type below is likewise apart
             * from WorkType, so setting one of these leaves the others unchanged.
             */
            public String machine_tools;
            /**
             * Separate from Width above, and no getter or setter touches it.
             */
            public String width;
            /**
             * Integer state, so an unset value reads 0. By contrast, WorkState is a String and
             * VEHICLESTATUS and WORKINGFLAG are doubles.
             */
            public int CarWorkState;
            public String CarNum;
            /**
             * Doubles default to 0.0, so a record that never had TodayArea or TotalArea set
             * reports zero area rather than an absent value. Area and RealtimeArea above are
             * Strings and stay null instead.
             */
            public double TodayArea;
            public double TotalArea;
            public String RealTime;
            public String work_type;
            public String StandardDepth;
            public String RealtimePercentOfPass;
            /**
             * Typed Object, so whatever value is assigned is kept as is, and toString prints it
             * through that value's own toString.
             */
            public Object CarOwner;


            /**
             * Numeric real-time readings, each defaulting to 0.0 when unset, which cannot be told
             * apart from a real zero reading. RealtimeDepth here is a double, while StandardDepth
             * above is a String.
             */
            public double RealtimeDepth;
            public double RealtimeSprayDose;
            public double RealtimeDose;
            public double RealtimeFertilizationTotal;
            public double RealtimeFertilizationRate;
            public double RealtimeYield;
            public double RealtimeTotalYield;


            /**
             * ID, DEVICEID and RealLocation are Strings alongside VehicleId and TerminalNo, and no
             * accessor derives one from another.
             */
            public String ID;
            /**
             * Typed Object like CarOwner, and getRWrokTypeName hands it back uncast, so callers
             * must check its runtime type before casting.
             */
            public Object RWrokTypeName;
            public String RmachineToolsName;
            public double WORKINGTIME;
            public String RealLocation;
            public String DEVICEID;

            /**
             * The accessors for GPSTIME and RTIME come before the fields they read. Java allows
             * this because a field is a member of the whole class wherever it is declared.
             */
            public String getGPSTIME() {
                return GPSTIME;
            }

            public void setGPSTIME(String GPSTIME) {
                this.GPSTIME = GPSTIME;
            }

            public String getRTIME() {
                return RTIME;
            }

            public void setRTIME(String RTIME) {
                this.RTIME = RTIME;
            }

            /**
             * String timestamps kept apart from GpsDate, GpsDateTime and RealTime, and no method
             * here parses or compares them.
             */
            public String GPSTIME;
            public String RTIME;
            /**
             * Upper-case double readings, separate from the mixed-case String fields of similar
             * names above; for example, setLAT(31.2) leaves getLat() unchanged.
             */
            public double WORKINGAREA;
            public double WORKINGFLAG;
            public double LAT;
            public double LNG;
            public double DIRECTION;
            public double SPEED;
            public double VEHICLESTATUS;
            /**
             * A second coordinate pair beside LAT and LNG. Nothing here converts between the
             * pairs, so each must be set on its own.
             */
            public double GOOGLE_LAT;
            public double GOOGLE_LNG;
            public double RealtimeSprayingLPerMin;
            public double RealtimeSprayingPressure;
            public double PresetSprayingLPerHa;
            /**
             * The field and its type share the name PrevWork, and Java tells them apart by
             * context. The type is FarmBean.PrevWork, declared on the outer class rather than
             * inside DataBean.
             */
            public PrevWork PrevWork;
            /**
             * List of Extend entries that toString prints under the label Extend rather than Sum;
             * a null list prints as null.
             */
            public List<Extend> Sum;

            /**
             * Returns the stored list, not a copy, so edits through it change this record.
             */
            public List<Extend> getSum() {
                return Sum;
            }

            public void setSum(List<Extend> Sum) {
                this.Sum = Sum;
            }

            public PrevWork getPrevWork() {
                return PrevWork;
            }

            /**
             * Stores the reference as given, so passing null clears the summary.
             */
            public void setPrevWork(PrevWork PrevWork) {
                this.PrevWork = PrevWork;
            }

            // Nickname first, then vehicle number, then terminal number
            public String getDisplayName() {
                // TextUtils.isEmpty is true for null and for a zero-length string, so a NickName
                // of "" falls through. A NickName of a single space is not empty and is returned
                // as is.
                if (!TextUtils.isEmpty(NickName)) {
                    return NickName;
                } else if (!TextUtils.isEmpty(VehicleNo)) {
                    return VehicleNo;
                } else {
                    // The last choice is returned without any check, so with NickName null and
                    // VehicleNo "" the result is TerminalNo, which may itself be null or empty.
                    return getTerminalNo();
                }
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            /**
             * Declared after its accessors and used by getDisplayName as the first choice. The
             * toString below does not print it.
             */
            public String NickName;


            public double getRealtimeSprayingPressure() {
                return RealtimeSprayingPressure;
            }

            public void setRealtimeSprayingPressure(double RealtimeSprayingPressure) {
                this.RealtimeSprayingPressure = RealtimeSprayingPressure;
            }

            public double getRealtimeSprayingLPerMin() {
                return RealtimeSprayingLPerMin;
            }

            public void setRealtimeSprayingLPerMin(double RealtimeSprayingLPerMin) {
                this.RealtimeSprayingLPerMin = RealtimeSprayingLPerMin;
            }

            public double getPresetSprayingLPerHa() {
                return PresetSprayingLPerHa;
            }

            public void setPresetSprayingLPerHa(double PresetSprayingLPerHa) {
                this.PresetSprayingLPerHa = PresetSprayingLPerHa;
            }

            public double getGOOGLE_LAT() {
                return GOOGLE_LAT;
            }

            public void setGOOGLE_LAT(double GOOGLE_LAT) {
                this.GOOGLE_LAT = GOOGLE_LAT;
            }

            public double getGOOGLE_LNG() {
                return GOOGLE_LNG;
            }

            public void setGOOGLE_LNG(double GOOGLE_LNG) {
                this.GOOGLE_LNG = GOOGLE_LNG;
            }

            public double getRealtimeFertilizationTotal() {
                return RealtimeFertilizationTotal;
            }

            public void setRealtimeFertilizationTotal(double RealtimeFertilizationTotal) {
                this.RealtimeFertilizationTotal = RealtimeFertilizationTotal;
            }

            public double getRealtimeFertilizationRate() {
                return RealtimeFertilizationRate;
            }

            public void setRealtimeFertilizationRate(double realtimeFertilizationRate) {
                RealtimeFertilizationRate = realtimeFertilizationRate;
            }

            public double getRealtimeTotalYield() {
                return RealtimeTotalYield;
            }

            public void setRealtimeTotalYield(double realtimeTotalYield) {
                RealtimeTotalYield = realtimeTotalYield;
            }

            public double getRealtimeDose() {
                return RealtimeDose;
            }

            public void setRealtimeDose(double RealtimeDose) {
                this.RealtimeDose = RealtimeDose;
            }

            public double getRealtimeSprayDose() {
                return RealtimeSprayDose;
            }

            public void setRealtimeSprayDose(double RealtimeSprayDose) {
                this.RealtimeSprayDose = RealtimeSprayDose;
            }

            public double getRealtimeDepth() {
                return RealtimeDepth;
            }

            public void setRealtimeDepth(double RealtimeDepth) {
                this.RealtimeDepth = RealtimeDepth;
            }

            public double getVEHICLESTATUS() {
                return VEHICLESTATUS;
            }

            public void setVEHICLESTATUS(double VEHICLESTATUS) {
                this.VEHICLESTATUS = VEHICLESTATUS;
            }

            public double getSPEED() {
                return SPEED;
            }

            public void setSPEED(double SPEED) {
                this.SPEED = SPEED;
            }

            public double getDIRECTION() {
                return DIRECTION;
            }

            public void setDIRECTION(double DIRECTION) {
                this.DIRECTION = DIRECTION;
            }

            public double getLNG() {
                return LNG;
            }

            public void setLNG(double LNG) {
                this.LNG = LNG;
            }

            public double getLAT() {
                return LAT;
            }

            public void setLAT(double LAT) {
                this.LAT = LAT;
            }

            public double getRealtimeYield() {
                return RealtimeYield;
            }

            public void setRealtimeYield(double realtimeYield) {
                RealtimeYield = realtimeYield;
            }

            public double getWORKINGFLAG() {
                return WORKINGFLAG;
            }

            public void setWORKINGFLAG(double WORKINGFLAG) {
                this.WORKINGFLAG = WORKINGFLAG;
            }

            public double getWORKINGAREA() {
                return WORKINGAREA;
            }

            public void setWORKINGAREA(double WORKINGAREA) {
                this.WORKINGAREA = WORKINGAREA;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public Object getRWrokTypeName() {
                return RWrokTypeName;
            }

            public void setRWrokTypeName(Object RWrokTypeName) {
                this.RWrokTypeName = RWrokTypeName;
            }

            public String getRmachineToolsName() {
                return RmachineToolsName;
            }

            public void setRmachineToolsName(String RmachineToolsName) {
                this.RmachineToolsName = RmachineToolsName;
            }

            public double getWORKINGTIME() {
                return WORKINGTIME;
            }

            public void setWORKINGTIME(double WORKINGTIME) {
                this.WORKINGTIME = WORKINGTIME;
            }

            public String getRealLocation() {
                return RealLocation;
            }

            public void setRealLocation(String RealLocation) {
                this.RealLocation = RealLocation;
            }

            public String getDEVICEID() {
                return DEVICEID;
            }

            public void setDEVICEID(String DEVICEID) {
                this.DEVICEID = DEVICEID;
            }

            public String getStandardDepth() {
                return StandardDepth;
            }

            public void setStandardDepth(String standardDepth) {
                StandardDepth = standardDepth;
            }

            public String getRealtimePercentOfPass() {
                return RealtimePercentOfPass;
            }

            public void setRealtimePercentOfPass(String realtimePercentOfPass) {
                RealtimePercentOfPass = realtimePercentOfPass;
            }

            public Object getCarOwner() {
                return CarOwner;
            }

            public void setCarOwner(Object carOwner) {
                CarOwner = carOwner;
            }

            public double getTotalArea() {
                return TotalArea;
            }

            public void setTotalArea(double totalArea) {
                TotalArea = totalArea;
            }

            public double getTodayArea() {
                return TodayArea;
            }

            public void setTodayArea(double todayArea) {
                TodayArea = todayArea;
            }

            public String getRealTime() {
                return RealTime;
            }

            public void setRealTime(String realTime) {
                RealTime = realTime;
            }

            public String getCarNum() {
                return CarNum;
            }

            public void setCarNum(String carNum) {
                CarNum = carNum;
            }

            public int getCarWorkState() {
                return CarWorkState;
            }

            public void setCarWorkState(int carWorkState) {
                CarWorkState = carWorkState;
            }

            public String getMachine_tools() {
                return machine_tools;
            }

            public void setMachine_tools(String machine_tools) {
                this.machine_tools = machine_tools;
            }

            public String getWork_type() {
                return work_type;
            }

            public void setWork_type(String work_type) {
                this.work_type = work_type;
            }

            public String getWorkState() {
                return WorkState;
            }

            public void setWorkState(String WorkState) {
                this.WorkState = WorkState;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                this.Area = area;
            }

            public String getVehicleId() {
                return VehicleId;
            }

            public void setVehicleId(String VehicleId) {
                this.VehicleId = VehicleId;
            }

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

            public String getOwner() {
                return Owner;
            }

            public void setOwner(String Owner) {
                this.Owner = Owner;
            }

            public String getWorkType() {
                return WorkType;
            }

            public void setWorkType(String WorkType) {
                this.WorkType = WorkType;
            }

            public String getWorkTypeName() {
                return WorkTypeName;
            }

            public void setWorkTypeName(String WorkTypeName) {
                this.WorkTypeName = WorkTypeName;
            }

            public String getToolType() {
                return ToolType;
            }

            public void setToolType(String ToolType) {
                this.ToolType = ToolType;
            }

            public String getToolTypeName() {
                return ToolTypeName;
            }

            public void setToolTypeName(String ToolTypeName) {
                this.ToolTypeName = ToolTypeName;
            }

            /**
             * Returns the capitalized Width, never the lowercase width field.
             */
            public String getWidth() {
                return Width;
            }

            public void setWidth(String Width) {
                this.Width = Width;
            }

            /**
             * Returns the String Lat; the double reading comes from getLAT, a different field.
             */
            public String getLat() {
                return Lat;
            }

            public void setLat(String Lat) {
                this.Lat = Lat;
            }

            public String getLng() {
                return Lng;
            }

            public void setLng(String Lng) {
                this.Lng = Lng;
            }

            public String getDirection() {
                return Direction;
            }

            public void setDirection(String Direction) {
                this.Direction = Direction;
            }

            public String getSpeed() {
                return Speed;
            }

            public void setSpeed(String Speed) {
                this.Speed = Speed;
            }

            public String getGpsDate() {
                return GpsDate;
            }

            public void setGpsDate(String GpsDate) {
                this.GpsDate = GpsDate;
            }

            public String getGpsDateTime() {
                return GpsDateTime;
            }

            public void setGpsDateTime(String GpsDateTime) {
                this.GpsDateTime = GpsDateTime;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getRealtimeArea() {
                return RealtimeArea;
            }

            public void setRealtimeArea(String RealtimeArea) {
                this.RealtimeArea = RealtimeArea;
            }

            public String getWorkTime() {
                return WorkTime;
            }

            public void setWorkTime(String WorkTime) {
                this.WorkTime = WorkTime;
            }

            @Override
            public String toString() {
                // Prints most fields in declaration order with Strings quoted. NickName and
                // PrevWork are not included, and Sum appears under the label Extend, printed by
                // calling each entry's own toString.
                return "DataBean{" +
                        "Area='" + Area + '\'' +
                        ", VehicleId='" + VehicleId + '\'' +
                        ", VehicleNo='" + VehicleNo + '\'' +
                        ", TerminalNo='" + TerminalNo + '\'' +
                        ", Owner='" + Owner + '\'' +
                        ", WorkType='" + WorkType + '\'' +
                        ", WorkTypeName='" + WorkTypeName + '\'' +
                        ", ToolType='" + ToolType + '\'' +
                        ", ToolTypeName='" + ToolTypeName + '\'' +
                        ", Width='" + Width + '\'' +
                        ", Lat='" + Lat + '\'' +
                        ", Lng='" + Lng + '\'' +
                        ", Direction='" + Direction + '\'' +
                        ", Speed='" + Speed + '\'' +
                        ", GpsDate='" + GpsDate + '\'' +
                        ", GpsDateTime='" + GpsDateTime + '\'' +
                        ", Address='" + Address + '\'' +
                        ", WorkState='" + WorkState + '\'' +
                        ", RealtimeArea='" + RealtimeArea + '\'' +
                        ", WorkTime='" + WorkTime + '\'' +
                        ", Extend=" + Sum +
                        ", machine_tools='" + machine_tools + '\'' +
                        ", width='" + width + '\'' +
                        ", CarWorkState=" + CarWorkState +
                        ", CarNum='" + CarNum + '\'' +
                        ", TodayArea=" + TodayArea +
                        ", TotalArea=" + TotalArea +
                        ", RealTime='" + RealTime + '\'' +
                        ", work_type='" + work_type + '\'' +
                        ", StandardDepth='" + StandardDepth + '\'' +
                        ", RealtimePercentOfPass='" + RealtimePercentOfPass + '\'' +
                        ", CarOwner=" + CarOwner +
                        ", RealtimeDepth=" + RealtimeDepth +
                        ", RealtimeSprayDose=" + RealtimeSprayDose +
                        ", RealtimeDose=" + RealtimeDose +
                        ", RealtimeFertilizationTotal=" + RealtimeFertilizationTotal +
                        ", RealtimeFertilizationRate=" + RealtimeFertilizationRate +
                        ", RealtimeYield=" + RealtimeYield +
                        ", RealtimeTotalYield=" + RealtimeTotalYield +
                        ", ID='" + ID + '\'' +
                        ", RWrokTypeName=" + RWrokTypeName +
                        ", RmachineToolsName='" + RmachineToolsName + '\'' +
                        ", WORKINGTIME=" + WORKINGTIME +
                        ", RealLocation='" + RealLocation + '\'' +
                        ", DEVICEID='" + DEVICEID + '\'' +
                        ", GPSTIME='" + GPSTIME + '\'' +
                        ", RTIME='" + RTIME + '\'' +
                        ", WORKINGAREA=" + WORKINGAREA +
                        ", WORKINGFLAG=" + WORKINGFLAG +
                        ", LAT=" + LAT +
                        ", LNG=" + LNG +
                        ", DIRECTION=" + DIRECTION +
                        ", SPEED=" + SPEED +
                        ", VEHICLESTATUS=" + VEHICLESTATUS +
                        ", GOOGLE_LAT=" + GOOGLE_LAT +
                        ", GOOGLE_LNG=" + GOOGLE_LNG +
                        ", RealtimeSprayingLPerMin=" + RealtimeSprayingLPerMin +
                        ", RealtimeSprayingPressure=" + RealtimeSprayingPressure +
                        ", PresetSprayingLPerHa=" + PresetSprayingLPerHa +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        // Delegates to DataBeanX.toString for the payload, so the output for a full result nests
        // every record; a null Data prints as null.
        return "FarmBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Summary of a prior job, attached to a DataBean through its PrevWork field. Every field is a
     * String, so times, area and width are kept as text, and any arithmetic needs parsing by the
     * caller.
     */
    public static class PrevWork implements Serializable {

        public String TerminalNo;
        public String WorkType;
        public String WorkTypeName;
        public String ToolType;
        public String VehicleNo;
        /**
         * JobWidth, Area and WorkTime are text, and nothing here validates or converts them.
         */
        public String JobWidth;
        public String EquipmentName;
        public String LandId;
        /**
         * Start and end times are independent strings, and nothing checks that the end comes after
         * the start.
         */
        public String StartDateTime;
        public String EndDateTime;
        public String Area;
        public String WorkTime;
        public String Location;

        public String getTerminalNo() {
            return TerminalNo;
        }

        public void setTerminalNo(String TerminalNo) {
            this.TerminalNo = TerminalNo;
        }

        public String getWorkType() {
            return WorkType;
        }

        public void setWorkType(String WorkType) {
            this.WorkType = WorkType;
        }

        public String getWorkTypeName() {
            return WorkTypeName;
        }

        public void setWorkTypeName(String WorkTypeName) {
            this.WorkTypeName = WorkTypeName;
        }

        public String getToolType() {
            return ToolType;
        }

        public void setToolType(String ToolType) {
            this.ToolType = ToolType;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getJobWidth() {
            return JobWidth;
        }

        public void setJobWidth(String JobWidth) {
            this.JobWidth = JobWidth;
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

        public String getStartDateTime() {
            return StartDateTime;
        }

        public void setStartDateTime(String StartDateTime) {
            this.StartDateTime = StartDateTime;
        }

        public String getEndDateTime() {
            return EndDateTime;
        }

        public void setEndDateTime(String EndDateTime) {
            this.EndDateTime = EndDateTime;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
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

        @Override
        public String toString() {
            // Fields appear in declaration order, except that ToolType is printed before
            // WorkTypeName.
            return "PrevWork{" +
                    "TerminalNo='" + TerminalNo + '\'' +
                    ", WorkType='" + WorkType + '\'' +
                    ", ToolType='" + ToolType + '\'' +
                    ", WorkTypeName='" + WorkTypeName + '\'' +
                    ", VehicleNo='" + VehicleNo + '\'' +
                    ", JobWidth='" + JobWidth + '\'' +
                    ", EquipmentName='" + EquipmentName + '\'' +
                    ", LandId='" + LandId + '\'' +
                    ", StartDateTime='" + StartDateTime + '\'' +
                    ", EndDateTime='" + EndDateTime + '\'' +
                    ", Area='" + Area + '\'' +
                    ", WorkTime='" + WorkTime + '\'' +
                    ", Location='" + Location + '\'' +
                    '}';
        }
    }

    /**
     * One title, data and unit entry, held in DataBean's Sum list. All four fields are Strings, so
     * a Data of 12.5 with a Unit of kg stays text.
     */
    public static class Extend implements Serializable {

        public String Icon;
        public String Title;
        /**
         * A single String, unrelated to the Data fields of FarmBean or DataBeanX.
         */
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
            // Output starts with the label DataBean rather than Extend, so in a printed DataBean
            // the Sum list shows entries labelled DataBean.
            return "DataBean{" +
                    "Icon='" + Icon + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Data='" + Data + '\'' +
                    ", Unit='" + Unit + '\'' +
                    '}';
        }
    }
}
