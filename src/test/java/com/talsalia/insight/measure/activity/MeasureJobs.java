package com.talsalia.insight.measure.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measure.R;
import com.talsalia.map.widget.WebMapView;

import app.bridge.JsBridge;
import app.lib.base.core.LocationManager2;
import app.location.LocationDispatcher;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The measuring tests' side of the device: permissions, GPS fixes, the map page's bridge calls, dialogs and toasts. */
final class MeasureJobs {

    private MeasureJobs() {
    }

    /** Location granted and on; the location singletons start again on this test's LocationManager. */
    static void grantLocation() {
        Application app = ApplicationProvider.getApplicationContext();
        // Background location and storage permissions are granted too, so no permission prompt
        // interrupts the screens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The singletons would otherwise keep listeners on an earlier test's LocationManager, and
        // fixes would never reach them.
        LocationDispatcher.instance = null;
        LocationManager2.instance = null;
    }

    static LocationManager locationManager() {
        return (LocationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** A GPS fix, as the device reports it. */
    static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        // The fix is delivered to listeners on the main looper, so it reaches them only after the
        // idle.
        shadowOf(locationManager()).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
    }

    /** The page has loaded. */
    static void pageLoaded(WebMapView map) {
        // Robolectric's WebView loads nothing, so the client's page-finished callback is fired by
        // hand.
        shadowOf(map).getWebViewClient().onPageFinished(map, map.getUrl());
        shadowOf(getMainLooper()).idle();
    }

    /** The bridge object the page calls as window.webMap. */
    static JsBridge webMap(WebMapView map) {
        // The name must match the one the activity registers. Any other name returns null here.
        return (JsBridge) shadowOf(map).getJavascriptInterface("webMap");
    }

    static String lastJs(WebMapView map) {
        // Only the most recent loadUrl is kept, so the assertions can check just the last JS call.
        return shadowOf(map).getLastLoadedUrl();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs posted work until the condition holds (HTTP replies arrive from OkHttp's threads). */
    static void await(BooleanSupplier condition) {
        // Deadline of 15 s. Each round runs main-looper work and then sleeps 20 ms, so background
        // replies can post their callbacks.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks on one view are let through once in 500 ms. */
    static void pause() {
        try {
            // 550 ms clears the 500 ms click window with a 50 ms margin.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A pull that the layout has released: it calls the listener that the binding gave it. */
    static void pull(SmartRefreshLayout layout, boolean down) {
        try {
            // These are the layout's private field names. The enabled flag is checked first, so a
            // pull the binding switched off fails instead of firing.
            Field enabled = SmartRefreshLayout.class.getDeclaredField(down ? "mEnableRefresh" : "mEnableLoadMore");
            enabled.setAccessible(true);
            if (!enabled.getBoolean(layout)) {
                throw new AssertionError("the layout lets no one pull");
            }
            Field f = SmartRefreshLayout.class.getDeclaredField(down ? "mRefreshListener" : "mLoadMoreListener");
            f.setAccessible(true);
            if (down) {
                ((OnRefreshListener) f.get(layout)).onRefresh(layout);
            } else {
                ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Dialog dialog() {
        // This is the latest dialog even if it is dismissed, which is why some callers also check
        // isShowing.
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText() {
        return ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString();
    }

    /** The confirm button of a two-button dialog, or the one button of a tip. */
    static void confirm() {
        Dialog d = dialog();
        // It looks for tv_confirm, then tv_ok. A dialog with neither ends in a
        // NullPointerException.
        TextView ok = d.findViewById(R.id.tv_confirm);
        (ok != null ? ok : (TextView) d.findViewById(R.id.tv_ok)).performClick();
        idle();
    }

    static String toast() {
        // Returns null when no toast was shown. Otherwise it reads the custom view's toast_text,
        // not the toast's plain message.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
