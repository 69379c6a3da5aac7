/*
 * Mirrors the account response shape of AccountBean in a BaseEneity subclass. A status code and
 * message wrap a DataBean, which holds a count and a list of per-day DayDataBean entries, each
 * with its own list of ListBean work records. Unlike in AccountBean, DataBean carries no aggregate
 * amount strings, VehicleNo and Id are typed Object, and the nested classes do not declare
 * Serializable themselves. Every class only stores values: public fields and accessors share the
 * same storage, and toString walks the tree recursively.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

/**
 * Whatever BaseEneity supplies applies to this outer class only; the three nested static classes
 * do not extend it.
 */
public class Accountgroup extends BaseEneity{

    /**
     * Null until assigned, so getData() can return null and callers must check before reading
     * Total or DayData.
     */
    public DataBean Data;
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
        // The output begins with the label "AccountBean{", the same as in AccountBean. In logs the
        // two are told apart only by the contents of DataBean, which here lacks the two aggregate
        // amount strings.
        return "AccountBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Holds only a count and the day list. Total is kept as given and is not tied to
     * DayData.size().
     */
    public static class DataBean {

        public int Total;

        public List<DayDataBean> DayData;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }


        public List<DayDataBean> getDayData() {
            return DayData;
        }

        /**
         * Keeps the caller's list reference, so changes made through that list after the call are
         * seen here.
         */
        public void setDayData(List<DayDataBean> DayData) {
            this.DayData = DayData;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Total=" + Total +
                    ", DayData=" + DayData +
                    '}';
        }

        /**
         * Same per-day layout as the AccountBean version: CreateTime and WeekDay as strings, two
         * double totals defaulting to 0.0, and the day's records in List. Because the two are
         * distinct types, a DayDataBean from one bean cannot be placed in the other's list without
         * copying field by field.
         */
        public static class DayDataBean {

            public String CreateTime;
            public String WeekDay;
            public double TotalAccountsReceiveable;
            public double TotalAccountsReceived;
            /**
             * The field name List coexists with the type java.util.List, since type positions
             * still resolve to the interface.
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
                // The concatenation calls List.toString, which in turn prints each ListBean
                // through its own toString.
                return "DayDataBean{" +
                        "CreateTime='" + CreateTime + '\'' +
                        ", WeekDay='" + WeekDay + '\'' +
                        ", TotalAccountsReceiveable=" + TotalAccountsReceiveable +
                        ", TotalAccountsReceived=" + TotalAccountsReceived +
                        ", List=" + List +
                        '}';
            }

            /**
             * One work record, matching AccountBean's ListBean except that VehicleNo and Id accept
             * any Object.
             */
            public static class ListBean {

                public String TerminalNo;
                /**
                 * Declared Object, so any value can be held, e.g. a String, a number or null.
                 * getVehicleNo and getId return Object, so callers must check the runtime type
                 * with instanceof before casting.
                 */
                public Object VehicleNo;
                public Object Id;
                public String WorkId;
                public String CreateTime;
                /**
                 * Double amounts default to 0.0 when never set, so an absent amount reads the same
                 * as zero.
                 */
                public double AccountsReceiveable;
                public double AccountsReceived;
                public String StartTime;
                public String EndTime;
                public double Area;
                public double WorkTime;
                public String Address;
                public double Price;
                /**
                 * Codes and their names are separate fields with no mapping here; a WorkType of 2
                 * can be stored with any WorkTypeName.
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

                public Object getVehicleNo() {
                    return VehicleNo;
                }

                public void setVehicleNo(Object VehicleNo) {
                    this.VehicleNo = VehicleNo;
                }

                public Object getId() {
                    return Id;
                }

                public void setId(Object Id) {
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
                    // VehicleNo and Id print through their own toString with no quotes. An Integer
                    // 7 prints as 7 and a String "A1" prints as A1, so the runtime type is not
                    // visible in the output.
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
