/*
 * Wraps a status code, an exception message and a nested Data object that carries a single String
 * total. Its getters and setters store and return values unchanged.
 */
package com.talsalia.measureapp.bean;

public class CommonBean_xinban_Data {

    public Data Data;
    public String ExMessage;
    public int StatusCode;

    public Data getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public static class Data {

        /**
         * Kept as a String, so any numeric use needs parsing by the caller, and an unset value
         * stays null.
         */
        public String TotalAccountsReceived;

        public String getTotalAccountsReceived() {
            return TotalAccountsReceived;
        }

        public void setTotalAccountsReceived(String TotalAccountsReceived) {
            this.TotalAccountsReceived = TotalAccountsReceived;
        }

        @Override
        public String toString() {
            // A null total prints as TotalAccountsReceived='null'.
            return "Data{" +
                    "TotalAccountsReceived='" + TotalAccountsReceived + '\'' +
                    '}';
        }
    }
}
