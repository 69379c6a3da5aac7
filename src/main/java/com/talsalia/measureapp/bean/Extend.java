/*
 * Holds four display strings for one extra entry, an icon, a title, a data value and a unit, with
 * getters, setters and a toString. It implements Serializable directly and does no formatting or
 * checks.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;

public class Extend implements Serializable {
    public String Icon;
    public String Title;
    /**
     * Data is text, so any numeric use needs parsing by the caller; Unit is kept apart from it.
     */
    public String Data;
    public String Unit;

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    @Override
    public String toString() {
        // Every field is printed in quotes, so an unset one shows as 'null'.
        return "Extend{" +
                "Icon='" + Icon + '\'' +
                ", Title='" + Title + '\'' +
                ", Data='" + Data + '\'' +
                ", Unit='" + Unit + '\'' +
                '}';
    }
}
