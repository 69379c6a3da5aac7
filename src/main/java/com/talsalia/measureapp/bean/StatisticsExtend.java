/*
 * Holds one statistic series: icon name, title, unit, the min, max, sum and average as strings,
 * and the per-period values. Comparing two instances ranks them by a weight built from keywords in
 * their titles, so sorting a list of them with natural order puts the higher-weighted series
 * first.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class StatisticsExtend implements Comparable<StatisticsExtend>{
    /**
     * Icon : Ho.png
     * Title : 耗油
     * Unit : 升/公顷
     * Min : 5.55
     * Max : 6.72
     * Sum : 18.15
     * Avg : 6.05
     * Data : [""]
     */

    public String Icon;
    public String Title;
    public String Unit;
    public String Min;
    public String Max;
    public String Sum;
    public String Avg;
    public List<String> Data;

    /**
     * Sort weight; compareTo recomputes it on both objects at every call, so any value stored here
     * is overwritten and reflects only the latest comparison.
     */
    public int compareWeight;

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getMin() {
        return Min;
    }

    public void setMin(String Min) {
        this.Min = Min;
    }

    public String getMax() {
        return Max;
    }

    public void setMax(String Max) {
        this.Max = Max;
    }

    public String getSum() {
        return Sum;
    }

    public void setSum(String Sum) {
        this.Sum = Sum;
    }

    public String getAvg() {
        return Avg;
    }

    public void setAvg(String Avg) {
        this.Avg = Avg;
    }

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "DataBean{" +
                "Icon=" + Icon +
                ", Title='" + Title + '\'' +
                ", Unit='" + Unit + '\'' +
                ", Min='" + Min + '\'' +
                ", Max='" + Max + '\'' +
                ", Sum='" + Sum + '\'' +
                ", Avg='" + Avg + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * 根据重要性给一个排序权重以供排序
     */
    private void initCompareWeight() {
        // Each keyword adds its own power of ten, so a title is ranked by the highest keyword it
        // contains; a title holding all four scores 111100, far inside int range. Title must be
        // non-null, or contains throws NullPointerException.
        compareWeight = 0;

        if (getTitle().contains("亩")) compareWeight += 100000;

        if (getTitle().contains("时")) compareWeight += 10000;

        if (getTitle().contains("重量")) compareWeight += 1000;

        if (getTitle().contains("里程")) compareWeight += 100;
    }

    @Override
    public int compareTo(StatisticsExtend o) {
        // A null argument returns -1 without computing any weight, so this object orders ahead of
        // it.
        if (o == null) return -1;

        initCompareWeight();
        o.initCompareWeight();

        // Subtracting this weight from the other's gives descending order: this titled 作业时长 scores
        // 10000, o titled 油耗 scores 0, so the result is -10000 and this comes first; equal weights
        // return 0.
        return o.compareWeight - compareWeight;
    }
}
