/*
 * Opens Shuaxin_NestAct with id "1" and then with id "2". Each must finish and set MyTaskAct's
 * matching static flag: acceptedRefresh for "1" and finishedRefresh for "2". Only create() is run,
 * so both the finish and the flag must happen in onCreate.
 */
package com.talsalia.measureapp.activity.dikuai.task_fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measureapp.activity.dikuai.MyTaskAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 54: the refresh trampoline flags the accepted or the finished task list and closes. */
@RunWith(RobolectricTestRunner.class)
public class Shuaxin_NestActTest {

    static Shuaxin_NestAct open(String mode) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Shuaxin_NestAct.class).putExtra("id", mode);
        return Robolectric.buildActivity(Shuaxin_NestAct.class, intent).create().get();
    }

    @Test
    public void flagsTheListAndCloses() {
        // Both flags are static and are cleared first, because another test in the same JVM may
        // have set them.
        MyTaskAct.acceptedRefresh = false;
        MyTaskAct.finishedRefresh = false;
        assertTrue(open("1").isFinishing());
        assertTrue(MyTaskAct.acceptedRefresh);
        assertTrue(open("2").isFinishing());
        assertTrue(MyTaskAct.finishedRefresh);
    }
}
