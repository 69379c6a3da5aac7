/*
 * Decides whether a measurement is in progress and exposes the answer as isMeasuring. An
 * unfinished local measurement in MeasureStore is checked first, and the server is asked only when
 * there is none. Click handlers use isMeasuring, currentMeasureInfo and measureSaveReq.Type to
 * decide which entry points may open. They turn allowed clicks into one-shot events for the view
 * and answer blocked clicks with a toast. The check reruns on every onResume, and initData loads
 * the banners once.
 */
package com.talsalia.measureapp.home.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;
import com.talsalia.measure.R;
import com.talsalia.measureapp.home.entity.response.Banner;
import com.talsalia.measureapp.home.entity.response.CurrentMeasureInfo;
import com.talsalia.measureapp.home.model.HomeModel;
import com.albelia.statistics.constants.StatisticsEvent;

import app.ui.callback.FilteredCallback;
import app.util.ToastUtil;
import app.measure.store.MeasureStore;
import app.analytics.StatisticsTracker;

import java.util.List;

public class HomeVM extends BaseViewModel<HomeModel> {

    /**
     * Fired by both measureAreaClick and continueClick, so the view treats both the same way.
     */
    public SingleLiveEvent<Boolean> continueMeasureEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> aroundPerimeterEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mapMeasureEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> planningEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> protectionEvent = new SingleLiveEvent<>();
    public  SingleLiveEvent<Banner> bannerClickEvent = new SingleLiveEvent<>();

    /***
     * 当前测量信息
     */
    public CurrentMeasureInfo currentMeasureInfo;
    /**
     * 测量是否中断的时候保存的测量信息
     */
    public AppMeasureSaveReq measureSaveReq;

    //是否在测量
    public MutableLiveData<Boolean> isMeasuring = new MutableLiveData<>();

    public SingleLiveEvent<List<Banner>> bannerList = new SingleLiveEvent<>();

    public HomeVM(@NonNull Application application) {
        super(application, new HomeModel());
        // Starting at false keeps getValue() in the click handlers from unboxing null before the
        // first check has finished.
        isMeasuring.setValue(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rerunning the check on each resume picks up measurements that were started or finished
        // on other screens.
        checkTerminalMeasuring();
    }

    // 检查测量状态
    public final void checkTerminalMeasuring() {
        // A local unfinished measurement takes precedence, and the server is not queried then.
        if(MeasureStore.getInstance().isMeasuring()){//当前在测量中
            isMeasuring.setValue(true);
            measureSaveReq = MeasureStore.getInstance().getSavedMeasure();
            // A null currentMeasureInfo together with isMeasuring true marks the measurement as
            // local, and measureAreaClick and continueClick both branch on that.
            currentMeasureInfo = null;
        }else {
            // Cleared before the request so that a stale local record is not mixed up with a
            // server task.
            measureSaveReq = null;
            addSubscribe(model.getMeasuringTask(), basePageEntity -> {

                // A null or empty list from the server means nothing is being measured.
                if (basePageEntity.Data == null || basePageEntity.Data.isEmpty()) {
                    currentMeasureInfo = null;
                    isMeasuring.setValue(false);
                } else {
                    currentMeasureInfo = basePageEntity.Data.get(0);
                    isMeasuring.setValue(true);
                }
            });
        }
    }


    @Override
    public void initData() {
        addSubscribe(model.listBanner(), basePageEntity -> {
            bannerList.setValue(basePageEntity.Data);
        });
    }

    /**
     * 面积测量点击事件
     */
    public FilteredCallback<View> measureAreaClick = new FilteredCallback<>(view -> {
        // For example, a local measurement (true, null) shows the toast, a server task (true,
        // non-null) continues, and no measurement (false) also continues.
        if(isMeasuring.getValue() && currentMeasureInfo == null){
            ToastUtil.show(R.string.measure_area_home_tips_measuring);
        }else {
            continueMeasureEvent.setValue(true);
        }
    });

    /**
     * 继续测量点击事件
     */
    public FilteredCallback<View> continueClick = new FilteredCallback<>(view -> {
        // A server task always resumes through continueMeasureEvent; a local one reopens the
        // screen matching its saved Type.
        if(currentMeasureInfo!=null){
            continueMeasureEvent.setValue(true);
        }else if( measureSaveReq.Type == MeasureType.AROUND_PERIMETER.type){
            aroundPerimeterEvent.setValue(true);
        }else {
            mapMeasureEvent.setValue(true);
        }
    });

    /**
     * 播种作业方案点击事件
     */
    public FilteredCallback<View> planningClick = new FilteredCallback<>(view -> {
        planningEvent.setValue(true);
    });

    /**
     * 植保作业方案点击事件
     */
    public FilteredCallback<View> protectionClick = new FilteredCallback<>(view -> {
        protectionEvent.setValue(true);
    });

    /**
     * 绕地周长测面积点击事件
     */
    public FilteredCallback<View> aroundPerimeterClick = new FilteredCallback<>(view -> {
        // While measuring, only the same measurement type can be reopened; a server task is
        // another type.
        if(isMeasuring.getValue() && (measureSaveReq == null || measureSaveReq.Type != MeasureType.AROUND_PERIMETER.type)){
            ToastUtil.show(R.string.measure_area_home_tips_measuring);
        }else {
            aroundPerimeterEvent.setValue(true);
        }
    });

    /**
     * 地图测面积点击事件
     */
    public FilteredCallback<View> mapClick = new FilteredCallback<>(view -> {
        // With a local MAP measurement this opens the map; a local perimeter measurement or a
        // server task (measureSaveReq null) shows the toast.
        if(isMeasuring.getValue() && (measureSaveReq == null || measureSaveReq.Type != MeasureType.MAP.type)){
            ToastUtil.show(R.string.measure_area_home_tips_measuring);
        }else {
            mapMeasureEvent.setValue(true);
        }
    });

    /**
     * 首页轮播的点击事件
     */
    public FilteredCallback<View> bannerClick = new FilteredCallback<>(view -> {
        // The tapped view's tag must hold a Banner, because any other tag type fails this cast.
        Banner banner = (Banner) view.getTag();
        // The statistics event is logged before the banner is forwarded to the view.
        StatisticsTracker.LogEvent(getApplication(), StatisticsEvent.HOME_BANNER);
        bannerClickEvent.setValue(banner);
    });
}
