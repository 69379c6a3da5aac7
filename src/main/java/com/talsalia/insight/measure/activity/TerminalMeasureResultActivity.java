/*
 * Shows a finished terminal measurement on a web map, with a text line that holds either a
 * "measuring" tip or the formatted area, depending on the record's Status. Route points can arrive
 * from the view model before or after the map page loads. handleTerminalPoints always stores the
 * converted JSON in pointsJson but draws it at once only if the page is already loaded. The
 * page-load listener draws whatever pointsJson holds at that moment. A RESULT_OK from a started
 * activity is passed on to this screen's caller, and this screen closes.
 */
package com.talsalia.insight.measure.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talsalia.insight.measure.entity.response.TerminalPoint;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureResultVM;
import com.talsalia.map.activity.BaseWebMapActivity;

import app.util.StringUtils;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.TerminalMeasureResultBinding;
import app.model.LatLng;
import app.core.map.util.GeoPointParser;
import app.core.map.web.WebViewLoadListener;

import java.util.ArrayList;
import java.util.List;

public class TerminalMeasureResultActivity extends BaseWebMapActivity<TerminalMeasureResultVM, TerminalMeasureResultBinding> {

    /**
     * Latest route as GeoPointParser JSON; null until the first point event, and read by the
     * page-load listener when the map becomes ready.
     */
    public String pointsJson;

    public static void launch(Context context, String terminalMeasureId) {
        Intent intent = new Intent(context, TerminalMeasureResultActivity.class);
        // The measurement id travels under the extra key "terminalMeasureId", the same key
        // TerminalMeasuringActivity.launch uses.
        intent.putExtra("terminalMeasureId", terminalMeasureId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.measure_activity_terminal_measure_result_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initView() {
        webMapView = binding.mapView;
        binding.mapView.setWebViewLoadListener(new WebViewLoadListener() {
            @Override
            public void onPageLoaded() {
                // The map page is ready: draw the route collected so far
                webMapView.loadHistory();
                webMapView.showHistoricalRoute(pointsJson);
            }
        });
        webMapView.loadMap("/EmbeddedMap.html");
    }

    @Override
    public void initViewObservable() {
        viewModel.terminalPointEvent.observe(this, this::handleTerminalPoints);
        viewModel.gotoBrowseRecordEvent.observe(this, record -> TerminalMeasureDetailActivity.start(this, record));
        viewModel.preMeasuringEvent.observe(this, record -> {
            // Status 0 or 1 means no final area yet, so the tip text is shown; any other status,
            // e.g. 2, shows Area run through formatNumber.
            if (record.Status == 0 || record.Status == 1) {
                binding.fifthText.setText(StringResources.measure_area_result_tips_measuring);
            } else {
                binding.fifthText.setText(StringUtils.formatNumber((Object) record.Area));
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass a successful result on to the caller and close this screen
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Converts each point's LAT and LNG into a LatLng; a null list becomes an empty list, so
     * pointsJson is still replaced rather than left holding the old route.
     */
    public final void handleTerminalPoints(List<TerminalPoint> list) {
        List<LatLng> points = new ArrayList<>();
        if (list != null) {
            for (TerminalPoint p : list) {
                points.add(new LatLng(p.LAT, p.LNG));
            }
        }
        pointsJson = GeoPointParser.toGeoPoints(points);
        // When the page is not loaded yet, drawing is left to onPageLoaded, which reads the
        // pointsJson set just above.
        if (webMapView.isPageLoaded()) {
            webMapView.loadHistory();
            webMapView.showHistoricalRoute(pointsJson);
        }
    }

}
