package app.history;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.MessageListActivity;
import com.talsalia.measureapp.activity.MyApplication;
import com.talsalia.measureapp.activity.MyinfoActivity;
import com.talsalia.measureapp.activity.ShezhiActivity;
import com.talsalia.measureapp.bean.PushListBean;
import com.talsalia.measureapp.view.MyView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util.cache.ImageCacheManager;
import app.util2.AlertDialogBuilder;
import app.util2.AppManager;
import app.util2.CommonUtils;
import app.util2.GsonHolder;
import app.util2.ReceiverRegistry;

import java.io.File;
import java.util.Date;

/**
 * The "My" tab of the main screen (FirstNewView): hosts MyView, layout fragment_my.
 */
public class ProfileFragment extends MvpFragment<MyView> implements View.OnClickListener {

    /**
     * Set when the tab has to reload on its next show; MessageListActivity clears it.
     */
    public static boolean needRefresh;

    /** 其它页面发来的姓名、手机号、未读数更新 */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("updatename".equals(intent.getAction())) {
                presenter.setNameValue(intent.getStringExtra("username"));
            } else if ("updatephone".equals(intent.getAction())) {
                presenter.setPhoneValue(intent.getStringExtra("phone"));
            } else {
                loadUnreadCount();
            }
        }
    };

    /** 未读消息：Status 0 的消息条数 */
    public GenericHandler<String> unreadCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String response) {
            PushListBean bean = GsonHolder.getGson().fromJson(response, PushListBean.class);
            presenter.setData_num(String.valueOf(bean.getData() == null ? 0 : bean.getData().size()));
        }

        @Override
        public void onError(int errorCode, String message) {
        }

        @Override
        public void onComplete() {
        }
    };

    /** 退出请求的结果：页面随即关闭，不再处理 */
    public GenericHandler<String> logoutCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String response) {
        }

        @Override
        public void onError(int errorCode, String message) {
        }

        @Override
        public void onComplete() {
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        User user = UserCacheManager.getInstance().getUser();
        presenter.setViewData(user == null ? null : user.getUserName(), user == null ? null : user.getPhone(), imageCacheSize());
        presenter.setVersionValue(MyApplication.getInstance().getPreference("versionName"));
        IntentFilter filter = new IntentFilter("updatename");
        filter.addAction("updatephone");
        filter.addAction("updateunread");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateReceiver, filter);
        loadUnreadCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            loadUnreadCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(MyApplication.getInstance()).unregisterReceiver(updateReceiver);
    }

    public final void loadUnreadCount() {
        HttpManager.getInstance().addParam("PageSize", "500");
        HttpManager.getInstance().addParam("ReceiveTime", CommonUtils.formatDateTime(new Date()));
        HttpManager.getInstance().addParam("Status", "0");
        HttpManager.getInstance().request(getContext(), unreadCallback, "https://www.measure-service.example/api/Message/ListMessage", "otheraction", this);
    }

    /** 图片磁盘缓存（ImageCacheManager）占用的字节数 */
    public static long imageCacheSize() {
        long size = 0;
        File[] files = ImageCacheManager.diskCache == null ? null : ImageCacheManager.diskCache.dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            size += files[i].length();
        }
        return size;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wode_rel:
                MyinfoActivity.launch(getContext());
                break;
            case R.id.shezhi_rr:
                ShezhiActivity.start(getContext());
                break;
            case R.id.clearcache_rel:
                ImageCacheManager.clear();
                presenter.setCacheValue(imageCacheSize());
                break;
            case R.id.title_right_img:
                // 从消息页返回时刷新未读数（返回键也会发 "updateunread"）
                needRefresh = true;
                MessageListActivity.launch(getContext());
                break;
            case R.id.loginext:
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity());
                dialogBuilder.build();
                dialogBuilder.setTitle(getString(R.string.exittitle));
                dialogBuilder.setPositiveButton("确认", v -> logout());
                dialogBuilder.setNegativeButton("取消", v -> {
                });
                dialogBuilder.show();
                break;
        }
    }

    /**
     * 退出登录，同设置页：通知服务端，清除缓存的用户，回到登录页并关闭其它页面
     */
    public final void logout() {
        MyApplication.getInstance().putPreference("isFirstEnter", "YES");
        HttpManager.getInstance().request(getContext(), logoutCallback, "http://www.app-server.example/api/ApiForMobile/LoginOut", "otheraction", this);
        UserCacheManager.getInstance().clearUser();
        startActivity(new Intent(getContext(), LoginActivity.class));
        ReceiverRegistry.registerAll(getContext());
        AppManager.finishAllActivity();
    }
}
