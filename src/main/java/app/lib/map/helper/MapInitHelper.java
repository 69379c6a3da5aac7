/*
 * Prepares an AMap from a MapView in one call. It forwards the saved state to MapView.onCreate
 * before getMap, sets the my-location style and enabled flag, then moves the camera to the given
 * zoom without animation.
 */
package app.lib.map.helper;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * 高德地图初始化：创建地图、定位蓝点和初始缩放级别。
 */
public final class MapInitHelper {

    public static AMap init(MapView mapView, Bundle savedInstanceState, boolean myLocationEnabled, boolean locationShown, float zoom) {
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        style.showMyLocation(locationShown);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(myLocationEnabled);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        return aMap;
    }
}
