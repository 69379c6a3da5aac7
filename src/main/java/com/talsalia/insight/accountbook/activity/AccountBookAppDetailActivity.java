/*
 * A screen that shows a measured account-book plot on an embedded web map. initView loads the map
 * page and hooks two callbacks: when the page finishes loading it draws the view model's current
 * points, and addresses returned from the page are written to addressEvent. Point updates that
 * arrive before the page has loaded are skipped and picked up by onPageLoaded instead. The edit
 * event opens the editor for a result, and any result that comes back is forwarded to this
 * screen's caller before the screen closes.
 */
package com.talsalia.insight.accountbook.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.drawable.BR;
import com.talsalia.measure.R;
import app.measure.databinding.AccountBookDetailBindingBase;
import app.bridge.JsBridgeImpl;
import app.model.LatLng;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.AccountBookAppDetailVM;
import com.talsalia.map.activity.BaseWebMapActivity;

import app.core.map.web.WebViewLoadListener;
import app.core.map.util.GeoPointParser;

import java.util.List;

/**
 * desc: APP测量详情.
 */
public class AccountBookAppDetailActivity extends BaseWebMapActivity<AccountBookAppDetailVM, AccountBookDetailBindingBase> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.account_book_activity_app_measure_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.detailVm;
    }

    @Override
    public void initView() {
        webMapView = binding.mapView;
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
        // Opens the editor with the current account book and request code 100; its result comes
        // back through onActivityResult.
        viewModel.editEvent.observe(this, v -> AccountBookAppEditActivity.start(this, viewModel.accountBookEvent.getValue(), 100));
        viewModel.latLngEvent.observe(this, this::onLatLngChanged);
    }

    /**
     * Ignores updates until the web map has loaded; onPageLoaded draws the latest value instead.
     */
    public final void onLatLngChanged(List<LatLng> o) {
        if (webMapView.isPageLoaded()) {
            renderMapPoints(o);
        }
    }

    /**
     * The first point is geocoded, its address comes back through getAddress; null or empty
     * lists draw nothing.
     */
    public final void renderMapPoints(List<LatLng> points) {
        if (points == null || points.isEmpty()) {
            return;
        }

        // GeoPointParser turns the list into the string form loadPolygon accepts.
        String pointString = GeoPointParser.toGeoPoints(points);
        webMapView.loadPolygon(pointString);

        LatLng point = points.get(0);
        // loadGeocode takes longitude first, then latitude.
        webMapView.loadGeocode(point.longitude, point.latitude);
    }

    /**
     * Passes the account book under the "accountBook" key and asks for a result with the caller's
     * request code, which receives whatever this screen forwards.
     */
    public static void start(Activity activity, AccountBook accountBook, int requestCode) {
        Intent intent = new Intent(activity, AccountBookAppDetailActivity.class);
        intent.putExtra("accountBook", accountBook);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request code, the result code and data are passed on unchanged and the
        // screen closes; for example, an editor's RESULT_OK with the updated "accountBook" extra
        // reaches this screen's caller.
        setResult(resultCode, data);
        finish();
    }
}
