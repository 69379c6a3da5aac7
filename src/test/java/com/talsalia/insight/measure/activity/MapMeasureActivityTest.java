/*
 * Measures a field by tapping corners on the web map, playing the page's side through its
 * JsBridge: refreshPoints sends the corners and result sends the area and perimeter. Each button's
 * effect is read from the last JavaScript url the activity loaded, and MeasureStore holds the
 * measurement between steps. Clearing takes effect only after the dialog is confirmed. Saving
 * after a second result opens AppMeasureSaveActivity with the area, type and points.
 */
package com.talsalia.insight.measure.activity;

import static com.talsalia.insight.measure.activity.AroundPerimeterMeasureActivityTest.FIELD;
import static com.talsalia.insight.measure.activity.MeasureJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.bridge.JsBridge;
import app.core.map.util.GeoPointParser;
import app.measure.databinding.MapMeasureBinding;
import app.measure.store.MeasureStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: measure a field by tapping its corners on the web map; undo, clear, save. */
@RunWith(RobolectricTestRunner.class)
public class MapMeasureActivityTest {

    @Before
    public void setUp() {
        // Location must be granted before the activity is built.
        grantLocation();
    }

    @Test
    public void tapCornersUndoClearAndSave() {
        MapMeasureActivity activity = Robolectric.buildActivity(MapMeasureActivity.class).setup().get();
        MapMeasureBinding b = (MapMeasureBinding) activity.binding;
        pageLoaded(activity.webMapView);
        // Once the page reports it has loaded, the activity calls onLoadEnclosure, and save stays
        // disabled until a result arrives.
        assertEquals("javascript:onLoadEnclosure()", lastJs(activity.webMapView));
        assertFalse(b.saveView.isEnabled());

        // the page reports each tapped corner and the area they enclose
        JsBridge page = webMap(activity.webMapView);
        page.refreshPoints(FIELD);
        page.result("10250.6", "420.5");
        idle();
        assertTrue(b.saveView.isEnabled());
        assertEquals(View.VISIBLE, b.resultLayout.getVisibility());
        assertEquals("10250.6 平方米", b.squareMeterText.getText().toString());
        assertEquals("10250.6", MeasureStore.getInstance().getSavedMeasure().Area);
        // Type 3 in the store matches the measureType extra checked when saving below.
        assertEquals(3, MeasureStore.getInstance().getSavedMeasure().Type);

        b.rollbackLayout.performClick();
        idle();
        assertEquals("javascript:revocation()", lastJs(activity.webMapView));

        b.remeasureLayout.performClick();
        idle();
        // Clearing waits for the dialog's confirm button; only then does clearOverLays run, the
        // result hide and the measurement end.
        confirm();
        assertEquals("javascript:clearOverLays()", lastJs(activity.webMapView));
        assertFalse(b.saveView.isEnabled());
        assertEquals(View.GONE, b.resultLayout.getVisibility());
        assertFalse(MeasureStore.getInstance().isMeasuring());

        page.refreshPoints(FIELD);
        page.result("10250.6", "420.5");
        idle();
        b.saveView.performClick();
        idle();
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppMeasureSaveActivity.class.getName(), save.getComponent().getClassName());
        // The area arrives as "10250.6" and is passed on with two decimals, "10250.60".
        assertEquals("10250.60", save.getStringExtra("area"));
        assertEquals(3, save.getIntExtra("measureType", 0));
        // FIELD parses to 4 points, the same corners sent through refreshPoints.
        assertEquals(4, GeoPointParser.parse(save.getStringExtra("geoPoints")).size());
    }
}
