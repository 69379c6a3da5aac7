/*
 * Shows one terminal measurement: its track on a web map, an address for its first point, and the
 * record's fields. Drawing needs both a loaded page and a point list, so both sides try it. The
 * page-load callback draws whatever latLngEvent holds, and the latLngEvent observer draws only
 * when the page has already loaded. After the route is drawn, the first point is geocoded and the
 * bridge sends the address back into addressEvent. Creating an account-book entry opens the edit
 * screen with code 100, and an OK result from it closes this screen with OK.
 */
package com.talsalia.insight.measure.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.talsalia.insight.accountbook.activity.AccountBookTerminalEditActivity;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureDetailVM;
import com.talsalia.map.activity.BaseWebMapActivity;

import app.bridge.JsBridgeImpl;
import app.core.map.web.WebViewLoadListener;
import app.model.LatLng;
import app.core.map.util.GeoPointParser;
import app.drawable.BR;
import app.drawable.ColorResources;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.AbstractTerminalMeasureDetailBinding;

import java.util.List;

public class TerminalMeasureDetailActivity extends BaseWebMapActivity<TerminalMeasureDetailVM, AbstractTerminalMeasureDetailBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.measure_activity_terminal_measure_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.detailViewModel;
    }

    @Override
    public void initView() {
        webMapView = binding.mapView;
        webMapView.setWebViewLoadListener(new WebViewLoadListener() {
            @Override
            public void onPageLoaded() {
                webMapView.loadHistory();
                // If the points arrive after this, the latLngEvent observer draws them through
                // drawIfMapReady.
                drawLatLngs(viewModel.latLngEvent.getValue());
            }
        });

        // 加载地图
        webMapView.loadMap("/EmbeddedMap.html");

        webMapView.setJsCallback(new JsBridgeImpl() {
            @Override
            public void getAddress(String address) {
                // The address from the page is stored with setValue.
                viewModel.addressEvent.setValue(address);
            }
        });
    }


    @Override
    public void initViewObservable() {
        viewModel.createAccountBookEvent.observe(this, aVoid -> {
            // Passes the record that terminalRecordEvent holds at the moment of the click.
            AccountBookTerminalEditActivity.startWithRecord(this, viewModel.terminalRecordEvent.getValue(), 100);
        });

        viewModel.latLngEvent.observe(this, this::drawIfMapReady);

        viewModel.terminalRecordEvent.observe(this, this::updateRecordView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, is passed up to the caller and closes this
        // screen.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void drawLatLngs(List<LatLng> latLngList) {
        // A null or empty list does nothing, so neither a route nor a geocode request is sent.
        if (latLngList == null || latLngList.isEmpty()) {
            return;
        }

        webMapView.showHistoricalRoute(GeoPointParser.toGeoPoints(latLngList));

        LatLng geoLatLng = latLngList.get(0);
        // Only the first point is geocoded, and the coordinates are passed with longitude first,
        // then latitude.
        webMapView.loadGeocode(geoLatLng.longitude, geoLatLng.latitude);
    }

    private void drawIfMapReady(List<LatLng> latLngList) {
        if (webMapView.isPageLoaded()) {
            drawLatLngs(latLngList);
        }
    }

    private void updateRecordView(TerminalMeasureRecord record) {
        if (record == null) {
            return;
        }
        // Status 0 or 1 is shown as in progress: the map, subtitle, image and create-time label
        // are hidden, and a measuring text appears in the highlight colour. Any other status shows
        // all of them again and puts record.Area into the time value. Both branches set every
        // affected view, so the screen stays right if the record changes status.
        if (record.Status == 0 || record.Status == 1) {
            binding.mapView.setVisibility(View.GONE);
            binding.measureInfoSubTitle.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
            binding.measureCommonInfo.setTimeValue(getString(StringResources.measure_terminal_measure_record_area_measuring));
            binding.measureCommonInfo.tvArea.setTextColor(getResources().getColor(ColorResources.theme_color_highlight_sub));
            binding.measureCommonInfo.tvCreateTimeLabel.setVisibility(View.GONE);
        } else {
            binding.measureCommonInfo.tvArea.setTextColor(getResources().getColor(ColorResources.content_normal));
            binding.measureCommonInfo.setTimeValue(record.Area);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.measureInfoSubTitle.setVisibility(View.VISIBLE);
            binding.mapView.setVisibility(View.VISIBLE);
            binding.measureCommonInfo.tvCreateTimeLabel.setVisibility(View.VISIBLE);
        }
    }

    public static void start(Context context, TerminalMeasureRecord record) {
        Intent starter = new Intent(context, TerminalMeasureDetailActivity.class);

        // The record travels as an extra under the key "terminalAccountRecord".
        starter.putExtra("terminalAccountRecord", record);
        context.startActivity(starter);
    }
}
