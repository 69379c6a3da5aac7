/*
 * Shows one work record as a ledger entry that switches between an edit form and a read-only
 * detail view. setdanjia_mu_value1 fills the job fields from a list bean. setdanjia_mu_value
 * stores the area that multiplies the typed unit price into the receivable amount, so it must be
 * called before a price is typed or setBcParms runs. setBcParms copies the edit fields into the
 * read-only labels, setBjParms copies them back, and setNetParms hands the edited note, price and
 * received amount to mPresent.showInfo.
 */
package com.talsalia.measureapp.view;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.WookListDetail_bean;
import com.talsalia.measureapp.constants.Work;

import app.binding.ViewListeners;
import app.util2.NumberFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CreatewookbookView  extends ViewImpl  {
    /*作业信息*/
    public AccountBean.DataBean.DayDataBean.ListBean bean;
    public RelativeLayout rr_back;
    public TextView yingshoukuan_value_tv,yingshoukuan_value_tv_bj;
    public TextView dizhi,shoukuandate;
    public TextView shishoukuan_value_tv_bj;
    public TextView bz_value_tv,cph_tv,ju_tv,start_time,end_time,time_h,time_m,mu,tvPriceUnit;
    public EditText danjia_mu_edit,shiji_shoukuan_edit,beizhu_edit;
    public TextView danjia_mu_value,dj_mu_value;
    public LinearLayout bj_ll,bj_no_ll;//编辑,编辑之后
    public TextView bj_tv, danjia_mu;
    public DecimalFormat df;
    public TextView titletext;
    /**
     * Price text from the latest edit, with any "￥" removed; the price watcher sets it.
     */
    public String danjia_mu_edit_str;
    public ImageView backImage;
    public TextView baocun_tv;
    public  int   mViewPagerIndex;

    public static final String TAG = "TupianBigView";

//    图片viewpager
    public ViewPager mViewPager;
    //图片路径集合
    public List<String> time_list = new ArrayList<>();
    public List<String> img_list = new ArrayList<>();
    public ImageView displayImg;
    public Bitmap bitmap;
    public  String mtupina_time;
    public  String mtupina_time_after;
    public  String mtupina_time_pro;
    /**
     * Area multiplier set by setdanjia_mu_value; the price watcher and setBcParms multiply the
     * unit price by it.
     */
    public  Double  mushu;
    /**
     * Address with its comma-separated parts in reverse order, built by setdanjia_mu_value1.
     */
    public String jiequ_last_address;  //修改作业详情界面截取地址逗号

    @Override
    public void initView() {
        initViewviewpager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_createwookbook;
    }

    @Override
    public void bindEvent() {
        // Clicks on back, save and edit are all forwarded to mPresent.
        ViewListeners.bindClick(mPresent,
        rr_back,baocun_tv,bj_tv);
    }

    private void initViewviewpager() {
 /*作业界面布局控件*/
        rr_back= (RelativeLayout) findViewById(R.id.rr_back);
        bj_ll= (LinearLayout) findViewById(R.id.bj_ll);
        bj_no_ll= (LinearLayout) findViewById(R.id.bj_no_ll);
        beizhu_edit= (EditText) findViewById(R.id.beizhu_edit);
        bj_tv= (TextView) findViewById(R.id.bj_tv);
        dizhi= (TextView) findViewById(R.id.dizhi);
        yingshoukuan_value_tv= (TextView) findViewById(R.id.yingshoukuan_value_tv);
        shoukuandate= (TextView) findViewById(R.id.shoukuandate);
        bz_value_tv= (TextView) findViewById(R.id.bz_value_tv);
        tvPriceUnit = (TextView) findViewById(R.id.tv_price_unit);
        yingshoukuan_value_tv_bj= (TextView) findViewById(R.id.yingshoukuan_value_tv_bj);
        shishoukuan_value_tv_bj= (TextView) findViewById(R.id.shishoukuan_value_tv_bj);
        cph_tv= (TextView) findViewById(R.id.cph_tv);
        ju_tv= (TextView) findViewById(R.id.ju_tv);
        start_time= (TextView) findViewById(R.id.start_time);
        end_time= (TextView) findViewById(R.id.end_time);
        mu= (TextView) findViewById(R.id.mu);
        time_h= (TextView) findViewById(R.id.time_h);
        time_m= (TextView) findViewById(R.id.time_m);
        danjia_mu_edit= (EditText) findViewById(R.id.danjia_mu_edit);
        danjia_mu_value= (TextView) findViewById(R.id.danjia_mu_value);
        dj_mu_value= (TextView) findViewById(R.id.dj_mu_value);
        shiji_shoukuan_edit= (EditText) findViewById(R.id.shiji_shoukuan_edit);
        // Money figures get exactly two decimals, so 12.5 × 3.2 = 40.0 is shown as "40.00".
        df = new DecimalFormat("0.00");

        titletext= (TextView) findViewById(R.id.titletext);
        baocun_tv= (TextView) findViewById(R.id.baocun_tv);
        titletext.setText("创建账本");
        backImage= (ImageView) findViewById(R.id.backImage);
        backImage.setVisibility(View.VISIBLE);
        shiji_shoukuan_edit.setText(shiji_shoukuan_edit.getText().toString());
        danjia_mu_edit.setText(danjia_mu_edit.getText().toString());
        Log.d(TAG, "initViewviewpager: ===========111111111111111shiji_shoukuan="+shiji_shoukuan_edit.getText().toString());
        // The watcher is attached only after the setText calls above, so those calls do not fire
        // it. Later setText calls on this field, such as the one in setBjParms, do fire it and
        // refresh the receivable line.
        danjia_mu_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading "￥" is stripped because setBjParms copies the displayed price, "￥"
                // included, back into this field. An input such as "." or "-" that parseDouble
                // rejects is shown as zero.
                danjia_mu_edit_str = editable.toString().replace("￥", "");
                if (danjia_mu_edit_str.length() > 0) {
                    try {
                        // Receivable = price × mushu; with price "12.5" and mushu 3.2 the label
                        // reads "应收款:￥40.00".
                        danjia_mu_value.setText("应收款:￥" + df.format(Double.parseDouble(danjia_mu_edit_str) * mushu));
                    } catch (NumberFormatException e) {
                        danjia_mu_value.setText("应收款:￥0");
                    }
                } else {
                    danjia_mu_value.setText("应收款:￥0");
                }
            }
        });



    }
    public void setBcParms(String dataBean) {
        // Any value other than "0" shows the receipt-date line. dataBean must not be null, since
        // equals is called on it.
        if (dataBean.equals("0")){
            shoukuandate.setVisibility(View.GONE);
        }else {
            shoukuandate.setVisibility(View.VISIBLE);
        }
        titletext.setText("账本详情");
        // Read-only mode: the detail block and the edit button appear, and the form and the save
        // button are hidden.
        bj_no_ll.setVisibility(View.VISIBLE);
        bj_ll.setVisibility(View.GONE);
        baocun_tv.setVisibility(View.GONE);
        bj_tv.setVisibility(View.VISIBLE);
        bz_value_tv.setText(beizhu_edit.getText().toString());
        // The raw price text is kept behind "￥" so that setBjParms can strip the sign and restore
        // the field unchanged.
        dj_mu_value.setText("￥"+danjia_mu_edit.getText().toString());
        // This figure is passed through df, as in the edit view (for example "￥40.00").
        // An empty price field shows zero; a null mushu throws here.
        String djStr = danjia_mu_edit.getText().toString();
        yingshoukuan_value_tv_bj.setText("￥"+df.format(TextUtils.isEmpty(djStr) ? 0 : Double.valueOf(djStr)*mushu));
        shishoukuan_value_tv_bj.setText("￥"+shiji_shoukuan_edit.getText().toString());

    }
    public void setBcParms_date(WookListDetail_bean wookListDetail_bean) {
        // The receipt date comes from the detail bean's createTime, and the line is shown even if
        // setBcParms hid it earlier.
        shoukuandate.setText("收款日期:" +wookListDetail_bean.getData().getCreateTime() );
        shoukuandate.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes setBcParms: the form reappears and each edit field is refilled from its read-only
     * label, with "￥" removed.
     */
    public void setBjParms() {
        bj_no_ll.setVisibility(View.GONE);
        bj_ll.setVisibility(View.VISIBLE);
        baocun_tv.setVisibility(View.VISIBLE);
        bj_tv.setVisibility(View.GONE);

        beizhu_edit.setText(bz_value_tv.getText().toString());
        danjia_mu_edit.setText(dj_mu_value.getText().toString().replace("￥",""));
        shiji_shoukuan_edit.setText(shishoukuan_value_tv_bj.getText().toString().replace("￥",""));
    }

    /**
     * Sends the trimmed note, plus the unit price and received amount exactly as typed, with the
     * last two arguments empty.
     */
    public void setNetParms() {
        //写控件改变之后保存的接口逻辑
        mPresent.showInfo(beizhu_edit.getText().toString().trim(),danjia_mu_edit.getText().toString(),
                shiji_shoukuan_edit.getText().toString(), "",  "");
    }

    /**
     * Call this before any price is typed, because the price watcher and setBcParms multiply by
     * the stored value.
     */
    public void setdanjia_mu_value(Double mushu) {
        this.mushu = mushu;
    }

    /**
     * Fills the job block from a list bean and keeps the bean in a field.
     */
    public void setdanjia_mu_value1(AccountBean.DataBean.DayDataBean.ListBean bean) {
        this.bean=bean;
        Log.d(TAG, "setdanjia_mu_value1: ========bean=" + bean);
        //截取地址逗号
        if (bean.getAddress()!= null) {
            String[] strs = this.bean.getAddress().split(",");
            String num = "";
            // Parts are appended last to first with a comma after each, so "a,b,c" gives "c,b,a,"
            // before the trailing comma is cut.
            for (int i = strs.length; i > 0; i--) {
                num += strs[i - 1] + ",";
            }
            // This drops the trailing comma added by the loop. If split yields no parts, num is
            // empty and the address is left empty.
            jiequ_last_address = num.isEmpty() ? "" : num.substring(0, num.length() - 1);
            // num is "," when the address is empty, since splitting "" yields one empty part; the
            // address text then stays empty.
            if (num.equals(",")){
                jiequ_last_address="";
            }
            Log.d(TAG, "onBindViewHolder:buffer=========num========= 1"+jiequ_last_address);
        }
        //地址
        dizhi.setText(bean.getAddress() == null ? "未获得" : jiequ_last_address);
        //车牌号
        cph_tv.setText(bean.getVehicleNo() + "");
        //机具名称
        ju_tv.setText(bean.getMachineToolName()!= null ? bean.getMachineToolName() : "未获得");
        //开始时间
        start_time.setText(bean.getStartTime() + "");
        //结束时间
        end_time.setText(bean.getEndTime() + "");
        //单位
        String unit = Work.getUnit(bean.getWorkType(),bean.getMachineTool() );
        //面积
        mu.setText(bean.getArea() + unit);
        //单位
        tvPriceUnit.setText("单价/" + unit);
        //计费方式 时间 还是面积
        if (TextUtils.isEmpty(bean.getWorkTime() + ""))
        {
            time_h.setText("0时");
        } else
        {

            // Work time is treated as seconds: its integer part is divided by 3600.0, so 5400
            // becomes 1.5 hours before NumberFormatter.formatTwoDecimals formats it.
            String string = (int) bean.getWorkTime() / 3600.0 + "";

            time_h.setText(NumberFormatter.formatTwoDecimals(string) + "时");

            // The minutes label is hidden because the hours figure already carries the fraction.
            time_m.setVisibility(View.GONE);

        }

    }
}
