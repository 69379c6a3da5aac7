/*
 * Draws a line chart of the work records held in GuijiFragment.guijiList. Speed is plotted on the
 * left axis, and at most one second series (depth, fertilization rate, spray dose or wheat yield)
 * is plotted on the right axis, chosen by the equipment string given to setEquipmentName. initView
 * binds the views and styles the chart, and after three seconds a handler message copies speed
 * statistics from HisGuijiStore into text views. setData stores the work type and equipment,
 * rebuilds the chart through setCharData and fills the summary panel. It then sets right-axis
 * units, legend rows, info text and a limit line by substring tests on those strings, so
 * setEquipmentName has to run before setData.
 */
package com.talsalia.measureapp.view;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.Extend;
import com.talsalia.measureapp.bean.HisGuijiBean;
import com.talsalia.measureapp.widget.WorkDataSummaryView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import ui.base.BaseColorWidget;
import common.core.chart.helper.ChartStyler;
import app.util.DateUtils;
import app.common.measure.store.HisGuijiStore;
import app.util2.NumberFormatter;
import app.util2.ChartValueFormatter;
import app.util2.StatisticsMarkerView;
import app.util2.Logger;
import app.util2.StatisticsBuilder;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import app.history.GuijiFragment;
import com.github.mikephil.charting.components.MarkerView;

public class FenxiView_gaiban extends ViewImpl {

    public static final String TAG = "FenxiView_gaiban";
    /**
     * Formats right-axis values with one decimal before a unit suffix is appended, e.g. 12.345
     * becomes "12.3" and then "12.3L/ha".
     */
    public DecimalFormat fnum = new DecimalFormat("##0.0");
    /**
     * Cleared and refilled by every setCharData call: speed is always at index 0, followed by at
     * most one right-axis series.
     */
    public ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
    /**
     * Each second-series generator appends one label per record. Nothing in this class clears the
     * list, so labels accumulate across setCharData calls.
     */
    public List<String> workDataList = new ArrayList<String>();
    /**
     * Filled by generateLineData with one formatted speed label per record. It is not cleared here
     * either.
     */
    public List<String> speedDataList = new ArrayList<String>();
    /**
     * Set by setData; substring tests on this field and WorkEquipment choose the right-axis units
     * and legend rows.
     */
    public String WorkType;
    public String WorkEquipment;
    /**
     * Set by setEquipmentName. It chooses the second series in setCharData and is passed to
     * StatisticsBuilder for the marker.
     */
    public String jijuType;
    public WorkDataSummaryView workDataSummaryView;
    public LineData lineData;
    public TextView textInfo;
    public LineChart mChart;
    public XAxis xAxis;
    public YAxis leftAxis;
    public YAxis rightAxis;
    public ChartValueFormatter xAxisFormatter;
    /**
     * Legend rows. setCharData and setData show or hide them to match the series on the chart.
     */
    public LinearLayout redLineLayout, orangeLayout;
    public RelativeLayout rr_tips;

    /**
     * Builds the speed series: record i becomes Entry(i, SPEED), so the x value is the list index,
     * not a time. Some settings below are set twice and the later call wins: values end up drawn,
     * fill ends up off.
     */
    private LineDataSet generateLineData() {
        ArrayList<Entry> lineValues = new ArrayList<>();
        for (int i = 0; i < GuijiFragment.guijiList.size(); i++) {
            HisGuijiBean bean = GuijiFragment.guijiList.get(i);
            speedDataList.add("作业速度：" + NumberFormatter.formatTwoDecimals(String.valueOf(bean.getSPEED())));
            lineValues.add(new Entry(i, (float) bean.getSPEED()));
        }
        LineDataSet lineDataSet = new LineDataSet(lineValues, "Line DataSet");
        lineDataSet.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.workcolor1));
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.workcolor1));
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.workcolor1));
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawHorizontalHighlightIndicator(true);
        lineDataSet.setCircleRadius(1f);
        lineDataSet.setCubicIntensity(15f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(false);
        // Value labels are switched on, but this formatter returns an empty string, so no value
        // text actually appears on the chart.
        lineDataSet.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        // Speed uses the left axis and the other series use the right axis, so their different
        // units scale independently.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSet;
    }

    /**
     * Builds the depth series. A null depth is turned into "0" and plotted as 0f. A non-null value
     * whose text is not numeric makes Float.parseFloat throw. For example, depth 25.5 gives
     * Entry(i, 25.5f) and a label built from formatTwoDecimals("25.5").
     */
    private LineDataSet generateDeepLineData() {
        ArrayList<Entry> lineValues = new ArrayList<>();

        for (int i = 0; i < GuijiFragment.guijiList.size(); i++) {
            HisGuijiBean bean = GuijiFragment.guijiList.get(i);
            lineValues.add(new Entry(i, Float.parseFloat(bean.getRealtimeDepth() == null ? "0" : bean.getRealtimeDepth().toString())));
            workDataList.add("深度：" + NumberFormatter.formatTwoDecimals(String.valueOf(bean.getRealtimeDepth() == null ? "0" : bean.getRealtimeDepth())));
        }
        LineDataSet lineDataSet = new LineDataSet(lineValues, "Line DataSet");
        lineDataSet.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        // Bound to the right axis, whose unit formatter and limit line are set later in setData.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setValueTextColor(Color.rgb(240, 238, 70));
        return lineDataSet;
    }

    /**
     * Builds the fertilization-rate series with the same index-based x values and right-axis
     * styling as the depth series.
     */
    private LineDataSet generateSFLineData() {
        ArrayList<Entry> lineValues = new ArrayList<>();

        for (int i = 0; i < GuijiFragment.guijiList.size(); i++) {
            HisGuijiBean bean = GuijiFragment.guijiList.get(i);
            lineValues.add(new Entry(i, (float) bean.getRealtimeFertilizationRate()));
            workDataList.add("施肥量：" + NumberFormatter.formatTwoDecimals(String.valueOf(bean.getRealtimeFertilizationRate())));
        }
        LineDataSet lineDataSet = new LineDataSet(lineValues, "Line DataSet");
        lineDataSet.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setValueTextColor(Color.rgb(240, 238, 70));
        return lineDataSet;
    }

    /**
     * Builds the spray-dose series. setCharData uses it for both the sprayer and the smart sprayer
     * equipment names.
     */
    private LineDataSet generatePYLineData() {

        ArrayList<Entry> lineValues = new ArrayList<>();
        for (int i = 0; i < GuijiFragment.guijiList.size(); i++) {
            HisGuijiBean bean = GuijiFragment.guijiList.get(i);

            lineValues.add(new Entry(i, (float) bean.getRealtimeSprayDose()));
            workDataList.add("喷药量：" + NumberFormatter.formatTwoDecimals(String.valueOf(bean.getRealtimeSprayDose())));
        }
        LineDataSet lineDataSet = new LineDataSet(lineValues, "Line DataSet");
        lineDataSet.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setValueTextColor(Color.rgb(240, 238, 70));
        return lineDataSet;
    }

    /**
     * Builds the wheat-yield series, one entry per record at x equal to its list index.
     */
    private LineDataSet generateXMJCLineData() {
        ArrayList<Entry> lineValues = new ArrayList<>();

        for (int i = 0; i < GuijiFragment.guijiList.size(); i++) {
            HisGuijiBean bean = GuijiFragment.guijiList.get(i);

            lineValues.add(new Entry(i, (float) bean.getRealtimeWheatYield()));
            workDataList.add("产量：" + NumberFormatter.formatTwoDecimals(String.valueOf(bean.getRealtimeWheatYield())));
        }
        LineDataSet lineDataSet = new LineDataSet(lineValues, "Line DataSet");
        lineDataSet.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setValueTextColor(Color.rgb(240, 238, 70));
        return lineDataSet;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_fenxi;
    }

    /**
     * Speed statistic labels. They are written only by the handler below, from HisGuijiStore
     * static fields.
     */
    public TextView high_speed_tip,
            time_di_tip,
            ava_time_tip,
            sudutv_ava,
            speed_high,
            speed_low;

    /**
     * Binds every view before initChart runs. setCharData and setData dereference these fields, so
     * this must run first.
     */
    @Override
    public void initView() {

        rr_tips = (RelativeLayout) findViewById(R.id.rr_tips);

        speed_low = (TextView) findViewById(R.id.speed_low);
        sudutv_ava = (TextView) findViewById(R.id.sudutv_ava);
        speed_high = (TextView) findViewById(R.id.speed_high);
        high_speed_tip = (TextView) findViewById(R.id.high_speed_tip);
        ava_time_tip = (TextView) findViewById(R.id.ava_time_tip);
        time_di_tip = (TextView) findViewById(R.id.time_di_tip);
        mChart = (LineChart) findViewById(R.id.linechart);
        redLineLayout = (LinearLayout) findViewById(R.id.redline);
        orangeLayout = (LinearLayout) findViewById(R.id.orangeLine);
        textInfo = (TextView) findViewById(R.id.textinfo);
        workDataSummaryView = (WorkDataSummaryView) findViewById(R.id.cg_work_summary);
        initChart();

        // On each touch the chart asks its parent not to intercept the gesture. Returning false
        // leaves the chart's own drag and zoom handling in place.
        mChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //不让父布局拦截图表的触摸事件
                mChart.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Captures the axis references into fields that setData later reconfigures, so setData depends
     * on this having run.
     */
    private void initChart() {

        ChartStyler.styleChart(mChart);
        //图例
        mChart.getLegend().setEnabled(false);
        //右侧y坐标
        rightAxis = mChart.getAxisRight();
        //左侧y坐标
        leftAxis = mChart.getAxisLeft();
        //x轴
        xAxis = mChart.getXAxis();
        ChartStyler.styleYAxes(leftAxis, rightAxis);
        ChartStyler.styleXAxis(xAxis, 0);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        // The statistics are read once, when this message arrives three seconds later. Values that
        // HisGuijiStore gains after that moment are not shown.
        handler.sendEmptyMessageDelayed(0, 3000L);
    }

    @Override
    public void bindEvent() {

    }

    /**
     * A null or empty list returns early and leaves whatever the chart already shows. The "深"
     * substring test runs before the exact-name tests, so any name containing it gets the depth
     * series. Any non-empty jijuType shows the orange row, even when no name matches.
     */
    public void setCharData() {
        if (GuijiFragment.guijiList == null || GuijiFragment.guijiList.size() <= 0) return;
        dataSets.clear();
        dataSets.add(generateLineData());
        if (!TextUtils.isEmpty(jijuType)) {
            orangeLayout.setVisibility(View.VISIBLE);
            if (jijuType.contains("深")) dataSets.add(generateDeepLineData());
            else
            if (jijuType.equals("施肥机")) {
                dataSets.add(generateSFLineData());
                redLineLayout.setVisibility(View.VISIBLE);
            } else if (jijuType.equals("喷药机")) dataSets.add(generatePYLineData());
            else if (jijuType.equals("智能喷药机")) dataSets.add(generatePYLineData());
            else if (jijuType.equals("小麦计产")) dataSets.add(generateXMJCLineData());

        }
        // A new LineData is built from the rebuilt list each time, replacing the chart's previous
        // data.
        lineData = new LineData(dataSets);
        mChart.setData(lineData);
        // Animates both axes over 1500 ms. invalidate then forces a redraw with the new data.
        mChart.animateXY(1500, 1500);
        mChart.invalidate();
        mPresent.showInfo("", "", "", "", "");
        xAxisFormatter = new ChartValueFormatter(mChart);

        // The marker is built after the data, from the same guijiList, so marker index i lines up
        // with entry x = i.
        setMarkerView(mChart);
    }

    /**
     * Steps run in a fixed order: chart, summary panel, then axis setup. The branches are tested
     * in sequence and the first match returns. The smart-sprayer test comes before the generic "药"
     * test because "智能喷药" also contains "药" and would otherwise take the generic branch and its
     * text.
     */
    public void setData(List<Extend> data, String workType, String workEquip, String maxDeep) {
        WorkType = workType;
        WorkEquipment = workEquip;
        //更新图表
        setCharData();
        //更新数据面板
        workDataSummaryView.setData(data);
        // Null or empty strings hide both legend rows, drop limit lines and hide the right axis.
        // rightAxis is null-checked because it is only assigned in initChart.
        if (TextUtils.isEmpty(WorkType) || TextUtils.isEmpty(WorkEquipment)) {
            redLineLayout.setVisibility(View.GONE);
            orangeLayout.setVisibility(View.GONE);
            if (rightAxis != null) {
                rightAxis.removeAllLimitLines();
                rightAxis.setEnabled(false);
            }
            return;
        }
        // Spray branches label the right axis in L/ha. For example, 3.25 is shown as "3.2L/ha" or
        // "3.3L/ha" depending on DecimalFormat's rounding.
        if (WorkType.contains("保") && WorkEquipment.contains("智能喷药")) {
            redLineLayout.setVisibility(View.GONE);
            orangeLayout.setVisibility(View.VISIBLE);
            textInfo.setText("统计智能喷药机一段时间内的作业时间和喷药量");
            rightAxis.setValueFormatter(new BaseColorWidget() {
                @Override
                public String getFormattedValue(float value) {
                    return fnum.format(value) + "L/ha";
                }
            });
            rightAxis.setEnabled(true);
            return;
        }
        if (WorkType.contains("保") && WorkEquipment.contains("药")) {
            redLineLayout.setVisibility(View.GONE);
            orangeLayout.setVisibility(View.VISIBLE);
            textInfo.setText("统计喷药机一段时间内的作业时间和喷药量");
            rightAxis.setValueFormatter(new BaseColorWidget() {
                @Override
                public String getFormattedValue(float value) {
                    return fnum.format(value) + "L/ha";
                }
            });
            rightAxis.setEnabled(true);
            return;
        }
        // Harvest with wheat equipment labels the right axis in kg per mu.
        if (WorkType.contains("收") && WorkEquipment.contains("麦")) {
            redLineLayout.setVisibility(View.GONE);
            orangeLayout.setVisibility(View.VISIBLE);
            textInfo.setText("统计小麦一段时间内的实时产量");
            rightAxis.setValueFormatter(new BaseColorWidget() {
                @Override
                public String getFormattedValue(float value) {
                    return fnum.format(value) + "kg/亩";
                }
            });
            rightAxis.setEnabled(true);
            return;
        }
        // Fertilizer equipment labels the right axis in kg/ha.
        if (WorkType.contains("保") && WorkEquipment.contains("肥")) {
            redLineLayout.setVisibility(View.GONE);
            orangeLayout.setVisibility(View.VISIBLE);
            textInfo.setText("统计施肥机一段时间内的作业时间和施肥量");
            rightAxis.setValueFormatter(new BaseColorWidget() {
                @Override
                public String getFormattedValue(float value) {
                    return fnum.format(value) + "kg/ha";
                }
            });
            rightAxis.setEnabled(true);
            return;
        }
        // Depth branch. It shows both legend rows and adds a red average-depth limit line at
        // maxDeep. Float.valueOf throws on a null or non-numeric maxDeep. This branch adds a line
        // without removing earlier ones; only the empty-input and fallthrough paths call
        // removeAllLimitLines.
        if (WorkType.contains("整") && WorkEquipment.contains("深")) {
            Logger.logDebugWithTag("dfy", "深松机");
            rightAxis.setValueFormatter(new BaseColorWidget() {
                @Override
                public String getFormattedValue(float value) {
                    // The int cast truncates, so 25.9 is labeled "25cm".
                    int depth = (int) value;
                    return depth + "cm";
                }
            });
            redLineLayout.setVisibility(View.VISIBLE);
            orangeLayout.setVisibility(View.VISIBLE);
            textInfo.setText("统计深耕机一段时间内的作业时间和深度");
                LimitLine limitLine = new LimitLine(Float.valueOf(maxDeep), "平均深度");
                limitLine.setLineWidth(1f);
                limitLine.setLineColor(Color.RED);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                limitLine.setTextSize(7f);
                limitLine.setTextColor(Color.RED);
                rightAxis.addLimitLine(limitLine);

                rightAxis.setEnabled(true);

            return;
        }
        // Dryer branch: the right axis is hidden and both legend rows are hidden, even if
        // setCharData added a second series.
        if (WorkType.contains("收") && WorkEquipment.contains("干")) {
            redLineLayout.setVisibility(View.GONE);
            orangeLayout.setVisibility(View.GONE);
            textInfo.setText("统计烘干机一段时间内的作业时间和烘干重量");
            rightAxis.setEnabled(false);
            return;
        }
        // Fallthrough for any combination not matched above: hides the legend rows, removes limit
        // lines and disables the right axis.
        redLineLayout.setVisibility(View.GONE);
        orangeLayout.setVisibility(View.GONE);
        if (rightAxis != null) {
            rightAxis.removeAllLimitLines();
            rightAxis.setEnabled(false);
        }
    }

    /**
     * Must be called before setData/setCharData, since both the series choice and the marker
     * statistics read this value.
     */
    public void setEquipmentName(String name) {
        jijuType = name;
    }

    /**
     * Builds one x label per record by parsing RTIME with the pattern "yyyy-MM-dd HH:mm:ss" and
     * keeping only its "HH:mm:ss" part. The labels are indexed like the entries' x values and
     * passed to the marker together with statistics from StatisticsBuilder.
     */
    public void setMarkerView(LineChart mChart) {
        List<String> xlabel = new ArrayList<>();
        for (HisGuijiBean bean : GuijiFragment.guijiList) {
            xlabel.add(DateUtils.format2(DateUtils.parse2(bean.getRTIME(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
        }

        MarkerView mv = new StatisticsMarkerView(mRootView.getContext(), StatisticsBuilder.buildRealtimeStatistics(jijuType, GuijiFragment.guijiList),xlabel);
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        mChart.invalidate();
    }

    /**
     * Empty-state display: sets the chart's no-data text, blanks the presenter info and reveals
     * the tips layout.
     */
    public void setNoCharData() {

        mChart.setNoDataText("当前无数据展示");
        mPresent.showInfo("", "", "", "", "");
        rr_tips.setVisibility(View.VISIBLE);
    }

    /**
     * A Handler built with no arguments uses the looper of the thread that creates this view, so
     * its messages run on that thread. Only what == 0 is handled.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    // Appending "" converts the static values to text. The tip labels combine the
                    // stored time labels with the max/min suffix.
                    speed_high.setText(HisGuijiStore.maxSpeed + "");
                    sudutv_ava.setText(HisGuijiStore.avgSpeed + "");
                    speed_low.setText(HisGuijiStore.minSpeed + "");
                    high_speed_tip.setText(HisGuijiStore.maxTimeLabel + "最高");
                    time_di_tip.setText(HisGuijiStore.minTimeLabel + "最低");
                    break;
            }
        }
    };
}
