/*
 * Creates a new work account-book entry for one listed work item, then reloads the entry after
 * saving. initData reads the item from the listBean extra and gives it and its area to the
 * presenter to fill the form. The form values come back through showInfo, which stores remark,
 * unit price and received amount and derives status. Saving runs a presenter step, then posts
 * these fields to the Add endpoint. A successful reply stores the new id, fetches the entry's
 * details when status is 1, and tells the presenter the saved status; back broadcasts a local
 * refresh signal and finishes.
 */
package com.talsalia.measureapp.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.CommonBean_xinban_String;
import com.talsalia.measureapp.bean.WookListDetail_bean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.CreatewookbookView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.StatusBarHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CreateWookBookAct extends ActivityPresentImpl<CreatewookbookView> implements View.OnClickListener {

    /**
     * Set in initData and used by sendRefreshBroadcast.
     */
    public LocalBroadcastManager localBroadcastManager;


    public AccountBean.DataBean.DayDataBean.ListBean listBean;

    /**
     * Form values stored by showInfo with the ￥ sign removed; workId is the id that the Add reply
     * returns and that loadDetail sends.
     */
    public String remark, price, accountsReceived,workId;
    /**
     * 1 when a received amount was entered, else 0; sent as the Status parameter and passed to the
     * presenter after saving.
     */
    public int status;
    public double area;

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
        area = listBean.getArea();

        presenter.setdanjia_mu_value1(listBean);

        presenter.setdanjia_mu_value(area);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_back:

                sendRefreshBroadcast();

                finish();
                break;
            case R.id.bj_tv:
                presenter.setBjParms();

                break;

            case R.id.baocun_tv:

                // The presenter step runs first; saveNewRecord then reads the fields most recently
                // set by showInfo.
                presenter.setNetParms();

                saveNewRecord();

                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void saveNewRecord() {
        // A non-cancelable spinner, closed by addCallback.
        SpinnerDialog.showSpinner(CreateWookBookAct.this, "", false, null, R.layout.logindialog);
        Log.d("CreateWookBookAct", "refashdata: ==Status=" + status);
        Log.d("CreateWookBookAct", "refashdata: ==WorkId=" + listBean.getWorkId());
        Log.d("CreateWookBookAct", "refashdata: ==Remark=" + remark);
        Log.d("CreateWookBookAct", "refashdata: ==AccountsReceived=" + accountsReceived);
        Log.d("CreateWookBookAct", "refashdata: ==danjia_mu=" + price);
        Log.d("CreateWookBookAct", "refashdata: ==Price=" + price);
        // Parameters are staged on the shared HttpManager instance and sent by the post below.
        HttpManager.getInstance().addParam("Status", status + "");
        HttpManager.getInstance().addParam("WorkId", listBean.getWorkId());
        HttpManager.getInstance().addParam("Remark",remark);
        HttpManager.getInstance().addParam("AccountsReceived", accountsReceived);
        HttpManager.getInstance().addParam("CreateUserId","");
        HttpManager.getInstance().addParam("CreateTime","");
        // Any ￥ left is dropped, so "￥12.5" is sent as "12.5". price is null until showInfo has
        // run, and replace would then throw.
        HttpManager.getInstance().addParam("Price", price.replace("￥", ""));

        HttpManager.getInstance().post(CreateWookBookAct.this,
                addCallback,
                "http://api.example/api/WorkAccountBook/Add",
                "otheraction", this);
    }

    /**
     * Handles the Add reply. Only a 200 status with non-null data counts as saved, and the data
     * string becomes workId; any other reply only closes the spinner.
     */
    public GenericHandler<String> addCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {

            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "Add：" + s);
            if (s != null) {
                CommonBean_xinban_String bean = GsonHolder.getGson().fromJson(s, CommonBean_xinban_String.class);
                if (bean.getStatusCode() == 200&&bean.getData()!=null) {
                    workId = bean.getData();
                    // Details are fetched only when a received amount was given, but the presenter
                    // gets "1" or "0" either way.
                    if(status == 1){
                        loadDetail();
                    }

                      presenter.setBcParms(status +"");

                }

            }
        }

        @Override
        public void onError(int arg0, String arg1) {

            SpinnerDialog.dismissSpinner();
            // The error message closes itself after 1500 ms.
            LoadingDialog.showLoading(CreateWookBookAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed((boolean) true, (long) 1500);
        }

        @Override
        public void onComplete() {

            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(CreateWookBookAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed((boolean) true, (long) 1500);
        }
    };

    /**
     * Receives the form values from the view layer: the second argument is stored as price and the
     * third as the received amount.
     */
    @Override
    public void showInfo(String s,String String_danjia_yuan, String danjia_mu_value, String String_zongjiao, String yishoukuan) {

       super.showInfo(s,String_danjia_yuan,danjia_mu_value,String_zongjiao,yishoukuan);
       remark=s;
       price=String_danjia_yuan.replace("￥","");

       accountsReceived=danjia_mu_value.replace("￥","");

        // Both tests ask whether the stripped string is non-empty. "￥300" becomes "300" and status
        // 1, while "￥" becomes "" and status 0. A null argument would throw at replace above.
        if (accountsReceived.length() > 0 || !accountsReceived.equals("")) {
            status = 1;
        }else{
            status = 0;
        }

        Log.d("CreateWookBookAct", "initViewviewpager: ===========111111111111111shiji_shoukuan="+accountsReceived.toString());
        Log.d("CreateWookBookAct", "initViewviewpager: ===========Status="+status);




    }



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
     * so only receivers registered for that action inside this app process get it.
     */
    public final void sendRefreshBroadcast() {
        Log.d("CreateWookBookAct", "sendMyBroacast_click_weidu:===========sendMyBroacast_click_weidu ");


        //1、 创建一个意图
        Intent intent = new Intent("quanbu_refash");
        //2、 给意图设置一个标识信息
        intent.putExtra("quanbu_refash","quanbu_refash");
        //3、 发送本地广播
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Handles the Detail reply: on status 200 the parsed entry goes to the presenter's
     * setBcParms_date, otherwise only the spinner closes.
     */
    public GenericHandler<String> detailCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {

            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "Add：" + s);
            if (s != null) {
                WookListDetail_bean bean = GsonHolder.getGson().fromJson(s, WookListDetail_bean.class);
                if (bean.getStatusCode() == 200) {
                   presenter.setBcParms_date(bean);

                }

            }
        }

        @Override
        public void onError(int arg0, String arg1) {

            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(CreateWookBookAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed((boolean) true, (long) 1500);
        }

        @Override
        public void onComplete() {

            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(CreateWookBookAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed((boolean) true, (long) 1500);
        }
    };

    /**
     * Sends workId as Id, so this must run after addCallback has stored the id from the Add reply.
     */
    public final void loadDetail() {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("Id", workId);
        HttpManager.getInstance().post(this,
                detailCallback,
                "http://api.example/api/WorkAccountBook/Detail",
                "otheraction", this);
    }
}
