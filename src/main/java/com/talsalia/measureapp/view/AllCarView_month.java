/*
 * Inflates fragment_rili_month_year and looks up a list, three statistics text views and a
 * CombinedChart, calling initChart before the chart's touch listener is set. The chart, axis, data
 * and list fields are public and are not filled in this class, and bindEvent attaches no
 * listeners.
 */
package com.talsalia.measureapp.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.TongjiBean;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;


import java.util.List;

public class AllCarView_month extends ViewImpl {
    public static final String TAG = "AllCarView";
    public TextView tongji_mushuTv;
    public TextView tongji_h_Tv;
    public TextView tongji_m_Tv;
    public CombinedChart mChart;
    public CombinedData combinedData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rili_month_year;
    }

    @Override
    public void initView() {
        myListiview = (MyListiview) findViewById(R.id.myListiview);
        tongji_mushuTv = (TextView) findViewById(R.id.tongji_mushuTv);
        tongji_h_Tv = (TextView) findViewById(R.id.tongji_h_Tv);
        tongji_m_Tv = (TextView) findViewById(R.id.tongji_m_Tv);
        mChart = (CombinedChart) findViewById(R.id.singlecar_tongji_combinechart);
        initChart();
        // keep the parent from stealing touch gestures while the chart is touched
        mChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mChart.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so the chart's own touch handling
                // still runs after the parent is told not to intercept.
                return false;
            }
        });
    }

    /**
     * Empty, so the chart keeps the charting library's default settings.
     */
    private void initChart() {
    }

    public YAxis leftAxis;
    public YAxis rightAxis;
    public XAxis xAxis;
    public List<TongjiBean.DataBeanX.DataBean> tongjiBeanList;
    public MyListiview myListiview;

    @Override
    public void bindEvent() {

    }

}
