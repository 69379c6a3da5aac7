/*
 * Holds a response with a status code, an error message and a chart payload: a list of period
 * labels plus a list of statistic series, each carrying one value per label. Each series is a
 * StatisticsExtend, so sorting that list by natural order ranks series by keywords in their
 * titles. In the sample every series has seven values matching the seven labels, but nothing here
 * checks that the lengths agree.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class Week_day_month_Bean extends BaseEneity {
    /**
     * Data : {"Time":["08-19","08-20","08-21","08-22","08-23","08-24","08-25"],"Data":[{"Icon":"De.png","Title":"油耗","Unit":"升/公顷","Min":"19.21","Max":"41.69","Sum":"178.70","Avg":"30.00","Data":[24.32,41.69,32.2,39.26,38.60,19.21,24.23]},{"Icon":"Area.png","Title":"作业面积","Unit":"亩","Min":"62","Max":"183","Sum":"840","Avg":"139","Data":[139,183,62,162,159,98,37]},{"Icon":"Time.png","Title":"作业时长","Unit":"小时","Min":"0.51","Max":"1.28","Sum":"5.35","Avg":"0","Data":[0.85,1.28,0.51,1.13,1.08,0.67,0.53]},{"Icon":"Load.png","Title":"负载率","Unit":"%","Min":"51","Max":"63","Sum":"319","Avg":"53","Data":[63,58,61,51,60,55,11]},{"Icon":"Oil.png","Title":"油量","Unit":"升","Min":"81","Max":"38","Sum":"1194","Avg":"201","Data":[113,130,24,163,112,115,87]}]}
     * StatusCode : 200
     * ExMessage :
     */

    public DataBeanX Data;
    /**
     * The sample shows 200; as a primitive int it reads 0 until set.
     */
    public int StatusCode;
    public String ExMessage;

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

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    @Override
    public String toString() {
        // Printing recurses into DataBeanX and then into each series; StatisticsExtend.toString
        // labels itself DataBean, so series appear under that name in the output.
        return "Week_day_month_Bean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Chart payload; Time holds the axis labels as month-day strings, and Data holds the series
     * plotted against them by position.
     */
    public static class DataBeanX {
        /**
         * Time : ["08-19","08-20","08-21","08-22","08-23","08-24","08-25"]
         * Data : [{"Icon":"De.png","Title":"油耗","Unit":"升/公顷","Min":"19.21","Max":"41.69","Sum":"178.70","Avg":"30.00","Data":[24.32,41.69,32.2,39.26,38.60,19.21,24.23]},{"Icon":"Area.png","Title":"作业面积","Unit":"亩","Min":"62","Max":"183","Sum":"840","Avg":"139","Data":[139,183,62,162,159,98,37]},{"Icon":"Time.png","Title":"作业时长","Unit":"小时","Min":"0.51","Max":"1.28","Sum":"5.35","Avg":"0","Data":[0.85,1.28,0.51,1.13,1.08,0.67,0.53]},{"Icon":"Load.png","Title":"负载率","Unit":"%","Min":"51","Max":"63","Sum":"319","Avg":"53","Data":[63,58,61,51,60,55,11]},{"Icon":"Oil.png","Title":"油量","Unit":"升","Min":"81","Max":"38","Sum":"1194","Avg":"201","Data":[113,130,24,163,112,115,87]}]
         */

        public List<String> Time;
        /**
         * Collections.sort on this list uses StatisticsExtend.compareTo, which reads each Title
         * and throws if any of them is null.
         */
        public List<StatisticsExtend> Data;

        public List<String> getTime() {
            return Time;
        }

        public void setTime(List<String> Time) {
            this.Time = Time;
        }

        public List<StatisticsExtend> getData() {
            return Data;
        }

        public void setData(List<StatisticsExtend> Data) {
            this.Data = Data;
        }

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "Time=" + Time +
                    ", Data=" + Data +
                    '}';
        }
    }
}
