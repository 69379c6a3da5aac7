/*
 * Hosts a web map on which the user marks out a polygon and sees its area and perimeter, then
 * saves it or starts again. When the page finishes loading, the enclosure is loaded and any points
 * the view model already holds are redrawn. The JavaScript bridge reports point lists and results,
 * and each of these is posted to the UI thread before it updates the view model and the save
 * button. View-model events drive stopping, remeasuring, saving and undoing. A save screen started
 * with request code 100 that returns OK makes this screen return OK and close as well.
 */
package com.talsalia.insight.measure.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.viewmodel.MapMeasureVM;
import com.talsalia.map.activity.BaseWebMapActivity;
import com.albelia.statistics.constants.StatisticsEvent;

import app.util.AreaUnitConverter;
import app.util.DialogUtils;
import app.bridge.JsBridgeImpl;
import app.core.map.web.WebViewLoadListener;
import app.core.map.util.GeoPointParser;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.MapMeasureBaseBinding;
import app.measure.store.MeasureStore;
import app.analytics.StatisticsTracker;

public class MapMeasureActivity extends BaseWebMapActivity<MapMeasureVM, MapMeasureBaseBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.measure_activity_map_measure_layout;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initView() {
        // The inherited webMapView field is filled from the binding here, because the listener,
        // the bridge callback and every helper below go through it.
        webMapView = binding.mapView;
        webMapView.setWebViewLoadListener(new WebViewLoadListener() {
            @Override
            public void onPageLoaded() {
                webMapView.loadEnclosure();

                // 重新加载地图后，进来时已存在位置信息，需要初始化进来
                if (viewModel.latLngList != null && !viewModel.latLngList.isEmpty()) {
                    // The stored list is converted to geo points for the page. When it is null or
                    // empty, the page starts with no polygon.
                    webMapView.initPolygonTool2(GeoPointParser.toGeoPoints(viewModel.latLngList));
                }
            }
        });

        // Both bridge callbacks post their work through runOnUi before they touch the view model
        // or any view.
        webMapView.setJsCallback(new JsBridgeImpl() {
            @Override
            public void refreshPoints(String points) {
                BaseApplication.getApp().runOnUi(() -> {
                    viewModel.refreshPoints(points);
                    updateSaveButton();
                });
            }

            @Override
            public void result(String area, String distance) {
                BaseApplication.getApp().runOnUi(() -> {
                    // A result with an empty or zero area hides the result panel. For example, "0"
                    // and "0.0" both parse to 0 and hide it, while "12.5" stores the area and
                    // distance and shows the panel.
                    if (!TextUtils.isEmpty(area) && Double.parseDouble(area) != 0) {
                        viewModel.measure(area, distance);
                        showTipsView();
                    } else {
                        hideTipsView();
                    }
                });
            }
        });

        // Sets the initial enabled state from the points the view model already holds, before the
        // page has loaded.
        updateSaveButton();

        // 加载地图
        webMapView.loadMap("/EmbeddedMap.html");
    }

    @Override
    public void initViewObservable() {
        // 切换测量状态
        viewModel.toggleEvent.observe(this, isOpen -> {
            // Only a switch to the closed state asks for confirmation. If the user confirms, the
            // measurement is saved on the map side through saveMap.
            if (!isOpen) {
                showStopConfirmDialog();
            }
        });

        // 重新测量
        viewModel.remeasureEvent.observe(this, unused -> {
            // Despite its name, the value is a Boolean. Only true shows the dialog, and only the
            // confirm button resets the measurement.
            if (unused) {
                DialogUtils.showConfirm(this,
                        getString(StringResources.measure_around_perimeter_measure_remeasure_tips_dialog_content),
                        view -> {
                            resetMeasurement();
                        });
            }
        });

        // 保存测量数据
        viewModel.saveEvent.observe(this, unused -> {
            String area = AreaUnitConverter.formatArea(viewModel.area, 2);
            // Request code 100 is not checked in onActivityResult; any OK result closes this
            // screen.
            AppMeasureSaveActivity.launch(this, area, viewModel.perimeter, GeoPointParser.toGeoPoints(viewModel.latLngList), MeasureType.MAP.type, 100);
        });

        // 撤销测量数据
        viewModel.rollbackEvent.observe(this, unused -> {
            // The undo happens on the map page. The page then reports the new point list through
            // refreshPoints, and the button is also re-checked here straight away.
            webMapView.revokeLocation();
            updateSaveButton();
        });
    }

    private void showTipsView() {
        binding.resultLayout.setVisibility(View.VISIBLE);
    }

    private void hideTipsView() {
        binding.resultLayout.setVisibility(View.GONE);
    }

    private void showStopConfirmDialog() {
        DialogUtils.showConfirm(this, getString(StringResources.measure_terminal_measure_stop_tips_dialog_content), view -> {
            webMapView.saveMap();
        });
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

    @Override
    public void onPermissionSucceed(int requestCode) {
        viewModel.permissionResult = true;
    }

    private void updateSaveButton() {
        // Saving needs at least three points, which is the smallest polygon. With 2 points the
        // button is disabled; with 3 it is enabled.
        binding.saveView.setEnabled(viewModel.latLngList.size() > 2);
    }

    private void resetMeasurement() {
        // Clears the map overlays, the local point list and the state kept in the MeasureStore
        // singleton. The list is cleared before updateSaveButton, so the button ends up disabled.
        // The remeasure event is logged last.
        webMapView.clearOverlays();
        viewModel.latLngList.clear();
        hideTipsView();
        MeasureStore.getInstance().clearMeasureState();
        updateSaveButton();
        StatisticsTracker.LogEvent(getApplication(), StatisticsEvent.MEASURE_MAP_REMEASURE);
    }
}
