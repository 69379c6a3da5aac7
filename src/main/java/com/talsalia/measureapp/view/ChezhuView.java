/*
 * Fills an owner's home screen once initView has looked up its views, with presenter-facing
 * setters for the vehicle count, the work total, the account total, a horizontally scrolling grid
 * of online vehicles and a day's work list. The online grid gets its column width from the screen
 * width split into NUM parts; tapping a vehicle opens CarListDetailActivity. Tapping a work row
 * copies that record into a HistoryBean and opens the work detail screen. dataList and mListdata2
 * are the lists the adapters display, so they are cleared and refilled in place rather than
 * replaced.
 */
package com.talsalia.measureapp.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.CarListDetailActivity;
import com.talsalia.measureapp.activity.Scrollview.PullToRefreshView;
import com.talsalia.measureapp.activity.WorkList_DetailActivity_gaiban_new;
import com.talsalia.measureapp.bean.CommonBean_xinban_Data;
import com.talsalia.measureapp.bean.FarmBean;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.RiliData_total;
import com.talsalia.measureapp.bean.RiliDayData_new;

import measure.common.app.adapter.FarmGridAdapter;
import measure.common.app.adapter.WorkDayAdapter;
import app.binding.ViewListeners;
import app.util2.LoadingDialog;
import app.util2.NumberFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChezhuView extends ViewImpl implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    public static final String TAG = "ChezhuView";
    public LinearLayout laylut_online;
    public GridView myGridView;
    public FarmGridAdapter gridViewAdapter;
    /**
     * Number of grid columns that fit across one screen width.
     */
    public int NUM = 3;
    /**
     * Set in initData as the screen width over NUM, e.g. 1080 px / 3 = 360 px per column.
     */
    public int LIEWIDTH;
    public HorizontalScrollView horizontalScrollView;
    public RelativeLayout line_rr_nodata;
    public RelativeLayout rr_havadata;
    public TextView mushu_dayall;
    public RelativeLayout zaixian_rr_title;
    /**
     * Sum of the areas in the current work list, reset at the start of each setWorkData call.
     */
    public Double total_mushu = 0.0;


    public TextView tvAccountBook;
    public TextView tvVehicle;
    public TextView tvWorkLabel;
    public TextView tvWork;
    public TextView tvWorkUnit;
    public ViewGroup itemVehicle;
    public ViewGroup itemWork;
    public ViewGroup itemAccountBook;
    public ViewGroup itemMeasureArea;

    public DecimalFormat df ;
    public TextView day_tv;
    public ListView myListiview;
    public WorkDayAdapter madapter;
    public TextView sparetext;
    public RelativeLayout rr_smjy;
    public RelativeLayout rr_nodata_listview,rr_mywork_two,rr_wdzb_two,rr_wdcl_two;
    public Double mushu;
    public GridView mygridView_two;


    /**
     * Backs the work list, and row click positions index straight into it.
     */
    public List<RiliDayData_new.DataBeanX.DataBean> mListdata2 = new ArrayList<>();
    public RiliDayData_new.DataBeanX.DataBean bean_value;
    /**
     * Backs the online vehicle grid, and grid click positions index into it.
     */
    public List<FarmBean.DataBeanX.DataBean>dataList  = new ArrayList<>();
    public FarmBean.DataBeanX.DataBean bean = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chezhu;
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void initView() {
         // The pattern 0.00 always gives two decimals, e.g. 3.456 is written as 3.46.
         df=new DecimalFormat("0.00");//设置保留位数
         zaixian_rr_title = (RelativeLayout) findViewById(R.id.zaixian_rr_title);
         horizontalScrollView=(HorizontalScrollView) findViewById(R.id.my_horizontalScrollView);
         line_rr_nodata = (RelativeLayout) findViewById(R.id.line_rr_nodata);
         rr_havadata = (RelativeLayout) findViewById(R.id.rr_havadata);
          myGridView = (GridView) findViewById(R.id.mygridView_gaiban);
          laylut_online = (LinearLayout) findViewById(R.id.layout);
          mushu_dayall = (TextView) findViewById(R.id.mushu_dayall);
        tvAccountBook= (TextView)findViewById(R.id.tv_account_book);
        tvVehicle= (TextView)findViewById(R.id.tv_vehicle);
        tvWorkLabel= (TextView)findViewById(R.id.tv_work_label);
        tvWork= (TextView)findViewById(R.id.tv_work);
        tvWorkUnit= (TextView)findViewById(R.id.tv_work_unit);
        itemVehicle= (ViewGroup)findViewById(R.id.item_vehicle);
        itemWork= (ViewGroup)findViewById(R.id.item_work);
        itemAccountBook= (ViewGroup)findViewById(R.id.item_account_book);
        itemMeasureArea= (ViewGroup)findViewById(R.id.item_measure_area);
        day_tv = (TextView) findViewById(R.id.day_tv);
        myListiview = (ListView) findViewById(R.id.myListiview);
        myListiview.setFocusable(false);
        sparetext = (TextView) findViewById(R.id.titletext);
        rr_smjy = (RelativeLayout) findViewById(R.id.rr_smjy);
        sparetext.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Integer division, e.g. a 1080 px wide screen gives 360 px columns; a 1000 px screen
        // gives 333 px and drops the remainder.
        LIEWIDTH = mRootView.getContext().getResources().getDisplayMetrics().widthPixels / NUM;
        horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent views from taking over touches that start on the horizontal
                // scroller; returning false still lets the scroller handle the swipe itself.
                horizontalScrollView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Fixed, unstretched columns let the grid grow wider than the screen, so the horizontal
        // scroller has content to pan.
        myGridView.setColumnWidth(LIEWIDTH);//设置每列的宽度
        myGridView.setStretchMode(GridView.NO_STRETCH);//设置为不拉伸
    }

    @Override
    public void bindEvent() {
        // Clicks on the four summary items are forwarded to the presenter.
        ViewListeners.bindClick(mPresent, itemVehicle, itemWork, itemAccountBook, itemMeasureArea);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

    }

    /**
     * Switches to the no-data panel by hiding the data panel and the list.
     */
    public void line_rr_nodata(){
        rr_havadata.setVisibility(View.GONE);
        line_rr_nodata.setVisibility(View.VISIBLE);
        myListiview.setVisibility(View.GONE);
    }


    public void setWorkData(List<RiliDayData_new.DataBeanX.DataBean> mListdata) {
        // An empty list shows a no-data dialog for 1.5 seconds and still falls through, so the
        // total and the list below are reset to empty.
        if(mListdata.size()==0){
            LoadingDialog.showLoading(mRootView.getContext(), mRootView.getContext().getResources().getString(R.string.nodata), false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }

        // Cleared first so that a repeated call replaces the rows instead of appending to them.
        mListdata2.clear();
        total_mushu=0.0;

        mListdata2.addAll(mListdata);
        if(mListdata2.size()>0) {
            for (int i=0; i< mListdata2.size(); i++){
                RiliDayData_new.DataBeanX.DataBean dataBean = mListdata2.get(i);
                // Adds every row's area, e.g. rows of 1.5 and 2.25 give 3.75, which is formatted
                // and shown with the 亩 unit.
                total_mushu +=  dataBean.getArea();
            }
            mushu_dayall.setText("亩数" + ":" + NumberFormatter.formatTwoDecimals(String.valueOf(total_mushu)) + "亩");
        }else {
            total_mushu = 0.0 ;
            // With no rows the label shows a plain 0 and no unit.
            mushu_dayall.setText("亩数" + ":" + 0 );
        }
        // A fresh adapter over mListdata2 is built on every call and replaces the list's previous
        // one.
        madapter = new WorkDayAdapter(mRootView.getContext(),mListdata2);
        madapter.setData(mListdata2);

        myListiview.setAdapter(madapter);
        myListiview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions match mListdata2 because the adapter shows that same list.
                bean_value = mListdata2.get(position);
                Log.d(TAG, "onClickEvent:往historyBean里面赋值=11111111111111111111============bean_value ="+ bean_value);

                Intent intent = new Intent();
                intent.setClass(mRootView.getContext(), WorkList_DetailActivity_gaiban_new.class);
                // Only the fields copied below reach the detail screen, carried in the entity
                // extra.
                HistoryBean bean  = new HistoryBean();
                bean.setVehicleNo(bean_value.getVehicleNo());
                bean.setTerminalNo(bean_value.getTerminalNo());
                bean.setJobWidth(bean_value.getJobWidth());
                bean.setWorkTypeName(bean_value.getWorkTypeName());
                bean.setEquipmentName(bean_value.getEquipmentName());
                bean.setLandId(bean_value.getLandId());
                bean.setStartDateTime(bean_value.getStartDateTime());
                bean.setEndDateTime(bean_value.getEndDateTime());
                bean.setArea(bean_value.getArea());
                bean.setWorkTime(bean_value.getWorkTime());
                bean.setLocation(bean_value.getLocation());
                bean.setExtend(bean_value.getExtend());
                intent.putExtra("entity",bean);
                mRootView.getContext().startActivity(intent);
                  }
        });

    }



  /**
     * 作业数据的加载
     *
     * @param data
     */
    public void setZuoyeData(List<RiliData_total.DataBean> data) {
        // A null list returns early and leaves the earlier work values on screen.
        if (data == null) {
            return;
        }
        RiliData_total.DataBean model = null; //亩
        RiliData_total.DataBean total = null; //吨

        RiliData_total.DataBean totalDouble = null; //时
        RiliData_total.DataBean totalKm = null; //米/千米

        // Units are matched by substring, and a later record with a matching unit overwrites an
        // earlier one in the same slot.
        for (RiliData_total.DataBean dataBean : data) {
            if (dataBean.getUnit().contains("亩")) {
                model = dataBean;
            }
            if (dataBean.getUnit().contains("吨")) {
                total = dataBean;
            }
            if (dataBean.getUnit().contains("时")) {
                totalDouble = dataBean;
            }
            if (dataBean.getUnit().contains("米")||dataBean.getUnit().contains("km")) {
                totalKm = dataBean;
            }
        }
        // Area (亩) wins first, then weight (吨), then distance (米 or km); if none of these match,
        // the work item keeps its old text.
        if (model != null) {
            refreshWorkInfo(model);
        }
        if (model == null && total != null) {
            refreshWorkInfo(total);
        }
        if (model == null && total == null && totalKm != null) {
            refreshWorkInfo(totalKm);
        }
    }

    public void setZuoyeData_Account(CommonBean_xinban_Data.Data data) {
        // Shows the total received, passed through NumberFormatter.formatTwoDecimals.
        tvAccountBook.setText(NumberFormatter.formatTwoDecimals(data.getTotalAccountsReceived()));
    }

    public void setData_online(List<FarmBean.DataBeanX.DataBean> dataBeans, int totalCount, int pageNums,int code,String message ) {
        zaixian_rr_title.setVisibility(View.VISIBLE);
        // Only code 1 on page 0 updates the grid; any other code or page leaves the grid
        // untouched.
        if(code==1 && pageNums == 0) {
            if (dataBeans.size() >0) {
                dataList.clear();
                dataList.addAll(dataBeans);
                // Run on every successful refill, which recomputes LIEWIDTH and sets the touch
                // listener and column width again.
                initData();
                if (gridViewAdapter == null) {
                    gridViewAdapter = new FarmGridAdapter(mRootView.getContext(),dataList);
                    myGridView.setAdapter(gridViewAdapter);
                    // Width is the item count times the column width plus 300 px, e.g. 4 vehicles
                    // at 360 px gives 1740 px; the column count is set one above the item count.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridViewAdapter.getCount() * LIEWIDTH + 300, LinearLayout.LayoutParams.WRAP_CONTENT);
                    myGridView.setLayoutParams(params);
                    myGridView.setNumColumns(gridViewAdapter.getCount()+1);
                    gridViewAdapter.notifyDataSetChanged();

                    myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The position indexes dataList, the same list the adapter displays.
                            bean = dataList.get(position);
                            CarListDetailActivity.startCarListDetail(mRootView.getContext(),bean,bean.getID());
                        }
                    });


                } else {
                    // The adapter holds dataList itself, so refilling that list and notifying is
                    // enough. The width and column count are resized for the current count.
                    myGridView.setLayoutParams(new LinearLayout.LayoutParams(gridViewAdapter.getCount() * LIEWIDTH + 300, LinearLayout.LayoutParams.WRAP_CONTENT));
                    myGridView.setNumColumns(gridViewAdapter.getCount()+1);
                    gridViewAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty first page clears the grid, notifies the adapter if one exists, and
                // shows a no-more-data dialog for 1.5 seconds.
                dataList.clear();
                if (gridViewAdapter != null) {
                    gridViewAdapter.notifyDataSetChanged();
                }
                LoadingDialog.showLoading(mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500L);
            }
        }
    }


    public void setZuoyeData_no(List<RiliData_total.DataBean> data) {
        // Shows a work total of 0, while the label and unit keep their last text.
        tvWork.setText("0");
    }

    public void setZuoyeData_Account_no(CommonBean_xinban_Data.Data data) {
        // Shows 0 for the account total.
        tvAccountBook.setText("0");
    }

    private void refreshWorkInfo(RiliData_total.DataBean model) {
        // Label, formatted value and unit all come from the one chosen record.
        tvWorkLabel.setText(model.getTitle());
        tvWork.setText(NumberFormatter.formatTwoDecimals(model.getData()));
        tvWorkUnit.setText(model.getUnit());
    }

    public void setData_all(String totalCount) {
        // The count is shown exactly as the string it is given.
        tvVehicle.setText(totalCount);
    }



    public void setlayout_online() {
        // Hides the online panel and its title; a later setData_online call makes the title
        // visible again but not the panel.
        laylut_online.setVisibility(View.GONE);
        zaixian_rr_title.setVisibility(View.GONE);

    }


}
