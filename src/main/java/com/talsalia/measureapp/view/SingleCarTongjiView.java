/*
 * Shows one vehicle's work statistics as total figures in text views and a combined chart, with
 * worked area drawn as a line on the left axis and work duration drawn as bars on the right axis.
 * initView looks up the views and configures the chart once. setCharData_three later stores the
 * date, area and duration lists, converts durations from minutes to hours, loads line and bar data
 * into the shared combinedData and attaches a marker built from the same lists. The x axis
 * formatter reads dateList at draw time, so its labels follow whichever list was stored last.
 * setEquipment has to run before setCharData_three for the marker to receive the equipment value.
 */
package com.talsalia.measureapp.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.TongjiBean;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.util.StringUtils;
import app.binding.ViewListeners;
import app.util2.ChartValueFormatter;
import app.util2.StatisticsBuilder;
import app.util2.StatisticsMarkerView;
import ui.base.BaseColorWidget;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public class SingleCarTongjiView extends ViewImpl {
    public static final String TAG = "SingleCarTongjiView";
    public RelativeLayout rr_back;
    public CombinedChart mChart;
    public TextView titletext, singlecar_tongji_mushuTv, singlecar_tongji_h_Tv, singlecar_tongji_m_Tv;
    public IAxisValueFormatter xAxisFormatter;
    public CombinedData combinedData;
    /**
     * setCharData_three replaces this list. The x axis formatter indexes into it, so it must hold
     * at least one entry by the time labels are drawn.
     */
    public List<String> dateList = new ArrayList<>();//横坐标的类别日期
    public List<String> areaList;
    /**
     * Holds durations already converted to hours as formatted strings, not the minute values
     * passed to setCharData_three.
     */
    public List<String> durationList;
    public List<TongjiBean.DataBeanX.DataBean> tongjiBeanList;
    public String equipment;
    public XAxis xAxis;
    public YAxis rightAxis;
    public YAxis leftAxis;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_singlecar_tongji;
    }


    @Override
    public void initView() {
        titletext = (TextView) findViewById(R.id.titletext);
        titletext.setText("统计分析");
        rr_back = (RelativeLayout) findViewById(R.id.rr_back);
        singlecar_tongji_mushuTv = (TextView) findViewById(R.id.singlecar_tonhji_mushuTv);
        singlecar_tongji_h_Tv = (TextView) findViewById(R.id.singlecar_tonhji_h_Tv);
        singlecar_tongji_m_Tv = (TextView) findViewById(R.id.singlecar_tonhji_m_Tv);
        mChart = (CombinedChart) findViewById(R.id.singlecar_tongji_combinechart);
        initChart();
        // The listener returns false, so the chart still handles the gesture itself. Asking the
        // parent not to intercept keeps a horizontal drag on the chart from being taken over by
        // the enclosing scrolling container.
        mChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //解决滑动冲突
                mChart.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        xAxisFormatter = new ChartValueFormatter(mChart);//x轴自定义值
    }

    /**
     * Configures the chart's appearance and axes only. No data is attached here; setCharData_three
     * supplies the data.
     */
    private void initChart() {
        mChart.getDescription().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setDrawBorders(false);
        // draw bars behind lines
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE,
        });
        mChart.getLegend().setEnabled(false);
        rightAxis = mChart.getAxisRight();
        rightAxis.removeAllLimitLines();
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(Color.WHITE);
        rightAxis.setAxisLineColor(Color.WHITE);
        // A granularity of 1 with a minimum of 0 keeps the right axis labels on whole-hour steps
        // starting from zero.
        rightAxis.setGranularity(1f);
        rightAxis.setAxisMinimum(0f);
        // Right axis labels carry the hour unit because generateBarData_shichang binds the
        // duration bars to the RIGHT axis.
        rightAxis.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                return StringUtils.formatNumber(Float.valueOf(value)) + "小时";
            }
        });

        leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
        // Left axis labels carry the area unit 亩, matching the line data that
        // generateLineData_mushu binds to the LEFT axis.
        leftAxis.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                return StringUtils.formatNumber(Float.valueOf(value)) + "亩";
            }
        });
        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // With granularity 1, labels fall only on whole x values, and each whole x value is an
        // index into dateList.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(1f);
        //默认显示月份统计
        xAxis.setLabelCount(12, false);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                // The list is read at draw time rather than captured here, so a new list passed to
                // setCharData_three is picked up on the next redraw.
                List<String> dateList = SingleCarTongjiView.this.dateList;
                // 取日期中的月份
                return dateList.get((int) value % dateList.size()).substring(5, 7);
            }
        });
        // One CombinedData instance is reused. Each call to setCharData_three replaces its line
        // data and bar data instead of adding to them.
        combinedData = new CombinedData();
    }


    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, rr_back);
    }

    @SuppressLint("ResourceAsColor") // 统计日期，作业面积，作业时长
    public void setCharData_three(List<String> dateList, List<String> areaList, List<String> durationList) {
        this.dateList = dateList;
        this.areaList = areaList;
        // When durationList is null, no conversion happens and the durationList stored by an
        // earlier call stays in place.
        if (durationList != null) {
            // 分钟换算为小时
            List<String> d = new ArrayList<String>(durationList.size());
            for (String s : durationList) {
                // Each value is parsed as minutes and divided by 60, so "90" becomes 1.5 hours
                // before formatting. A non-numeric string throws NumberFormatException.
                Double v = Double.parseDouble(s) / 60;
                d.add(StringUtils.formatNumber(v));
            }
            this.durationList = d;
        }

        // Both series use the list index as x, so point i on the line and bar i share the label of
        // dateList entry i.
        combinedData.setData(generateLineData_mushu(this.areaList));
        combinedData.setData(generateBarData_shichang(this.durationList));
        mChart.setData(combinedData);
        // Animates both axes over 1500 ms each. invalidate then forces a redraw with the new data
        // and marker.
        mChart.animateXY(1500, 1500);
        // The marker is rebuilt on every call, so it always reflects the lists stored just above.
        setMarkerView_barone(mChart); //标记
        mChart.invalidate();
    }

    /**
     * Builds one bar per duration string, with the list index as x and the hour value as y.
     * Float.valueOf throws on text that is not a number.
     */
    private BarData generateBarData_shichang(List<String> durationList) {

        ArrayList<BarEntry> entries1 = new ArrayList<>();

        for (int index = 0; index < durationList.size(); index++) {
            Float float_i = Float.valueOf(durationList.get(index));
            entries1.add(new BarEntry(index, float_i));
        }
        BarDataSet set1 = new BarDataSet(entries1, "Bar 1");

        set1.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.orange));
        set1.setValueTextColor(Color.rgb(60, 220, 78));
        set1.setValueTextSize(10f);
        // Values are not drawn on the bars, so the text colour and size set above do not show.
        set1.setDrawValues(false);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        BarData d = new BarData(set1);
        return d;
    }

    /**
     * Builds one line point per area string, with the list index as x. The circle hole shares the
     * line colour and is switched off below, so each point appears as a solid dot.
     */
    private LineData generateLineData_mushu(List<String> areaList) {

        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<Entry>();
        for (int index = 0; index < areaList.size(); index++) {
            Float float_i = Float.valueOf(areaList.get(index));
            entries.add(new Entry(index, float_i));
        }
        LineDataSet set = new LineDataSet(entries, "Line DataSet");
        set.setColor(ContextCompat.getColor(mRootView.getContext(), R.color.workcolor1));
        set.setLineWidth(1.5f);
        //折线大原点颜色
        set.setCircleColor(ContextCompat.getColor(mRootView.getContext(), R.color.workcolor1));
        //设置大原点的半径
        set.setCircleRadius(3f);
        set.setCircleHoleColor(ContextCompat.getColor(mRootView.getContext(), R.color.workcolor1));//小原点颜色
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setDrawValues(false);
        set.setValueTextSize(10f);
        set.setDrawCircleHole(false);
        set.setValueTextColor(Color.rgb(240, 238, 70));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);
        return d;
    }

    public void setNoCharData() {
        // Only sets the text the chart shows while it has no data. Data that is already set is
        // left untouched.
        mChart.setNoDataText("当前无数据展示");
    }

    public void setData(String totalAcreage, String totalDuration) {
        // An empty or null total falls back to "0.00" for area and "0" for duration, so the fields
        // never show blank.
        if (TextUtils.isEmpty(totalAcreage)) {
            singlecar_tongji_mushuTv.setText("0.00");
        } else {
            singlecar_tongji_mushuTv.setText(totalAcreage);
        }
        if (TextUtils.isEmpty(totalDuration)) {
            singlecar_tongji_h_Tv.setText("0");
        } else {
            singlecar_tongji_h_Tv.setText(totalDuration);
        }


    }




    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }


    // 标记(柱形图)
    public void setMarkerView_barone(CombinedChart mChart) {
        // The statistics are built from the fields as they are at this moment, which means
        // equipment must already be set by setEquipment.
        MarkerView mv = new StatisticsMarkerView(mRootView.getContext(), StatisticsBuilder.buildMonthlyStatistics(equipment, dateList, areaList, durationList), "");
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }


}
