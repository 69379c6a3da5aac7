/*
 * Holds one response made of an integer status code, a message string and a list of DataBean rows,
 * each row carrying four strings. Both classes are plain holders: public fields with matching
 * getters and setters and no checks, so an absent value stays null, or 0 for StatusCode.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class RiliData_total extends BaseEneity {
    public int StatusCode;
    public String ExMessage;
    /**
     * May be null; toString then prints Data=null rather than failing, because string
     * concatenation turns a null reference into the text null.
     */
    public List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    @Override
    public String toString() {
        // The label printed is RiliData, the same label RiliData_workjilulist_new prints, so
        // output from the two classes is told apart only by the rows it shows.
        return "RiliData{" +
                "StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {
        public String Icon;
        public String Title;
        /**
         * Kept as text even though a Unit sits beside it; nothing here parses it as a number.
         */
        public String Data;
        public String Unit;

        public String getData() {
            return Data;
        }

        public String getIcon() {
            return Icon;
        }

        public String getTitle() {
            return Title;
        }

        public String getUnit() {
            return Unit;
        }

        public void setData(String Data) {
            this.Data = Data;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Icon='" + Icon + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Data='" + Data + '\'' +
                    ", Unit='" + Unit + '\'' +
                    '}';
        }
    }
}
