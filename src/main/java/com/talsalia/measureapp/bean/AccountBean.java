/*
 * Holds a nested, fully serializable record of amounts owed and received. An outer wrapper carries
 * a status code and a message around a DataBean with overall totals. The DataBean holds a list of
 * per-day DayDataBean entries, and each day holds a list of ListBean work records. Every class is
 * a plain holder whose public fields and getters and setters read and write the same storage, so
 * callers may use either form. Nothing here computes, validates or links values: totals at each
 * level are stored as given, and toString walks the whole tree by concatenation.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as do all three nested classes, so Java serialization of the whole tree
 * succeeds only if every List assigned inside it is itself a serializable implementation. No
 * serialVersionUID is declared, so the runtime derives one from the class shape; adding, removing
 * or retyping a field makes previously serialized instances unreadable.
 */
public class AccountBean implements Serializable {

    /**
     * Null until assigned; toString then prints "Data=null" rather than failing.
     */
    public DataBean Data;
    /**
     * Left at 0 when never set, so this class alone cannot tell a 0 apart from a value that was
     * never supplied.
     */
    public int StatusCode;
    public String ExMessage;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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
        // The concatenation calls Data.toString(), which recurses through every day and every
        // record, so the text grows with all nested entries.
        return "AccountBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Holds period totals next to the per-day breakdown. The two aggregate amounts are Strings
     * while the matching per-day amounts are doubles, so comparing or summing across levels needs
     * parsing. Nothing checks that Total or the strings agree with DayData.
     */
    public static class DataBean implements Serializable {

        /**
         * Plain int with no link to DayData.size(); for example, Total may be 3 while DayData
         * holds 2 entries, and this class keeps both unchanged.
         */
        public int Total;
        public String TotalUnAccountsReceiveble;
        public String TotalAccountsReceiveable;
        public List<DayDataBean> DayData;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public String getTotalUnAccountsReceiveble() {
            return TotalUnAccountsReceiveble;
        }

        public void setTotalUnAccountsReceiveble(String TotalUnAccountsReceiveble) {
            this.TotalUnAccountsReceiveble = TotalUnAccountsReceiveble;
        }

        public String getTotalAccountsReceiveable() {
            return TotalAccountsReceiveable;
        }

        public void setTotalAccountsReceiveable(String TotalAccountsReceiveable) {
            this.TotalAccountsReceiveable = TotalAccountsReceiveable;
        }

        public List<DayDataBean> getDayData() {
            return DayData;
        }

        /**
         * Stores the caller's list reference itself, so later adds or removes on that list show up
         * here and in toString.
         */
        public void setDayData(List<DayDataBean> DayData) {
            this.DayData = DayData;
        }

        @Override
        public String toString() {
            // List.toString prints the form "[a, b]" using each DayDataBean's own toString, and a
            // null list prints "null".
            return "DataBean{" +
                    "Total=" + Total +
                    ", DayData=" + DayData +
                    ", TotalUnAccountsReceiveble='" + TotalUnAccountsReceiveble + '\'' +
                    ", TotalAccountsReceiveable='" + TotalAccountsReceiveable + '\'' +
                    '}';
        }

        /**
         * One day's slice of the data: the day's label and weekday as strings, the day's two
         * totals, and its work records in List.
         */
        public static class DayDataBean implements Serializable {

            public String CreateTime;
            public String WeekDay;
            /**
             * Per-day amount as a double. It is not derived from the ListBean entries, so it can
             * differ from the sum of their AccountsReceiveable values.
             */
            public double TotalAccountsReceiveable;
            public double TotalAccountsReceived;
            /**
             * A field named List does not clash with the type java.util.List, because in type
             * positions, such as the getter's return type, the name still resolves to the
             * interface.
             */
            public List<ListBean> List;

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getWeekDay() {
                return WeekDay;
            }

            public void setWeekDay(String WeekDay) {
                this.WeekDay = WeekDay;
            }

            public double getTotalAccountsReceiveable() {
                return TotalAccountsReceiveable;
            }

            public void setTotalAccountsReceiveable(double TotalAccountsReceiveable) {
                this.TotalAccountsReceiveable = TotalAccountsReceiveable;
            }

            public double getTotalAccountsReceived() {
                return TotalAccountsReceived;
            }

            public void setTotalAccountsReceived(double TotalAccountsReceived) {
                this.TotalAccountsReceived = TotalAccountsReceived;
            }

            public List<ListBean> getList() {
                return List;
            }

            public void setList(List<ListBean> List) {
                this.List = List;
            }

            @Override
            public String toString() {
                return "DayDataBean{" +
                        "CreateTime='" + CreateTime + '\'' +
                        ", WeekDay='" + WeekDay + '\'' +
                        ", TotalAccountsReceiveable=" + TotalAccountsReceiveable +
                        ", TotalAccountsReceived=" + TotalAccountsReceived +
                        ", List=" + List +
                        '}';
            }

            /**
             * A single work record. Like the other classes in this file, it implements
             * Serializable.
             */
            public static class ListBean implements Serializable {

                /**
                 * Identifier strings for the terminal, vehicle, record and work. None is checked
                 * for presence or uniqueness, so two entries may share an Id.
                 */
                public String TerminalNo;
                public String VehicleNo;
                public String Id;
                public String WorkId;
                public String CreateTime;
                /**
                 * Both amounts default to 0.0 when never set, and no field holds their difference.
                 */
                public double AccountsReceiveable;
                public double AccountsReceived;
                /**
                 * Start and end times are kept as text, so ordering or duration checks need
                 * parsing. WorkTime is a separate double that nothing here derives from them.
                 */
                public String StartTime;
                public String EndTime;
                public double Area;
                public double WorkTime;
                public String Address;
                public double Price;
                /**
                 * Numeric codes stored as int. WorkTypeName and MachineToolName carry text
                 * alongside WorkType and MachineTool, and nothing keeps a code and its name in
                 * step.
                 */
                public int Status;
                public int WorkType;
                public int MachineTool;
                public String WorkTypeName;
                public String MachineToolName;

                public String getTerminalNo() {
                    return TerminalNo;
                }

                public void setTerminalNo(String TerminalNo) {
                    this.TerminalNo = TerminalNo;
                }

                public String getVehicleNo() {
                    return VehicleNo;
                }

                public void setVehicleNo(String VehicleNo) {
                    this.VehicleNo = VehicleNo;
                }

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getWorkId() {
                    return WorkId;
                }

                public void setWorkId(String WorkId) {
                    this.WorkId = WorkId;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public double getAccountsReceiveable() {
                    return AccountsReceiveable;
                }

                public void setAccountsReceiveable(double AccountsReceiveable) {
                    this.AccountsReceiveable = AccountsReceiveable;
                }

                public double getAccountsReceived() {
                    return AccountsReceived;
                }

                public void setAccountsReceived(double AccountsReceived) {
                    this.AccountsReceived = AccountsReceived;
                }

                public String getStartTime() {
                    return StartTime;
                }

                public void setStartTime(String StartTime) {
                    this.StartTime = StartTime;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public void setEndTime(String EndTime) {
                    this.EndTime = EndTime;
                }

                public double getArea() {
                    return Area;
                }

                public void setArea(double Area) {
                    this.Area = Area;
                }

                public double getWorkTime() {
                    return WorkTime;
                }

                public void setWorkTime(double WorkTime) {
                    this.WorkTime = WorkTime;
                }

                public String getAddress() {
                    return Address;
                }

                public void setAddress(String Address) {
                    this.Address = Address;
                }

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }

                public int getStatus() {
                    return Status;
                }

                public void setStatus(int Status) {
                    this.Status = Status;
                }

                public int getWorkType() {
                    return WorkType;
                }

                public void setWorkType(int WorkType) {
                    this.WorkType = WorkType;
                }

                public int getMachineTool() {
                    return MachineTool;
                }

                public void setMachineTool(int MachineTool) {
                    this.MachineTool = MachineTool;
                }

                public String getWorkTypeName() {
                    return WorkTypeName;
                }

                public void setWorkTypeName(String WorkTypeName) {
                    this.WorkTypeName = WorkTypeName;
                }

                public String getMachineToolName() {
                    return MachineToolName;
                }

                public void setMachineToolName(String MachineToolName) {
                    this.MachineToolName = MachineToolName;
                }

                @Override
                public String toString() {
                    // Output lists every field. VehicleNo and Id appear without quotes, the other
                    // String fields inside single quotes, and numbers as Java prints double and
                    // int values, e.g. 12.5 or 0.0.
                    return "ListBean{" +
                            "TerminalNo='" + TerminalNo + '\'' +
                            ", VehicleNo=" + VehicleNo +
                            ", Id=" + Id +
                            ", WorkId='" + WorkId + '\'' +
                            ", CreateTime='" + CreateTime + '\'' +
                            ", AccountsReceiveable=" + AccountsReceiveable +
                            ", AccountsReceived=" + AccountsReceived +
                            ", StartTime='" + StartTime + '\'' +
                            ", EndTime='" + EndTime + '\'' +
                            ", Area=" + Area +
                            ", WorkTime=" + WorkTime +
                            ", Address='" + Address + '\'' +
                            ", Price=" + Price +
                            ", Status=" + Status +
                            ", WorkType=" + WorkType +
                            ", MachineTool=" + MachineTool +
                            ", WorkTypeName='" + WorkTypeName + '\'' +
                            ", MachineToolName='" + MachineToolName + '\'' +
                            '}';
                }
            }
        }
    }
}
