/*
 * Drives the live work screen for the selected car. Once the view exists and the page is visible,
 * it points the presenter's map at that car, requests the latest work summary and creates a
 * 5-second countdown. Live records arrive as JSON through showInfo, are formatted into display
 * strings and pushed to the presenter. When the presenter reports its timer should begin, a static
 * two-thread scheduler calls the page's JavaScript refresh on the UI thread every 10 seconds. The
 * refresh button stops that scheduler, and destroying the view stops both timers, recycles the
 * presenter and broadcasts an update intent.
 */
package app.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.SingleCarActivity;
import com.talsalia.measureapp.bean.CarLastBean;
import com.talsalia.measureapp.bean.RealData;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.RealWorkView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.callback.TaskCallback;
import app.base.fragment.MvpFragment;
import app.util.StringUtils;
import app.util2.CountdownTimer;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 实时作业界面
 */
public class RealWorkFragment extends MvpFragment<RealWorkView> implements TaskCallback, View.OnClickListener {

    /**
     * The host activity, cast in onAttach. It supplies the UI thread, the broadcast manager's
     * context and the request context.
     */
    public ActivityPresentImpl activityPresenter;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * US symbols keep the decimal separator a dot, so area strings made with it parse back with
     * new Double in updateWorkData. percentFormat uses the default locale.
     */
    public DecimalFormat areaFormat;
    public DecimalFormat percentFormat;

    /**
     * Lazy-load gates: startLoading runs only when both the view and visibility flags are set, and
     * isFirstVisible limits the visibility-triggered load to the first showing.
     */
    public boolean isViewCreated = false;
    public boolean isVisibleToUser = false;
    public boolean isFirstVisible = true;

    /**
     * Static, so scheduler and task are shared by all instances; a non-null scheduler means the
     * periodic refresh is live.
     */
    public static ScheduledThreadPoolExecutor scheduler;
    public static WorkTimerTask timerTask;
    /**
     * Latest working time from updateWorkData, cut to its whole part.
     */
    public String workTime;

    /**
     * Width of the selected car as text, read once in initData.
     */
    public String width;

    /**
     * Whole part of the latest work duration, set by latestReqCallback.
     */
    public String timeLen;

    public CountdownTimer refreshTimer;

    public static RealWorkFragment newInstance() {
        return new RealWorkFragment();
    }

    public void startRefreshTimer() {
        // Counts 5000 ms in 1000 ms ticks. Ticks do nothing, and only onFinish re-enables the
        // refresh image; the timer is created here but started in showInfo.
        refreshTimer = new CountdownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                presenter.setRefreshImgEnable();
            }
        };

        //进来就先请求一次最新的数据显示上
        requestLatestWork();
    }

    /**
     * 加载实时数据（懒加载）
     */
    public final void startLoading() {
        if (isViewCreated && isVisibleToUser) {
            Logger.logDebugWithTag("dfy", "实时作业开始懒加载~~~~~");
            // The map page is addressed by the selected car's terminal number.
            presenter.setMapUrl("http://www.agri-service.example/AppView/Index?TerNo="+ SingleCarActivity.selectedCar.getTerminalNo()+"&AppType=0");
            startRefreshTimer();
        }
    }

    public final void sendUpdateBroadcast() {
        // The updatework action goes through the local broadcast manager, so only receivers inside
        // this app get it.
        Intent intent = new Intent("updatework");
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        activityPresenter = ((ActivityPresentImpl) context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shuaxinImg:
                //刷新
                Logger.logDebugWithTag("dfy", "刷新");
                // Stops the periodic refresh before the manual one; showInfo restarts it once the
                // presenter says the timer should begin.
                stopTimer();
                presenter.callJsRefresh();
                presenter.startRefresh();
                break;
            case R.id.locatImg:
                //地图定位
                presenter.callJsLocate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.logDebugWithTag("dfy", "onDestroyView");
        // Both timers stop before the presenter is recycled, so no further scheduled run or
        // countdown finish starts against it.
        stopTimer();

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        presenter.recycle();
        sendUpdateBroadcast();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // Only the first visible hint can load. If the view is not yet created, the flag is still
        // cleared, and initData loads instead because isVisibleToUser is already true.
        if (isVisibleToUser && isFirstVisible) {
            if (isViewCreated)
                startLoading();
            isFirstVisible = false;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Set before startLoading so an already visible page loads now.
        isViewCreated = true;
        Logger.logDebugWithTag("dfy", "afterViewCreate");
        areaFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        percentFormat = new DecimalFormat("0.0");
        // Replaces the shared static task; startTimer schedules only when this is non-null.
        timerTask = new WorkTimerTask();
        localBroadcastManager = LocalBroadcastManager.getInstance(activityPresenter);

        SingleCarActivity.selectedCar.getMachine_tools();
        SingleCarActivity.selectedCar.getWork_type();
        // Stored once; updateWorkData shows it, or an empty string if null.
        width = StringUtils.toText((Object) SingleCarActivity.selectedCar.getWidth());
        startLoading();
    }

    @Override
    public void onComplete() {
        // Completion starts the periodic refresh, and startTimer ignores the call if a scheduler
        // already exists.
        startTimer();
    }

    @Override
    public void showInfo(final String text, String s1, String s2, String s3, String s4) {
        super.showInfo(text, s1, s2, s3, s4);
        // Posted to the UI thread because the presenter updates views.
        activityPresenter.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The has no data text skips parsing but still lets the timer start below.
                if (!text.equals("has no data")) {
                    updateWorkData(text);
                }
                if (presenter.isBeginTimer()) {
                    startTimer();
                    if (refreshTimer != null)
                        refreshTimer.start();
                    presenter.cancleAnim();
                }
            }
        });
    }

    public final void updateWorkData(String data) {
        RealData realData = GsonHolder.getGson().fromJson(data, RealData.class);

        Logger.logDebugWithTag("dfy", "realData=========dddd=========== = " + realData.toString());
        String machineModel;
        if (SingleCarActivity.selectedCar.getToolTypeName() == null) {
            machineModel = "";
        } else {
            machineModel = SingleCarActivity.selectedCar.getToolTypeName();
        }
        String area;
        if (realData.getWORKINGAREA() == null) {
            area = "";
        } else {
            // Two decimals with a dot, e.g. 3.456 becomes 3.46; null gives an empty string.
            area = areaFormat.format(realData.getWORKINGAREA());
        }

        String workTime;
        //获取耗时
        if (realData.getWORKINGTIME() != null && realData.getWORKINGTIME().toString().contains(".")) {
            // Only the part before the first dot is kept, e.g. 125.7 gives 125. A value without a
            // dot is used as is, and null gives an empty string.
            workTime = realData.getWORKINGTIME() == null ? "" : "" + realData.getWORKINGTIME().toString().substring(0,realData.getWORKINGTIME().toString().indexOf("."));
        } else {
            workTime = realData.getWORKINGTIME() == null ? "" : "" + realData.getWORKINGTIME().toString();
        }

        // The local variable shadows the field, so it is copied here explicitly.
        this.workTime =workTime;
        String gpsTime = realData.getGPSTIME() == null ? "" : realData.getGPSTIME().toString();
        String width = this.width == null ? "" : this.width;
        //施肥速率、施肥总量、喷药量、用药量
        String fertiAreaSpeed = areaFormat.format(realData.getRealtimeFertilizationRate());
        // Fertilization and dose values share the two-decimal format.
        String fertiArea = areaFormat.format(realData.getRealtimeFertilizationTotal());
        String realSprayDose = areaFormat.format(realData.getRealtimeSprayDose());
        String realtimeDose = areaFormat.format(realData.getRealtimeDose());

        // Depth and speed are rounded to whole numbers.
        String realtimeDepth = "" + Math.round(realData.getRealtimeDepth());
        String realTimeOfPass;
        // The pass ratio is shown as a percentage with one decimal, e.g. 0.853 gives 85.3, and
        // null shows 0.0.
        if (realData.getRealtimePercentOfPass() == null) {
            realTimeOfPass = "0.0";
        } else {
            realTimeOfPass = percentFormat.format(Double.parseDouble(realData.getRealtimePercentOfPass()) * 100.0);
        }

        // Parsing the formatted area back works because areaFormat always writes a dot.
        Double ParseDoublearea = TextUtils.isEmpty(area) ? null : new Double(area);
        String workAreaValue = presenter.getWorkAreaValue();
        String realtimeSprayDose= areaFormat.format(realData.getRealtimeSprayDose());
        String realtimeDose2 = areaFormat.format(realData.getRealtimeDose());
        String realtimeSprayingLPerMin = areaFormat.format(realData.getRealtimeSprayingLPerMin());
        String realtimeSprayingPressure =areaFormat.format(realData.getRealtimeSprayingPressure());
        // Yield values use String.valueOf rather than the two-decimal format.
        String realtimeYield = String.valueOf(realData.getRealtimeYield());
        String realtimeTotalYield= String.valueOf(realData.getRealtimeTotalYield());
        //实时面积小于界面上的面积时，重新请求最新作业
        if(!TextUtils.isEmpty(workAreaValue)) {
            // For example, a live 3.46 against a shown 10.20 triggers requestLatestWork, while an
            // empty live area skips the comparison.
            if(ParseDoublearea != null && ParseDoublearea.compareTo(new Double(workAreaValue)) < 0) {
                requestLatestWork();
            }
        }

        // Arguments are positional and must follow the presenter's setData parameter order; the
        // spray dose and dose each appear twice.
        presenter.setData(area,
                "" + Math.round(realData.getSPEED()),
                workTime,
                width,
                machineModel,
                realData.getRealLocation(),
                gpsTime,
                realtimeDepth,
                realTimeOfPass,
                fertiAreaSpeed,
                fertiArea,
                realSprayDose,
                realtimeDose,
                realtimeSprayDose,realtimeDose2,
                realtimeSprayingLPerMin,realtimeSprayingPressure,
                realtimeYield,realtimeTotalYield);
    }

    /**
     * 停止定时器
     */
    public final void stopTimer() {
        if (scheduler != null) {
            // shutdown starts no further periodic runs, and clearing the field lets the next
            // startTimer build a new pool.
            scheduler.shutdown();
            scheduler = null;
        }
    }

    /**
     * 请求最新作业信息
     */
    public final void requestLatestWork() {
        // The parameter is staged on the HttpManager singleton and must be added before request is
        // called.
        HttpManager.getInstance().addParam("deviceId", SingleCarActivity.selectedCar.getTerminalNo());
        HttpManager.getInstance().request(activityPresenter, latestReqCallback, "http://www.agri-service.example/api/ApiForMobile/GetLatestWorkInfo", activityPresenter);
    }

    public final void refreshWebView() {
        presenter.callJsRefresh();
    }

    public final void startTimer() {
        if (scheduler != null) {
            return;
        }
        // The field is set before scheduling, so any later call returns early while this pool
        // lives.
        scheduler = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(2);

        // timerTask comes from initData; before that, the pool exists with nothing scheduled.
        if (timerTask != null) {
            // The first run comes 1 s after the call, then one every 10 s. A live pool already
            // has its schedule, and only stopTimer ends it.
            scheduler.scheduleAtFixedRate(timerTask, 1, 10, TimeUnit.SECONDS);
        }
    }

    public GenericHandler latestReqCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String response) {
            CarLastBean lastBean = GsonHolder.getGson().fromJson(response, CarLastBean.class);
            // Only a 200 status with data updates the display; other replies change nothing.
            if (lastBean.getStatusCode() == 200) {
                if (lastBean.getData()!=null){
                    Double value =lastBean.getData().getArea();
                    String area;
                    if(value==null){
                        area = "";
                        }else{
                        // Two decimals with a dot, e.g. 3.456 becomes 3.46.
                        area = areaFormat.format(lastBean.getData().getArea());
                    }
                    if (lastBean.getData().getTimeLen() != null && lastBean.getData().getTimeLen().toString().contains(".")) {
                        // Only the whole part is kept, e.g. 42.9 gives 42, and null gives an empty
                        // string.
                        timeLen = lastBean.getData().getTimeLen() == null ? "" : "" + lastBean.getData().getTimeLen().toString().substring(0,lastBean.getData().getTimeLen().toString().indexOf("."));
                    } else {
                        timeLen = lastBean.getData().getTimeLen() == null ? "" : lastBean.getData().getTimeLen().toString();
                    }
                    presenter.setLastWorkData(area, timeLen);
                }
            }
        }

        @Override
        public void onError(int errCode, String errMsg) {
            // Both onError and onComplete show the connection-error dialog, closed by
            // dismissDelayed with a delay of 1500.
            LoadingDialog.showLoading(activityPresenter, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(activityPresenter, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };


    public class WorkTimerTask implements Runnable{

        @Override
        public void run() {
            // Runs are skipped while no car is selected; otherwise the web refresh is posted to
            // the UI thread, since the scheduler calls this from a pool thread.
            if (SingleCarActivity.selectedCar != null) {
                activityPresenter.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshWebView();
                    }
                });
            }
        }
    }
}
