/*
 * Paged list of measurement records. listData passes each page request to the model. The row
 * buttons read the record from the clicked view's tag and publish it as a one-shot event.
 * deleteRecord deletes by Id and, once that succeeds, publishes the same record on
 * deleteSuccessEvent.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.view.View;

import com.talsalia.common.base.BaseListViewModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.insight.measure.model.AppMeasureRecordModel;

import app.ui.callback.FilteredCallback;

import io.reactivex.rxjava3.core.Observable;

public class AppMeasureRecordVM extends BaseListViewModel<AppMeasureRecordModel, AppMeasureRecord> {

    public SingleLiveEvent<AppMeasureRecord> deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AppMeasureRecord> createAccountBookEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AppMeasureRecord> deleteSuccessEvent = new SingleLiveEvent<>();

    /**
     * The clicked view's tag must hold an AppMeasureRecord, because any other tag type fails this
     * cast when the event fires.
     */
    public FilteredCallback<View> onDeleteClick = new FilteredCallback<View>(view -> deleteEvent.setValue((AppMeasureRecord) view.getTag()));

    public FilteredCallback<View> onCreateAccountBookClick = new FilteredCallback<View>(view -> createAccountBookEvent.setValue((AppMeasureRecord) view.getTag()));

    public AppMeasureRecordVM(Application app) {
        super(app, new AppMeasureRecordModel());
    }

    @Override
    public Observable<BasePageEntity<AppMeasureRecord>> listData(int page) {
        return model.list(page);
    }

    public void deleteRecord(AppMeasureRecord item) {
        // item must be non-null since its Id is read before the request starts, and
        // deleteSuccessEvent fires only from the success callback.
        addSubscribe(model.deleteRecord(item.Id), res -> deleteSuccessEvent.setValue(item));
    }
}
