/*
 * Shows an existing work account-book entry and saves changes to its remark, price and received
 * amount. initData hands the listed item to the presenter, takes the entry id from it and fetches
 * the entry at once from the Detail endpoint; the presenter puts that reply on screen. Edited
 * values come back through showInfo. Saving runs two presenter steps, then saveStatus derives
 * status and posts the fields to the UpdateWorkBookStatus endpoint. A reply with an ExMessage
 * makes the presenter change the shown status, and back broadcasts a local refresh signal and
 * finishes.
 */
package com.talsalia.measureapp.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.CommonBean_xinban;
import com.talsalia.measureapp.bean.WookListDetail_bean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.YishoukuanwookbookView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.StatusBarHelper;

import java.util.Date;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class YiShouKuanWookBookAct extends ActivityPresentImpl<YishoukuanwookbookView> implements View.OnClickListener {


    public String remark;

    public AccountBean.DataBean.DayDataBean.ListBean listBean;
    /**
     * Values stored by showInfo with ￥ removed. recordId is the entry id from listBean.getId, and
     * both requests send it as Id.
     */
    public String price, accountsReceived,recordId;
    /**
     * 1 when a received amount is present, else 0; computed afresh in saveStatus.
     */
    public int status;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this,R.color.black);
        makeStatusBarTransparent(this);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        Intent intent = getIntent();
        // The intent must carry a ListBean under listBean, because it is used without a null
        // check.
        listBean = (AccountBean.DataBean.DayDataBean.ListBean) intent.getSerializableExtra("listBean");

        presenter.setdanjia_mu_value1(listBean);

        listBean.getArea();
        listBean.getWorkId();
        recordId = listBean.getId();
        // The detail request starts as soon as the screen is set up, and its spinner stays until
        // detailCallback runs.
        loadDetail();
    }

    @Override
    public void showInfo(String s,String String_danjia_yuan, String danjia_mu_value, String String_zongjiao, String yishoukuan) {

        super.showInfo(s,String_danjia_yuan,danjia_mu_value,String_zongjiao,yishoukuan);
        remark=s;
        price=String_danjia_yuan.replace("￥","");
        // "￥80" is stored as "80"; saveStatus sends these as they are, without stripping again.
        accountsReceived=danjia_mu_value.replace("￥","");

    }

    /**
     * Set in initData and used by sendRefreshBroadcast.
     */
    public LocalBroadcastManager localBroadcastManager;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_back:
                // The refresh signal goes out before finish, so any registered receiver is told
                // before this screen closes.
                sendRefreshBroadcast();
                finish();
                break;
            case R.id.bj_tv:
                Log.d("YiShouKuanWookBookAct", "onClick:bj_tv ");
                presenter.setBjParms();

                break;

            case R.id.baocun_tv:

                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                String createTime = df.format(new Date());// new Date()为获取当前系统时间


                // Both presenter steps run before saveStatus, which reads the fields most recently
                // set by showInfo.
                presenter.setBcParms();
                presenter.setNetParms();

                saveStatus();
                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }





    /**
     * accountsReceived must be set by showInfo first, because a null value would throw at
     * length().
     */
    public final void saveStatus() {
        SpinnerDialog.showSpinner(YiShouKuanWookBookAct.this, "", false, null, R.layout.logindialog);

        // "80" gives status 1 and "" gives 0.
        if (accountsReceived.length() > 0) {
            status = 1;

        }else{
            status = 0;
        }
        // Parameters are staged on the shared HttpManager instance and sent by the post below;
        // this request identifies the entry by Id, not WorkId.
        HttpManager.getInstance().addParam("Status", status + "");
        HttpManager.getInstance().addParam("Remark",remark);
        HttpManager.getInstance().addParam("AccountsReceived", accountsReceived);
        HttpManager.getInstance().addParam("Id", recordId);
        HttpManager.getInstance().addParam("Price", price);



        Log.d("YiShouKuanWookBookAct", "refashdata: ==Id="+recordId);
        Log.d("YiShouKuanWookBookAct", "refashdata: ==status="+status);

        Log.d("YiShouKuanWookBookAct", "refashdata: ==beizhu="+remark);
        Log.d("YiShouKuanWookBookAct", "refashdata: ==AccountsReceived="+accountsReceived);
        Log.d("YiShouKuanWookBookAct", "refashdata: ==Price="+price);

        HttpManager.getInstance().post(YiShouKuanWookBookAct.this,
                updateCallback,
                "http://api.example/api/WorkAccountBook/UpdateWorkBookStatus",
                "otheraction", this);
    }



    /**
     * Handles the update reply. Success is judged by a non-null ExMessage rather than the status
     * code, and then the presenter updates the shown status; otherwise only the spinner closes.
     */
    public GenericHandler<String> updateCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {

            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "Add：" + s);
            if (s != null) {
                CommonBean_xinban bean = GsonHolder.getGson().fromJson(s, CommonBean_xinban.class);
                if (bean.getExMessage()!=null) {

                    presenter.setchang_statue();

                }

            }
        }

        @Override
        public void onError(int arg0, String arg1) {

            SpinnerDialog.dismissSpinner();
            // The error message closes itself after 1500 ms.
            LoadingDialog.showLoading(YiShouKuanWookBookAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed((boolean) true, (long) 1500);
        }

        @Override
        public void onComplete() {

            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(YiShouKuanWookBookAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed((boolean) true, (long) 1500);
        }
    };
    //============================================透明状态栏======================================
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            option |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Sends a quanbu_refash action, with the same text as an extra, through LocalBroadcastManager,
     * which delivers only inside this app process.
     */
    public final void sendRefreshBroadcast() {
        Log.d("YiShouKuanWookBookAct", "sendMyBroacast_click_weidu:===========sendMyBroacast_click_weidu ");


        //1、 创建一个意图
        Intent intent = new Intent("quanbu_refash");
        //2、 给意图设置一个标识信息
        intent.putExtra("quanbu_refash","quanbu_refash");
        //3、 发送本地广播
        localBroadcastManager.sendBroadcast(intent);
    }
    /**
     * Handles the Detail reply: on status 200 the parsed entry goes to the presenter's
     * setdata_value to fill the screen.
     */
    public GenericHandler<String> detailCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {

            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "Add：" + s);
            if (s != null) {
                WookListDetail_bean bean = GsonHolder.getGson().fromJson(s, WookListDetail_bean.class);
                if (bean.getStatusCode() == 200) {
                    presenter.setdata_value(bean);

                }

            }
        }

        @Override
        public void onError(int arg0, String arg1) {

            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(YiShouKuanWookBookAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed((boolean) true, (long) 1500);
        }

        @Override
        public void onComplete() {

            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(YiShouKuanWookBookAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed((boolean) true, (long) 1500);
        }
    };

    /**
     * Shows a non-cancelable spinner, which detailCallback closes.
     */
    public final void loadDetail() {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        // Runs from initData, so recordId must be read from the intent first.
        HttpManager.getInstance().addParam("Id", recordId);
        HttpManager.getInstance().post(this,
                detailCallback,
                "http://api.example/api/WorkAccountBook/Detail",
                "otheraction", this);
    }
}
