/*
 * Pages terminal work records through BaseListViewModel and also polls the model's measurement
 * results every five seconds. A successful page load restarts the poll. Each poll reschedules
 * itself on success, on empty data and on error. onDestroy cancels the pending run. When any
 * result reports more than 99 percent, the record list is reloaded; an event with code 4004
 * reloads it too.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.base.BaseListViewModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalMeasureResult;
import com.talsalia.insight.measure.model.TerminalMeasureRecordModel;

import app.event.EventMessage;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 终端记工记录VM
 */
public class TerminalMeasureRecordVM extends BaseListViewModel<TerminalMeasureRecordModel, TerminalMeasureRecord> {

    /**
     * Poll interval: 1000 * 5 = 5,000 ms.
     */
    public static final long REFRESH_DELAYED = 1000 * 5;

    public static final int MSG_REFRESH_RESULT = 100;

    public SingleLiveEvent<List<TerminalMeasureResult>> terminalResultListEvent = new SingleLiveEvent<>();

    public TerminalMeasureRecordVM(Application application) {
        super(application, new TerminalMeasureRecordModel());
    }

    @Override
    public Observable<BasePageEntity<TerminalMeasureRecord>> listData(int page) {
        return model.list(page);
    }

    /**
     * 读取检测结果
     */
    private void refreshResult() {
        addSubscribe(model.listResult(), entity -> {
            terminalResultListEvent.setValue(entity.Data);
            // Empty results have already been published above before the next poll is queued.
            if (entity.Data == null || entity.Data.isEmpty()) {
                BaseApplication.getApp().runOnUiDelayed(refreshRunnable, REFRESH_DELAYED);
                return;
            }
            for (TerminalMeasureResult result : entity.Data) {
                // Percent arrives as a string; "99.5" parses to 99.5 and triggers a reload, while
                // "99" does not, because the test is strictly greater.
                double percent = Double.parseDouble(result.Percent);
                if (percent > 99) {
                    refreshData();
                    BaseApplication.getApp().runOnUiDelayed(refreshRunnable, REFRESH_DELAYED);
                    return;
                }
            }
            BaseApplication.getApp().runOnUiDelayed(refreshRunnable, REFRESH_DELAYED);
        }, (code, msg) -> {
            // A failed request keeps polling on the same interval.
            BaseApplication.getApp().runOnUiDelayed(refreshRunnable, REFRESH_DELAYED);
            return false;
        });
    }

    /**
     * A single Runnable instance is kept so removeCallbacks can find and cancel the scheduled run.
     */
    public Runnable refreshRunnable = this::refreshResult;

    @Override
    public void loadSuccess(BasePageEntity<TerminalMeasureRecord> data) {
        super.loadSuccess(data);
        // Each successful page load restarts the poll chain. Earlier scheduled runs are
        // cancelled here.
        BaseApplication.getApp().removeCallbacks(refreshRunnable);
        BaseApplication.getApp().runOnUi(refreshRunnable);
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        if (message.getCode() == 4004) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so that no poll fires after teardown.
        BaseApplication.getApp().removeCallbacks(refreshRunnable);
        super.onDestroy();
    }
}
