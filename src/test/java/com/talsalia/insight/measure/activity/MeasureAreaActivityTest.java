/*
 * Opens the measure hub directly and clicks its three measuring tiles and the title bar's right
 * text in turn. Each click must start the screen at the same index of the paired arrays, and the
 * tip layout starts hidden.
 */
package com.talsalia.insight.measure.activity;

import static com.talsalia.insight.measure.activity.MeasureJobs.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.measure.databinding.MeasureAreaHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dead job 24, started directly: the measure hub opens each way of measuring and the records. */
@RunWith(RobolectricTestRunner.class)
public class MeasureAreaActivityTest {

    @Test
    public void eachTileOpensItsScreen() {
        MeasureAreaActivity hub = Robolectric.buildActivity(MeasureAreaActivity.class).setup().get();
        MeasureAreaHomeBinding b = (MeasureAreaHomeBinding) hub.binding;
        assertEquals(View.GONE, b.measureTipsLayout.getVisibility());
        // tiles and screens are paired by index, so each new tile needs its screen at the same
        // position.
        View[] tiles = {b.terminalMeasureLayout, b.aroundMeasureLayout, b.mapMeasureLayout, b.titleBar.binding.itemRightText};
        Class<?>[] screens = {TerminalMeasureActivity.class, AroundPerimeterMeasureActivity.class, MapMeasureActivity.class, MeasureRecordActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // Idling lets the click's posted start run; getNextStartedActivity then takes that
            // intent, so each round reads its own.
            idle();
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
