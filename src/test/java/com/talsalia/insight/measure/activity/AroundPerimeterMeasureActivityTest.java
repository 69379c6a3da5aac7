/*
 * Robolectric tests for measuring a field by walking its edge. Each test opens the screen with
 * open(), taps buttons on the binding, and reads the JavaScript last sent to the map page. Replies
 * from the page, such as position requests, points and area results, are driven through its bridge
 * by calling webMap(...) methods directly. Progress is stored in MeasureStore, which lives beyond
 * one activity, so a second screen can pick up a walk and remeasure must clear it. Location
 * observers registered with LocationDispatcher are counted to check that start and stop pair up.
 */
package com.talsalia.insight.measure.activity;

import static com.talsalia.insight.measure.activity.MeasureJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talsalia.insight.measure.entity.dto.AroundPerimeterMeasureDto;

import app.drawable.StringResources;
import app.location.LocationDispatcher;
import app.measure.databinding.AroundPerimeterMeasureBindingImpl;
import app.measure.store.MeasureStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: measure a field by walking its edge, with GPS fixes from the device and the map page's replies through its bridge. */
@RunWith(RobolectricTestRunner.class)
public class AroundPerimeterMeasureActivityTest {

    /**
     * Four corners of a small rectangle, in the JSON form the map page passes to refreshPoints.
     */
    static final String FIELD = "[{\"lng\":126.63,\"lat\":45.75},{\"lng\":126.6313,\"lat\":45.75},"
            + "{\"lng\":126.6313,\"lat\":45.7509},{\"lng\":126.63,\"lat\":45.7509}]";

    @Before
    public void setUp() {
        // Location is granted before each test; the permission test takes it away itself.
        grantLocation();
    }

    /**
     * Marks the map page as loaded so the screen sends its JavaScript calls instead of holding
     * them.
     */
    AroundPerimeterMeasureActivity open() {
        AroundPerimeterMeasureActivity activity = Robolectric.buildActivity(AroundPerimeterMeasureActivity.class).setup().get();
        pageLoaded(activity.webMapView);
        return activity;
    }

    @Test
    public void walkTheEdgeThenSave() {
        AroundPerimeterMeasureActivity activity = open();
        AroundPerimeterMeasureBindingImpl b = (AroundPerimeterMeasureBindingImpl) activity.binding;

        b.toggleButton.performClick();
        idle();
        // Starting asks the map page to begin following the position and shows the pause button.
        assertEquals("javascript:startCurrentPosition()", lastJs(activity.webMapView));
        assertEquals(View.VISIBLE, b.ivPause.getVisibility());

        // the page asks for the position; the next fix goes to it
        webMap(activity.webMapView).getGps();
        // A fix goes to the page only after getGps asked for one; it is reported as latitude then
        // longitude.
        fix(45.75, 126.63);
        assertEquals("javascript:reportLocation('45.75','126.63')", lastJs(activity.webMapView));

        webMap(activity.webMapView).refreshPoints(FIELD);
        webMap(activity.webMapView).result("10250.6", "420.5");
        idle();
        assertEquals("10250.6", b.tvAreaSquareMeter.getText().toString());
        // The second field shows the same area in another unit: 10250.6 × 0.0015 ≈ 15.376, rounded
        // to two places gives 15.38.
        assertEquals("15.38", b.tvArea.getText().toString());
        AroundPerimeterMeasureDto saved = MeasureStore.getInstance().getSavedPerimeterMeasure();
        // Each result is saved as it arrives, so an interrupted walk keeps its area and all four
        // points.
        assertTrue(MeasureStore.getInstance().isMeasuring());
        assertEquals("10250.6", saved.Area);
        assertEquals(4, app.core.map.util.GeoPointParser.parse(saved.GEOPoints).size());

        b.ivPause.performClick();
        idle();
        assertEquals("javascript:pauseLocation()", lastJs(activity.webMapView));
        // The pause state is stored as well, so a reopened screen knows the walk is paused.
        assertTrue(MeasureStore.getInstance().getSavedPerimeterMeasure().isPaused);
        pause();
        b.ivPause.performClick();
        idle();
        assertEquals("javascript:continueLocation()", lastJs(activity.webMapView));

        b.ivZoomIn.performClick();
        assertEquals("javascript:zoomIn()", lastJs(activity.webMapView));
        b.ivZoomOut.performClick();
        assertEquals("javascript:zoomOut()", lastJs(activity.webMapView));
        b.ivResetLocation.performClick();
        assertEquals("javascript:locationGps()", lastJs(activity.webMapView));

        b.ivStop.performClick();
        idle();
        // Stop first asks for confirmation; stopCurrentPosition is sent only after confirm().
        assertEquals(activity.getString(StringResources.measure_terminal_measure_stop_tips_dialog_content), dialogText());
        confirm();
        assertEquals("javascript:stopCurrentPosition()", lastJs(activity.webMapView));
        assertEquals(View.VISIBLE, b.measureInfoItem.getVisibility());

        b.tvSave.performClick();
        idle();
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppMeasureSaveActivity.class.getName(), save.getComponent().getClassName());
        // The save screen gets the area with two decimals and the perimeter exactly as the page
        // sent it.
        assertEquals("10250.60", save.getStringExtra("area"));
        assertEquals("420.5", save.getStringExtra("perimeter"));
        // 2 is the measure type this screen sends with a save.
        assertEquals(2, save.getIntExtra("measureType", 0));
        assertEquals(4, app.core.map.util.GeoPointParser.parse(save.getStringExtra("geoPoints")).size());
    }

    @Test
    public void aStoredWalkResumesAndRemeasureClearsIt() {
        AroundPerimeterMeasureActivity first = open();
        ((AroundPerimeterMeasureBindingImpl) first.binding).toggleButton.performClick();
        webMap(first.webMapView).refreshPoints(FIELD);
        webMap(first.webMapView).result("10250.6", "420.5");
        idle();

        // the screen opened again (from Home's "continue") carries on with the stored points
        AroundPerimeterMeasureActivity again = open();
        // The second screen starts from the stored points, already toggled on, and sends them to
        // the page through initPolygonTool.
        assertEquals(4, again.viewModel.latLngList.size());
        assertTrue(again.viewModel.toggleEvent.getValue());
        assertTrue(lastJs(again.webMapView).startsWith("javascript:initPolygonTool('[{"));

        ((AroundPerimeterMeasureBindingImpl) again.binding).tvRemeasure.performClick();
        idle();
        confirm();
        // Confirming remeasure clears the map, the point list and the stored walk, so nothing is
        // left to resume.
        assertEquals("javascript:clearOverLays()", lastJs(again.webMapView));
        assertTrue(again.viewModel.latLngList.isEmpty());
        assertFalse(MeasureStore.getInstance().isMeasuring());
        assertNull(MeasureStore.getInstance().getSavedPerimeterMeasure());
    }

    @Test
    public void remeasureThenStartStartsAnew() {
        AroundPerimeterMeasureActivity activity = open();
        AroundPerimeterMeasureBindingImpl b = (AroundPerimeterMeasureBindingImpl) activity.binding;
        b.toggleButton.performClick();
        b.tvRemeasure.performClick();
        idle();
        confirm();
        pause();
        b.toggleButton.performClick();
        idle();
        // After a remeasure, starting again begins a new walk with startCurrentPosition rather
        // than resuming one.
        assertEquals("javascript:startCurrentPosition()", lastJs(activity.webMapView));
    }

    @Test
    public void stopThenStartKeepsOneLocationObserver() {
        AroundPerimeterMeasureActivity activity = open();
        AroundPerimeterMeasureBindingImpl b = (AroundPerimeterMeasureBindingImpl) activity.binding;
        int before = LocationDispatcher.getInstance(activity.getApplication()).observers.size();
        b.toggleButton.performClick();
        b.ivStop.performClick();
        idle();
        confirm();
        // Stop removes the observer that start added, and the next start adds exactly one, so
        // repeated start and stop cycles keep at most one observer.
        assertEquals(before, LocationDispatcher.getInstance(activity.getApplication()).observers.size());
        pause();
        b.toggleButton.performClick();
        idle();
        assertEquals(before + 1, LocationDispatcher.getInstance(activity.getApplication()).observers.size());
    }

    @Test
    public void startNeedsLocationAndBackWaitsForTheStop() {
        // Without fine location, start only shows a toast and the toggle stays off.
        shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        AroundPerimeterMeasureActivity denied = open();
        ((AroundPerimeterMeasureBindingImpl) denied.binding).toggleButton.performClick();
        assertEquals(denied.getString(StringResources.measure_app_measure_no_permission), toast());
        assertFalse(denied.viewModel.toggleEvent.getValue());

        grantLocation();
        AroundPerimeterMeasureActivity activity = open();
        ((AroundPerimeterMeasureBindingImpl) activity.binding).toggleButton.performClick();
        activity.onBackPressed();
        idle();
        assertEquals(activity.getString(StringResources.measure_around_perimeter_measuring_tips_dialog_content), dialogText());
        // Back during a walk asks before leaving, and the screen stays open until the walk is
        // stopped.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void saveWithNoPointsOnlyTells() {
        AroundPerimeterMeasureActivity activity = open();
        ((AroundPerimeterMeasureBindingImpl) activity.binding).tvSave.performClick();
        idle();
        assertEquals(activity.getString(StringResources.measure_around_perimeter_measure_remeasure_tips_no_data), toast());
        // With no points, save only shows a toast and opens no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
