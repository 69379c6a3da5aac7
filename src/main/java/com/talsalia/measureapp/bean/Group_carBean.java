/*
 * Models a grouped statistics result: an envelope with a status code, an Object message and a
 * DataBeanX payload holding one SummaryBean and a list of DetailBean. The summary pairs a list of
 * time labels with a list of StatisticsExtend values. Each detail pairs a Timespan string with a
 * list of Data_last entries, each with an icon, title, data and unit. All accessors are direct
 * pass-throughs, and toString on the envelope prints the whole tree in one string.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

//统计
public class Group_carBean extends BaseEneity{

    public DataBeanX Data;
    public int StatusCode;
    /**
     * Object-typed, so callers convert it before treating it as text.
     */
    public Object ExMessage;

    public DataBeanX getData() {
        return Data;
    }

    public Object getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public void setExMessage(Object exMessage) {
        ExMessage = exMessage;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    @Override
    public String toString() {
        // Concatenation calls each nested bean's toString, and List.toString does the same for
        // every list element, so the summary and all details appear inline.
        return "Group_carBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage=" + ExMessage +
                '}';
    }



    /**
     * Static nested payload; Summary and Detail are set independently and either one stays null if
     * never assigned.
     */
    public static class DataBeanX {

        public SummaryBean Summary;
        public List<DetailBean> Detail;

        public SummaryBean getSummary() {
            return Summary;
        }

        public List<DetailBean> getDetail() {
            return Detail;
        }

        public void setSummary(SummaryBean summary) {
            Summary = summary;
        }

        public void setDetail(List<DetailBean> detail) {
            Detail = detail;
        }

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "Summary=" + Summary +
                    ", Detail=" + Detail +
                    '}';
        }

        public static class SummaryBean {

            /**
             * No code here keeps Time and Data the same length or aligns them by index, so a
             * caller pairing them must check both sizes.
             */
            public List<String> Time;
            public List<StatisticsExtend> Data;

            public List<String> getTime() {
                return Time;
            }

            public List<StatisticsExtend> getData() {
                return Data;
            }

            public void setTime(List<String> time) {
                Time = time;
            }

            public void setData(List<StatisticsExtend> data) {
                Data = data;
            }

            @Override
            public String toString() {
                return "SummaryBean{" +
                        "Time=" + Time +
                        ", Data=" + Data +
                        '}';
            }
        }

        /**
         * Timespan is stored as free text and nothing here parses it.
         */
        public static class DetailBean {

            public String Timespan;
            public List<Data_last> Data;

            public String getTimespan() {
                return Timespan;
            }

            public List<Data_last> getData() {
                return Data;
            }

            public void setTimespan(String timespan) {
                Timespan = timespan;
            }

            public void setData(List<Data_last> data) {
                Data = data;
            }

            @Override
            public String toString() {
                return "DetailBean{" +
                        "Timespan='" + Timespan + '\'' +
                        ", Data=" + Data +
                        '}';
            }

            /**
             * Non-static inner class, so an instance can only be made from an existing DetailBean,
             * as detail.new Data_last(), and it keeps an implicit reference to that enclosing
             * detail.
             */
            public class Data_last {

                public String Icon;
                public String Title;
                public String Data;
                public String Unit;

                public String getIcon() {
                    return Icon;
                }

                public String getTitle() {
                    return Title;
                }

                public String getData() {
                    return Data;
                }

                public String getUnit() {
                    return Unit;
                }

                public void setIcon(String icon) {
                    Icon = icon;
                }

                public void setTitle(String title) {
                    Title = title;
                }

                public void setData(String data) {
                    Data = data;
                }

                public void setUnit(String unit) {
                    Unit = unit;
                }

                @Override
                public String toString() {
                    return "Data_last{" +
                            "Icon='" + Icon + '\'' +
                            ", Title='" + Title + '\'' +
                            ", Data='" + Data + '\'' +
                            ", Unit='" + Unit + '\'' +
                            '}';
                }
            }
        }
    }
}
