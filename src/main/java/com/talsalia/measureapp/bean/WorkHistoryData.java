/*
 * Groups one date's work records: a date string, a total area kept as text, and a list of day
 * entries from RiliDayData_new, with all three set independently.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class WorkHistoryData {
    public String Date;
    public String Area_sum;
    /**
     * setList assigns the caller's list by reference, so later changes made by the caller show
     * here; Area_sum is never recomputed from it.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> List;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getArea_sum() {
        return Area_sum;
    }

    public void setArea_sum(String area_sum) {
        Area_sum = area_sum;
    }

    public List<RiliDayData_new.DataBeanX.DataBean> getList() {
        return List;
    }

    public void setList(List<RiliDayData_new.DataBeanX.DataBean> list) {
        List = list;
    }

    @Override
    public String toString() {
        return "WorkHistoryData{" +
                "Date='" + Date + '\'' +
                ", Area_sum='" + Area_sum + '\'' +
                ", List=" + List +
                '}';
    }
}
