/*
 * Maps each statistics entry to a display item, copying icon, title and unit and using the entry's
 * sum as the value. Order is kept, and an empty input gives an empty list.
 */
package app.base.measure.util;

import com.talsalia.measureapp.bean.Extend;
import com.talsalia.measureapp.bean.StatisticsExtend;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计数据转为汇总展示项（总计作为数值）
 */
public class StatisticsUtil {

    public static List<Extend> toExtends(List<StatisticsExtend> statistics) {
        List<Extend> list = new ArrayList<Extend>();
        for (StatisticsExtend statistic : statistics) {
            Extend extend = new Extend();
            extend.setIcon(statistic.getIcon());
            extend.setTitle(statistic.getTitle());
            extend.setUnit(statistic.getUnit());
            extend.setData(statistic.getSum());
            list.add(extend);
        }
        return list;
    }
}
