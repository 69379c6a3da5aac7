/*
 * Base activity for screens that show an AMap map. On creation it first checks that GPS is on,
 * then builds the permission list. If a subclass has set mapView, it sets up the map through
 * MapInitHelper. It then calls onMapInitialized and finally requests the collected permissions.
 * Afterwards the activity's pause, resume, save and destroy callbacks are passed on to the map
 * view, and subclasses tune the map by overriding the four hook methods at the end, which are read
 * only during onCreate.
 */
package com.talsalia.map.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.talsalia.common.base.BaseActivity;
import com.talsalia.common.base.BaseModel;
import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.base.mvm.IBaseView;

import app.lib.map.helper.MapInitHelper;
import app.res.ResourceIds;
import app.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapActivity<VM extends BaseViewModel<? extends BaseModel<?>>, V extends ViewDataBinding>
        extends BaseActivity<VM, V> implements IBaseView {


    /**
     * Must already be set when super.onCreate returns; if it is still null, map setup and every
     * lifecycle forward are skipped and aMap stays null.
     */
    public MapView mapView;

    /**
     * Map controller returned by MapInitHelper.init; stays null when mapView was null at creation.
     */
    public AMap aMap;

    /**
     * Filled in onCreate and sent to checkPermissions at its end, so a subclass can add entries in
     * onMapInitialized and they will be requested too.
     */
    public List<String> permissions = new ArrayList<>();

     /**
     * 检查GPS是否打开
     */

     public final void checkGpsEnabled() {
         // Only the GPS provider is checked, so network location being on does not stop the dialog
         // from showing.
         LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
         if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)){
         }else {
             //没有打开则弹出对话框
             showGpsDialog();
         }
     }

    /**
     * The request code 100 routes the return from the settings screen to onActivityResult, which
     * checks again, so the dialog keeps coming back while GPS stays off.
     */
    public final void showGpsDialog() {
        DialogUtils.showConfirm(this,
                getString(ResourceIds.location_gps_not_opened),
                v -> {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 100); // 设置完成后返回到原来的界面
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code matters; the GPS state is read again from LocationManager rather
        // than taken from resultCode.
        if (requestCode==100){
            checkGpsEnabled();
        }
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
        // Background location is added only when the device runs above Android 9 (API 28) and the
        // app also targets above it; for example, on API 29 with target 28 it is left out.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P) {
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        if (mapView != null) {
            aMap = MapInitHelper.init(
                    mapView, savedInstanceState, isMyLocationEnabled(), isLocationShown(), getDefaultZoomLevel());
            // The location-button hook is applied only when the my-location layer is on; otherwise
            // its value is ignored.
            if (isMyLocationEnabled()) {
                aMap.getUiSettings().setMyLocationButtonEnabled(isLocationButtonEnabled());
            }
        }

        // Runs even when mapView is null, so overrides must allow aMap to be null.
        onMapInitialized();

        checkPermissions(permissions.toArray(new String[]{}));
    }

    public void onMapInitialized() {}

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each forward runs after the base class call and is guarded because a subclass may have
        // no map view.
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            // The map writes into the same Bundle that later comes back as savedInstanceState and
            // is passed to MapInitHelper.init in onCreate.
            mapView.onSaveInstanceState(outState);
        }
    }

    public boolean isLocationShown() {
        return true;
    }

    public int getDefaultZoomLevel() {
        // Zoom level passed to MapInitHelper.init when the map is created.
        return 8;
    }

    /**
     * When true, the user's location layer is requested and isLocationButtonEnabled is consulted.
     */
    public boolean isMyLocationEnabled() {
        return true;
    }

    public boolean isLocationButtonEnabled() {
        return true;
    }
}
