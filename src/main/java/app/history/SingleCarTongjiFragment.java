/*
 * Fetches one device's statistics for the current calendar year and passes them to the presenter
 * as chart series and totals. newInstance14 packs the device id and equipment name into the
 * arguments, and onAttach keeps the host activity, which the HTTP request later uses. initData
 * reads the arguments, marks the fragment initialized and starts loadTongjiData. The response
 * arrives in requestCallback, which parses it, replaces dataList and calls initChart, so dataList
 * only holds server data after a successful reply.
 */
package app.history;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.TongjiBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.SingleCarTongjiView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util.StringUtils;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.SpinnerDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SingleCarTongjiFragment extends MvpFragment<SingleCarTongjiView> implements View.OnClickListener {

    /**
     * Filled from the "zdh" argument; when it is empty, loadTongjiData sends no request and shows
     * no spinner.
     */
    public String deviceId;
    public boolean initialized = false;

    public ActivityPresentImpl hostActivity;

    /**
     * Both flags are updated by setUserVisibleHint, and isFirstVisible turns false after the first
     * visible call.
     */
    public boolean isVisibleToUser = false;
    public boolean isFirstVisible = true;
    public List<TongjiBean.DataBeanX.DataBean> dataList = new ArrayList<>();

    public String equipment;

    {
        // The handler is created but never kept; its messages are only read.
        new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int type = msg.arg1;
                String resultStr = (String) msg.obj;
                int errcode = msg.what;
            }

        };
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String shichang;
        String mushu;
        DecimalFormat df = new DecimalFormat("0.00");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The values were stored with putString, and getSerializable returns the same String,
            // so these casts hold.
            deviceId = (String) arguments.getSerializable("zdh");
            shichang = (String) arguments.getSerializable("shichang");
            mushu = (String) arguments.getSerializable("mushu");
            equipment = arguments.getString("equipment");
        }
        // Set before the request so that setUserVisibleHint can tell whether initData has already
        // run.
        initialized = true;
        loadTongjiData();
    }

    public final void loadTongjiData() {
        Calendar cal = Calendar.getInstance();
        Logger.logDebugWithTag("dfy", "zdh = " + deviceId);

        Logger.logDebugWithTag("dfy", "Constant.SINGLECARFORCHART = http://www.stats.example/api/ApiForMobileStatistics/GetYearAreaAndTimeLenStatic");
        if (!TextUtils.isEmpty(deviceId)) {
            SpinnerDialog.showSpinner(getActivity(), "", false, null, R.layout.logindialog);
            // The year comes from the local clock at call time, and both params are added to the
            // shared HttpManager instance before the request call.
            HttpManager.getInstance().addParam("Year", String.valueOf(cal.get(Calendar.YEAR)));
            HttpManager.getInstance().addParam("DeviceId", deviceId);
            HttpManager.getInstance().request(hostActivity, requestCallback, "http://www.stats.example/api/ApiForMobileStatistics/GetYearAreaAndTimeLenStatic", "otheraction", hostActivity);
        }
    }

    public GenericHandler<String> requestCallback = new GenericHandler<String>() {


        @Override
        public void onSuccess(String data) {
            Logger.logDebugWithTag("dfy", "tongjiBeanList = " + data);
            SpinnerDialog.dismissSpinner();
            TongjiBean tongjiBean = GsonHolder.getGson().fromJson(data, TongjiBean.class);
            // Only status 200 with a non-null data block updates the chart; any other reply just
            // closes the spinner.
            if (tongjiBean.getStatusCode() == 200 && tongjiBean.getData() != null) {
                dataList = tongjiBean.getData().getData();
                initChart();
                // Area and time-length totals go through Double.valueOf and StringUtils.toText
                // before reaching the presenter, the same conversion initChart applies to each
                // day.
                presenter.setData(StringUtils.toText(Double.valueOf(tongjiBean.getData().getTotal().getArea())), StringUtils.toText(Double.valueOf(tongjiBean.getData().getTotal().getTimeLen())));
            }
        }

        @Override
        public void onError(int code, String errorMsg) {
            // Failure and completion both close the spinner and show the same retry message
            // dialog, which is dismissed after 1.5 seconds.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(hostActivity,
                    "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(hostActivity,
                    "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };

    public final void initChart() {
        if (dataList != null && dataList.size() != 0) {
            Log.d("SingleCarTongjiFragment", "initChart:tongjiBeanList============= " + dataList.toString());
            // The three lists are parallel, so index i in each holds the date, area and time
            // length of dataList entry i. For example, two days give three two-element lists in
            // the same order.
            List<String> shichanglist = new ArrayList<String>();
            List<String> mianjializt = new ArrayList<String>();
            List<String> datelist = new ArrayList<String>();
            for (TongjiBean.DataBeanX.DataBean tb : dataList) {
                shichanglist.add(StringUtils.toText(Double.valueOf(tb.getTimeLen())));
                mianjializt.add(StringUtils.toText(Double.valueOf(tb.getArea())));
                datelist.add(StringUtils.toText((Object) tb.getDayDate()));
            }
            presenter.setCharData_three(datelist, mianjializt, shichanglist);
            presenter.setEquipment(equipment);

        } else {
            // Reached both for a null list and for an empty one.
            presenter.setNoCharData();
        }
    }

    public final void checkReady() {
        if (initialized && !isVisibleToUser) {
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host that is not an ActivityPresentImpl makes this cast throw ClassCastException.
        hostActivity = (ActivityPresentImpl) activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rr_back) {
            getActivity().finish();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Only the first visible call is handled here, and it reaches checkReady only if initData
        // has already run; later calls just record visibility.
        if (isVisibleToUser && isFirstVisible) {
            if (initialized) {
                checkReady();
            }
            isFirstVisible = false;
        }
    }


    /**
     * Stores all four values as strings, which initData reads back, with zdh becoming deviceId.
     */
    public static SingleCarTongjiFragment newInstance14(String zdh, String equmentname, String shichang, String mushu) {
        SingleCarTongjiFragment singleCarTongjiFragment = new SingleCarTongjiFragment();
        Bundle arguments = new Bundle();
        arguments.putString("zdh", zdh);
        arguments.putString("shichang", shichang);
        arguments.putString("mushu", mushu);
        arguments.putString("equipment", equmentname);
        singleCarTongjiFragment.setArguments(arguments);
        return singleCarTongjiFragment;
    }
}
