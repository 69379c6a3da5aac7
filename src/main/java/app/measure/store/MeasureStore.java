/*
 * Persists the one in-progress app measurement in shared preferences under fixed keys: a JSON
 * snapshot, the measurement type and a measuring flag. Starting or saving writes all three through
 * saveMeasureState. Reads parse the same JSON as either the save request or the perimeter DTO, and
 * clearing empties the JSON and sets the flags false. Pausing reads the snapshot, edits it and
 * writes it back, so a snapshot must already exist.
 */
package app.measure.store;

import com.talsalia.insight.measure.entity.dto.AroundPerimeterMeasureDto;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;

import app.model.LatLng;
import app.core.map.util.GeoPointParser;
import app.util.JsonUtils;
import app.util.SpUtils;

import java.util.List;

//APP测量数据的缓存
public class MeasureStore {

    /**
     * A single shared instance. All state lives in preferences, so the object itself holds none.
     */
    public static final MeasureStore INSTANCE = new MeasureStore();

    public static MeasureStore getInstance() {
        return INSTANCE;
    }

    public void startMeasure(int type, String area, String perimeter, List<LatLng> points) {
        // A start time of 0 is stored when the caller gives none.
        startMeasureAt(type, area, perimeter, points, 0L);
    }

    public void clearMeasureState() {
        //移除当前测量缓存,并且设置当前测量状态为false
        SpUtils.putString("terminalMeasureJsonInfo", "");
        // Clearing leaves the stored MeasureType in place, and it also resets the applying flag,
        // which nothing else here sets.
        SpUtils.putBoolean("terminalMeasureApplyingFlag", false);
        SpUtils.putBoolean("terminalMeasuringFlag", false);
    }

    //获取保存的APP测量
    public AppMeasureSaveReq getSavedMeasure() {
        return JsonUtils.fromJson2(getSavedJson(), AppMeasureSaveReq.class);
    }

    //获取保存的APP测量
    public AroundPerimeterMeasureDto getSavedPerimeterMeasure() {
        // Reads the same JSON as getSavedMeasure, but as the perimeter DTO, so startTime,
        // offsetTime and isPaused are available.
        return JsonUtils.fromJson2(getSavedJson(), AroundPerimeterMeasureDto.class);
    }

    public final String getSavedJson() {
        return SpUtils.getString("terminalMeasureJsonInfo", "");
    }

    public void startMeasureAt(int type, String area, String perimeter, List<LatLng> points, long startTime) {
        //保存当前测量的相关数据到缓存
        AroundPerimeterMeasureDto cache = new AroundPerimeterMeasureDto();
        cache.Type = type; //保存当前测量类型
        cache.Area = area;
        // Points are converted to GEO points before serialisation, so the snapshot holds no LatLng
        // objects.
        cache.GEOPoints = GeoPointParser.toGeoPoints(points);
        cache.Girth = perimeter;
        cache.startTime = startTime;
        saveMeasureState(JsonUtils.toJson2(cache), type);
    }

    public boolean isMeasuring() {
        return SpUtils.getBoolean("terminalMeasuringFlag", false);
    }

    /**
     * Every write marks measuring as true, so any save, including a pause update, keeps
     * isMeasuring() true until clearMeasureState runs.
     */
    public final void saveMeasureState(String json, int type) {
        SpUtils.putString("terminalMeasureJsonInfo", json);
        SpUtils.putInt("MeasureType", type);
        SpUtils.putBoolean("terminalMeasuringFlag", true);
    }


    public void saveMeasure(AppMeasureSaveReq req) {
        saveMeasureState(JsonUtils.toJson2(req), req.Type);
    }

    //缓存暂停状态
    public void updatePauseState(boolean isPause, long offsetTime) {
        AroundPerimeterMeasureDto dto = getSavedPerimeterMeasure();
        dto.offsetTime = offsetTime;
        dto.isPaused = isPause;
        // saveMeasure accepts this DTO, so the perimeter DTO is an AppMeasureSaveReq, and its Type
        // is written to MeasureType again.
        saveMeasure(dto);
    }
}
