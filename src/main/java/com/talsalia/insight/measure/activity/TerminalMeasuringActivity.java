/*
 * Runs a live terminal measurement on a web map that receives point updates from the view model.
 * Points are converted to JSON, kept in pointsJson and added to the map once its page has loaded.
 * The user ends the run by sliding the unlock view, which opens a confirm dialog; one button calls
 * viewModel.stopMeasure and the other resets the slider. saveSuccessEvent then decides the
 * outcome: false resets the slider for another try, and true opens TerminalMeasureResultActivity
 * with viewModel.id and closes this screen.
 */
package com.talsalia.insight.measure.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talsalia.insight.measure.entity.response.TerminalPoint;
import com.talsalia.insight.measure.viewmodel.TerminalMeasuringVM;
import com.talsalia.map.activity.BaseWebMapActivity;

import app.util.DialogUtils;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.TerminalMeasuringBaseBinding;
import app.model.LatLng;
import app.core.map.util.GeoPointParser;
import app.core.map.web.WebViewLoadListener;

import java.util.ArrayList;
import java.util.List;

public class TerminalMeasuringActivity extends BaseWebMapActivity<TerminalMeasuringVM, TerminalMeasuringBaseBinding> {

    /**
     * Latest points as GeoPointParser JSON; null until the first point event, and used by
     * onPageLoaded to add points that arrived early.
     */
    public String pointsJson;
    /**
     * Kept so a repeated unlock while the dialog is still showing does not open a second dialog.
     */
    public Dialog stopDialog;

    public static void launch(Context context, String terminalMeasureId) {
        Intent intent = new Intent(context, TerminalMeasuringActivity.class);
        intent.putExtra("terminalMeasureId", terminalMeasureId);
        context.startActivity(intent);
    }

    @Override
    public void addExtraPermissions() {
        super.addExtraPermissions();
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.measure_activity_terminal_measuring_layout;
    }

    @Override
    public int initVariableId() {
        return BR.measuringVM;
    }

    public final void observeSaveEvent() {
        viewModel.saveSuccessEvent.observe(this, aBoolean -> {
            // A failed save resets the slider so the user can unlock and stop again; a successful
            // one moves on to the result screen.
            if (!aBoolean) {
                binding.unlockView.reset();
            } else {
                TerminalMeasureResultActivity.launch(this, viewModel.id);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        webMapView = binding.mapView;
        // The unlock gesture only asks for confirmation; stopping happens in the dialog handler.
        binding.unlockView.setUnlockListener(v -> showStopDialog());
        binding.mapView.setWebViewLoadListener(new WebViewLoadListener() {
            @Override
            public void onPageLoaded() {
                // The map page is ready: draw the points collected so far
                webMapView.loadHistory();
                // No point event may have arrived before the page loaded, so a null pointsJson is
                // skipped.
                if (pointsJson != null) {
                    webMapView.addPoints2(pointsJson);
                }
            }
        });
        webMapView.loadMap("/EmbeddedMap.html");
    }

    public final void showStopDialog() {
        if (stopDialog != null && stopDialog.isShowing()) {
            return;
        }
        stopDialog = DialogUtils.showDoubleButtonDialog(this,
                this.getString(StringResources.measure_terminal_measure_stop_tips_dialog_title),
                getString(StringResources.measure_terminal_measure_stop_tips_dialog_content),
                getString(StringResources.measure_terminal_measure_stop_tips_dialog_btn_cancel),
                getString(StringResources.measure_terminal_measure_stop_tips_dialog_btn_ok),
                v -> {
                    // Stops the measurement through the view model; the screen reacts later
                    // through saveSuccessEvent.
                    viewModel.stopMeasure();
                },
                v -> {
                    // Dismissing without stopping puts the unlock slider back so it can be used
                    // again.
                    binding.unlockView.reset();
                });
    }

    @Override
    public void initViewObservable() {
        observeSaveEvent();
        // The event's value is not read; any emission shows the duration error tip.
        viewModel.durationErrorEvent.observe(this, aBoolean -> {
            DialogUtils.showTipWithMessage(this,
                    getString(StringResources.measure_terminal_measure_duration_error_dialog_title),
                    getString(StringResources.measure_terminal_measure_duration_error_dialog_content));
        });
        viewModel.terminalPointEvent.observe(this, this::handleTerminalPoints);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the result screen, this only closes itself and does not set a result for its
        // caller.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    public final void handleTerminalPoints(List<TerminalPoint> list) {
        List<LatLng> points = new ArrayList<>();
        if (list != null) {
            for (TerminalPoint p : list) {
                points.add(new LatLng(p.LAT, p.LNG));
            }
        }
        pointsJson = GeoPointParser.toGeoPoints(points);
        // An empty JSON string or an unloaded page skips drawing here; the page-load listener adds
        // pointsJson later.
        if (TextUtils.isEmpty(pointsJson) || !webMapView.isPageLoaded()) {
            return;
        }
        webMapView.addPoints2(pointsJson);
    }

}
