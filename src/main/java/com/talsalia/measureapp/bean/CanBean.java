/*
 * Models a JSON reply whose Data member carries two double statistics and a list of CAN records,
 * each record being a flat set of text readings. The nesting runs from CanBean to DataBean, then
 * to one StatisticBean and a List of CanDataBean. Each level only stores what the parser writes
 * into it, with no checks or conversions. Fields are public and each also has a plain get/set
 * pair, so callers can read either way and get the same value. The @SerializedName annotations
 * show the class is read with Gson, which matches JSON keys to field names, or to the annotated
 * key where one is given.
 */
package com.talsalia.measureapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only Data is declared here. Any other key in the reply lands in a BaseEneity field if one
 * matches; Gson skips keys that match no field.
 */
public class CanBean extends BaseEneity {

    /**
     * Stays null when the reply has no Data key or sends Data as null, so check getData() for null
     * before reaching Statistic or CanData.
     */
    public DataBean Data;


    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Serializable so a parsed DataBean can go through Java serialization. Writing it also writes
     * Statistic and every CanData element, which is why both nested types implement Serializable
     * too.
     */
    public static class DataBean implements Serializable {

        /**
         * Null when the key is absent. A present but empty object yields a StatisticBean whose two
         * values are both 0.0.
         */
        public StatisticBean Statistic;
        /**
         * Written with the fully qualified name, but it is the same CanDataBean type the getter
         * and setter use. A missing key leaves null while [] gives an empty list, so a for-each
         * over getCanData() throws NullPointerException in the first case and runs zero times in
         * the second. Java serialization of DataBean also needs the list object itself to be
         * serializable, as the ArrayList Gson builds is.
         */
        public List<com.talsalia.measureapp.bean.CanBean.DataBean.CanDataBean> CanData;

        public StatisticBean getStatistic() {
            return Statistic;
        }

        public void setStatistic(StatisticBean Statistic) {
            this.Statistic = Statistic;
        }

        public List<CanDataBean> getCanData() {
            return CanData;
        }

        public void setCanData(List<CanDataBean> CanData) {
            this.CanData = CanData;
        }

        /**
         * Both values are primitive doubles, so a key that is missing or null leaves 0.0. A caller
         * cannot tell that apart from a real zero.
         */
        public static class StatisticBean implements Serializable {

            public double CurrentDayMileage;
            public double CurrentDayTimeLen;

            public double getCurrentDayMileage() {
                return CurrentDayMileage;
            }

            public void setCurrentDayMileage(double CurrentDayMileage) {
                this.CurrentDayMileage = CurrentDayMileage;
            }

            public double getCurrentDayTimeLen() {
                return CurrentDayTimeLen;
            }

            public void setCurrentDayTimeLen(double CurrentDayTimeLen) {
                this.CurrentDayTimeLen = CurrentDayTimeLen;
            }
        }

        /**
         * Every reading is a String, even for numeric data. Gson turns a JSON number into its
         * text, so a value sent as 12.5 arrives as "12.5" and must be parsed, for example with
         * Double.parseDouble, before any arithmetic. A missing key leaves null, which
         * Double.parseDouble rejects with NullPointerException.
         */
        public static class CanDataBean implements Serializable {

            public String DevNum;
            public String GPS时间;
            public String GPS速度;
            public String RowKey;
            /**
             * The JSON key holds spaces and text that no Java identifier can hold, so the
             * annotation binds that key to an ASCII field. Gson matches the annotated string
             * character for character, spaces included, so any edit to it breaks the mapping.
             */
            @SerializedName("GPS \u76d1\u63a7\u529f\u80fd")
            public String gpsMonitorFunction;
            /**
             * Same pattern as the field above: the key lives only in the annotation, and Java code
             * sees just gpsIdMatchStatus.
             */
            @SerializedName("GPS ID \u5339\u914d\u72b6\u6001")
            public String gpsIdMatchStatus;
            @SerializedName("GPS Key \u9a8c\u8bc1\u7801")
            public String gpsKeyVerifyCode;
            /**
             * The annotated key, not spnFmiFaultCode, is what Gson reads. It is also what Gson
             * writes if this object is turned back into JSON.
             */
            @SerializedName("SPN_FMI \u6545\u969c\u7801")
            public String spnFmiFaultCode;
            public String 位置;
            public String 供电电压;
            public String 冷却水温;
            public String 冷启动加热状态;
            public String 发动机实际扭矩;
            public String 发动机工作时间;
            public String 发动机负荷;
            public String 发动机转速;
            public String 回传时间;
            public String 固件版本号;
            public String 备用电池电压;
            public String 大气压力;
            public String 定位天线断开报警;
            public String 定位天线短路报警;
            public String 定位状态;
            public String 开壳报警;
            public String 方向;
            public String 曲轴箱压力;
            public String 机油液位;
            public String 水平精度因子;
            public String 燃油温度;
            public String 电源断开报警;
            public String 电源电压;
            public String 电锁状态;
            /**
             * These two fields are text like the rest. Code needing numbers must parse both and
             * handle null when either key is missing.
             */
            public String 纬度;
            public String 经度;
            public String 绝对增压压力;
            public String 绝对机油压力;
            public String 行驶速度;
            /**
             * The numbered pair are separate keys, and each is filled only from its own exact
             * name.
             */
            public String 车辆报警状态1;
            public String 车辆报警状态2;
            public String 进气温度;
            public String 锁车状态;

            /**
             * Getters and setters are pass-throughs with no parsing or checks. They sit beside the
             * public fields so JavaBean-style callers see the same values.
             */
            public String getDevNum() {
                return DevNum;
            }

            public void setDevNum(String DevNum) {
                this.DevNum = DevNum;
            }

            /**
             * Accessor names append the field name unchanged, so the bean property name is the
             * non-ASCII identifier itself. Anything that looks properties up by name must use that
             * exact spelling.
             */
            public String getGPS时间() {
                return GPS时间;
            }

            public void setGPS时间(String GPS时间) {
                this.GPS时间 = GPS时间;
            }

            public String getGPS速度() {
                return GPS速度;
            }

            public void setGPS速度(String GPS速度) {
                this.GPS速度 = GPS速度;
            }

            public String getRowKey() {
                return RowKey;
            }

            public void setRowKey(String RowKey) {
                this.RowKey = RowKey;
            }

            /**
             * Accessors of annotated fields use the Java name, so code calling
             * getGpsMonitorFunction() never deals with the JSON key.
             */
            public String getGpsMonitorFunction() {
                return gpsMonitorFunction;
            }

            public void setGpsMonitorFunction(String gpsMonitorFunction) {
                this.gpsMonitorFunction = gpsMonitorFunction;
            }

            public String getGpsIdMatchStatus() {
                return gpsIdMatchStatus;
            }

            public void setGpsIdMatchStatus(String gpsIdMatchStatus) {
                this.gpsIdMatchStatus = gpsIdMatchStatus;
            }

            public String getGpsKeyVerifyCode() {
                return gpsKeyVerifyCode;
            }

            public void setGpsKeyVerifyCode(String gpsKeyVerifyCode) {
                this.gpsKeyVerifyCode = gpsKeyVerifyCode;
            }

            public String getSpnFmiFaultCode() {
                return spnFmiFaultCode;
            }

            public void setSpnFmiFaultCode(String spnFmiFaultCode) {
                this.spnFmiFaultCode = spnFmiFaultCode;
            }

            public String get位置() {
                return 位置;
            }

            public void set位置(String 位置) {
                this.位置 = 位置;
            }

            public String get供电电压() {
                return 供电电压;
            }

            public void set供电电压(String 供电电压) {
                this.供电电压 = 供电电压;
            }

            public String get冷却水温() {
                return 冷却水温;
            }

            public void set冷却水温(String 冷却水温) {
                this.冷却水温 = 冷却水温;
            }

            public String get冷启动加热状态() {
                return 冷启动加热状态;
            }

            public void set冷启动加热状态(String 冷启动加热状态) {
                this.冷启动加热状态 = 冷启动加热状态;
            }

            public String get发动机实际扭矩() {
                return 发动机实际扭矩;
            }

            public void set发动机实际扭矩(String 发动机实际扭矩) {
                this.发动机实际扭矩 = 发动机实际扭矩;
            }

            public String get发动机工作时间() {
                return 发动机工作时间;
            }

            public void set发动机工作时间(String 发动机工作时间) {
                this.发动机工作时间 = 发动机工作时间;
            }

            public String get发动机负荷() {
                return 发动机负荷;
            }

            public void set发动机负荷(String 发动机负荷) {
                this.发动机负荷 = 发动机负荷;
            }

            public String get发动机转速() {
                return 发动机转速;
            }

            public void set发动机转速(String 发动机转速) {
                this.发动机转速 = 发动机转速;
            }

            public String get回传时间() {
                return 回传时间;
            }

            public void set回传时间(String 回传时间) {
                this.回传时间 = 回传时间;
            }

            public String get固件版本号() {
                return 固件版本号;
            }

            public void set固件版本号(String 固件版本号) {
                this.固件版本号 = 固件版本号;
            }

            public String get备用电池电压() {
                return 备用电池电压;
            }

            public void set备用电池电压(String 备用电池电压) {
                this.备用电池电压 = 备用电池电压;
            }

            public String get大气压力() {
                return 大气压力;
            }

            public void set大气压力(String 大气压力) {
                this.大气压力 = 大气压力;
            }

            public String get定位天线断开报警() {
                return 定位天线断开报警;
            }

            public void set定位天线断开报警(String 定位天线断开报警) {
                this.定位天线断开报警 = 定位天线断开报警;
            }

            public String get定位天线短路报警() {
                return 定位天线短路报警;
            }

            public void set定位天线短路报警(String 定位天线短路报警) {
                this.定位天线短路报警 = 定位天线短路报警;
            }

            public String get定位状态() {
                return 定位状态;
            }

            public void set定位状态(String 定位状态) {
                this.定位状态 = 定位状态;
            }

            public String get开壳报警() {
                return 开壳报警;
            }

            public void set开壳报警(String 开壳报警) {
                this.开壳报警 = 开壳报警;
            }

            public String get方向() {
                return 方向;
            }

            public void set方向(String 方向) {
                this.方向 = 方向;
            }

            public String get曲轴箱压力() {
                return 曲轴箱压力;
            }

            public void set曲轴箱压力(String 曲轴箱压力) {
                this.曲轴箱压力 = 曲轴箱压力;
            }

            public String get机油液位() {
                return 机油液位;
            }

            public void set机油液位(String 机油液位) {
                this.机油液位 = 机油液位;
            }

            public String get水平精度因子() {
                return 水平精度因子;
            }

            public void set水平精度因子(String 水平精度因子) {
                this.水平精度因子 = 水平精度因子;
            }

            public String get燃油温度() {
                return 燃油温度;
            }

            public void set燃油温度(String 燃油温度) {
                this.燃油温度 = 燃油温度;
            }

            public String get电源断开报警() {
                return 电源断开报警;
            }

            public void set电源断开报警(String 电源断开报警) {
                this.电源断开报警 = 电源断开报警;
            }

            public String get电源电压() {
                return 电源电压;
            }

            public void set电源电压(String 电源电压) {
                this.电源电压 = 电源电压;
            }

            public String get电锁状态() {
                return 电锁状态;
            }

            public void set电锁状态(String 电锁状态) {
                this.电锁状态 = 电锁状态;
            }

            public String get纬度() {
                return 纬度;
            }

            public void set纬度(String 纬度) {
                this.纬度 = 纬度;
            }

            public String get经度() {
                return 经度;
            }

            public void set经度(String 经度) {
                this.经度 = 经度;
            }

            public String get绝对增压压力() {
                return 绝对增压压力;
            }

            public void set绝对增压压力(String 绝对增压压力) {
                this.绝对增压压力 = 绝对增压压力;
            }

            public String get绝对机油压力() {
                return 绝对机油压力;
            }

            public void set绝对机油压力(String 绝对机油压力) {
                this.绝对机油压力 = 绝对机油压力;
            }

            public String get行驶速度() {
                return 行驶速度;
            }

            public void set行驶速度(String 行驶速度) {
                this.行驶速度 = 行驶速度;
            }

            public String get车辆报警状态1() {
                return 车辆报警状态1;
            }

            public void set车辆报警状态1(String 车辆报警状态1) {
                this.车辆报警状态1 = 车辆报警状态1;
            }

            public String get车辆报警状态2() {
                return 车辆报警状态2;
            }

            public void set车辆报警状态2(String 车辆报警状态2) {
                this.车辆报警状态2 = 车辆报警状态2;
            }

            public String get进气温度() {
                return 进气温度;
            }

            public void set进气温度(String 进气温度) {
                this.进气温度 = 进气温度;
            }

            public String get锁车状态() {
                return 锁车状态;
            }

            public void set锁车状态(String 锁车状态) {
                this.锁车状态 = 锁车状态;
            }
        }



    }
}
