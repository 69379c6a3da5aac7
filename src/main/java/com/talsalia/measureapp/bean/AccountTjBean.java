/*
 * Holds a response envelope (Data, ExMessage, StatusCode) whose DataBean carries one year's
 * received-accounts totals and a list of per-month ItemsBean entries. The classes are plain
 * holders with public fields and matching getters and setters, with no validation or logic. The
 * outer class is Serializable through BaseEneity; the nested classes declare no interface of their
 * own.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class AccountTjBean extends BaseEneity {

    /**
     * Data is null until it is set, so callers reading getData().getItems() must check each level.
     */
    public DataBean Data;
    public String ExMessage;
    public int StatusCode;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    /**
     * Year-level figures: TotalAccountsReceived is numeric while Total is a String, so they cannot
     * be compared without parsing.
     */
    public static class DataBean {

        public double TotalAccountsReceived;
        public int Year;
        public String Total;
        public List<ItemsBean> Items;


        public double getTotalAccountsReceived() {
            return TotalAccountsReceived;
        }

        public void setTotalAccountsReceived(double TotalAccountsReceived) {
            this.TotalAccountsReceived = TotalAccountsReceived;
        }

        public int getYear() {
            return Year;
        }

        public void setYear(int Year) {
            this.Year = Year;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        @Override
        public String toString() {
            // Items is printed with the list's own toString; ItemsBean has no override, so its
            // elements show in the default Object form.
            return "DataBean{" +
                    "TotalAccountsReceived=" + TotalAccountsReceived +
                    ", Year=" + Year +
                    ", Total='" + Total + '\'' +
                    ", Items=" + Items +
                    '}';
        }

        /**
         * One month's entry: AccountsReceived and Month stay strings and WorkCount is an int that
         * defaults to 0.
         */
        public static class ItemsBean {

            public String AccountsReceived;
            public int WorkCount;
            public String Month;


            public String getAccountsReceived() {
                return AccountsReceived;
            }

            public void setAccountsReceived(String AccountsReceived) {
                this.AccountsReceived = AccountsReceived;
            }

            public int getWorkCount() {
                return WorkCount;
            }

            public void setWorkCount(int WorkCount) {
                this.WorkCount = WorkCount;
            }

            public String getMonth() {
                return Month;
            }

            public void setMonth(String Month) {
                this.Month = Month;
            }
        }
    }
}
