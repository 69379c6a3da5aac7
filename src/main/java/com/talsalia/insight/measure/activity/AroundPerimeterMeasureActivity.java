/*
 * Measures a plot by walking its perimeter on an embedded web map. initView wires the map view,
 * its page-load listener and a JavaScript bridge before loading the map page. The page reports
 * point lists and area and perimeter results through the bridge, which forwards them to
 * AroundPerimeterMeasureVM on the UI thread. View-model events start, pause, stop, zoom and
 * recentre positioning and open the save screen. A RESULT_OK from that screen closes this one too,
 * and Back is blocked while measuring.
 */
package com.talsalia.insight.measure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.viewmodel.AroundPerimeterMeasureVM;
import com.talsalia.map.activity.BaseWebMapActivity;

import app.util.AreaUnitConverter;
import app.util.DialogUtils;
import app.util.ToastUtil;
import app.drawable.BR;
import app.drawable.IconDrawableIds;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.AroundPerimeterMeasureBinding;
import app.bridge.JsBridgeImpl;
import app.core.map.web.WebViewLoadListener;
import app.core.map.util.GeoPointParser;

public class AroundPerimeterMeasureActivity extends BaseWebMapActivity<AroundPerimeterMeasureVM, AroundPerimeterMeasureBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.measure_activity_around_perimeter_measure_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // webMapView must be set first, because the listener, the bridge and every observer below
        // call through it.
        webMapView = binding.mapView;
        DialogUtils.showTipWithMessage(this,
                getString(StringResources.measure_around_perimeter_measure_tips_dialog_title),
                getString(StringResources.measure_around_perimeter_measure_tips_dialog_content));
        webMapView.setWebViewLoadListener(new WebViewLoadListener() {
            @Override
            public void onPageLoaded() {
                webMapView.loadLocationMap();
                // If the page reloads during a measurement, positioning restarts and any collected
                // points are redrawn as the polygon.
                if (viewModel.toggleEvent.getValue()) {
                    webMapView.startCurrentPosition2();
                }

                if (viewModel.latLngList != null && !viewModel.latLngList.isEmpty()) {
                    webMapView.initPolygonTool2(GeoPointParser.toGeoPoints(viewModel.latLngList));
                }

            }
        });
        webMapView.setJsCallback(new JsBridgeImpl() {
            @JavascriptInterface
            @Override
            public void refreshPoints(String points) {
                // JavaScript interface methods are called off the main thread, so each result is
                // posted to the UI thread before it reaches the view model.
                BaseApplication.getApp().runOnUi(() -> viewModel.refreshPoints(points));
            }

            @JavascriptInterface
            @Override
            public void result(String area, String perimeter) {
                BaseApplication.getApp().runOnUi(() -> viewModel.measure(area, perimeter));
            }
        });
        // Loaded last, so the load listener and the bridge are in place before the page can call
        // them.
        webMapView.loadMap("/EmbeddedMap.html");
    }

    @Override
    public void initViewObservable() {
        viewModel.toggleEvent.observe(this, aBoolean -> {
            // Only true is handled here; a false value, set by the stop dialog, leaves the map
            // unchanged.
            if (aBoolean) {
                binding.tbAroundMeasure.setStarted(true);
                webMapView.startCurrentPosition2();
            }
        });

        viewModel.remeasureEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                DialogUtils.showConfirm(this,
                        getString(StringResources.measure_around_perimeter_measure_remeasure_tips_dialog_content),
                        v -> restartMeasure());
            }
        });

        viewModel.saveEvent.observe(this, aBoolean -> {
            // Saving is refused when no points were collected. Otherwise the area is formatted
            // with 2 as the precision argument and the save screen is started with request code
            // 100.
            if (viewModel.latLngList == null || viewModel.latLngList.isEmpty()) {
                ToastUtil.show(StringResources.measure_around_perimeter_measure_remeasure_tips_no_data);
                return;
            }
            String areaStr = AreaUnitConverter.formatArea(viewModel.area, 2);
            AppMeasureSaveActivity.launch(this, areaStr, viewModel.perimeter,
                    GeoPointParser.toGeoPoints(viewModel.latLngList),
                    MeasureType.AROUND_PERIMETER.type, 100);
        });

        viewModel.pauseEvent.observe(this, aBoolean -> {
            // The icon shows the next action: a paused measurement shows continue, and a running
            // one shows pause.
            if (aBoolean) {
                binding.mapUndo.setImageResource(IconDrawableIds.toggle_continue);
                webMapView.pauseLocation2();
            } else {
                binding.mapUndo.setImageResource(IconDrawableIds.toggle_pause);
                webMapView.continueLocation2();
            }
        });

        viewModel.stopEvent.observe(this, aBoolean -> showStopDialog());

        viewModel.zoomOutEvent.observe(this, aBoolean -> webMapView.zoomOut2());
        viewModel.zoomInEvent.observe(this, aBoolean -> webMapView.zoomIn2());
        viewModel.resetLocationEvent.observe(this, aBoolean -> webMapView.locationGps2());
    }

    /**
     * 显示保存按钮
     */
    public final void showSaveButton() {
        binding.measureInfoItem.setVisibility(View.VISIBLE);
    }

    /**
     * 展示停止测量弹窗
     */
    public final void showStopDialog() {
        DialogUtils.showConfirm(this,
                getString(StringResources.measure_terminal_measure_stop_tips_dialog_content),
                view -> {
                    // The stop flag and toggle are cleared first, so onBackPressed then allows
                    // leaving. Positioning stops next, stopMeasure runs on the view model, and the
                    // save item appears.
                    viewModel.isStop = true;
                    viewModel.toggleEvent.setValue(false);
                    clearMapState();
                    viewModel.stopMeasure();
                    showSaveButton();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, so a successful save on AppMeasureSaveActivity also closes this
        // screen with RESULT_OK.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While toggleEvent is true, a tip is shown instead of leaving, so the stop dialog must be
        // confirmed first.
        if (viewModel.toggleEvent.getValue()) {
            DialogUtils.showTip(this, getString(StringResources.measure_around_perimeter_measuring_tips_dialog_content));
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPermissionSucceed(int requestCode) {
        // Only records the grant on the view model; positioning is not started here.
        viewModel.permissionResult = true;
    }

    public final void clearMapState() {
        webMapView.stopCurrentPosition2();
    }

    public final void restartMeasure() {
        // Clears the drawn overlays, resets the start button and hides the info item before
        // calling remeasure on the view model.
        webMapView.clearOverlays();
        binding.tbAroundMeasure.setStarted(false);
        binding.measureInfoItem.setVisibility(View.GONE);
        viewModel.remeasure();
    }
}
