/*
 * Holds a status code, a message and a DataBean carrying one int WorkState. Both the envelope and
 * the nested type extend BaseEneity, and the envelope's toString embeds the nested one's.
 */
package com.talsalia.measureapp.bean;

public class Zuoye_statue extends BaseEneity {

    public DataBean Data;
    public int StatusCode;
    public String ExMessage;

    public DataBean getData() {
        return Data;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    @Override
    public String toString() {
        // A fresh instance prints as Zuoye_statue{Data=null, StatusCode=0, ExMessage='null'}. With
        // an untouched DataBean set, that slot shows DataBean{WorkState=0}.
        return "Zuoye_statue{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    public static class DataBean extends BaseEneity{

        /**
         * Primitive int, so an unset state reads as 0, and any int value is accepted.
         */
        public int WorkState;

        public int getWorkState() {
            return WorkState;
        }

        public void setWorkState(int WorkState) {
            this.WorkState = WorkState;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "WorkState=" + WorkState +
                    '}';
        }
    }
}
