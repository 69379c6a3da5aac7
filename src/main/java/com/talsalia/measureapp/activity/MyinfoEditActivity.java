/*
 * Loads the signed-in user's profile from the server, lets the user edit it through the
 * presenter-backed view, and posts the edits back. initData registers a local "updatephone"
 * receiver that pushes a new phone number into the presenter, then shows a spinner and requests
 * the user by the cached id. queryCallback parses the reply into MyInfoBean and hands its data to
 * the view. showInfo, called with the edited values, stores the name and calls saveUserInfo. When
 * updateCallback sees status 1 it renames the cached User, marks MyinfoActivity for refresh, sets
 * isUpData and finishes, and onDestroy then broadcasts the name as "updatename".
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

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.ReceiverRegistry;
import app.util2.SpinnerDialog;
import app.util2.StatusBarHelper;
import app.util2.ToastHelper;

import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.CommonBean;
import com.talsalia.measureapp.bean.MyInfoBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.IView;
import com.talsalia.measureapp.view.MyInfoEditView;

public class MyinfoEditActivity extends ActivityPresentImpl<MyInfoEditView> implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Name last sent for saving; onDestroy overwrites it with the presenter's current value before
     * it goes out in the "updatename" broadcast.
     */
    public String nameCache;
    public BroadcastReceiver phoneReceiver;
    public IntentFilter phoneIntentFilter;
    public LocalBroadcastManager localBroadcastManager7;
    /**
     * Becomes true only through setRefreshFlag after a save reply with status 1, and gates the
     * broadcast in onDestroy.
     */
    public boolean isUpData = false;
    /**
     * No extras are passed, because the screen loads its data by the cached user id.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,MyinfoEditActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        // registerPhoneReceiver must build the filter and receiver before the next line registers
        // them, or registration would get null fields.
        localBroadcastManager7 = LocalBroadcastManager.getInstance(this);
        registerPhoneReceiver();
        localBroadcastManager7.registerReceiver(phoneReceiver,phoneIntentFilter);
        // The spinner stays up until queryCallback dismisses it, which each of its three branches
        // does first.
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        // Parameters go onto the shared HttpManager instance and must be in place before request
        // is called.
        HttpManager.getInstance().addParam("id", UserCacheManager.getInstance().getUserId());
        HttpManager.getInstance().request(this, queryCallback, "http://www.app-server.example/api/ApiForMobile/GetUserById","otheraction",this);
        ReceiverRegistry.addReceiver(phoneReceiver);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The name is read after super.onDestroy, and this value, not the one stored in showInfo,
        // is what gets broadcast.
        nameCache = presenter.getNameValue();
        if(isUpData)
            sendBroadcast();

    }
    public final void sendBroadcast(){
   Intent intent = new Intent("updatename");
   intent.putExtra("username",nameCache);
   localBroadcastManager7.sendBroadcast(intent);
    }

    /**
     * Only builds the filter and the receiver; initData does the registration.
     */
    public final void registerPhoneReceiver() {
        phoneIntentFilter = new IntentFilter("updatephone");
        phoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("updatephone")){
                    // A missing "phone" extra yields null, which is passed on to the presenter as
                    // is.
                    String phoneString = intent.getStringExtra("phone");
                    presenter.setPhoneValue(phoneString);
                }
            }
        };
    }
   public GenericHandler<String> queryCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            MyInfoBean myInfoBean = GsonHolder.getGson().fromJson(s,MyInfoBean.class);
            // When data is null nothing reaches the view. Status 0 and status 2 each raise a
            // toast, but setData still runs for every non-null data, so the view is filled
            // whatever the status.
            if(myInfoBean.getData() != null) {
                int status = myInfoBean.getData().getStatus();
                if(status == 0)
                    ToastHelper.showShort(MyinfoEditActivity.this,"查询失败");
                else if(status == 2)
                    ToastHelper.showShort(MyinfoEditActivity.this,"用户不存在");
                ((MyInfoEditView) getQueryView(MyinfoEditActivity.this)).setData(myInfoBean.getData());
            }
        }
        @Override
        public void onError(int i, String s) {
            // Swaps the spinner for the server-error dialog, which is closed again after 1500 ms.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(MyinfoEditActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500L);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(MyinfoEditActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500L);
        }
    };
   /**
    * Handles the reply to the edit request sent by saveUserInfo.
    */
   public GenericHandler<String> updateCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy","s = " + s);
            CommonBean commonBean = GsonHolder.getGson().fromJson(s, CommonBean.class);
            ((MyInfoEditView) getUpdateView(MyinfoEditActivity.this)).setNameValue();
            // The server's message is toasted for every status, and only status 1 goes on to
            // update the cache.
            ToastHelper.showShort(MyinfoEditActivity.this,commonBean.getData().getValue());
            // On status 1 the cached User takes the presenter's name, MyinfoActivity.shouldRefresh
            // and isUpData are raised, and finish leads to onDestroy sending "updatename".
            if(commonBean.getData().getStatus() == 1){
                User user = UserCacheManager.getInstance().getUser();
                user.setUserName(presenter.getNameValue());
                UserCacheManager.getInstance().setUser(user);
                MyinfoActivity.shouldRefresh = true;
                setRefreshFlag(MyinfoEditActivity.this, true);
                finish();
            }
        }
        @Override
        public void onError(int i, String s) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(MyinfoEditActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500L);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(MyinfoEditActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500L);
        }
    };

    /**
     * getView, getQueryView and getUpdateView all return the same presenter, which the callbacks
     * cast to MyInfoEditView.
     */
    public static IView getView(MyinfoEditActivity myinfoEditActivity) {
        return myinfoEditActivity.presenter;
    }

    /**
     * Returns the flag it was given, so a caller can use the value inline.
     */
    public static boolean setRefreshFlag(MyinfoEditActivity myinfoEditActivity, boolean isUpData) {
        myinfoEditActivity.isUpData = isUpData;
        return isUpData;
    }

    @Override
    public void showInfo(String usernameValue, String genderValue, String usernumberValue, String drivernumbersValue, String verfycodeValue) {
        super.showInfo(usernameValue, genderValue, usernumberValue, drivernumbersValue, verfycodeValue);
        // Keeps the entered name, then saves at once; the verification-code argument is not
        // forwarded.
        nameCache = usernameValue;
        saveUserInfo(usernameValue, genderValue, usernumberValue, drivernumbersValue);
    }

    /**
     * 保存用户输入的数据
     *
     */
    public final void saveUserInfo(String usernameValue, String genderValue, String usernumberValue, String drivernumbersValue) {
        // Sends the id, the new name, the cached login name, gender, id_number and drive_license
        // values, and updateCallback dismisses the spinner.
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("id", UserCacheManager.getInstance().getUserId());
        HttpManager.getInstance().addParam("user_name", usernameValue);
        // getUser must return a non-null user here, or this line throws before the request goes
        // out.
        HttpManager.getInstance().addParam("login_name", UserCacheManager.getInstance().getUser().getLoginName());
        HttpManager.getInstance().addParam("gender", genderValue);
        HttpManager.getInstance().addParam("id_number", usernumberValue);
        HttpManager.getInstance().addParam("drive_license", drivernumbersValue);
        HttpManager.getInstance().request(this,updateCallback, "http://www.app-server.example/api/ApiForMobile/EditUser","otheraction",this);
    }

    public static IView getQueryView(MyinfoEditActivity myinfoEditActivity) {
        return myinfoEditActivity.presenter;
    }

    public static IView getUpdateView(MyinfoEditActivity myinfoEditActivity) {
        return myinfoEditActivity.presenter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rr_back:
                // Hides the soft keyboard, when the input method is active, before finishing, so
                // it does not stay over the previous screen.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                }

                finish();
                break;
            case R.id.tijiaotv:
                // Parameters are set only when the presenter's own validation passes; otherwise
                // nothing is sent.
                if(presenter.checkValid()){
                    presenter.setParams();
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Passes the focus state together with the view id, so the presenter can react per field.
        presenter.shwoOrCloseNumber(b,view.getId());
    }
}
