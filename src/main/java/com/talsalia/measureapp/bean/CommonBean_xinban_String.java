/*
 * Wraps a status code, an exception message and a payload that is plain text. Accessors store and
 * return values without parsing or checks. The static nested Data class declares the same ten
 * String fields, accessors and toString layout as CommonBean_xinban.Data. It is a separate type,
 * and the Data field here is a String, not an instance of it.
 */
package com.talsalia.measureapp.bean;

public class CommonBean_xinban_String {

    /**
     * Inside this class the name Data means this String field in expressions and the nested class
     * in type positions, so getData and setData work with text only.
     */
    public String Data;
    public String ExMessage;
    public int StatusCode;

    public String getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    /**
     * Because the parameter has the same name as the field, this. is required; a bare Data = Data
     * would only reassign the parameter.
     */
    public void setData(String Data) {
        this.Data = Data;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    /**
     * Static, so it can be instantiated as new CommonBean_xinban_String.Data() with no outer
     * object, and its fields are null until set.
     */
    public static class Data {

        public String Remark;
        public String ReceiptDate;
        public String TerminalNo;
        public String Id;
        public String WorkId;
        public String CreateTime;
        public String AccountsReceiveable;
        public String AccountsReceived;
        public String Address;
        public String MachineToolName;

        public String getAccountsReceiveable() {
            return AccountsReceiveable;
        }

        public String getAccountsReceived() {
            return AccountsReceived;
        }

        public String getAddress() {
            return Address;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getId() {
            return Id;
        }

        public String getMachineToolName() {
            return MachineToolName;
        }

        public String getReceiptDate() {
            return ReceiptDate;
        }

        public String getRemark() {
            return Remark;
        }

        public String getTerminalNo() {
            return TerminalNo;
        }

        public String getWorkId() {
            return WorkId;
        }

        public void setAccountsReceiveable(String AccountsReceiveable) {
            this.AccountsReceiveable = AccountsReceiveable;
        }

        public void setAccountsReceived(String AccountsReceived) {
            this.AccountsReceived = AccountsReceived;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setMachineToolName(String MachineToolName) {
            this.MachineToolName = MachineToolName;
        }

        public void setReceiptDate(String ReceiptDate) {
            this.ReceiptDate = ReceiptDate;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setTerminalNo(String TerminalNo) {
            this.TerminalNo = TerminalNo;
        }

        public void setWorkId(String WorkId) {
            this.WorkId = WorkId;
        }

        @Override
        public String toString() {
            // Each value is quoted and nulls appear as the text null. For example, Id set to "7"
            // with everything else unset gives Data{Remark='null', ..., Id='7', ...}.
            return "Data{" +
                    "Remark='" + Remark + '\'' +
                    ", ReceiptDate='" + ReceiptDate + '\'' +
                    ", TerminalNo='" + TerminalNo + '\'' +
                    ", Id='" + Id + '\'' +
                    ", WorkId='" + WorkId + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", AccountsReceiveable='" + AccountsReceiveable + '\'' +
                    ", AccountsReceived='" + AccountsReceived + '\'' +
                    ", Address='" + Address + '\'' +
                    ", MachineToolName='" + MachineToolName + '\'' +
                    '}';
        }
    }
}
