/*
 * Fills MeasureStore with a started map measurement over three points, then runs
 * MeasureWorker.doWork directly with WorkerParameters built by hand. The upload can finish after
 * doWork returns, so the main looper is pumped until the saved JSON is empty or five seconds pass.
 * The record is then read back from the app measurement list, and the store must be empty and no
 * longer measuring.
 */
package com.talsalia.common.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.entity.request.AppMeasureListReq;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.measure.StandIn;

import app.core.map.util.GeoPointParser;
import app.http.HttpService;
import app.measure.MeasureApi;
import app.measure.store.MeasureStore;
import app.util.SpUtils;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dead job 25, started directly: the worker uploads a cached, finished app measurement and clears the cache. */
@RunWith(RobolectricTestRunner.class)
public class MeasureWorkerTest {

    @Test
    public void uploadsAFinishedMeasurement() throws Exception {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
        // The area passed here, "10250.6", is what the uploaded record must show.
        MeasureStore.getInstance().startMeasure(MeasureType.MAP.type, "10250.6", "420.5", GeoPointParser.parse(
                "[{\"lng\":126.63,\"lat\":45.75},{\"lng\":126.6313,\"lat\":45.75},{\"lng\":126.6313,\"lat\":45.7509}]"));
        SpUtils.putBoolean("terminalMeasuringFlag", false);

        // Runnable::run is the background executor, so any task handed to it runs at once on this
        // thread; the null arguments are parts of WorkManager that doWork is not given.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // Success only means doWork returned; the upload is checked separately below.
        assertTrue(new MeasureWorker(ApplicationProvider.getApplicationContext(), params).doWork() instanceof androidx.work.ListenableWorker.Result.Success);

        long end = System.currentTimeMillis() + 5000;
        // When the deadline passes, the loop just ends; the check on getSavedJson below then
        // fails.
        while (!MeasureStore.getInstance().getSavedJson().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        AppMeasureListReq req = new AppMeasureListReq();
        req.PageIndex = 1;
        req.PageSize = 20;
        // Page 1 with 20 rows per page; element 0 must be the record just uploaded.
        AppMeasureRecord first = HttpService.getInstance().createService(MeasureApi.class).getAppMeasureList(req).blockingFirst().Data.get(0);
        assertEquals("10250.6", first.Area);
        assertEquals(2, first.Type);
        // Only the length of the generated land name is checked, not its text.
        assertEquals(14, first.LandName.length());
        assertEquals("", MeasureStore.getInstance().getSavedJson());
        // The cache is cleared only after the upload, and the store no longer reports a
        // measurement in progress.
        assertFalse(MeasureStore.getInstance().isMeasuring());
    }
}
