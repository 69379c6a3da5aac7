/*
 * Shows one account-book entry for a job and switches it between a read-only view and an edit
 * form. setdanjia_mu_value1 fills the read-only fields from an AccountBean entry and stores its
 * area in mushu. The unit-price field's watcher multiplies the typed price by that area to show
 * the receivable as the user types. setBjParms copies the displayed values into the edit fields,
 * setBcParms copies them back, stamps a receipt time and reports it, and setNetParms hands the
 * edited values to the presenter.
 */
package com.talsalia.measureapp.view;

import android.graphics.Bitmap;
import android.icu.text.SimpleDateFormat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.WookListDetail_bean;
import com.talsalia.measureapp.constants.Work;

import app.binding.ViewListeners;
import app.util2.NumberFormatter;

import java.text.DecimalFormat;
import java.util.Date;

public class YishoukuanwookbookView extends ViewImpl {

    public static final String TAG = "TupianBigView";
    public RelativeLayout rr_back;
    public TextView dizhi; //地址
    public TextView cph_tv; //车牌号
    public TextView ju_tv; //机具
    public TextView start_time; //开始时间
    public TextView end_time; //结束时间
    public TextView mu;
    public TextView time_h;
    public TextView time_m;
    public TextView bz_value_tv; //备注
    public TextView dj_mu_tv; //单价/亩
    public TextView tvPriceUnit;
    public TextView yingshoukuan_value_tv; //应收款
    public TextView shishoukuan_value_tv; //实收款

    public LinearLayout bj_no; //账本详情
    public LinearLayout bj; //编辑账本
    public TextView bj_tv; //编辑
    public TextView baocun_tv; //保存
    public TextView bj_status;

    public TextView titletext; //title

    public EditText beizhu_edit;//备注输入框
    public EditText danjia_mu_edit;//单价亩输入框
    public EditText shiji_shoukuan;//实际收款输入框

    public TextView danjia_mu_value;//应收款

    public TextView shoukuandate;//收款日期
    public TextView shishoukuan_status;//实际收款状态
    public Bitmap bitmap;
    /**
     * Area of the current entry, set by setdanjia_mu_value1 and used as the multiplier for the
     * live receivable.
     */
    public Double mushu;
    public AccountBean.DataBean.DayDataBean.ListBean bean;
    public String danjia_mu_edit_str;
    /**
     * Two-decimal pattern, e.g. 12.5 becomes "12.50"; it is created in initViewviewpager, so
     * setdanjia_mu_value1 must run after initView.
     */
    public DecimalFormat df;

    /**
     * Start and end address with the comma-separated parts in reverse order, shown in dizhi.
     */
    public String jiequ_last_address;

    private void initViewviewpager (){

        rr_back = (RelativeLayout) findViewById(R.id.rr_back);
        dizhi = (TextView) findViewById(R.id.dizhi);
        cph_tv = (TextView) findViewById(R.id.cph_tv);
        ju_tv = (TextView) findViewById(R.id.ju_tv);
        start_time = (TextView) findViewById(R.id.start_time);
        end_time = (TextView) findViewById(R.id.end_time);
        mu = (TextView) findViewById(R.id.mu);
        time_h = (TextView) findViewById(R.id.time_h);
        time_m = (TextView) findViewById(R.id.time_m);
        bz_value_tv = (TextView) findViewById(R.id.bz_value_tv);
        dj_mu_tv  = (TextView) findViewById(R.id.dj_mu_value);
        tvPriceUnit  = (TextView) findViewById(R.id.dj_mu_tv);
        yingshoukuan_value_tv = (TextView) findViewById(R.id.yingshoukuan_value_tv);
        shishoukuan_value_tv = (TextView) findViewById(R.id.shishoukuan_value_tv);
        bj_no = (LinearLayout) findViewById(R.id.bj_no);
        bj = (LinearLayout) findViewById(R.id.bj);
        bj_tv = (TextView) findViewById(R.id.bj_tv);
        baocun_tv = (TextView) findViewById(R.id.baocun_tv);
        bj_status = (TextView) findViewById(R.id.bj_status);
        beizhu_edit = (EditText) findViewById(R.id.beizhu_edit);
        shiji_shoukuan = (EditText) findViewById(R.id.shiji_shoukuan);
        danjia_mu_edit = (EditText) findViewById(R.id.danjia_mu_edit);
        danjia_mu_value = (TextView) findViewById(R.id.danjia_mu_value);
        shoukuandate = (TextView) findViewById(R.id.shoukuandate);
        shishoukuan_status = (TextView) findViewById(R.id.shishoukuan_status);
        df = new DecimalFormat("0.00");

        titletext = (TextView) findViewById(R.id.titletext);
        baocun_tv = (TextView) findViewById(R.id.baocun_tv);


        titletext.setText("账本详情");


        danjia_mu_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The ￥ sign is stripped because the field can be filled with display text that
                // carries it (see setBjParms). Input such as "." or "abc" cannot be parsed and shows 0.
                // mushu must already be set by setdanjia_mu_value1, or unboxing it throws
                // NullPointerException.
                danjia_mu_edit_str = editable.toString().replace("￥","");
                if(danjia_mu_edit_str.length()>0){
                    Double d;
                    try {
                        d = Double.parseDouble(danjia_mu_edit_str);
                    } catch (NumberFormatException e) {
                        danjia_mu_value.setText("应收款:￥0");
                        return;
                    }
                    // Example: "￥12.5" strips to 12.5, and with mushu 4.0 the label shows the
                    // receivable built from 50.0.
                    Double m = d*mushu;
                    danjia_mu_value.setText("应收款:￥"+ NumberFormatter.formatTwoDecimals(String.valueOf(m)));
                }else{
                    danjia_mu_value.setText("应收款:￥0");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yishoukuanwookbook;
    }

    @Override
    public void bindEvent() {
        // Only the back item, save and edit buttons get click handling, and the presenter decides
        // what each does.
        ViewListeners.bindClick(mPresent, rr_back,baocun_tv,bj_tv);
    }
    @Override
    public void initView() {
        initViewviewpager();
    }

    /**
     * Leaves edit mode by copying each input back into its display field and recording the current
     * time as the receipt date.
     */
    public void setBcParms() {
        // This uses android.icu SimpleDateFormat, which needs API level 24 or higher.
        String creatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        bj_no.setVisibility(View.VISIBLE); //备注 单价/亩 应收款 实收款
        bj.setVisibility(View.GONE);//输入框
        baocun_tv.setVisibility(View.GONE);//保存状态
        bj_tv.setVisibility(View.VISIBLE);//编辑状态
        titletext.setText("账本详情");
        bz_value_tv.setText(beizhu_edit.getText().toString());
        dj_mu_tv.setText(danjia_mu_edit.getText().toString());
        // Drops the watcher's label prefix so the display keeps only the "￥" amount.
        yingshoukuan_value_tv.setText(danjia_mu_value.getText().toString().replace("应收款:",""));
        shishoukuan_value_tv.setText(shiji_shoukuan.getText().toString());
        shoukuandate.setText("收款日期:"+creatTime);
        shoukuandate.setVisibility(View.VISIBLE);//收款日期
        // Only the fifth argument, the receipt time, is filled, and the other four are empty.
        mPresent.showInfo("","","","",creatTime);
    }
    /**
     * Enters edit mode by loading each display value into its input. Loading the price fires the
     * watcher, which recomputes the receivable straight away.
     */
    public void setBjParms() {
        bj_no.setVisibility(View.GONE); //备注 单价/亩 应收款 实收款
        bj.setVisibility(View.VISIBLE);//输入框
        baocun_tv.setVisibility(View.VISIBLE);//保存状态
        bj_tv.setVisibility(View.GONE);//编辑状态
        titletext.setText("编辑账本");
        beizhu_edit.setText(bz_value_tv.getText().toString());
        danjia_mu_edit.setText(dj_mu_tv.getText().toString());
        shiji_shoukuan.setText(shishoukuan_value_tv.getText().toString());

    }
    /**
     * Passes the trimmed remark, the raw unit-price text and the received amount to the presenter,
     * and the last two arguments are empty.
     */
    public void setNetParms(){
        mPresent.showInfo(beizhu_edit.getText().toString().trim(),danjia_mu_edit.getText().toString(),shiji_shoukuan.getText().toString(),"","");
    }
    /**
     * Only swaps the save and edit buttons; the form and display panels keep their current
     * visibility.
     */
    public void setchang_statue(){
        baocun_tv.setVisibility(View.GONE);//保存状态
        bj_tv.setVisibility(View.VISIBLE);//编辑状态
    }
    /**
     * Fills the read-only panel from one ledger entry and must run before the price field is
     * edited, since the watcher needs mushu.
     */
    public void setdanjia_mu_value1(AccountBean.DataBean.DayDataBean.ListBean bean) {
        this.bean = bean;

        Log.d(TAG, "setdanjia_mu_value1: ========bean=" + this.bean);
        //开始 结束地址
        if (this.bean.getAddress()!=null){
            String[] split = this.bean.getAddress().split(",");
            int i = split.length;
            String buffer = "";

            // Walks the parts from last to first, e.g. "a,b,c" builds "c,b,a," and the trailing
            // comma is cut below.
            while (i > 0) {

                buffer = buffer + split[i - 1]+",";
                i--;
            }

            jiequ_last_address = buffer.isEmpty() ? "" : buffer.substring(0,(buffer.length()-1));
            // An empty address splits into one empty part, which leaves buffer as a lone comma, so
            // it is shown as empty.
            if (buffer.equals(",")){
                jiequ_last_address = "";
            }
            Log.d(TAG, "onBindViewHolder:buffer========="+"num========= "+1+jiequ_last_address);

        }

        dizhi.setText(""+jiequ_last_address);
        // Captured here for the watcher's receivable calculation.
        mushu = this.bean.getArea();
        cph_tv.setText(this.bean.getVehicleNo());

        ju_tv.setText(this.bean.getMachineToolName() == null ? "未获得" : "" + this.bean.getMachineToolName());
        start_time.setText("" + this.bean.getStartTime());
        end_time.setText("" + this.bean.getEndTime());
        // The unit depends on work type and machine, and it labels both the area and the unit
        // price.
        String s = Work.getUnit(this.bean.getWorkType(), this.bean.getMachineTool());
        mu.setText(this.bean.getArea()  + s);
        tvPriceUnit.setText("单价/" + s);

        //作业时间以秒计
        if (TextUtils.isEmpty("" + this.bean.getWorkTime())) {
            time_h.setText("0" + "时");
        } else {
            // The work time in seconds is truncated to whole seconds and then turned into hours,
            // e.g. 5400 becomes 1.5.
            double v = Double.valueOf((int) this.bean.getWorkTime()) / 3600;
            String ss = "" + v;
            time_h.setText(NumberFormatter.formatTwoDecimals(ss) + "时");
            time_m.setVisibility(View.GONE);
        }
        //应收款

        yingshoukuan_value_tv.setText("￥" + df.format(Double.parseDouble(this.bean.getAccountsReceiveable()+"")).replace("应收款:", ""));
            //实收款
        if (String.valueOf(this.bean.getAccountsReceived()).equals("0.0")){
            shishoukuan_value_tv.setText("￥");
        }else{
            String r1 = String.valueOf(this.bean.getAccountsReceived()).replace("0.0","");
            shishoukuan_value_tv.setText("￥"+r1);

        }
        //如果==0是未收款 1是等于已收款
        if (this.bean.getStatus()==0){
            shoukuandate.setVisibility(View.GONE);
            if (this.bean.getAccountsReceived()==0){
                shishoukuan_value_tv.setText("￥"+0);
            }else{
                String s1 = NumberFormatter.formatTwoDecimals(String.valueOf(this.bean.getAccountsReceived()));
                shishoukuan_value_tv.setText("￥"+s1);
            }


        }else if (this.bean.getStatus()==1){ //已收款
            shoukuandate.setVisibility(View.VISIBLE);
            shishoukuan_value_tv.setText("￥"+ NumberFormatter.formatTwoDecimals(String.valueOf(this.bean.getAccountsReceived())));
        }


    }

    /**
     * Overlays the remark, the unit price with two decimals and the receipt date from a detail
     * response onto the read-only panel.
     */
    public void setdata_value(WookListDetail_bean wookListDetail_bean) {
        bz_value_tv.setText(wookListDetail_bean.getData().getRemark());
        dj_mu_tv.setText("￥" +NumberFormatter.formatTwoDecimals(String.valueOf(wookListDetail_bean.getData().getPrice())));
        shoukuandate.setText("收款日期:"+wookListDetail_bean.getData().getReceiptDate());

    }
}
