/*
 * A screen for creating or editing an account-book entry over an embedded web map. The title uses
 * the create text when the view model has no account book or its Id is empty, and the edit text
 * otherwise. As on the detail screen, points are drawn once the page loads, and returned addresses
 * flow into addressEvent. A price change recomputes the total as price times the entry's Area.
 * Saving copies the total text into AccountsReceivable, returns the entry under "accountBook" with
 * RESULT_OK, launches AccountBookHomeActivity with it and closes.
 */
package com.talsalia.insight.accountbook.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.StringUtils;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.AccountBookAppEditBinding;
import app.bridge.JsBridgeImpl;
import app.model.LatLng;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.AccountBookAppEditVM;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.map.activity.BaseWebMapActivity;

import app.core.map.web.WebViewLoadListener;
import app.core.map.util.GeoPointParser;

import java.util.List;

/**
 * desc: APP测量编辑.
 */
public class AccountBookAppEditActivity extends BaseWebMapActivity<AccountBookAppEditVM, AccountBookAppEditBinding> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.account_book_activity_app_measure_edit_layout;
    }

    @Override
    public int initVariableId() {
        return BR.accountBookAppEditVM;
    }

    @Override
    public void initView() {
        webMapView = binding.mapView;
        // Binds the included input layout to the same view model, so its fields read and write
        // this screen's state.
        binding.layoutAppInput.setVm(viewModel);

        // No account book, or one with an empty Id, counts as a new entry.
        if (viewModel.accountBookEvent.getValue() == null || TextUtils.isEmpty(viewModel.accountBookEvent.getValue().Id)) {
            binding.titleBar.setTitle(StringResources.account_book_create_title);
        } else {
            binding.titleBar.setTitle(StringResources.account_book_edit_title);
        }

        webMapView.setWebViewLoadListener(new WebViewLoadListener() {
            @Override
            public void onPageLoaded() {
                renderMapPoints(viewModel.latLngEvent.getValue());
            }
        });
        webMapView.setJsCallback(new JsBridgeImpl() {
            @Override
            public void getAddress(String value) {
                viewModel.addressEvent.setValue(value);
            }
        });
        webMapView.loadMap("/EmbeddedMap.html");
    }

    @Override
    public void initViewObservable() {
        // An empty total is stored as null rather than an empty string. The entry is then returned
        // to the caller and also opened in AccountBookHomeActivity before this screen finishes.
        viewModel.saveEvent.observe(this, v -> {
            Intent data = new Intent();
            CharSequence text = binding.layoutAppInput.totalAmountText.getText();
            if (TextUtils.isEmpty(text)) {
                viewModel.accountBookEvent.getValue().AccountsReceivable = null;
            } else {
                viewModel.accountBookEvent.getValue().AccountsReceivable = text.toString();
            }
            data.putExtra("accountBook", viewModel.accountBookEvent.getValue());
            setResult(RESULT_OK, data);
            AccountBookHomeActivity.launch(this, viewModel.accountBookEvent.getValue());
            finish();
        });

        viewModel.latLngEvent.observe(this, this::onLatLngChanged);
        // An empty price leaves the current total text untouched.
        viewModel.priceEvent.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }

            AccountBook accountBook = viewModel.accountBookEvent.getValue();
            // Negative or missing area skips the calculation; a non-numeric area throws
            // NumberFormatException, while a non-numeric price skips the calculation.
            if (accountBook == null || TextUtils.isEmpty(accountBook.Area) || Double.parseDouble(accountBook.Area) < 0) {
                return;
            }

            double receivable;
            try {
                // Price "2.5" with Area "40" gives 100.0, which is then written through
                // StringUtils.formatNumber.
                receivable = Double.parseDouble(s) * Double.parseDouble(accountBook.Area);
            } catch (NumberFormatException e) {
                return;
            }
            // Only the text changes here; AccountsReceivable takes this value when the entry is
            // saved.
            binding.layoutAppInput.totalAmountText.setText(StringUtils.formatNumber(receivable));
        });
    }

    /**
     * Updates before page load are ignored; onPageLoaded renders the current value.
     */
    public final void onLatLngChanged(List<LatLng> o) {
        if (webMapView.isPageLoaded()) {
            renderMapPoints(o);
        }
    }

    /**
     * Null or empty lists draw nothing; otherwise the polygon is drawn, and the first point is
     * geocoded with longitude first, its address returning through getAddress.
     */
    public final void renderMapPoints(List<LatLng> points) {
        if (points == null || points.isEmpty()) {
            return;
        }

        String pointString = GeoPointParser.toGeoPoints(points);
        webMapView.loadPolygon(pointString);

        LatLng point = points.get(0);
        webMapView.loadGeocode(point.longitude, point.latitude);
    }

    /**
     * The two start overloads differ in the extra key: an AppMeasureRecord goes under
     * "appMeasureRecord", an AccountBook under "accountBook"; both request a result with the
     * caller's code.
     */
    public static void start(Activity activity, AppMeasureRecord record, int requestCode) {
        Intent intent = new Intent(activity, AccountBookAppEditActivity.class);
        intent.putExtra("appMeasureRecord", record);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, AccountBook record, int requestCode) {
        Intent intent = new Intent(activity, AccountBookAppEditActivity.class);
        intent.putExtra("accountBook", record);
        activity.startActivityForResult(intent, requestCode);
    }

}
