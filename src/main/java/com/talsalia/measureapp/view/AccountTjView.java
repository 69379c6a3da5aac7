/*
 * Runs a statistics screen. initView looks up the list, total, tips and year views from
 * activity_account_tj and sets the title text. bindEvent sends clicks on the back area and the
 * year picker to the presenter, so it needs initView to have run first. The presenter then fills
 * the screen through setdata, setdatatotal and setyear.
 */
package com.talsalia.measureapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.AccountTjBean;

import app.util.StringUtils;
import app.adapter.AccountTjAdapter;
import app.binding.ViewListeners;

import java.util.List;

public class AccountTjView extends ViewImpl{
    public ImageView backImg;
    public TextView title;
    public RelativeLayout rr_back;
    public TextView year_value;
    public ImageView year_chioce;
    public ListView listview;
    public AccountTjAdapter madapter;
    public List<AccountTjBean.DataBean> listbean;
    public TextView tv_total_value;
    public TextView tip_title_tiaoshu;
    public TextView tips;
    public boolean isTimeStart = false;
    @Override
    public void bindEvent() {
        // rr_back and year_chioce stay null until initView assigns them.
        ViewListeners. bindClick(mPresent, rr_back,year_chioce);
    }

    @Override
    public void initView() {
        listview = (ListView) findViewById(R.id.listview);
        tv_total_value= (TextView) findViewById(R.id.tv_total_value);
        tips= (TextView) findViewById(R.id. tips);
        tip_title_tiaoshu= (TextView) findViewById(R.id. tip_title_tiaoshu);
        year_value= (TextView) findViewById(R.id.year_value);
        year_chioce= (ImageView) findViewById(R.id. year_chioce);
        rr_back = (RelativeLayout) findViewById(R. id.rr_back);
        rr_back.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R. id.titletext);
        title.setText("账单统计");

    }

    /**
     * Each call builds a new adapter instead of updating the old one. An empty list hides the
     * listview and shows tips in its place. A null list throws NullPointerException on size().
     */
    public void setdata( List<AccountTjBean.DataBean.ItemsBean> b) {
          if(b.size()>0){
              madapter = new AccountTjAdapter( b,mRootView.getContext());
              listview.setAdapter(madapter);
              tips.setVisibility(View.GONE);
              listview.setVisibility(View.VISIBLE);
          }else{
              tips.setVisibility(View.VISIBLE);
              listview.setVisibility(View.GONE);
          }

    }
    public void setdatatotal(AccountTjBean.DataBean b) {
        // The label shows the count from getTotal. The amount goes into its own view, formatted by
        // StringUtils.formatNumber; the leading "" turns that result into a String.
        tip_title_tiaoshu.setText("本年度收账共收入"+b.getTotal()+"笔,合计");
        tv_total_value.setText(""+ StringUtils.formatNumber(b.getTotalAccountsReceived()));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_tj;
    }
    public void setyear(String year){
        // Keeps only characters 0 to 3 of the input and adds a suffix. Any input shorter than four
        // characters throws StringIndexOutOfBoundsException.
        year_value.setText(year.substring(0,4)+"年");
    }
}
