/*
 * Holds the terminal-reported book shown on its detail screen, turns its GEOPoints into map
 * points, and raises editEvent on the edit tap. The book is read from the "accountBook" Intent
 * extra when the screen opens and read again whenever a returning screen reports RESULT_OK.
 */
package com.talsalia.insight.accountbook.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.model.AccountBookTerminalDetailModel;

import app.model.LatLng;

import app.ui.callback.FilteredCallback;

import app.core.map.util.GeoPointParser;

import java.util.List;

/**
 * 0、终端上报流水单详情VM
 */
public class AccountBookTerminalDetailVM extends BaseViewModel<AccountBookTerminalDetailModel> {
    public AccountBookTerminalDetailVM(Application application) {
        super(application, new AccountBookTerminalDetailModel());
    }

    public SingleLiveEvent<AccountBook> accountBookEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> editEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<LatLng>> latLngEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> addressEvent = new SingleLiveEvent<>();

    public FilteredCallback<View> onEditClick = new FilteredCallback<>(v -> editEvent.setValue(true));

    @Override
    public void initData() {
        // Expects initParam to have stored a book; a null or empty point list leaves latLngEvent
        // unset.
        List<LatLng> latLngList = GeoPointParser.parse(accountBookEvent.getValue().GEOPoints);
        if (latLngList != null && !latLngList.isEmpty()) {
            latLngEvent.setValue(latLngList);
        }
    }

    @Override
    public void initParam(Intent intent) {
        // The Intent is read without a null check, and a missing extra stores null as the book.
        AccountBook audit = (AccountBook) intent.getSerializableExtra("accountBook");
        accountBookEvent.setValue(audit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; a RESULT_OK result replaces the shown book with the one in
        // the returned data.
        if (resultCode == Activity.RESULT_OK) {
            // 初始化参数
            initParam(data);
        }
    }
}
