/*
 * Models a list result: an envelope with a status code, a message and a DataBeanX payload made of
 * a count and a list of DataBean entries. Each entry holds a serial number, terminal number,
 * description, send time, receive time and send status, all as Strings. Setters assign through
 * this. because their parameters share the fields' names.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

//锁车记录bean
public class LockCarListBean extends BaseEneity{

    public int StatusCode;
    public String ExMessage;
    public DataBeanX Data;

    public int getStatusCode() {
        return StatusCode;
    }

    /**
     * The parameter has the same name as the field, so this.StatusCode is required; a bare
     * StatusCode = StatusCode would only assign the parameter to itself.
     */
    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // The payload prints through DataBeanX.toString, which in turn prints each entry, so one
        // call renders the full result.
        return "RiLiDayData_new{" +
                "StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBeanX {

        /**
         * Uses lower-case names, unlike the envelope's capitalised fields; count is stored
         * separately and is never derived from data.size().
         */
        public int count;
        public List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "count=" + count +
                    ", data=" + data +
                    '}';
        }
    }

    /**
     * Extends BaseEneity like the envelope; the two times and the status are plain strings, so
     * comparing or sorting by time means parsing the text first.
     */
    public static class DataBean extends BaseEneity{

        public String serNo;
        public String terminal_no;
        public String desccontent;
        public String send_time;
        public String rectime;
        public String send_status;

        public String getSerNo() {
            return serNo;
        }

        public void setSerNo(String serNo) {
            this.serNo = serNo;
        }

        public String getTerminal_no() {
            return terminal_no;
        }

        public void setTerminal_no(String terminal_no) {
            this.terminal_no = terminal_no;
        }

        public String getDesccontent() {
            return desccontent;
        }

        public void setDesccontent(String desccontent) {
            this.desccontent = desccontent;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public String getRectime() {
            return rectime;
        }

        public void setRectime(String rectime) {
            this.rectime = rectime;
        }

        public String getSend_status() {
            return send_status;
        }

        public void setSend_status(String send_status) {
            this.send_status = send_status;
        }

        @Override
        public String toString() {
            // Null fields print as 'null' inside the quotes.
            return "DataBean{" +
                    "serNo='" + serNo + '\'' +
                    ", terminal_no='" + terminal_no + '\'' +
                    ", desccontent='" + desccontent + '\'' +
                    ", send_time='" + send_time + '\'' +
                    ", rectime='" + rectime + '\'' +
                    ", send_status='" + send_status + '\'' +
                    '}';
        }
    }
}
