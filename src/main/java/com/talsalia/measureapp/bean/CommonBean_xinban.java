/*
 * Wraps one record as a status code, an exception message and a single nested Data object whose
 * ten fields are all Strings. Both classes are plain holders: each getter returns the field as
 * stored and each setter overwrites it, with no parsing, validation or copying, so a null or empty
 * value passes straight through. The inner toString renders the record as one line of text.
 */
package com.talsalia.measureapp.bean;

public class CommonBean_xinban {

    /**
     * The field and its type share the name Data. Java reads the name as the nested type where a
     * type is expected and as this field elsewhere, so renaming either needs care.
     */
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

    /**
     * The parameter shadows the field, so this. is what makes the assignment reach the field.
     * Without it, the setters here would assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setData(Data Data) {
        this.Data = Data;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    /**
     * Being static, it can be built as new CommonBean_xinban.Data() without an outer instance, and
     * its fields start as null.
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
            // Every field is wrapped in single quotes, and a null field prints as the text null.
            // For example, an unset Remark shows as Remark='null' rather than being left out.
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
