/*
 * Opens a task message's detail with id M1 and du_status weidu, waits until the task name is
 * filled from the reply, then checks the crop and task type texts and that the back image finishes
 * the screen.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measure.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 53: a task message's detail; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class Task_DetailMessageActivityTest {

    @Test
    public void showsTheTaskOfTheMessage() throws Exception {
        // The class has no @Before method, so the test resets and signs in itself.
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Task_DetailMessageActivity.class)
                .putExtra("id", "M1").putExtra("du_status", "weidu");
        Task_DetailMessageActivity activity = Robolectric.buildActivity(Task_DetailMessageActivity.class, intent).setup().get();
        // Same polling as MyJobs.waitFor: up to 250 rounds of idling the main looper and sleeping
        // 20 ms, stopping once the task name shows.
        for (int i = 0; i < 250 && !"东地块春耕".equals(activity.taskNameText.getText().toString()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails here if the name never arrived within the polling.
        assertEquals("东地块春耕", activity.taskNameText.getText().toString());
        assertEquals("玉米", activity.cropNameText.getText().toString());
        assertEquals("耕地", activity.taskTypeText.getText().toString());
        activity.backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
