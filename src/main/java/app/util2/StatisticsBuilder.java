/*
 * Turns track points or monthly totals into lists of StatisticsExtend series, each with a title, a
 * unit and string data. The realtime builder always yields a speed series and adds one
 * work-specific series when the work name matches a known machine. The monthly builder yields
 * month, count and duration series in that order. Null or empty input gives null, not an empty
 * list.
 */
package app.util2;

import android.text.TextUtils;

import app.util.StringUtils;
import com.talsalia.measureapp.bean.HisGuijiBean;
import com.talsalia.measureapp.bean.StatisticsExtend;
import com.talsalia.measureapp.constants.Work;

import java.util.ArrayList;
import java.util.List;

/**
* 统计对象的构造器
*/
public class StatisticsBuilder {

    public static List<StatisticsExtend> buildRealtimeStatistics(String workName, List<HisGuijiBean> guijiList){
        // Callers must handle a null return, not just an empty list.
        if (guijiList == null || guijiList.isEmpty()) {
            return null;
        }
        StatisticsExtend speedStatistics = new StatisticsExtend();
        speedStatistics.setUnit("km/h");
        speedStatistics.setTitle("速度");
        StatisticsExtend workStat = new StatisticsExtend();
        if (!TextUtils.isEmpty(workName)){
            // Any name that contains "深" is treated as a depth job, and this check runs before the
            // exact-name matches. A name that matches none of them leaves workStat without a
            // title.
            if (workName.contains("深")){
                workStat.setUnit("cm");
                workStat.setTitle("深度");
            } else if (workName.equals("施肥机")){
                workStat.setTitle("施肥量");
                workStat.setUnit("km/ha");
            } else if (workName.equals("喷药机")){
                workStat.setTitle("喷药量");
                workStat.setUnit("L/ha");
            } else if (workName.equals("智能喷药机")){
                workStat.setTitle("喷药量");
                workStat.setUnit("L/ha");
            } else if (workName.equals("小麦计产")){
                workStat.setTitle("产量");
                workStat.setUnit("L/ha");
            }
        }
        // Speed is always first in the result. The work series is added only when a title was set
        // above.
        List<StatisticsExtend> list = new ArrayList<>(2);
        List<String> speedData = new ArrayList<>(guijiList.size());
        List<String> workData = new ArrayList<>(guijiList.size());
        speedStatistics.setData(speedData);
        workStat.setData(workData);
        list.add(speedStatistics);
        if (!TextUtils.isEmpty(workStat.getTitle())){
            list.add(workStat);
        }
        for (HisGuijiBean guiji : guijiList) {
            // For each point, the branch order repeats the one above, so each value lands in the
            // series whose title and unit were chosen there. Depth is added as returned; the other
            // values go through formatNumber.
            if (!TextUtils.isEmpty(workName) && !TextUtils.isEmpty(workStat.getTitle())){
                if (workName.contains("深")){
                    workData.add(guiji.getRealtimeDepth());
                } else if (workName.equals("施肥机")){
                    workData.add(StringUtils.formatNumber(guiji.getRealtimeFertilizationRate()));
                } else if (workName.equals("喷药机")){
                    workData.add(StringUtils.formatNumber(guiji.getRealtimeSprayDose()));
                } else if (workName.equals("智能喷药机")){
                    workData.add(StringUtils.formatNumber(guiji.getRealtimeSprayDose()));
                } else if (workName.equals("小麦计产")){
                    workData.add(StringUtils.formatNumber(guiji.getRealtimeWheatYield()));
                }
            }
            // Speed gets one entry per point, so its data length equals the size of guijiList.
            speedData.add(StringUtils.formatNumber(guiji.getSPEED()));
        }
        return list;
    }


    public static List<StatisticsExtend> buildMonthlyStatistics(String workName, List<String> countMonths, List<String> counts, List<String> times){
        if (countMonths == null || countMonths.isEmpty()) {
            return null;
        }
        List<StatisticsExtend> list = new ArrayList<>(3);
        List<String> monthList = new ArrayList<>(countMonths.size());
        for (String date : countMonths) {
            // Only the characters at index 5 and 6 of each entry are kept, so every entry must be
            // non-null and at least 7 characters long, or this line throws.
            monthList.add(StringUtils.formatNumber(date.substring(5, 7)));
        }
        StatisticsExtend monthCount = new StatisticsExtend();
        monthCount.setUnit("");
        monthCount.setTitle("月份");
        monthCount.setData(monthList);
        list.add(monthCount);
        StatisticsExtend countStat = new StatisticsExtend();
        // counts and times are used as given, with no length check against countMonths. The count
        // unit comes from Work.getUnitByName.
        countStat.setData(counts);
        String unit = Work.getUnitByName(workName);
        countStat.setUnit(unit);
        countStat.setTitle("亩数");
        list.add(countStat);
        StatisticsExtend timeStat = new StatisticsExtend();
        timeStat.setUnit("小时");
        timeStat.setTitle("时长");
        timeStat.setData(times);
        list.add(timeStat);
        return list;
    }


}
