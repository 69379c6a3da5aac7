/*
 * Static holders for track speed figures, read by the analysis page; both time labels start empty.
 */
package app.common.measure.store;

/**
 * 轨迹速度统计（最高、平均、最低及其时刻），分析页读取
 */
public class HisGuijiStore {

    public static double maxSpeed;
    public static double avgSpeed;
    public static double minSpeed;
    public static String maxTimeLabel = "";
    public static String minTimeLabel = "";
}
