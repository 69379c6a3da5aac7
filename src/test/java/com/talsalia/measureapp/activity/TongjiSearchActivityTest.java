/*
 * Opens the search statistics screen for terminals T10001 and T10003 over the range from 20 days
 * ago to tomorrow. After the data list fills, it checks one adapter row per vehicle and the
 * combined area total. The range ends tomorrow so that work dated today lies before the end date.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.view.TongjiSearchView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 54: the statistics of the chosen vehicles over a range. */
@RunWith(RobolectricTestRunner.class)
public class TongjiSearchActivityTest {

    @Test
    public void showsEachVehicleAndTheTotals() throws Exception {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TongjiSearchActivity.class)
                .putExtra("ids", "T10001,T10003").putExtra("startDate", LocalDate.now().minusDays(20).toString())
                .putExtra("endDate", LocalDate.now().plusDays(1).toString());
        TongjiSearchView view = Robolectric.buildActivity(TongjiSearchActivity.class, intent).setup().get().presenter;
        // Polling stops as soon as dataList is non-empty, with at most 250 rounds of idling and 20
        // ms sleeps.
        for (int i = 0; i < 250 && view.dataList.isEmpty(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, view.mRecyclerViewAdapter.getItemCount());
        // (28 + 18 + 5.5) mu for each vehicle
        assertTrue(view.tongjisearch_mushuTv.getText().toString(), view.tongjisearch_mushuTv.getText().toString().startsWith("103"));
    }
}
