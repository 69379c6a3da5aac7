package com.albelia.statistics.constants;

/**
 * Each constant pairs a wire key with a human-readable label; the key is the value that identifies
 * the event, the label is for display only.
 */
public enum StatisticsEvent {
    HOME_BANNER("home_banner_click", "首页banner点击"),
    MEASURE_AROUND_START("measure_around_start", "开始绕地计亩"),
    MEASURE_AROUND_STOP("measure_around_stop", "结束绕地计亩"),
    MEASURE_AROUND_REMEASURE("measure_around_remeasure", "重新绕地计亩"),
    MEASURE_MAP_START("measure_map_start", "开始画块计亩"),
    MEASURE_MAP_REMEASURE("measure_map_remeasure", "重新画块计亩"),
    MEASURE_MAP_STOP("measure_map_stop", "结束画块计亩");

    StatisticsEvent(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String key;
    public String label;
}
