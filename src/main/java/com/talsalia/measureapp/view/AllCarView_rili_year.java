/*
 * Shows one year of vehicle work statistics as a line chart, a summary block and a detail list,
 * and lets the user step the year shown. initView finds the widgets and calls inittili, which
 * seeds the year label, ben_year and a default range from seven days ago to today. The presenter
 * (mPresent) then fills the chart through setCharData_three, the summary through setSum_mu_time
 * and the list through setDetail_list or its variants. Month_jia and Month_jian read the year back
 * from month_change_tv, step it within its limits and pass it to mPresent.showInfo. The x-axis
 * formatter reads mlist_time_pro at draw time.
 */
package com.talsalia.measureapp.view;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.Group_carBean;
import com.talsalia.measureapp.bean.StatisticsExtend;
import com.talsalia.measureapp.widget.WorkDataSummaryView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import ui.colors.ColorPalette;
import ui.base.BaseColorWidget;
import common.core.chart.helper.ChartStyler;
import common.core.chart.helper.DataSetColorHelper;
import common.core.app.adapter.DetailAdapter;
import app.binding.ViewListeners;
import app.util2.StatisticsMarkerView;
import app.util2.ChartValueFormatter;
import app.util2.Logger;
import app.base.measure.util.StatisticsUtil;
import app.util2.ToastHelper;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import com.github.mikephil.charting.components.MarkerView;

public class AllCarView_rili_year extends ViewImpl  {
    public static final String TAG = "rili_year";
    public ImageView img_jian,img_jia;
    public TextView month_change_tv,change_yue_tv;
    public LineChart mchart2_line;
    public ChartValueFormatter xAxisFormatter;
    public SimpleDateFormat formatter ;
    public WorkDataSummaryView workDataSummaryView;
    public MyListiview myListiview;
    public DetailAdapter mAdapter_list;
    public String format_current;
    public String format_current_past;
    public SimpleDateFormat format;
    public String ben_year;
    public String ben_month;

    public String startDate,endDate;//开始时间与结束时间,格式是YYYY-MM-DD

    /**
     * Set to the current month number by inittili; setMoren_first, Month_jia and Month_jian then
     * store the displayed year number in it.
     */
    public int month_change_num;
    public int month_static=12;
    /**
     * The x-axis formatter built in setCharData_three reads this field whenever labels are drawn,
     * so replacing the list changes the labels on the next redraw.
     */
    public  List<String> mlist_time_pro=new ArrayList<>();
    public String ben_week_ks;
    public String ben_week_js;


    /**
     * Adds distanceDay to today's day of month. Calendar is lenient by default, so days outside
     * the month roll into adjacent months or years. For example, on day 3 of a month, -7 gives day
     * -4, which lands four days before the previous month's last day.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and then parsing with the same day-only pattern yields midnight of that
            // day. If parsing fails, the exception is only printed and endDate stays null.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Logger.logDebug("7天=="+dft.format(endDate));
        return dft.format(endDate);
    }

    @Override
    public void bindEvent() {
        // Clicks on both arrow images are routed to the presenter rather than handled here.
        ViewListeners.bindClick(mPresent,img_jia,img_jian);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allcar_year_zhexian;
    }

    @Override
    public void initView() {
        mchart2_line = (LineChart) findViewById(R.id.LineChart);
        month_change_tv = (TextView) findViewById(R.id.month_change_tv);
        myListiview = (MyListiview) findViewById(R.id.myListiview);
        img_jian = (ImageView) findViewById(R.id.img_jian);
        img_jia = (ImageView) findViewById(R.id.img_jia);
        change_yue_tv = (TextView) findViewById(R.id.change_yue_tv);
        workDataSummaryView = (WorkDataSummaryView) findViewById(R.id.v_work_data_summary);
        workDataSummaryView.setDisplayStyle(WorkDataSummaryView.DisplayStyle.VALUE_LABEL_UNIT);
        // Must run after month_change_tv and change_yue_tv are looked up, because inittili writes
        // to both.
        inittili();
        mchart2_line.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent views such as a scroll container from taking over the gesture.
                // Returning false still lets the chart handle the touch for dragging and
                // highlighting.
                mchart2_line.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        xAxisFormatter = new ChartValueFormatter(mchart2_line);
        mAdapter_list = new DetailAdapter(mRootView.getContext());

    }
    private void inittili() {
        formatter = new SimpleDateFormat("yyyy-MM-dd");//格式化对象
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        format_current=formatter.format(date);
        // For a yyyy-MM-dd string, characters 0–3 are the year and 5–6 the two-digit month.
        // Integer.valueOf drops the leading zero, so "07" becomes 7.
        ben_year = format_current.substring(0,4);
        ben_month= format_current.substring(5,7);
        month_change_num=Integer.valueOf(ben_month);
        month_change_tv.setText(ben_year+"年");
        change_yue_tv.setText(ben_year+"年，车辆作业数据统计");
        Log.d(TAG, "init_rili: ==format_current=ben_year=="+ben_year+"ben_month=="+ben_month+format_current);

        // Seven days before today, as a yyyy-MM-dd string.
        format_current_past=AllCarView_rili_year.getOldDate(-7);
        Log.d(TAG, "format_current_past"+format_current_past);
        //开始时间默认是7天前，结束时间默认是今天
        startDate=ben_week_ks=format_current_past;
        endDate=ben_week_js=format_current;


    }

    @SuppressLint("ResourceAsColor")
    public void setCharData_three(List<String> list_time,List<StatisticsExtend> statisticsExtendList) {
        // Assigned before the axis formatter is created, because the formatter looks this field up
        // on every label.
        mlist_time_pro=list_time;

        mchart2_line();
        // Setting the listener again replaces the one installed in initView with an identical one.
        mchart2_line.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mchart2_line.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });


        Log.d(TAG, "setCharData_three: ====集合数量最多为三"+statisticsExtendList.size()+"=="+statisticsExtendList);
        // Sorts the caller's list in place using StatisticsExtend's natural ordering. The marker
        // and the series loop therefore see the same order, and the three series drawn are the
        // first three after sorting.
        Collections.sort(statisticsExtendList);
        setMarkerView(mchart2_line, statisticsExtendList);


        ChartData<ILineDataSet> lines = new LineData();
        lines.setDrawValues(false);
        Iterator<StatisticsExtend> iterator = statisticsExtendList.iterator();
        // i counts the series added and also picks the palette colour. The check above stops the
        // loop on the fourth pass, so at most three series are drawn.
        int i=0;
        while (iterator.hasNext()) {
            if (i>2){
                break;
            }

            StatisticsExtend statisticsExtend = iterator.next();
            List<String> data = statisticsExtend.getData();
            List<Entry> values = new ArrayList<Entry>();
            int j = 0;
            // Each string becomes a point at x equal to its index. For example, ["3","5.5"] gives
            // (0,3) and (1,5.5). A non-numeric string makes Float.parseFloat throw
            // NumberFormatException.
            for (String s:data){
                Entry entry_two = new Entry(j,Float.parseFloat(s));
                values.add(entry_two);
                j++;
            }
            LineDataSet d = new LineDataSet(values, statisticsExtend.getTitle());
            int[] colors = ColorPalette.COLORS;
            // The modulo wraps the index if the palette has fewer colours than series.
            DataSetColorHelper.applyColor(d, colors[(i++)%colors.length]);
            lines.addDataSet(d);
        }

        mchart2_line.setNoDataText("暂无数据");
        XAxis xAxis = mchart2_line.getXAxis();
        ChartStyler.styleXAxis(xAxis, mlist_time_pro.size() - 1);
        xAxis.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                // Casts the x value to int and wraps it by the list size, then keeps characters
                // 5–6, the month in a yyyy-MM-dd string. Each entry must therefore be at least
                // seven characters long, and an empty list makes the modulo throw
                // ArithmeticException.
                String s = mlist_time_pro.get((int) value % mlist_time_pro.size()).substring(5,7);
                return s;
            }
        });

        mchart2_line.setDrawBorders(false);
        YAxis leftYAximoney = mchart2_line.getAxisLeft();
        YAxis rightYAximoney = mchart2_line.getAxisRight();
        ChartStyler.styleYAxes(leftYAximoney, rightYAximoney);

        leftYAximoney.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, so 12.9 is shown as "12".
                String s = String.valueOf("" + (int) value);
                return s;
            }
        });

        rightYAximoney.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                String s = String.valueOf("" + (int) value);
                return s;
            }
        });

        ChartStyler.styleLegend(mchart2_line.getLegend());
        ChartStyler.styleChart(mchart2_line);
        // This cast is valid because lines was created as a LineData.
        mchart2_line.setData((LineData) lines);
        // Notifying both the data and the chart recomputes bounds before invalidate redraws.
        mchart2_line.getLineData().notifyDataChanged();
        mchart2_line.notifyDataSetChanged();
        mchart2_line.invalidate();
    }

    public void setSum_mu_time(List<StatisticsExtend> statisticsExtendList) {

        workDataSummaryView.setData(StatisticsUtil.toExtends(statisticsExtendList));


    }
    public void setSum_mu_time_no(List<StatisticsExtend> statisticsExtendList) {

    }
    public void setDetail_list(List<Group_carBean.DataBeanX.DetailBean> statisticsExtendList) {



        // Removes details whose data list is empty, using iterator.remove so the loop can modify
        // the caller's list safely. A detail whose getData() returns null throws here.
        Iterator<Group_carBean.DataBeanX.DetailBean> iterator = statisticsExtendList.iterator();
        while (iterator.hasNext()) {
            Group_carBean.DataBeanX.DetailBean next = iterator.next();
            if (next.getData().size()==0){
                iterator.remove();
            }
        }
        Log.d(TAG, "setDetail_list:==========下面列表数据=== "+statisticsExtendList);

        // When nothing remains, the list's visibility and adapter are left as they were.
        if (!statisticsExtendList.isEmpty() && statisticsExtendList.get(0).getData()!=null) {
            myListiview.setVisibility(View.VISIBLE);
            mAdapter_list.setData(statisticsExtendList);
            myListiview.setAdapter(mAdapter_list);
            mAdapter_list.notifyDataSetChanged();
        }
    }

    public void setDetail_list_no(List<Group_carBean.DataBeanX.DetailBean> statisticsExtendList) {
        mAdapter_list.setData(statisticsExtendList);
        myListiview.setAdapter(mAdapter_list);
        mAdapter_list.notifyDataSetChanged();

    }

    public void setDetail_list_nodata(List<Group_carBean.DataBeanX.DetailBean> statisticsExtendList) {
        // Empties the caller's list before it is given to the adapter, then hides the list.
        statisticsExtendList.clear();
        mAdapter_list.setData(statisticsExtendList);
        myListiview.setAdapter(mAdapter_list);
        mAdapter_list.notifyDataSetChanged();
        myListiview.setVisibility(View.GONE);
        Log.d(TAG, "setDetail_list_nodata: 无数据==============");

    }

    public void setData(String btn_type, String state_type) {

    }

    /**
     * 默认显示
     */
    public void setMoren_first(String month1,String month2) {
        // month1 is shown as the year and becomes ben_year, the upper limit for Month_jia. month2
        // must be numeric, or Integer.valueOf throws.
        month_change_tv.setText(month1+"年");
        change_yue_tv.setText(month1+"年,车辆作业数据统计");
        month_change_num=Integer.valueOf(month2);
        ben_year=month1;
    }
    /**
     * 年份+1
     */
    public void Month_jia() {
        Log.d(TAG, "Month_jia: ============"+month_change_num);
        // The year is read back from the label with the 年 suffix removed, so the label is the
        // source of truth. A label of N年 yields N.
        month_change_num=Integer.valueOf(month_change_tv.getText().toString().replace("年", ""));
        // Years below ben_year step up and trigger a request. At ben_year a toast is shown and
        // nothing is requested.
        if (month_change_num<Integer.valueOf(ben_year)){
            month_change_num++;
            month_change_tv.setText(month_change_num+"年");
            change_yue_tv.setText(month_change_num+"年,车辆作业数据统计");
            // The chosen year is passed as the last two arguments.
            mPresent.showInfo("","","",""+month_change_num,""+month_change_num);
        }else{
            ToastHelper.showWithIcon(mRootView.getContext(),"我是最新的\u55bd",1,Integer.parseInt("1"));
        }


    }
    /**
     * 年份-1
     */
    public void Month_jian() {
        Log.d(TAG, "Month_jian: ============"+month_change_num);
        month_change_num=Integer.valueOf(month_change_tv.getText().toString().replace("年", ""));
        // The year can go down to 1 but not below. There is no message at the limit.
        if (month_change_num>1){
            month_change_num--;
            month_change_tv.setText(month_change_num+"年");
            change_yue_tv.setText(month_change_num+"年,车辆作业数据统计");
            mPresent.showInfo("","","",""+month_change_num,""+month_change_num);
        }

    }

    private void mchart2_line() {
        mchart2_line.setDrawBorders(false);//是否在折线图上添加边框
        mchart2_line.getDescription().setEnabled(false); //是否显示描述
        mchart2_line.setDrawGridBackground(false); //是否绘制表格背景
    }



    public void setNoCharData() {
        // Calls the presenter with empty strings for all five arguments.
        mPresent.showInfo("","","","","");

    }


    public void setMarkerView(LineChart lineChart, List<StatisticsExtend> statisticsExtendList) {
        // The marker is built from the list as it stands; setCharData_three passes it already
        // sorted. invalidate redraws the chart with the new marker.
        MarkerView markerView = new StatisticsMarkerView(mRootView.getContext(), statisticsExtendList, "%月");
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
        lineChart.invalidate();
    }


}
