/*
 * Base activity for screens that host a WebMapView: on creation it checks that GPS is on and
 * requests a set of location, storage and phone-state permissions, and on destroy it tears the web
 * map down. If GPS is off, a confirm dialog opens the system location settings with request code
 * 100. onActivityResult re-runs checkGpsEnabled for that code, so the dialog returns each time the
 * user comes back with GPS still off. Subclasses assign webMapView and can append permissions in
 * addExtraPermissions, which runs before the single checkPermissions call.
 */
package com.talsalia.map.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.common.base.BaseModel;
import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.base.mvm.IBaseView;
import com.talsalia.map.widget.WebMapView;

import app.util.DialogUtils;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWebMapActivity<VM extends BaseViewModel<? extends BaseModel<?>>, V extends ViewDataBinding> extends BaseActivity<VM, V> implements IBaseView {
    public List<String> permissions = new ArrayList<>();
    /**
     * Assigned by subclasses; onDestroy only cleans it up when it is non-null.
     */
    public WebMapView webMapView;

    public final void checkGpsEnabled() {
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) showGpsDialog();
    }

    public final void showGpsDialog() {
        DialogUtils.showConfirm(this, getString(ResourceIds.location_gps_not_opened), (View param) -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 100);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one used in showGpsDialog, so returning from the location
        // settings screen triggers a fresh GPS check.
        if (requestCode == 100) checkGpsEnabled();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkGpsEnabled();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        // Background location is added only when the device runs above API 28 and the app also
        // targets above API 28, because from API 29 it is a separate grant.
        if (android.os.Build.VERSION.SDK_INT > 28 && getApplicationContext().getApplicationInfo().targetSdkVersion > 28) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        // The hook runs after the base list is built and before the request, so subclass additions
        // go into the same checkPermissions call.
        addExtraPermissions();
        checkPermissions(this.permissions.toArray(new String[0]));
    }

    public void addExtraPermissions() {
    }

    @Override
    public void onDestroy() {
        // The page is blanked and timers and loading are stopped before destroy, and only then
        // does the superclass finish its own teardown.
        if (webMapView != null) {
            webMapView.clearHistory();
            webMapView.clearCache(true);
            webMapView.loadUrl("about:blank");
            webMapView.pauseTimers();
            webMapView.stopLoading();
            webMapView.destroy();
        }
        super.onDestroy();
    }

}
