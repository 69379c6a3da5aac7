/*
 * Converts in both directions, using Gson, between a JSON array of objects with lng and lat fields
 * and a list of LatLng; the GeoPoint field names set the JSON keys.
 */
package app.core.map.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.model.LatLng;
import app.util2.GsonHolder;

/**
 * 地块坐标串与坐标点互转：JSON 数组 [{"lng":..,"lat":..}]，网页地图和 GEOPoints 都用它
 */
public class GeoPointParser {

    public static class GeoPoint {
        public double lng;
        public double lat;
    }

    public static List<LatLng> parse(String geoPoints) {
        List<LatLng> list = new ArrayList<>();
        // Null or blank input gives an empty list rather than reaching the parser; Gson can still
        // return null, for example for the text null, and the next check handles that.
        if (geoPoints == null || geoPoints.trim().isEmpty()) return list;
        List<GeoPoint> points = GsonHolder.getGson().fromJson(geoPoints, new TypeToken<List<GeoPoint>>() {
        }.getType());
        if (points == null) return list;
        for (GeoPoint p : points) {
            // LatLng takes latitude first, so the order of the two fields is swapped here.
            list.add(new LatLng(p.lat, p.lng));
        }
        return list;
    }

    public static String toGeoPoints(List<LatLng> latLngList) {
        List<GeoPoint> points = new ArrayList<>();
        if (latLngList != null) {
            for (LatLng latLng : latLngList) {
                GeoPoint p = new GeoPoint();
                p.lng = latLng.longitude;
                p.lat = latLng.latitude;
                points.add(p);
            }
        }
        // A null input list is serialised as an empty array.
        return GsonHolder.getGson().toJson(points);
    }
}
