/*
 * Holds a status reply made of StatusCode, ExMessage and a Data object whose only member, total,
 * pairs two untyped values. It only stores what the parser writes. Its toString methods nest, so
 * printing a DataBean also prints its Total.
 */
package com.talsalia.measureapp.bean;

public class CarAllYearBean extends BaseEneity{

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

        public Total total;


        public Total getTotal() {
            return total;
        }

        public void setTotal(Total total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "total=" + total +
                    '}';
        }
    }

    public static class Total {

        /**
         * Both values are Object, so the Java type follows the JSON token. Read with Gson, a
         * number 12 becomes Double 12.0 and prints as TimeLen=12.0, while a string stays a String.
         */
        public Object TimeLen;
        public Object Area;

        public Object getTimeLen() {
            return TimeLen;
        }

        public void setTimeLen(Object TimeLen) {
            this.TimeLen = TimeLen;
        }

        public Object getArea() {
            return Area;
        }

        public void setArea(Object Area) {
            this.Area = Area;
        }

        @Override
        public String toString() {
            return "Total{" +
                    "TimeLen=" + TimeLen +
                    ", Area=" + Area +
                    '}';
        }
    }
}
