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

import e.a.o.b.d_2;

import j.a0.l_2;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: 测绘信息提交后台工作.
 */
public class MeasureWorker extends Worker {
    public MeasureWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public interface MeasureApi {
        @l_2("AreaCalc/SaveMobileAreaCalc")
        d_2<Object> saveAreaCalc(@j.a0.a_2 JsonObject json);
    }

    /**
     * Every path returns the same result, so the upload outcome never reaches WorkManager; the
     * flags are cleared only when the request succeeds.
     */
    @Override
    public Result doWork() {
        String s = SpUtils.getString("terminalMeasureJsonInfo", "");
        if (TextUtils.isEmpty(s)) {
            return Result.c();
        }

        // Defaults to true, so a missing flag skips the upload.
        boolean isMeasuring = SpUtils.getBoolean("terminalMeasuringFlag", true);
        if (isMeasuring) {
            return Result.c();
        }

        int measureType = SpUtils.getInt("MeasureType", 1);
        boolean isMeasureApplying = SpUtils.getBoolean("terminalMeasureApplyingFlag", false);
        if (isMeasureApplying) {
            return Result.c();
        }

        Map info = JsonUtils.fromJson2(s, HashMap.class);
        if (info == null) {
            return Result.c();
        }
        // Stored type is shifted down by one, so a MeasureType of 1 is sent as "0".
        info.put("Type", String.valueOf(measureType - 1));
        // Throws a ClassCastException if LandName is present but not a string.
        if (TextUtils.isEmpty((String) info.get("LandName"))) {
            // A blank name is replaced with the current time, for example "20240101120000".
            info.put("LandName", DateUtils.formatNowWithPattern("yyyyMMddHHmmss"));
        }
        info.put("JobType", StringUtils.formatNumber(info.get("JobType")));
        info.put("Flag", StringUtils.formatNumber(info.get("Flag")));

        e.a.o.c.a_2 resultSubject = new e.a.o.c.a_2();
        d_2<Object> request = uploadMeasure(JsonUtils.toJson2(info))
                .a(SchedulerUtils.applySchedulers());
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
        request.c(observer);
        resultSubject.c((e.a.o.c.c_2) observer);

        return Result.c();
    }

    public static void onMeasureCommitted(MeasureWorker measureWorker) {
        measureWorker.resetMeasureFlags();
    }

    /**
     * Clears the stored record and both flags, so the next run returns early until new data is
     * saved.
     */
    public final void resetMeasureFlags() {
        SpUtils.putString("terminalMeasureJsonInfo", "");
        SpUtils.putBoolean("terminalMeasureApplyingFlag", false);
        SpUtils.putBoolean("terminalMeasuringFlag", false);
    }

    public d_2<Object> uploadMeasure(String body) {
        return HttpService.getInstance().createService(MeasureApi.class).saveAreaCalc(JsonUtils.fromJson2(body, JsonObject.class));
    }

}
