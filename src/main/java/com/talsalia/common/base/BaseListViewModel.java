/*
 * View model that pages through a list and serves as the refresh layout's refresh and load-more
 * listener. currentPage holds the last loaded page and starts one below PAGE_START_INDEX. Each
 * load requests currentPage + 1 through listData, or through getData when listData returns null. A
 * successful result advances currentPage and is published through the events. refreshData resets
 * the counter so the next success is page 1 again.
 */
package com.talsalia.common.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talsalia.common.event.SingleLiveEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public abstract class BaseListViewModel<M extends BaseModel<?>, T> extends BaseViewModel<M> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Set to true when a refresh starts and false when a load more starts.
     */
    public SingleLiveEvent<Boolean> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<T>> dataListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<T> dataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BasePageEntity<T>> pageEvent = new SingleLiveEvent<>();

    /**
     * Starts at 0, one below the first page, meaning nothing has been loaded.
     */
    public int currentPage = BaseModel.PAGE_START_INDEX - 1;
    //避免重复调用
    public volatile boolean isLoading = false;

    /**
     * Returning null here makes loadData fall back to getData.
     */
    public abstract Observable<BasePageEntity<T>> listData(int p);

    public void result(T pagedata) {
    }

    public void resultPage(BasePageEntity<T> basePageEntity) {
    }

    public Observable<T> getData(int page) {
        return null;
    }

    public BaseListViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseListViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public BaseListViewModel(@NonNull Application application, M model, boolean isDefaultFragmentListener) {
        super(application, model, isDefaultFragmentListener);
    }

    @Override
    public void initData() {
        super.initData();
        refreshData();
    }

    /**
     * The isLoading flag, checked and set under the lock, drops calls made while a request is in
     * flight; both success and error clear it. For example, with currentPage 2 the request is for
     * page 3.
     */
    public synchronized void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        Observable<BasePageEntity<T>> pageObservable = listData(currentPage + BaseModel.PAGE_START_INDEX);
        if (pageObservable != null) {
            // The error callback clears isLoading so a later refresh or load more can run.
            addSubscribe(pageObservable, this::loadSuccess, (i, s) -> {
                isLoading = false;
                return false;
            });
            return;
        }
        Observable<T> observable = getData(currentPage + BaseModel.PAGE_START_INDEX);
        if (observable == null) {
            return;
        }
        addSubscribe(observable, this::loadSuccess, (i, s) -> {
            isLoading = false;
            return false;
        });
    }

    /**
     * Same as currentPage == PAGE_START_INDEX, i.e. exactly the first page has loaded since the
     * last reset.
     */
    public boolean resultIsRefresh() {
        return currentPage == BaseModel.PAGE_START_INDEX - 1 + 1;
    }

    public void loadMore() {
        reloadEvent.setValue(false);
        loadData();
    }

    public synchronized void loadSuccess(BasePageEntity<T> listBasePageData) {
        isLoading = false;
        // A null page does not advance currentPage and publishes a null list.
        if (listBasePageData == null) {
            //列表加载完毕
            dataListEvent.setValue(null);
            return;
        }
        // Advances before publishing, so resultIsRefresh already reflects this page when observers
        // run.
        currentPage++;
        resultPage(listBasePageData);
        pageEvent.setValue(listBasePageData);
        dataListEvent.setValue(listBasePageData.Data);
    }

    /**
     * Handles single-object results from getData. Only a non-null result advances currentPage, and
     * the value is published even when null.
     */
    public synchronized void loadSuccess(T dataContainer) {
        isLoading = false;
        if (dataContainer != null) {
            currentPage++;
        }
        dataEvent.setValue(dataContainer);
        result(dataContainer);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshHandle) {
        reloadEvent.setValue(false);
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshHandle) {
        refreshData();
    }

    /**
     * Resets to one below the first page, so the next load asks for page 1 and its result counts
     * as a refresh.
     */
    public void refreshData() {
        //刷新列表
        currentPage = BaseModel.PAGE_START_INDEX - 1;
        //触发刷新
        reloadEvent.setValue(true);
        loadData();
    }

}
