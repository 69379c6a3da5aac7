/*
 * Shows statistics for a run of work records: text views for area and working time, plus a line
 * chart built from the shared GuijiFragment.guijiList. initView finds the views and styles the
 * chart once. setData fills the summary, stores jijuType, and sets the right axis and legend rows
 * for that tool type. setCharData then rebuilds the series from guijiList: speed on the left axis,
 * plus at most one depth, fertilizer or spray series on the right. X values are list indices, and
 * the x-axis formatter and the marker read the same list, so labels only match while it is the
 * list the entries were built from.
 */
package com.talsalia.measureapp.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.HisGuijiBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.history.GuijiFragment;
import app.util2.CommonUtils;
import app.util2.Logger;
import app.util2.StatisticsBuilder;
import app.util2.StatisticsMarkerView;
import ui.base.BaseColorWidget;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 功能描述：统计分析
 */
public class FenxiView extends ViewImpl {
    /**
     * Chart that setCharData fills; initChart styles it and setData changes its right-axis
     * formatter and limit line.
     */
    public LineChart mChart;
    /**
     * Series list reused across setCharData calls. It is cleared first, so after each call it
     * holds the speed series plus at most one right-axis series.
     */
    public ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    public LineData lineData;
    public YAxis rightAxis, leftAxis;
    /**
     * One-decimal pattern shared by the speed, fertilizer and spray axis labels, e.g. 12.34 gives
     * "12.3".
     */
    public DecimalFormat fnum = new DecimalFormat("##0.0");
    public XAxis xAxis;
    public TextView fenxi_mushuTv, fenxi_h_Tv, fenxi_m_Tv, textInfo;
    public LinearLayout redLineLayout, orangeLayout;
    /**
     * Saved by setData and read by setCharData and initMarkView, so setData has to run first for
     * the right-axis series and marker text to follow the tool type.
     */
    public String jijuType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fenxi;
    }

    @Override
    public void initView() {
        fenxi_mushuTv = (TextView) findViewById(R.id.fenximushuTv);
        fenxi_h_Tv = (TextView) findViewById(R.id.fenxi_h_Tv);
        fenxi_m_Tv = (TextView) findViewById(R.id.fenxi_m_Tv);
        mChart = (LineChart) findViewById(R.id.linechart);
        redLineLayout = (LinearLayout) findViewById(R.id.redline);
        orangeLayout = (LinearLayout) findViewById(R.id.orangeLine);
        textInfo = (TextView) findViewById(R.id.textinfo);

        // Runs after mChart is found above, since it styles that chart.
        initChart();
        //禁止父布局拦截图表的触摸事件
        mChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Requested on every touch event so a scrolling parent does not take the gesture;
                // returning false leaves the chart's own touch handling in place.
                mChart.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    private void initChart() {
        mChart.getDescription().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);
        mChart.getLegend().setEnabled(false);
        // Starts with no limit lines; setData adds the average-depth line and the unit formatter
        // for each tool type.
        rightAxis = mChart.getAxisRight();
        rightAxis.removeAllLimitLines();
        rightAxis.setDrawGridLines(false);

        rightAxis.setTextColor(Color.WHITE);
        rightAxis.setAxisLineColor(Color.WHITE);
        // Granularity 1 keeps the axis from labelling steps smaller than one unit when zoomed in.
        rightAxis.setGranularity(1f);

        rightAxis.setGranularityEnabled(true);

        leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setGranularity(1f);
        leftAxis.setGranularityEnabled(true);

        leftAxis.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Left axis carries the speed series, so 12.34 is labelled "12.3km/h".
                return fnum.format(value) + "km/h";
            }
        });

        //x轴的设置
        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        // X values are list indices, so whole-number steps map each label to a single record.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Turns the index back into the record at that position in guijiList. It keeps
                // only the HH:mm:ss part of its RTIME and drops the date.
                return CommonUtils.convertDateFormat(GuijiFragment.guijiList.get((int) value).getRTIME(), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
            }
        });
    }

    /**
     * 设置滑动箭头
     *
     * @param historyGuijiList 轨迹数据
     */
    private void initMarkView(ArrayList<HisGuijiBean> historyGuijiList) {
        // Marker content comes from StatisticsBuilder, using the tool type stored by setData and
        // the same list the entries were built from.
        MarkerView mv = new StatisticsMarkerView(mRootView.getContext(),
                StatisticsBuilder.buildRealtimeStatistics(jijuType, historyGuijiList), "");
        mv.setChartView(mChart);
        mChart.setMarker(mv);
    }

    /**
     * 速度曲线
     *
     * @return LineDataSet
     */
    private LineDataSet generateLineData() {
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        Logger.logDebugWithTag("dfy", "GuijiFragment.guijiList.size = " + GuijiFragment.guijiList.size());
        for (int i = 0; i < GuijiFragment.guijiList.size(); i++) {
            HisGuijiBean bean = GuijiFragment.guijiList.get(i);
            // Each point has its index as x and speed as y, and carries its bean as entry data.
            values1.add(new Entry(i, (float) bean.getSPEED(), bean));
        }
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values1, "Line DataSet");
        set1.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.statuscoclor));
        set1.setLineWidth(1.5f);
        set1.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.statuscoclor));
        set1.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.statuscoclor));
        set1.setDrawValues(false);
        set1.setValueTextSize(10f);
        set1.setDrawCircleHole(false);
        set1.setValueTextColor(Color.rgb(240, 238, 70));
        // Speed is the only series bound to the left axis and its km/h labels.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        return set1;
    }

    /**
     * 施肥曲线
     *
     * @return LineDataSet
     */
    private LineDataSet generateSFLineData() {
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < GuijiFragment.guijiList.size(); i++) {
            HisGuijiBean bean = GuijiFragment.guijiList.get(i);
            // Fertilization rate per record, indexed like the speed series so both lines share x
            // positions.
            values2.add(new Entry(i, (float) bean.getRealtimeFertilizationRate()));
        }
        // create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(values2, "Line DataSet");
        set2.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        set2.setLineWidth(1.5f);
        set2.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        set2.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        set2.setDrawValues(false);
        set2.setValueTextSize(10f);
        set2.setDrawCircleHole(false);
        set2.setValueTextColor(Color.rgb(240, 238, 70));
        // Plotted against the right axis, which setData gives kg/ha labels for this tool type.
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        return set2;
    }

    /**
     * 喷药曲线
     *
     * @return LineDataSet
     */
    private LineDataSet generatePYLineData() {
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        for (int i = 0; i < GuijiFragment.guijiList.size(); i++) {
            HisGuijiBean bean = GuijiFragment.guijiList.get(i);
            // Spray dose per record, plotted on the right axis with the L/ha labels set by
            // setData.
            values3.add(new Entry(i, (float) bean.getRealtimeSprayDose()));
        }
        // create a dataset and give it a type
        LineDataSet set3 = new LineDataSet(values3, "Line DataSet");
        set3.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        set3.setLineWidth(1.5f);
        set3.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        set3.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        set3.setValueTextSize(10f);
        set3.setDrawCircleHole(false);

        set3.setDrawValues(false);
        set3.setValueTextColor(Color.rgb(240, 238, 70));
        set3.setAxisDependency(YAxis.AxisDependency.RIGHT);

        return set3;
    }

    /**
     * 深度曲线
     *
     * @return LineDataSet
     */
    private LineDataSet generateDeepLineData() {
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        for (int i = 0; i < GuijiFragment.guijiList.size(); i++) {
            HisGuijiBean bean = GuijiFragment.guijiList.get(i);
            // A null depth is plotted as 0. Otherwise the value's text is parsed, so text that is
            // not a number makes Float.parseFloat throw.
            values3.add(new Entry(i, Float.parseFloat(bean.getRealtimeDepth() == null ? "0" : bean.getRealtimeDepth().toString())));
        }
        // create a dataset and give it a type
        LineDataSet set3 = new LineDataSet(values3, "Line DataSet");
        set3.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        set3.setLineWidth(1.5f);
        set3.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        set3.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.flat_orange_bright));
        set3.setDrawValues(false);
        set3.setValueTextSize(10f);
        set3.setDrawCircleHole(false);
        set3.setValueTextColor(Color.rgb(240, 238, 70));
        // Right axis, where setData sets cm labels and the average-depth line.
        set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
        return set3;
    }

    /**
     * 展示统计分析数据
     *
     * @param area            作业面积
     * @param time            作业时间
     * @param jijuType        机具类型
     * @param depthMinValue
     * @param depthMaxValue
     * @param fyAverageValue  平均深度
     * @param pyAverageValue1
     */
    public void setData(String area, String time, String jijuType, String depthMinValue,
                        String depthMaxValue, String fyAverageValue, String pyAverageValue1) {

        //设置作业面积
        if (TextUtils.isEmpty(area)) {
            // Empty or null area shows "0.00".
            fenxi_mushuTv.setText("0.00");
        } else {
            fenxi_mushuTv.setText(area);
        }
        //设置作业时间
        if (TextUtils.isEmpty(time)) {
            fenxi_h_Tv.setText("0");
        } else {
            // Both time views take parts of the same parsed value through CommonUtils. A
            // non-numeric time makes Float.parseFloat throw.
            fenxi_h_Tv.setText(CommonUtils.getMinutesPart(Float.parseFloat(time)));
        }
        if (TextUtils.isEmpty(time)) {
            fenxi_m_Tv.setText("0");
        } else {
            fenxi_m_Tv.setText(CommonUtils.getSecondsPart(Float.parseFloat(time)));
        }

        // Stored even when empty. In that case setCharData adds only the speed series.
        this.jijuType = jijuType;
        // An empty or null type leaves the right axis, legend rows and info text as an earlier
        // call set them.
        if (!TextUtils.isEmpty(jijuType)) {
            rightAxis.removeAllLimitLines();
            if (jijuType.equals("深")) {//深度
                Logger.logDebugWithTag("dfy", "hahaha");
                rightAxis.setValueFormatter(new BaseColorWidget() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // The int cast drops the fraction, so 23.7 shows "23cm".
                        return (int) value + "cm";
                    }
                });
                // Both legend rows are visible only for the depth type.
                redLineLayout.setVisibility(View.VISIBLE);
                orangeLayout.setVisibility(View.VISIBLE);
                textInfo.setText("统计深松机一段时间内的作业时间和深度");

                // The average string is parsed for the line's y position and also used as-is in
                // its label. For example, "25.5" draws at 25.5 on the right axis.
                LimitLine limitLine3 = new LimitLine(Float.valueOf(fyAverageValue), "平均深度:" + fyAverageValue);
                limitLine3.setLineWidth(2f);
                limitLine3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                limitLine3.setTextSize(10f);
                limitLine3.setTextColor(Color.WHITE);
                // Earlier limit lines were removed above, so only the current average is shown.
                rightAxis.addLimitLine(limitLine3);

            } else if (jijuType.equals("施肥机")) {
                // Fertilizer and spray keep only the orange legend row, matching their single
                // right-axis line.
                redLineLayout.setVisibility(View.GONE);
                orangeLayout.setVisibility(View.VISIBLE);
                textInfo.setText("统计施肥机一段时间内的作业时间和施肥量");
                rightAxis.setValueFormatter(new BaseColorWidget() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return fnum.format(value) + "kg/ha";
                    }
                });
            } else if (jijuType.equals("喷药机")) {
                redLineLayout.setVisibility(View.GONE);
                orangeLayout.setVisibility(View.VISIBLE);
                textInfo.setText("统计喷药机一段时间内的作业时间和喷药量");
                rightAxis.setValueFormatter(new BaseColorWidget() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return fnum.format(value) + "L/ha";
                    }
                });
            } else {
                redLineLayout.setVisibility(View.GONE);
                orangeLayout.setVisibility(View.GONE);
                rightAxis.removeAllLimitLines();
                // For any other type the right axis is hidden, and setCharData adds no right-axis
                // series, so only speed is plotted.
                rightAxis.setEnabled(false);
            }
        }


    }

    public void setNoCharData() {
        // Text the chart shows while it has no data set.
        mChart.setNoDataText("当前无数据展示");
        mPresent.showInfo("", "", "", "", "");
    }

    public void setCharData() {
        // Cleared so repeated calls do not stack series on top of earlier ones.
        dataSets.clear();
        dataSets.add(generateLineData());
        if (!TextUtils.isEmpty(jijuType)) {
            if (jijuType.equals("深")) {
                // The type strings match setData's branches exactly; any other value adds only
                // speed.
                dataSets.add(generateDeepLineData());
            } else if (jijuType.equals("施肥机")) {
                dataSets.add(generateSFLineData());
            } else if (jijuType.equals("喷药机")) {
                dataSets.add(generatePYLineData());
            }
        }
        lineData = new LineData(dataSets);
        /**
         * 设置数据
         */
        mChart.setData(lineData);
        // Animates both axes over 1500 ms each, so the lines draw in progressively.
        mChart.animateXY(1500, 1500);

        // The marker is rebuilt on each call from the current list and type.
        initMarkView(GuijiFragment.guijiList);

        // Forces a redraw with the new data and marker.
        mChart.invalidate();
        mPresent.showInfo("", "", "", "", "");
    }
}
