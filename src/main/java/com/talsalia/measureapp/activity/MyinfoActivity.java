/*
 * Shows and edits the signed-in user's profile. initData builds and registers a local
 * "updatephone" receiver, shows a spinner and loads the user by id, and userInfoCallback hands the
 * result to the presenter. When showInfo is called with the edited fields, the name is kept and
 * submitUserInfo posts them. On status 1, editUserCallback writes the new name into the cached
 * user, sets nameChanged and finishes. onDestroy then broadcasts "updatename" with the presenter's
 * current name. The static shouldRefresh flag makes onResume load the user again.
 */
package com.talsalia.measureapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.CommonBean;
import com.talsalia.measureapp.bean.MyInfoBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.MyInfoView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.ReceiverRegistry;
import app.util2.SpinnerDialog;
import app.util2.StatusBarHelper;
import app.util2.ToastHelper;

public class MyinfoActivity extends ActivityPresentImpl<MyInfoView> implements View.OnClickListener ,View.OnFocusChangeListener{

    /**
     * Static, so other screens can set it; initData sets it false, and onResume reloads when it is
     * true.
     */
    public static Boolean shouldRefresh;
    public String userName;

    /**
     * Set only after a successful edit; onDestroy sends the name broadcast only when it is true.
     */
    public boolean nameChanged;
    public IntentFilter updatePhoneFilter;
    public BroadcastReceiver updatePhoneReceiver;
    public GenericHandler<String> userInfoCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String result) {
            SpinnerDialog.dismissSpinner();
            MyInfoBean bean = GsonHolder.getGson().fromJson(result,MyInfoBean.class);
            // Status 0 and 2 show a toast, but setData still runs for any status as long as data
            // is present.
            if(bean.getData()!=null){
                int status = bean.getData().getStatus();
                if(status==0){
                    ToastHelper.showShort(MyinfoActivity.this,"查询失败");
                }else if(status==2){
                    ToastHelper.showShort(MyinfoActivity.this,"用户不存在");
                }
                presenter.setData(bean.getData());
            }
        }

        @Override
        public void onError(int code, String msg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(MyinfoActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(MyinfoActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    /**
     * 请求用户信息
     */
    public final void loadUserInfo() {
        HttpManager.getInstance().addParam("id", UserCacheManager.getInstance().getUserId());
        HttpManager.getInstance().request(this,userInfoCallback,"http://www.app-server.example/api/ApiForMobile/GetUserById","otheraction",this);
        // Passes updatePhoneReceiver to ReceiverRegistry on every load, including each reload from
        // onResume; initData creates the receiver before the first call.
        ReceiverRegistry.addReceiver(updatePhoneReceiver);
    }

    public GenericHandler<String> editUserCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String result) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("devlog","s = "+result);
            CommonBean bean = GsonHolder.getGson().fromJson(result,CommonBean.class);
            // setNameValue runs and the server's message is toasted for any status; only status 1
            // updates the cache.
            presenter.setNameValue();
            ToastHelper.showShort(MyinfoActivity.this,bean.getData().getValue());
            if(bean.getData().getStatus()==1){
                // The cached user is changed and stored back, so later reads from UserCacheManager
                // see the new name.
                User user = UserCacheManager.getInstance().getUser();
                user.setUserName(presenter.getNameValue());
                UserCacheManager.getInstance().setUser(user);
                // Read in onDestroy, which runs after the finish below.
                nameChanged = true;
                finish();
            }
        }

        @Override
        public void onError(int code, String msg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(MyinfoActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(MyinfoActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };
    public LocalBroadcastManager localBroadcastManager6;

    public final void registerPhoneReceiver() {
        updatePhoneFilter = new IntentFilter("updatephone");
        updatePhoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the phone extra is used; it goes to the presenter.
                if(intent.getAction().equals("updatephone")){
                    String phone = intent.getStringExtra("phone");
                    presenter.setPhoneValue(phone);
                }
            }
        };
    }


    /**
     * @Description: 发送修改姓名的广播
     */
    public final void sendNameUpdateBroadcast() {
        Intent intent = new Intent("updatename");
        // onDestroy refreshes userName from the presenter just before this is called.
        intent.putExtra("username", userName);
        localBroadcastManager6.sendBroadcast(intent);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_back:
                InputMethodManager imm = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden using the back view's window token before the screen
                // closes.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                finish();

                break;
            case R.id.bj_car_imgview://编辑
                MyinfoEditActivity.start(this);
                break;
            case R.id.tijiaotv://提交用户信息
                // Nothing is passed on unless presenter.checkValid returns true.
                if(presenter.checkValid()){
                    presenter.setParams();
                }
                break;
        }
    }

    public static void launch(Context paramContext) {
        paramContext.startActivity(new Intent(paramContext, MyinfoActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shouldRefresh = false;
        StatusBarHelper.setLightStatusBar(MyinfoActivity.this, R.color.black);
        setTranslucentStatusBar(this);
        localBroadcastManager6 = LocalBroadcastManager.getInstance(this);
        // Creates the filter and the receiver, so it must run before they are registered on the
        // next line.
        registerPhoneReceiver();
        localBroadcastManager6.registerReceiver(updatePhoneReceiver,updatePhoneFilter);
        SpinnerDialog.showSpinner(this,"",false,null,R.layout.logindialog);
        loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(shouldRefresh){
            shouldRefresh = true;
            // Reloads the user info when another screen has set shouldRefresh.
            loadUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read after super.onDestroy, from the presenter, so the broadcast carries the name held
        // there at that moment.
        userName = presenter.getNameValue();
        if(nameChanged){
            sendNameUpdateBroadcast();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Passes the focus state and the view id to the presenter.
        presenter.shwoOrCloseNumber(hasFocus,v.getId());
    }

    @Override
    public void showInfo(String name, String gender, String idCard, String conduceCard, String companyName) {
        super.showInfo(name, gender, idCard, conduceCard, companyName);
        userName = name;
        // companyName is passed to the base showInfo but is not among the fields posted.
        submitUserInfo(name,gender,idCard,conduceCard);

    }

    public final void submitUserInfo(String uname,String gender,String idNumber,String driverNumber) {
        // The spinner stays up until one of editUserCallback's methods dismisses it.
        SpinnerDialog.showSpinner(this,"",false,null,R.layout.logindialog);
        HttpManager.getInstance().addParam("id", UserCacheManager.getInstance().getUserId());
        HttpManager.getInstance().addParam("user_name", uname);
        // login_name comes from the cached user, not from the edited fields.
        HttpManager.getInstance().addParam("login_name",UserCacheManager.getInstance().getUser().getLoginName());
        HttpManager.getInstance().addParam("gender", gender);
        HttpManager.getInstance().addParam("id_number",idNumber);
        HttpManager.getInstance().addParam("drive_license", driverNumber);
        HttpManager.getInstance().request(this,editUserCallback,"http://www.app-server.example/api/ApiForMobile/EditUser","otheraction",this);
    }

}
