/*
 * A WorkManager job that uploads a pending measurement whose JSON and flags are read through
 * SpUtils. doWork ends with success and no upload when no JSON is stored, when the measuring flag
 * is set (true if never written), when the applying flag is set, or when the JSON yields no map.
 * Otherwise it fills Type, LandName, JobType and Flag, posts the map through MeasureApi, and
 * returns success right after subscribing without waiting for the response. Only onSuccess clears
 * the JSON and both flags, so a failed upload leaves them for a later run.
 */
package com.talsalia.common.worker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talsalia.common.retrofit.BaseObserver;
import com.google.gson.JsonObject;

import app.http.HttpService;
import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.SchedulerUtils;
import app.util.SpUtils;
import app.util.StringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: 测绘信息提交后台工作.
 */
public class MeasureWorker extends Worker {
    public MeasureWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Retrofit service posting the JSON body to the relative path; HttpService creates its
     * implementation.
     */
    public interface MeasureApi {
        @POST("AreaCalc/SaveMobileAreaCalc")
        Observable<Object> saveAreaCalc(@Body JsonObject json);
    }

    @Override
    public Result doWork() {
        String s = SpUtils.getString("terminalMeasureJsonInfo", "");
        if (TextUtils.isEmpty(s)) {
            return Result.success();
        }

        // An absent flag counts as measuring, so nothing uploads until the flag has been written
        // as false.
        boolean isMeasuring = SpUtils.getBoolean("terminalMeasuringFlag", true);
        if (isMeasuring) {
            return Result.success();
        }

        // Stored type minus one is sent as Type: the default 1 becomes "0", and a stored 2 becomes
        // "1".
        int measureType = SpUtils.getInt("MeasureType", 1);
        boolean isMeasureApplying = SpUtils.getBoolean("terminalMeasureApplyingFlag", false);
        if (isMeasureApplying) {
            return Result.success();
        }

        Map info = JsonUtils.fromJson2(s, HashMap.class);
        if (info == null) {
            return Result.success();
        }
        info.put("Type", String.valueOf(measureType - 1));
        // A missing or empty name becomes the current time as a 14-digit yyyyMMddHHmmss string.
        if (TextUtils.isEmpty((String) info.get("LandName"))) {
            info.put("LandName", DateUtils.formatNowWithPattern("yyyyMMddHHmmss"));
        }
        info.put("JobType", StringUtils.formatNumber(info.get("JobType")));
        info.put("Flag", StringUtils.formatNumber(info.get("Flag")));

        CompositeDisposable resultSubject = new CompositeDisposable();
        // The map is serialized to a string here, and uploadMeasure parses it back into a
        // JsonObject for the body.
        Observable<Object> request = uploadMeasure(JsonUtils.toJson2(info))
                .compose(SchedulerUtils.applySchedulers());
        BaseObserver<Object> observer = new BaseObserver<Object>() {
            @Override
            public void onFailed(int i, String s) {
                Log.d("measureWorker", "measure info commit failed(" + i + ")" + s);
            }

            @Override
            public void onSuccess(Object o) {
                onMeasureCommitted(MeasureWorker.this);
                Log.d("measureWorker", "measure info commit success.");
            }
        };
        // The only effect of the response is a log line and, on success, the reset of the stored
        // state.
        request.subscribe(observer);
        resultSubject.add((Disposable) observer);

        return Result.success();
    }

    public static void onMeasureCommitted(MeasureWorker measureWorker) {
        measureWorker.resetMeasureFlags();
    }

    /**
     * Emptying the JSON makes the next doWork stop at its first check; the measuring flag is also
     * written as false.
     */
    public final void resetMeasureFlags() {
        SpUtils.putString("terminalMeasureJsonInfo", "");
        SpUtils.putBoolean("terminalMeasureApplyingFlag", false);
        SpUtils.putBoolean("terminalMeasuringFlag", false);
    }

    public Observable<Object> uploadMeasure(String body) {
        return HttpService.getInstance().createService(MeasureApi.class).saveAreaCalc(JsonUtils.fromJson2(body, JsonObject.class));
    }

}
