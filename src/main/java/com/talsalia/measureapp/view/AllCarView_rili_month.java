/*
 * Shows one month of vehicle work statistics: a line chart of up to three daily series, a per-day
 * detail list that opens a day-detail screen, and a summary widget. initView finds the views and
 * seeds today's date state through inittili, and bindEvent routes clicks on the two arrow images
 * to the presenter. The month-step methods keep the displayed year in ben_year and the month both
 * in month_change_num and in the text of month_change_tv, which they parse back. They then request
 * that month through mPresent.showInfo, and the results arrive through setCharData_three,
 * setDetail_list, setSum_mu_time and their empty-data variants.
 */
package com.talsalia.measureapp.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.MyZuoye_DetailDayAct;
import com.talsalia.measureapp.bean.Extend;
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
import app.util2.Logger;
import app.base.measure.util.StatisticsUtil;
import app.util2.ToastHelper;
import app.util2.ChartValueFormatter;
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

public class AllCarView_rili_month extends ViewImpl {

    public static final String TAG = "rili_month";
    public MyListiview myListiview;
    public DetailAdapter mAdapter_list;
    /**
     * Start and end of the initial range, set in inittili to seven days ago and today, both as
     * yyyy-MM-dd strings.
     */
    public String startDate;
    public String endDate;
    public LineChart mchart2_line;
    /**
     * Date strings for the current chart, one per x index; the x-axis formatter reads the day of
     * month from each.
     */
    public List<String> mlist_time_pro = new ArrayList<>();
    public SimpleDateFormat format;
    public SimpleDateFormat formatter;


    public String format_current;
    public String ben_week_ks;
    public String ben_week_js;
    public String format_current_past;

    public ImageView img_jia;
    public ImageView img_jian;
    public TextView month_change_tv;
    public TextView change_yue_tv;
    /**
     * Year currently shown, which moves when navigation crosses a year boundary; ben_month keeps
     * today's month, zero-padded, and is never changed after inittili.
     */
    public String ben_year;
    public String ben_month;

    public String year_old;
    /**
     * Today's year, the upper limit for stepping forward.
     */
    public String moren_year;
    public String myear_last;
  public WorkDataSummaryView workDataSummaryView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allcar_month_zhexian;
    }


    /**
     * The text views must be found before inittili writes to them, and the chart must be found
     * before the touch listener and the x-axis formatter are attached to it.
     */
    @Override
    public void initView() {
        mchart2_line =(LineChart) findViewById(R.id.LineChart);
        month_change_tv =(TextView) findViewById(R.id.month_change_tv);
        myListiview = (MyListiview) findViewById(R.id.myListiview);
        img_jian = (ImageView) findViewById(R.id.img_jian);
        img_jia = (ImageView) findViewById(R.id.img_jia);
        change_yue_tv = (TextView) findViewById(R.id.change_yue_tv);
        workDataSummaryView = (WorkDataSummaryView) findViewById(R.id.v_work_data_summary);
        workDataSummaryView.setDisplayStyle(WorkDataSummaryView.DisplayStyle.VALUE_LABEL_UNIT);

        inittili();

        // 扩展区域支持ScrollView
        mchart2_line.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mchart2_line.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        }) ;

        mAdapter_list = new DetailAdapter(mRootView.getContext());

        xAxisFormatter = new ChartValueFormatter(mchart2_line);

    }

    public int month_change_num;//当前月
    /**
     * Also used as 12 + 1 to recognise when forward stepping has run past December.
     */
    public int month_static = 12; //12月
    public ChartValueFormatter xAxisFormatter;


    /**
     * Clicks on both arrows go to the presenter rather than being handled in this class.
     */
    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, img_jia, img_jian);
    }


    /**
     * Derives year and month by slicing today's yyyy-MM-dd string, so ben_month keeps its leading
     * zero: "2024-03-15" gives "2024" and "03", the header first reads "2024年03月", and
     * month_change_num becomes 3.
     */
    private void inittili() {
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        Calendar cale = Calendar.getInstance();
        cale.setTime(curDate);
        format_current = formatter.format(curDate);
        ben_year = format_current.substring(0, 4);
        ben_month = format_current.substring(5, 7);
        year_old = "" + (Integer.valueOf(ben_year) - 1);
        moren_year = ben_year;
        month_change_num = Integer.valueOf(ben_month);
        month_change_tv.setText(ben_year + "年" + ben_month + "月");
        change_yue_tv.setText(ben_year + "年" + month_change_num + "月份，车辆作业数据");
        Log.d(TAG, "init_rili: ==format_current=ben_year==" + ben_year + "ben_month==" + ben_month + format_current);
        format_current_past = getOldDate(-7);
        Log.d(TAG, "format_current_past" + format_current_past);
        // 初始化日期
        startDate =format_current_past;
        endDate = format_current;
        ben_week_ks =format_current_past;
        ben_week_js = format_current;
    }

    /**
     * 获取距今天 distanceDay 天的日期
     *
     * @param distanceDay 相对今天的天数，负数为之前
     */
    public static String getOldDate(int distanceDay) {
        // Relies on Calendar's default leniency: a day below 1 rolls into the previous month. On
        // March 3, an offset of -7 gives February 25 in a leap year and February 24 otherwise. The
        // format-then-parse step keeps only the calendar date.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Logger.logDebug("7天==" + dft.format(endDate));
        return dft.format(endDate);
    }

    /**
     * The month is read back from the header text. Characters 5 and 6 of "2024年3月" are "3月", which
     * becomes 3 once "月" is removed, while "2024年12月" gives 12. This assumes a four-digit year.
     */
    public void Month_jia() {//月份加
        Log.d(TAG, "Month_jia: ============" + month_change_num);
        String cost_month = month_change_tv.getText().toString().substring(5, 7).replace("月", "");//得到时间月份
        month_change_num = Integer.valueOf(cost_month);
        // Compares only with today's month, not the year, so in any year a month earlier than
        // today's month simply increments.
        if (month_change_num < Integer.valueOf(ben_month)) {//当月小于本月
            month_change_num += 1;//月份加1
            month_change_tv.setText(ben_year + "年" + (month_change_num) + "月");//设置显示
            change_yue_tv.setText(ben_year + "年" + (month_change_num) + "月份,车辆作业数据");
            mPresent.showInfo("","","",ben_year,""+month_change_num);
            Log.d(TAG, "Month_jia: ===传参ben_year="+ben_year+"=month_change_num="+month_change_num);
        } else if (Integer.valueOf(ben_year.replace("年",""))<Integer.valueOf(moren_year)){//小于当前年份
            month_change_num += 1;//月份加1
            month_change_tv.setText(ben_year + "年" + (month_change_num) + "月");//设置显示
            change_yue_tv.setText(ben_year + "年" + (month_change_num) + "月份,车辆作业数据");
            if (month_change_num <= month_static) mPresent.showInfo("","","",ben_year,""+month_change_num);
            Log.d(TAG, "Month_jia: =====" + ben_year + "==month_change_num=" + month_change_num);
            String var = ben_year + "年" + (month_static + 1) + "月";
            Log.d(TAG, "Month_jia: aaaaaaaaaaaaaaaa=" + var);
            if (month_change_tv.getText().toString().equals(var)) {//年份要加一
                ben_year = "" + (Integer.valueOf(ben_year) + 1);
                month_change_num = 1;//月份重置为1月
                Log.d(TAG, "Month_jia: =0000000====" + ben_year + "==month_change_num=" + month_change_num);
                month_change_tv.setText(ben_year + "年" + (month_change_num) + "月");//设置显示
                change_yue_tv.setText(ben_year + "年" + (month_change_num) + "月份,车辆作业数据");
                mPresent.showInfo("","","",ben_year,""+month_change_num);
                Log.d(TAG, "Month_jia: =====" + ben_year + "==month_change_num=" + month_change_num);
            }
        } else {//已是最新月份 不能加
            // Reached when the shown year is today's year and the month is not below today's
            // month.
            ToastHelper.showWithIcon(mRootView.getContext(),"我是最新的喽",1,Integer.parseInt("1"));
        }
    }

    /**
     * The header is first rewritten from ben_year and month_change_num, so the month parsed back
     * from it matches the field.
     */
    public void Month_jian() {//月份减
        Log.d(TAG, "Month_jian: ============" + month_change_num);
        String year_month_old = year_old + "年" + ben_month + "月";
        String year_month_current = ben_year + "年" + ben_month + "月";
        month_change_tv.setText(ben_year + "年" + (month_change_num) + "月");//设置显示
        change_yue_tv.setText(ben_year + "年" + (month_change_num) + "月份，车辆作业数据");
        Log.d(TAG, "Month_jian: =year_month_old=" + year_month_old + "==" + year_month_current);
        String current_year_month = ben_year + "年" + (month_change_num) + "月";
        current_year_month.equals(year_month_old);
        String cost_month = month_change_tv.getText().toString().substring(5, 7).replace("月", "");//得到时间月份
        month_change_num = Integer.valueOf(cost_month);
        if (month_change_num > 0) {//月份大于0
            month_change_num -= 1;//月份减1
            month_change_tv.setText(ben_year + "年" + (month_change_num) + "月");//设置显示
            change_yue_tv.setText(ben_year + "年" + (month_change_num) + "月份,车辆作业数据");
            Log.d(TAG, "Month_jian:111 ===传参ben_year="+ben_year+"=month_change_num="+month_change_num);
            // Month 0 is not requested here. The block below turns it into December of the
            // previous year and requests that instead, so 2024年1月 becomes 2023年12月.
            if (month_change_num > 0) mPresent.showInfo("","","",ben_year,""+month_change_num);
            Log.d(TAG, "Month_jian: ===传参0000="+ben_year+"=month_change_num="+month_change_num);
            if (month_change_num==0){//月份为0月
                myear_last = "" + (Integer.valueOf(ben_year) - 1);//当前年份减一年
                month_change_num = 12;//月份重置
                month_change_tv.setText(myear_last + "年" + (month_change_num) + "月");//设置显示
                change_yue_tv.setText(myear_last + "年" + (month_change_num) + "月份,车辆作业数据");
                ben_year = myear_last;
                Log.d(TAG, "Month_jian:222 ===传参start_list="+ben_year+"=end_list="+month_change_num);
                mPresent.showInfo("","","",myear_last,""+month_change_num);
            }
        }else{
            ToastHelper.showShort(mRootView.getContext(),"我是最新的喽");
        }
    }

    /**
     * Removes entries with no data from the caller's own list. If nothing is left, setData is
     * skipped and the adapter keeps its earlier rows, though it is still attached and refreshed.
     */
    public void setDetail_list(List<Group_carBean.DataBeanX.DetailBean> mlist_detail) {
        Log.d(TAG, "setDetail_list: ==mlist_detail=" + mlist_detail);
        // 移除没有数据的条目
        for (Iterator<Group_carBean.DataBeanX.DetailBean> iterator = mlist_detail.iterator(); iterator.hasNext(); ) {
            Group_carBean.DataBeanX.DetailBean task = iterator.next();
            if (task.getData().size() == 0) {
                iterator.remove();
            }
        }
        Log.d(TAG, "setDetail_list:==========下面列表数据=== "+mlist_detail);

        if (mlist_detail.size() > 0) {
            mAdapter_list.setData(mlist_detail);
        }
        myListiview.setAdapter(mAdapter_list);
        mAdapter_list.notifyDataSetChanged();
        // Positions index the filtered list, which is what the adapter shows whenever that list
        // was non-empty.
        myListiview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent_detail = new Intent();
                intent_detail.setClass(mRootView.getContext(), MyZuoye_DetailDayAct.class);
                Group_carBean.DataBeanX.DetailBean detailBean = new Group_carBean.DataBeanX.DetailBean();
                // Ignores taps on positions beyond the filtered list, such as rows kept from an
                // earlier load.
                if (position >= mlist_detail.size()) {
                    return;
                }
                detailBean = mlist_detail.get(position);
                Log.d(TAG, "onItemClick: =========" + detailBean.getTimespan() + "==" + position);
                intent_detail.putExtra("Timespan", detailBean.getTimespan());
                // Each entry's data list must hold at least two items: index 1 is passed as the
                // area and index 0 as the working time.
                intent_detail.putExtra("mu_intent", detailBean.getData().get(1).getData());//亩数
                intent_detail.putExtra("worktime_intent", detailBean.getData().get(0).getData());//作业时间
                mRootView.getContext().startActivity(intent_detail);
            }
        });
    }

    /**
     * Unlike setDetail_list, this passes the list unfiltered, even when it is empty, and installs
     * no click listener.
     */
    public void setDetail_list_no(List<Group_carBean.DataBeanX.DetailBean> mlist_detail) {
        mAdapter_list.setData(mlist_detail);
        myListiview.setAdapter(mAdapter_list);
        mAdapter_list.notifyDataSetChanged();
    }

    /**
     * Rebuilds the chart from scratch. Each series plots its i-th value at x = i, parsed with
     * Float.parseFloat, so every value must be numeric text.
     */
    @SuppressLint("ResourceAsColor")
    public void setCharData_three(List<String> timespan, List<StatisticsExtend> loop_list) {
        mchart2_line.clear();
        mlist_time_pro = timespan;
        mchart2_line();
        // Reattaches the same scroll guard that initView sets.
        mchart2_line.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mchart2_line.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        }) ;
        // The marker and the loop share this list, so the marker sees the series in the same
        // sorted order as they are drawn.
        Collections.sort(loop_list);
        setMarkerView(mchart2_line,loop_list);
        ChartData<ILineDataSet> dataset = new LineData() ;
        dataset.setDrawValues(false);
        Log.d(TAG, "setCharData_three:设置MarkerView== " + loop_list.size());
        int color = 0;

        // 最多绘制三条折线
        for (StatisticsExtend statisticslisis : loop_list) {
            // color counts the series added so far, so only the first three sorted series are
            // drawn, using palette entries 0, 1 and 2.
            if (color > 2) break;
            ArrayList<Entry> yVals = new ArrayList<>();
            int i1 = 0;
            for (String s : statisticslisis.getData()) {
                yVals.add(new Entry((i1), Float.parseFloat(s)));
                i1++;
            }

            LineDataSet lineDataSet = new LineDataSet(yVals, statisticslisis.getTitle());
            DataSetColorHelper.applyColor(lineDataSet, ColorPalette.COLORS[color % ColorPalette.COLORS.length]);
            dataset.addDataSet(lineDataSet);
            color++;
        }


        mchart2_line.setNoDataText("暂无数据");
        //x轴
        XAxis xAxis = mchart2_line.getXAxis();

        // Receives the last x index, one less than the number of time strings.
        ChartStyler.styleXAxis(xAxis, (mlist_time_pro.size()-1.0F));
        xAxis.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
               // The modulo keeps the index in range, but an empty time list would make it divide
               // by zero. Labels show the day of month, so "2024-03-15" yields "15".
               String ss = mlist_time_pro.get(((int) value) % mlist_time_pro.size());
               String sss =  ss.substring(8, 10);
                return sss;
            }
        });

        mchart2_line.setDrawBorders(false);
        /**
         * 自定义设置Y轴的数据，通过自定义的方式设置
         */
        YAxis yAxisLeft = mchart2_line.getAxisLeft();
        YAxis yAxisRight = mchart2_line.getAxisRight();

        ChartStyler.styleYAxes(yAxisLeft, yAxisRight);
        yAxisLeft.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {

                // Casts before converting, so fractions are cut off and 3.7 shows as "3".
                return String.valueOf((int) value+"");
            }
        });
        yAxisRight.setValueFormatter(new BaseColorWidget() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value+"");
            }
        });

        ChartStyler.styleLegend(mchart2_line.getLegend());
        ChartStyler.styleChart(mchart2_line);
        // Data is set after all axis and legend styling, and both the data and the chart are
        // notified before the redraw.
        mchart2_line.setData((LineData) dataset);
        mchart2_line.getLineData().notifyDataChanged();
        mchart2_line.notifyDataSetChanged();
        mchart2_line.invalidate();
    }

    private void mchart2_line() {
        mchart2_line.setDrawBorders(false);
        mchart2_line.getDescription().setEnabled(false);
        mchart2_line.setDrawGridBackground(false);
    }
    /**
     * Markers format their x label with "%s日" and receive the same sorted series list that the
     * chart draws.
     */
    public void setMarkerView(LineChart mChart, List<StatisticsExtend> loop_list ) {
        MarkerView mv = new StatisticsMarkerView(mRootView.getContext(),  loop_list,"%s日");
        // set the markerview
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        mChart.invalidate();
    }

    /**
     * Asks the presenter for data with every argument empty.
     */
    public void setNoCharData() {
        mPresent.showInfo("","","","","");
    }

    /**
     * Seeds navigation from a year and month supplied by the caller. The month must be integer
     * text, and ben_year is updated so later steps start from it.
     */
    public void setMoren_first(String year, String month) {
        month_change_tv.setText(year + "年" + month + "月");//设置显示
        change_yue_tv.setText(year + "年" + (month) + "月份,车辆作业数据");
        this.month_change_num = Integer.valueOf(month);
        ben_year = year;
    }

    /**
     * Converts the statistics list with StatisticsUtil.toExtends before handing it to the summary
     * view.
     */
    public void setSum_mu_time(List<StatisticsExtend> loop_list_two) {
        List<Extend> sum_mu_time_list = StatisticsUtil.toExtends(loop_list_two);
        workDataSummaryView.setData(sum_mu_time_list);
    }

    public void setSum_mu_time_no(List<StatisticsExtend> loop_list_two) {

        // The cast fixes the parameter type for the null argument, and the list passed to this
        // method is not used.
        workDataSummaryView.setData((List<Extend>)null);
    }

}
