/*
 * Shows a device's work history as a calendar. Once the view exists and the page is visible, it
 * loads the current month's per-day summary and the current day's work list. It reloads when the
 * user pages to another month or taps a day. Month and day requests go through the shared
 * HttpManager with the terminal number of SingleCarActivity.selectedCar, and Gson parses each JSON
 * reply before it is handed to the presenter. Month loads and tap or page events are queued on one
 * static Handler, which releaseAll clears when the view is destroyed. A record picked in the
 * presenter comes back through onDataLoaded, is reshaped into a HistoryBean and handed to the host
 * activity.
 */
package app.history;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.SingleCarActivity;
import com.talsalia.measureapp.bean.BaseEneity;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.RiliData;
import com.talsalia.measureapp.bean.RiliDayData;
import com.talsalia.measureapp.view.view_ziji.WorkRiliView;

import app.base.callback.BeanListener;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util2.CommonUtils;
import app.util2.GsonHolder;
import app.util2.Logger;
import app.util2.SpinnerDialog;
import app.util2.LoadingDialog;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * 历史作业
 */
public class CalendarFragment extends MvpFragment<WorkRiliView> {

    /**
     * Static, so every instance posts to one queue, and releaseAll removes pending runnables for
     * all of them at once.
     */
    public static Handler handler = new Handler();
    /**
     * The host activity, cast in onAttach. A host that does not implement BeanListener throws
     * ClassCastException there.
     */
    public BeanListener listener;
    public DecimalFormat decimalFormat;

    /**
     * Read from the arguments in initData and copied into each HistoryBean. The requests use the
     * selected car's terminal number instead.
     */
    public String terminalNo;
    public String nickname;
    /**
     * Lazy-load gates: loading runs only when the view is created and the page is visible, and
     * isFirstVisible limits the visibility-triggered load to the first time the page is shown.
     */
    public boolean isViewCreated = false;
    public boolean isVisibleToUser = false;
    public boolean isFirstVisible = true;

    /**
     * Arguments go in a Bundle so they survive fragment re-creation, and initData reads them back
     * under the same keys.
     */
    public static CalendarFragment newInstance(String terminalNo, String nickName) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("terminalNo", terminalNo);
        bundle.putString("nickname", nickName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // One decimal place, used for the pass percentage in onDataLoaded.
        decimalFormat = new DecimalFormat("0.0");
        // Set before loadCalendarData, so a page that is already visible loads now and an
        // invisible one waits for setUserVisibleHint.
        isViewCreated = true;
        Bundle args = getArguments();
        if (args != null){
            terminalNo = args.getString("terminalNo");
            nickname = args.getString("nickname");
        }
        loadCalendarData();
    }

    public final void loadCalendarData(){
        // Both flags must hold, so whichever of initData and setUserVisibleHint runs second is the
        // call that actually loads.
        if (isViewCreated && isVisibleToUser) {
            String date = CommonUtils.formatYearMonth(new Date());
            String day = CommonUtils.formatDate(new Date());
            // The month request goes through onMonthChanged and so starts 500 ms later behind a
            // spinner, while the day request is sent at once.
            onMonthChanged(date);
            requestDayData(day);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (BeanListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued month load or tap/page event so none runs after the view is gone.
        releaseAll();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // Only the first visible hint can load. If the view is not yet created, the flag is still
        // cleared, and initData loads instead because isVisibleToUser is already true.
        if (isVisibleToUser && isFirstVisible) {
            if (isViewCreated)
                loadCalendarData();
            isFirstVisible = false;
        }
    }

    @Override
    public void showInfo(final String s, final String s1, String s2, String s3, final String s4) {
        super.showInfo(s, s1, s2, s3, s4);
        // A zero delay defers the work to the handler's next loop pass, after showInfo and its
        // super call have returned.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // s4 selects the action. A day tap joins s and s1 with a hyphen into the day
                // string for requestDayData, a page change passes s to onMonthChanged as the
                // month, and any other value does nothing.
                if (s4.equals("clickitem")) {
                    String startTime = s + "-" + s1 ;

                    requestDayData(startTime);
                } else if (s4.equals("pagechange")) {
                    Logger.logDebugWithTag("dfy", "s1 = " + s);
                    onMonthChanged(s);
                }
            }
        }, 0);

    }

    public static void releaseAll() {
        Logger.logDebugWithTag("dfy", "releaseAll");
        handler.removeCallbacksAndMessages(null);
    }

    public final void onMonthChanged(final String month) {
        // The spinner shows at once, but the request waits 500 ms on the shared handler, so
        // releaseAll within that window cancels it.
        SpinnerDialog.showSpinner(SingleCarActivity.instance, "", false, null, R.layout.logindialog);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestMonthData(month);
            }
        }, 500);
    }

    private void requestMonthData(String month) {
        // Parameters are staged on the HttpManager singleton and must be added before request is
        // called.
        HttpManager.getInstance().addParam("month", month);
        HttpManager.getInstance().addParam("deviceid", SingleCarActivity.selectedCar.getTerminalNo());
        Logger.logDebugWithTag("dfy", "历史作业-----------上传月份数据，参数终端编号可以获得这个月month = http://www.agri-service.example/api/ApiForMobile/GetCalendarMonthData" + month+SingleCarActivity.selectedCar.getTerminalNo());
        String urlPath ="http://www.agri-service.example/api/ApiForMobile/GetCalendarMonthData";

        HttpManager.getInstance().request(SingleCarActivity.instance, monthDataCallback,urlPath, SingleCarActivity.instance);
    }

    public GenericHandler<String> monthDataCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String json) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "日历月份数据s = " +"终端编号"+ SingleCarActivity.selectedCar.getTerminalNo()+"url==http://www.agri-service.example/api/ApiForMobile/GetWorkArealist" + json);
            RiliData riliData = GsonHolder.getGson().fromJson(json, RiliData.class);
            // A null parse result leaves the presenter's calendar as it was; the spinner is
            // dismissed either way.
            if (riliData != null) {
                presenter.setRiliData(riliData);
            }
        }

        @Override
        public void onError(int errCode, String errMsg) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "error msg = " + errMsg);
            // Both onError and onComplete dismiss the spinner and show the no-more-data dialog,
            // which dismissDelayed closes with a delay of 1500.
            LoadingDialog.showLoading(SingleCarActivity.instance, "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(SingleCarActivity.instance, "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    public final void requestDayData(String date) {
        //传当天开始时间 00:00:00 和结束时间 23:59:59
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        builder.append(date).append(" ").append("00:00:00");
        builder1.append(date).append(" ").append("23:59:59");
        // Unlike the month request, this one is sent without going through the handler, so
        // releaseAll does not cancel it.
        SpinnerDialog.showSpinner(SingleCarActivity.instance, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("deviceId",SingleCarActivity.selectedCar.getTerminalNo());
        HttpManager.getInstance().addParam("dtStart", builder.toString());
        HttpManager.getInstance().addParam("dtEnd", builder1.toString());
        Logger.logDebugWithTag("dfy", "日历数据11111111111111s开始时间 = " + builder.toString());
        Logger.logDebugWithTag("dfy", "日历数据22222222222222s结束时间 = " + builder1.toString());
        Logger.logDebugWithTag("dfy", "Constant.TODAYDATA = http://www.agri-service.example/api/ApiForMobile/GetWorkArealist");

        HttpManager.getInstance().request(SingleCarActivity.instance, dayDataCallback,"http://www.agri-service.example/api/ApiForMobile/GetWorkArealist", SingleCarActivity.instance);
    }

    public GenericHandler<String> dayDataCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            Logger.logDebugWithTag("dfy", "日历当天作业详情 s = " + s);
            SpinnerDialog.dismissSpinner();
            RiliDayData dayData = GsonHolder.getGson().fromJson(s, RiliDayData.class);
            if (dayData != null) {
                // Only the list inside the reply reaches the presenter.
                presenter.setWorkData(dayData.getData());
            }
        }

        @Override
        public void onError(int errCode, String errMsg) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "error msg = " + errMsg);

            LoadingDialog.showLoading(SingleCarActivity.instance, "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(SingleCarActivity.instance, "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    @Override
    public void onDataLoaded(BaseEneity mode) {
        super.onDataLoaded(mode);
        // Without a host listener the picked record is ignored.
        if (listener != null) {
            // The cast expects the presenter to pass a day-list record; any other BaseEneity
            // subtype throws ClassCastException.
            RiliDayData.DataBean bean = (RiliDayData.DataBean) mode;
            HistoryBean historyBean = new HistoryBean();
            historyBean.setNickName(nickname);
            historyBean.setBlockArea(bean.getBlockArea());
            historyBean.setBlockStartTime(bean.getBlockStartTime());
            historyBean.setBlockEndTime(bean.getBlockEndTime());
            // Start and end date-times reuse the block times.
            historyBean.setStartDateTime(bean.getBlockStartTime());
            historyBean.setEndDateTime(bean.getBlockEndTime());
            historyBean.setWidth(bean.getWidth());
            historyBean.setDeviceID(bean.getDeviceID());
            historyBean.setWorkTimeLen(bean.getWorkTimeLen());
            historyBean.setToolName(bean.getToolName());
            historyBean.setLocation(bean.getLocation() == null ? "" : bean.getLocation().toString());
            // Depth is rounded to a whole number, e.g. 12.6 becomes 13. Null becomes an empty
            // string, and non-numeric text throws NumberFormatException.
            historyBean.setAvgDepth(bean.getAvgDepth() == null ? "" : "" + Math.round(Double.parseDouble(bean.getAvgDepth())));
            // The pass ratio is shown as a percentage with one decimal, e.g. 0.853 becomes 85.3,
            // and null shows the unknown placeholder.
            historyBean.setAvgPercentOfPass(bean.getAvgPercentOfPass() == null ? "未知" : decimalFormat.format(Double.parseDouble(bean.getAvgPercentOfPass()) * 100.0));

            historyBean.setAverageSprayDose(bean.getAverageSprayDose() );
            historyBean.setTotalDose(bean.getTotalDose() );
            historyBean.setAvgFertilizationRate(bean.getAvgFertilizationRate() );
            historyBean.setFertilizationTotal(bean.getFertilizationTotal() );

            historyBean.setAvgYield(bean.getAvgYield() );
            historyBean.setTotalYield(bean.getTotalYield()  );
            // Nickname and terminal number come from the fragment arguments, not from the record.
            historyBean.setTerminalNo(terminalNo);
            listener.onBeanReceived(historyBean);
        }
    }
}
