/*
 * Shows one terminal-measured account book on an embedded web map, with its area and a resolved
 * address. The map page and the coordinate list can become ready in either order. For that reason
 * both onPageLoaded and the latLngEvent observer try to draw, and drawRouteIfReady only acts once
 * the page has loaded. The first coordinate is sent for geocoding, and the address the page
 * reports through the JS callback flows through addressEvent into the info panel. Any result from
 * the edit screen is passed on to the caller and closes this screen.
 */
package com.talsalia.insight.accountbook.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.AccountBookTerminalDetailVM;
import com.talsalia.map.activity.BaseWebMapActivity;

import app.util.StringUtils;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.measure.databinding.AbstractAccountBookTerminalDetailBinding;
import app.bridge.JsBridgeImpl;
import app.model.LatLng;
import app.core.map.web.WebViewLoadListener;

import java.util.List;

public class AccountBookTerminalDetailActivity
        extends BaseWebMapActivity<AccountBookTerminalDetailVM, AbstractAccountBookTerminalDetailBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_book_activity_terminal_measure_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.detailVm;
    }

    @Override
    public void initView() {
        webMapView = binding.mapView;

        //设置面积
        binding.measureTerminalInfo.tvArea.setText(StringUtils.toText((Object) viewModel.accountBookEvent.getValue().Area));

        webMapView.setWebViewLoadListener(new WebViewLoadListener() {
            @Override
            public void onPageLoaded() {
                webMapView.loadHistory();
                drawRoute(viewModel.latLngEvent.getValue());
            }
        });
        webMapView.setJsCallback(new JsBridgeImpl() {
            @Override
            public void getAddress(String address) {
                viewModel.addressEvent.setValue(address);
            }
        });

        webMapView.loadMap("/EmbeddedMap.html");
    }

    @Override
    public void initViewObservable() {
        viewModel.editEvent.observe(this, v -> AccountBookTerminalEditActivity
                .startWithBook(this, viewModel.accountBookEvent.getValue(), 100));
        viewModel.addressEvent.observe(this, s -> binding.measureTerminalInfo.setAreaValue(s));
        viewModel.latLngEvent.observe(this, this::drawRouteIfReady);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result code and data whatever the request code, so the home list gets the
        // edited book from its own request.
        setResult(resultCode, data);
        finish();
    }

    /**
     * 取第一个坐标点交给地图解析
     *
     * @param polyline 坐标点集合
     */
    public final void drawRoute(List<LatLng> polyline) {
        if (polyline == null || polyline.isEmpty()) {
            return;
        }
        LatLng latLng = polyline.get(0);
        // Longitude goes before latitude here; only the first point is used, so a list of 50
        // points geocodes just its start.
        webMapView.loadGeocode(latLng.longitude, latLng.latitude);
    }

    /**
     * 地图页面加载完成后才处理坐标点
     *
     * @param polyline 坐标点集合
     */
    public final void drawRouteIfReady(List<LatLng> polyline) {
        if (webMapView.isPageLoaded()) {
            drawRoute(polyline);
        }
    }

    public static void start(final Activity activity, final AccountBook accountBook, final int requestCode) {
        Intent intent = new Intent(activity, AccountBookTerminalDetailActivity.class);
        intent.putExtra("accountBook", accountBook);
        activity.startActivityForResult(intent, requestCode);
    }
}
