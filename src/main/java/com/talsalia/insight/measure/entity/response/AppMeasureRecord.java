/*
 * Serializable record of one measurement made in the app. It carries text fields such as Area,
 * Girth, Price, GEOPoints and Location, the int codes Flag, Type, JobType and MachineTool with
 * their name strings, and a nested AccountBook.
 */
package com.talsalia.insight.measure.entity.response;

import com.talsalia.insight.accountbook.entity.response.AccountBook;

import java.io.Serializable;

/**
 * Because the class is Serializable, the AccountBook object it holds must also be serializable, or
 * writing the whole record fails.
 */
public class AppMeasureRecord implements Serializable {

    public String AccountReceived;
    //应收账款
    public String AccountsReceivable;
    public String Area;

    public String CreateTime;
    public String GEOPoints;
    public String Girth;
    public String Id;
    public String Price;
    public String Remark;
    /**
     * The field shares its name with its type, so in an expression inside this class AccountBook
     * means the field, which hides the type name.
     */
    public AccountBook AccountBook;

    public String LandName;
    public String Width;
    public String Location;
    public int Flag;
    public int Type;
    //作业类型
    public int JobType;
    public String JobTypeName;
    //作业机具
    public int MachineTool;
    public String MachineToolName;
    public String LandId;

}
