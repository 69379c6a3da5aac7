/*
 * Drives the paged account book list on the home screen. getData asks the model for a page
 * filtered by the status and measureType fields, and each loaded result is also forwarded to
 * totalEvent for the totals display. The filter taps only raise events, and the statistics tap
 * opens a route.
 */
package com.talsalia.insight.accountbook.viewmodel;

import android.app.Application;
import android.view.View;

import com.talsalia.common.base.BaseListViewModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.entity.response.AccountBookTotal;
import com.talsalia.insight.accountbook.model.AccountBookHomeModel;

import app.router.RouterHelper;

import app.ui.callback.FilteredCallback;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 0、记账首页ViewModel
 */
public class AccountBookHomeVM extends BaseListViewModel<AccountBookHomeModel, AccountBookTotal> {
    /**
     * 切换筛选记账类型弹窗
     */
    public SingleLiveEvent<Boolean> accountBookEvent = new SingleLiveEvent<>();

    /**
     * 弹出筛选弹窗
     */
    public SingleLiveEvent<Boolean> measureTypeEvent = new SingleLiveEvent<>();

    /**
     * 更新编辑流水窗 类型刷新事件
     */
    public SingleLiveEvent<AccountBook> updateItemEvent = new SingleLiveEvent<>();

    /**
     * 总计事件
     */
    public SingleLiveEvent<AccountBookTotal> totalEvent = new SingleLiveEvent<>();

    /**
     * 记账单类型
     */
    public int measureType = -1;

    /**
     * 状态
     */
    public int status = -1;

    public AccountBookHomeVM(Application application) {
        super(application, new AccountBookHomeModel());
    }

    @Override
    public Observable<BasePageEntity<AccountBookTotal>> listData(int pageIndex) {
        return null;
    }

    /**
     * 跳转统计页面
     */
    public FilteredCallback<View> onStatisticsClick = new FilteredCallback<>(v -> {
        // The statistics route receives the cached user Id as its only parameter, under the key
        // "userId".
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserCacheManager.getInstance().getUserId());
        RouterHelper.openWithParams(v.getContext(), "com.talsalia.action.accountbook.statistics", map);
    });

    /**
     * 记账类型筛选
     */
    public FilteredCallback<View> onAccountBookClick = new FilteredCallback<>(v -> accountBookEvent.setValue(true));

    /**
     * 测量类型筛选
     */
    public FilteredCallback<View> onMeasureTypeClick = new FilteredCallback<>(v -> measureTypeEvent.setValue(true));

    @Override
    public Observable<AccountBookTotal> getData(int pageIndex) {
        // Both filters start at -1, the value of AccountBookStatus.ALL.status, and pageIndex
        // becomes the request's page index with 20 rows per page.
        return model.listAccountBook(status, measureType, pageIndex);
    }

    @Override
    public synchronized void loadSuccess(AccountBookTotal accountBookTotal) {
        super.loadSuccess(accountBookTotal);
        // Set after the base class has handled the page, so totalEvent observers get the same
        // object, totals and Items included, that super.loadSuccess received.
        totalEvent.setValue(accountBookTotal);
    }
}
