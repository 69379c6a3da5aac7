/*
 * Holds a status code, a message and a single DataBean describing one work record. The record
 * covers identifiers, area and duration, start, end and receipt times, amounts, a remark, vehicle
 * and terminal numbers, and numeric codes paired with display names for machine tool and work
 * type. Here the envelope, not the nested record, extends BaseEneity. Values are only stored:
 * nothing parses the time strings or checks that a code matches its name, and no toString is
 * overridden.
 */
package com.talsalia.measureapp.bean;

public class WookListDetail_bean extends BaseEneity {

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


    /**
     * Static nested and not a BaseEneity subclass, so it carries only the fields below.
     */
    public static class DataBean {

        /**
         * WorkId and Id are both strings held independently, and nothing links or compares them.
         */
        public String WorkId;
        public double Area;
        public int WorkTime;
        /**
         * Object, so the address may be any type or null and must be checked before use.
         */
        public Object Address;
        /**
         * Times and dates are kept as raw strings, and any parsing or comparison is left to the
         * caller.
         */
        public String StartTime;
        public String EndTime;
        public String ReceiptDate;
        /**
         * The receivable amount is a double, while AccountsReceived and Price are strings.
         * Arithmetic across them needs a parse step such as Double.parseDouble, which throws
         * NumberFormatException on non-numeric text.
         */
        public double AccountsReceiveable;
        public String AccountsReceived;
        public String CreateTime;
        public String Remark;
        public String VehicleNo;
        /**
         * MachineTool and WorkType are int codes stored next to their name strings. Each setter
         * changes only one half of a pair, so a caller updating a code must also update its name.
         */
        public int MachineTool;
        public String MachineToolName;
        public String TerminalNo;
        public int WorkType;
        public String WorkTypeName;
        public String Price;
        public String Id;
        /**
         * Primitive int, so an unset status reads as 0.
         */
        public int Status;

        public double getAccountsReceiveable() {
            return AccountsReceiveable;
        }

        public String getAccountsReceived() {
            return AccountsReceived;
        }

        public Object getAddress() {
            return Address;
        }

        public double getArea() {
            return Area;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getId() {
            return Id;
        }

        public int getMachineTool() {
            return MachineTool;
        }

        public String getMachineToolName() {
            return MachineToolName;
        }

        public String getPrice() {
            return Price;
        }

        public String getReceiptDate() {
            return ReceiptDate;
        }

        public String getRemark() {
            return Remark;
        }

        public String getStartTime() {
            return StartTime;
        }

        public int getStatus() {
            return Status;
        }

        public String getTerminalNo() {
            return TerminalNo;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public String getWorkId() {
            return WorkId;
        }

        public int getWorkTime() {
            return WorkTime;
        }

        public int getWorkType() {
            return WorkType;
        }

        public String getWorkTypeName() {
            return WorkTypeName;
        }

        public void setAccountsReceiveable(double AccountsReceiveable) {
            this.AccountsReceiveable = AccountsReceiveable;
        }

        public void setAccountsReceived(String AccountsReceived) {
            this.AccountsReceived = AccountsReceived;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setMachineTool(int MachineTool) {
            this.MachineTool = MachineTool;
        }

        public void setMachineToolName(String MachineToolName) {
            this.MachineToolName = MachineToolName;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public void setReceiptDate(String ReceiptDate) {
            this.ReceiptDate = ReceiptDate;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setTerminalNo(String TerminalNo) {
            this.TerminalNo = TerminalNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public void setWorkId(String WorkId) {
            this.WorkId = WorkId;
        }

        public void setWorkTime(int WorkTime) {
            this.WorkTime = WorkTime;
        }

        public void setWorkType(int WorkType) {
            this.WorkType = WorkType;
        }

        public void setWorkTypeName(String WorkTypeName) {
            this.WorkTypeName = WorkTypeName;
        }
    }
}
