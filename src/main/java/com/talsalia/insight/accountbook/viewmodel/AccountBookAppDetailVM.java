/*
 * Holds the app-reported book shown on its detail screen, turns its GEOPoints into map points, and
 * raises editEvent on the edit tap. The book comes from the "accountBook" Intent extra, first when
 * the screen opens and again whenever a returning screen reports RESULT_OK, so the shown book is
 * replaced each time.
 */
package com.talsalia.insight.accountbook.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.model.AccountBookAppDetailModel;

import app.model.LatLng;

import app.ui.callback.FilteredCallback;

import app.core.map.util.GeoPointParser;

import java.util.List;

/**
 * 0、APP上报流水单详情VM
 */
public class AccountBookAppDetailVM extends BaseViewModel<AccountBookAppDetailModel> {
    public AccountBookAppDetailVM(Application application) {
        super(application, new AccountBookAppDetailModel());
    }

    public SingleLiveEvent<AccountBook> accountBookEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> editEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<LatLng>> latLngEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> addressEvent = new SingleLiveEvent<>();

    public FilteredCallback<View> onEditClick = new FilteredCallback<>(v -> editEvent.setValue(true));

    @Override
    public void initData() {
        // Relies on initParam having stored a book first; a null or empty point list leaves
        // latLngEvent unset.
        List<LatLng> latLngList = GeoPointParser.parse(accountBookEvent.getValue().GEOPoints);
        if (latLngList != null && !latLngList.isEmpty()) {
            latLngEvent.setValue(latLngList);
        }
    }

    @Override
    public void initParam(Intent intent) {
        // A null Intent is skipped, which keeps the current book when a result comes back without
        // data.
        if (intent != null) {
            AccountBook book = (AccountBook) intent.getSerializableExtra("accountBook");
            accountBookEvent.setValue(book);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only the result code decides whether the book is read
        // again.
        if (resultCode == Activity.RESULT_OK) {
            // 初始化参数
            initParam(data);
        }
    }
}
