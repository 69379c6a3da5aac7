/*
 * Holds a response envelope whose nested Data carries a Status code and a Message. Only the nested
 * Data extends the Serializable base; the outer class does not.
 */
package com.talsalia.measureapp.bean;

public class CloseOrderBean {

    /**
     * The field shares its name with its nested type Data; the getter and setter use the nested
     * class.
     */
    public Data Data;
    public int StatusCode;
    public String ExMessage;

    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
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
        // The nested Data's own toString is used, so the output shows its Status and Message
        // inline.
        return "CloseOrderBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    public static class Data  extends BaseEneity{

        /**
         * Status is a primitive int, so an absent value reads as 0.
         */
        public int Status;
        public String Message;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "Status=" + Status +
                    ", Message='" + Message + '\'' +
                    '}';
        }
    }
}
