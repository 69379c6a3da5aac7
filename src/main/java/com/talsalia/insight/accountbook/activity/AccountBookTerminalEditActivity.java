/*
 * Creates or edits a terminal-measured account book over an embedded web map. The title depends on
 * whether the book has an Id, and the area comes from the book. A price from the view model is
 * multiplied by that area to fill the total label. On save, an edited book takes that total as its
 * receivable amount and goes back as the activity result. A created book returns only RESULT_OK,
 * and in both cases the home list is relaunched. Map drawing waits for the page to load and
 * geocodes the first coordinate.
 */
package com.talsalia.insight.accountbook.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.AccountBookTerminalEditVM;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.map.activity.BaseWebMapActivity;

import app.util.StringUtils;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.AbstractAccountBookTerminalEditBinding;
import app.bridge.JsBridgeImpl;
import app.model.LatLng;
import app.core.map.web.WebViewLoadListener;

import java.util.List;

public class AccountBookTerminalEditActivity
        extends BaseWebMapActivity<AccountBookTerminalEditVM, AbstractAccountBookTerminalEditBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_book_activity_terminal_measure_create_layout;
    }

    @Override
    public int initVariableId() {
        return BR.accountBookTerminalEditVM;
    }

    @Override
    public void initView() {
        webMapView = binding.mapView;
        //把MVVM模式的ViewModal类汇总上去
        binding.measureTerminalInfo.setViewModel(viewModel);

        //设置标题
        if (viewModel.accountBookEvent.getValue() != null && !TextUtils.isEmpty(viewModel.accountBookEvent.getValue().Id)) {
            // A book with a non-empty Id is being edited; an empty Id selects the create title.
            binding.titleBar.setTitle(StringResources.account_book_edit_title);
        } else {
            binding.titleBar.setTitle(StringResources.account_book_create_title);
        }
        //设置面积
        binding.accountBookInput.tvArea.setText(StringUtils.toText((Object) viewModel.accountBookEvent.getValue().Area));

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
        viewModel.saveEvent.observe(this, v -> {
            if (viewModel.isCreate) {
                setResult(RESULT_OK);
            } else {
                Intent intent = new Intent();

                // The displayed total becomes the receivable amount, and an empty label stores
                // null rather than an empty string.
                CharSequence charSequence = binding.measureTerminalInfo.tvTotalLabel.getText();
                if (TextUtils.isEmpty(charSequence)) {
                    viewModel.accountBookEvent.getValue().AccountsReceivable = null;
                } else {
                    viewModel.accountBookEvent.getValue().AccountsReceivable = charSequence.toString();
                }

                intent.putExtra("accountBook", viewModel.accountBookEvent.getValue());
                setResult(RESULT_OK, intent);
            }
            // Runs for both create and edit, handing the book to the home list under "accountBook"
            // before finish removes this screen.
            AccountBookHomeActivity.launch(this, viewModel.accountBookEvent.getValue());
            finish();
        });

        viewModel.priceEvent.observe(this, s -> {
            // Leaves the total unchanged when the price is empty, the book or its area is missing,
            // the area is negative or the price is not a number; an area of 0 still passes and
            // yields 0.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            AccountBook accountBook = viewModel.accountBookEvent.getValue();
            if (accountBook == null || TextUtils.isEmpty(accountBook.Area) || Double.parseDouble(accountBook.Area) < 0) {
                return;
            }
            double price;
            try {
                price = Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return;
            }
            // A price of "2.5" and an area of "4" give 10.0, which formatNumber turns into the
            // label text.
            double result = price * Double.parseDouble(accountBook.Area);
            binding.measureTerminalInfo.tvTotalLabel.setText(StringUtils.formatNumber(Double.valueOf(result)));
        });

        viewModel.latLngEvent.observe(this, this::drawRouteIfReady);
        viewModel.addressEvent.observe(this, s -> binding.accountBookInput.setAreaValue(s));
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
        // Only the first point is geocoded, longitude first.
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

    /**
     * Passes a measure record under "terminalAccountRecord" where startWithBook passes a book
     * under "accountBook"; both start for result with the caller's request code.
     */
    public static void startWithRecord(final Activity activity, final TerminalMeasureRecord record, final int requestCode) {
        Intent intent = new Intent(activity, AccountBookTerminalEditActivity.class);
        intent.putExtra("terminalAccountRecord", record);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startWithBook(final Activity activity, final AccountBook accountBook, final int requestCode) {
        Intent intent = new Intent(activity, AccountBookTerminalEditActivity.class);
        intent.putExtra("accountBook", accountBook);
        activity.startActivityForResult(intent, requestCode);
    }

}
