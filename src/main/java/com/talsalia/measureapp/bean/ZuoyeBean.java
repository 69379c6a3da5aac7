/*
 * Holds a status code, a message and a DataBean with an int status and a String Value. The
 * envelope extends BaseEneity while the nested type does not, and only the nested type overrides
 * toString.
 */
package com.talsalia.measureapp.bean;

public class ZuoyeBean  extends BaseEneity{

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


    public static class DataBean {

        /**
         * This lowercase status is separate from the envelope's StatusCode. Each defaults to 0,
         * and nothing ties them together.
         */
        public int status;
        public String Value;

        public int getStatus() {
            return status;
        }

        public String getValue() {
            return Value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "status=" + status +
                    ", Value='" + Value + '\'' +
                    '}';
        }
    }
}
