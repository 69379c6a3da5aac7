/*
 * Opens the year statistics screen for terminal T10001 with empty shichang and mushu extras, then
 * checks the area total it shows. The data arrives asynchronously, so the test idles the main
 * looper and sleeps until the area text is filled in. The expected value is worked out at run
 * time, because some of the seeded work dates can fall in the previous calendar year.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.view.SingleCarTongjiView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 54: a vehicle's year statistics. */
@RunWith(RobolectricTestRunner.class)
public class TongJiYearActivityTest {

    @Test
    public void showsTheYearsTotals() throws Exception {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TongJiYearActivity.class)
                .putExtra("zdh", "T10001").putExtra("shichang", "").putExtra("mushu", "");
        TongJiYearActivity activity = Robolectric.buildActivity(TongJiYearActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        SingleCarTongjiView view = activity.presenter.jianKongFragment.presenter;
        // This polls at most 250 times, idling the looper and then sleeping 20 ms. The regex "0?"
        // matches both an empty text and a lone 0, which are the values shown before the
        // statistics arrive.
        for (int i = 0; i < 250 && view.singlecar_tongji_mushuTv.getText().toString().matches("0?"); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // T10001 worked 36.5, 28, 18 and 5.5 mu, 40, 12, 2 and 0 days ago: those of this year
        double expected = 0;
        int[] daysAgo = {40, 12, 2, 0};
        double[] areas = {36.5, 28, 18, 5.5};
        for (int i = 0; i < 4; i++) {
            // Suppose the test runs on January 20. The entry from 40 days ago then falls in the
            // previous year, but the 12-day entry (January 8) does not, so expected = 28 + 18 +
            // 5.5 = 51.5. Later in the year all four entries count, giving 88.
            expected += LocalDate.now().minusDays(daysAgo[i]).getYear() == LocalDate.now().getYear() ? areas[i] : 0;
        }
        // The text is parsed as a double, and the 0.01 tolerance absorbs how the decimal is
        // formatted.
        assertEquals(expected, Double.parseDouble(view.singlecar_tongji_mushuTv.getText().toString()), 0.01);
    }
}
