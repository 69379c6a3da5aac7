/*
 * Models a farm response: a status code and an exception message around a DataBeanX that pairs a
 * Count with a list of DataBean records, each holding one machine's live readings. Values reach
 * callers through public fields or matching getters, which return them unchanged; setters
 * overwrite without validation. The three toString methods chain, so printing the outer object
 * renders the count and every record in the list. Numeric readings are primitives that read 0 or
 * 0.0 when never set, while text and Object fields start as null.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class FarmBean_new {
    /**
     * Null until set; toString then prints Data=null instead of failing.
     */
    public DataBeanX Data;
    public int StatusCode;
    public String ExMessage;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Defaults to 0 when never set, and no method here interprets its value.
     */
    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    @Override
    public String toString() {
        // The output is labelled FarmBean, and Data is appended through DataBeanX.toString, so one
        // call prints the whole nested tree. ExMessage is quoted and StatusCode is not.
        return "FarmBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Static nested holder. Nothing in it ties Count to the size of Data, so the two can differ if
     * they are set separately.
     */
    public static class DataBeanX {

        /**
         * A primitive int, so an absent count reads as 0, the same as an explicit zero.
         */
        public int Count;
        /**
         * May be null or empty, so check it before iterating; getData hands back this same
         * reference.
         */
        public List<DataBean> Data;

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
         * Stores the given list itself, not a copy, so later changes to that list show through
         * getData.
         */
        public void setData(List<DataBean> data) {
            this.Data = data;
        }

        @Override
        public String toString() {
            // The list is printed with its own toString, which for standard lists prints each
            // element through DataBean.toString inside brackets; a null list prints data=null. The
            // key is written as lowercase data.
            return "DataBeanX{" +
                    "Count=" + Count +
                    ", data=" + Data +
                    '}';
        }

        /**
         * One machine's readings; it extends BaseEneity and inherits whatever that class declares.
         * Field names are case-sensitive, so Lat and LAT, and Lng and LNG, are separate fields of
         * different types: String for the first pair and double for the second.
         */
        public static class DataBean extends BaseEneity {

            public String machine_tools;
            /**
             * Width is text, not a number, so any arithmetic needs a parse first.
             */
            public String width;
            /**
             * Text latitude, distinct from the double LAT below; getLat returns this one and
             * getLAT the other.
             */
            public String Lat;
            public String Lng;
            /**
             * Primitive int defaulting to 0 when unset. WorkState below is a separate int with its
             * own accessors.
             */
            public int CarWorkState;
            public String CarNum;
            /**
             * TodayArea and TotalArea are doubles, so an unset value is 0.0 and prints as 0.0 in
             * toString.
             */
            public double TodayArea;
            public String Terminalno;
            public double TotalArea;
            public String RealTime;
            public String Address;
            public String work_type;
            /**
             * StandardDepth and RealtimePercentOfPass are Strings while RealtimeDepth is a double,
             * so comparing a depth against its standard needs a parse first.
             */
            public String StandardDepth;
            public String RealtimePercentOfPass;
            public String VehicleId;
            /**
             * Typed as Object, so whatever is stored is kept as is and printed through its own
             * toString; null prints as null.
             */
            public Object CarOwner;
            public double RealtimeDepth;
            public double RealtimeSprayDose;
            public double RealtimeDose;
            public double RealtimeFertilizationTotal;
            public double RealtimeFertilizationRate;
            public double RealtimeYield;
            public double RealtimeTotalYield;
            /**
             * A String, separate from VehicleId and DEVICEID, each of which has its own getter.
             */
            public String ID;
            /**
             * Stored as Object, with no type check on the setter.
             */
            public Object RWrokTypeName;
            public String RmachineToolsName;
            /**
             * From here on, every field is a double except RealLocation, DEVICEID, GPSTIME and
             * RTIME, which are Strings, and WorkState, which is an int.
             */
            public double WORKINGTIME;
            public String RealLocation;
            public int WorkState;
            public String DEVICEID;
            /**
             * GPSTIME and RTIME are kept as text, and no date parsing happens here, so their
             * format is whatever was stored.
             */
            public String GPSTIME;
            public String RTIME;
            public double WORKINGAREA;
            /**
             * WORKINGFLAG and VEHICLESTATUS are doubles, so code treating them as states must
             * compare doubles, and an unset one reads 0.0 just like a stored zero.
             */
            public double WORKINGFLAG;
            /**
             * LAT and LNG are the numeric coordinate pair. GOOGLE_LAT and GOOGLE_LNG below are a
             * second, independent pair with their own setters, and nothing keeps either pair in
             * step with the String Lat and Lng.
             */
            public double LAT;
            public double LNG;
            public double DIRECTION;
            public double SPEED;
            public double VEHICLESTATUS;
            public double GOOGLE_LAT;
            public double GOOGLE_LNG;
            /**
             * Independent of TodayArea, TotalArea and WORKINGAREA; no method here derives one from
             * another.
             */
            public double RealtimeArea;
            public double RealtimeSprayingLPerMin;
            public double RealtimeSprayingPressure;
            public double PresetSprayingLPerHa;

            /**
             * Accessors here pass values straight through with no caching, so a getter and its
             * public field always agree.
             */
            public String getMachine_tools() {
                return machine_tools;
            }

            public void setMachine_tools(String machine_tools) {
                this.machine_tools = machine_tools;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            /**
             * Returns the String Lat, not the double LAT; use getLAT for the numeric value.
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

            public int getCarWorkState() {
                return CarWorkState;
            }

            public void setCarWorkState(int CarWorkState) {
                this.CarWorkState = CarWorkState;
            }

            public String getCarNum() {
                return CarNum;
            }

            public void setCarNum(String CarNum) {
                this.CarNum = CarNum;
            }

            public double getTodayArea() {
                return TodayArea;
            }

            public void setTodayArea(double TodayArea) {
                this.TodayArea = TodayArea;
            }

            public String getTerminalno() {
                return Terminalno;
            }

            public void setTerminalno(String Terminalno) {
                this.Terminalno = Terminalno;
            }

            public double getTotalArea() {
                return TotalArea;
            }

            public void setTotalArea(double TotalArea) {
                this.TotalArea = TotalArea;
            }

            public String getRealTime() {
                return RealTime;
            }

            public void setRealTime(String RealTime) {
                this.RealTime = RealTime;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getWork_type() {
                return work_type;
            }

            public void setWork_type(String work_type) {
                this.work_type = work_type;
            }

            public String getStandardDepth() {
                return StandardDepth;
            }

            public void setStandardDepth(String StandardDepth) {
                this.StandardDepth = StandardDepth;
            }

            public String getRealtimePercentOfPass() {
                return RealtimePercentOfPass;
            }

            public void setRealtimePercentOfPass(String RealtimePercentOfPass) {
                this.RealtimePercentOfPass = RealtimePercentOfPass;
            }

            public String getVehicleId() {
                return VehicleId;
            }

            public void setVehicleId(String VehicleId) {
                this.VehicleId = VehicleId;
            }

            /**
             * Returns Object, so callers must cast or check the runtime type before using it as
             * anything specific.
             */
            public Object getCarOwner() {
                return CarOwner;
            }

            public void setCarOwner(Object CarOwner) {
                this.CarOwner = CarOwner;
            }

            public double getRealtimeDepth() {
                return RealtimeDepth;
            }

            public void setRealtimeDepth(double RealtimeDepth) {
                this.RealtimeDepth = RealtimeDepth;
            }

            public double getRealtimeSprayDose() {
                return RealtimeSprayDose;
            }

            public void setRealtimeSprayDose(double RealtimeSprayDose) {
                this.RealtimeSprayDose = RealtimeSprayDose;
            }

            public double getRealtimeDose() {
                return RealtimeDose;
            }

            public void setRealtimeDose(double RealtimeDose) {
                this.RealtimeDose = RealtimeDose;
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

            public void setRealtimeFertilizationRate(double RealtimeFertilizationRate) {
                this.RealtimeFertilizationRate = RealtimeFertilizationRate;
            }

            public double getRealtimeYield() {
                return RealtimeYield;
            }

            public void setRealtimeYield(double RealtimeYield) {
                this.RealtimeYield = RealtimeYield;
            }

            public double getRealtimeTotalYield() {
                return RealtimeTotalYield;
            }

            public void setRealtimeTotalYield(double RealtimeTotalYield) {
                this.RealtimeTotalYield = RealtimeTotalYield;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            /**
             * Like getCarOwner, this is an Object that needs a cast or an instanceof check before
             * use.
             */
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

            public int getWorkState() {
                return WorkState;
            }

            public void setWorkState(int WorkState) {
                this.WorkState = WorkState;
            }

            public String getDEVICEID() {
                return DEVICEID;
            }

            public void setDEVICEID(String DEVICEID) {
                this.DEVICEID = DEVICEID;
            }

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

            public double getWORKINGAREA() {
                return WORKINGAREA;
            }

            public void setWORKINGAREA(double WORKINGAREA) {
                this.WORKINGAREA = WORKINGAREA;
            }

            public double getWORKINGFLAG() {
                return WORKINGFLAG;
            }

            public void setWORKINGFLAG(double WORKINGFLAG) {
                this.WORKINGFLAG = WORKINGFLAG;
            }

            /**
             * The numeric latitude, distinct from getLat and getGOOGLE_LAT.
             */
            public double getLAT() {
                return LAT;
            }

            public void setLAT(double LAT) {
                this.LAT = LAT;
            }

            public double getLNG() {
                return LNG;
            }

            public void setLNG(double LNG) {
                this.LNG = LNG;
            }

            public double getDIRECTION() {
                return DIRECTION;
            }

            public void setDIRECTION(double DIRECTION) {
                this.DIRECTION = DIRECTION;
            }

            public double getSPEED() {
                return SPEED;
            }

            public void setSPEED(double SPEED) {
                this.SPEED = SPEED;
            }

            public double getVEHICLESTATUS() {
                return VEHICLESTATUS;
            }

            public void setVEHICLESTATUS(double VEHICLESTATUS) {
                this.VEHICLESTATUS = VEHICLESTATUS;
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

            public double getRealtimeArea() {
                return RealtimeArea;
            }

            public void setRealtimeArea(double RealtimeArea) {
                this.RealtimeArea = RealtimeArea;
            }

            public double getRealtimeSprayingLPerMin() {
                return RealtimeSprayingLPerMin;
            }

            public void setRealtimeSprayingLPerMin(double RealtimeSprayingLPerMin) {
                this.RealtimeSprayingLPerMin = RealtimeSprayingLPerMin;
            }

            public double getRealtimeSprayingPressure() {
                return RealtimeSprayingPressure;
            }

            public void setRealtimeSprayingPressure(double RealtimeSprayingPressure) {
                this.RealtimeSprayingPressure = RealtimeSprayingPressure;
            }

            public double getPresetSprayingLPerHa() {
                return PresetSprayingLPerHa;
            }

            public void setPresetSprayingLPerHa(double PresetSprayingLPerHa) {
                this.PresetSprayingLPerHa = PresetSprayingLPerHa;
            }

            @Override
            public String toString() {
                // String fields are quoted while numeric and Object fields are not. So a null Lat
                // prints Lat='null', a null CarOwner prints CarOwner=null, and an unset TodayArea
                // prints TodayArea=0.0. Nothing from BaseEneity is printed, since super.toString
                // is not called.
                return "DataBean{" +
                        "machine_tools='" + machine_tools + '\'' +
                        ", width='" + width + '\'' +
                        ", Lat='" + Lat + '\'' +
                        ", Lng='" + Lng + '\'' +
                        ", CarWorkState=" + CarWorkState +
                        ", CarNum='" + CarNum + '\'' +
                        ", TodayArea=" + TodayArea +
                        ", Terminalno='" + Terminalno + '\'' +
                        ", TotalArea=" + TotalArea +
                        ", RealTime='" + RealTime + '\'' +
                        ", Address='" + Address + '\'' +
                        ", work_type='" + work_type + '\'' +
                        ", StandardDepth='" + StandardDepth + '\'' +
                        ", RealtimePercentOfPass='" + RealtimePercentOfPass + '\'' +
                        ", VehicleId='" + VehicleId + '\'' +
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
                        ", WorkState=" + WorkState +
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
                        ", RealtimeArea=" + RealtimeArea +
                        ", RealtimeSprayingLPerMin=" + RealtimeSprayingLPerMin +
                        ", RealtimeSprayingPressure=" + RealtimeSprayingPressure +
                        ", PresetSprayingLPerHa=" + PresetSprayingLPerHa +
                        '}';
            }
        }
    }
}
