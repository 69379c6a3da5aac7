/*
 * Saves a field measured by walking its perimeter, with a name, a work type and an account-book
 * price, then checks the record list. The first test starts a measurement in MeasureStore before
 * opening AppMeasureSaveActivity, so the save has a measurement to end. The save then opens
 * MeasureRecordActivity, whose app tab must list the new field first. The second test types the
 * price starting from its decimal point and checks the total still comes out. The waiting and
 * idling helpers come from MeasureJobs.
 */
package com.talsalia.insight.measure.activity;

import static com.talsalia.insight.measure.activity.AroundPerimeterMeasureActivityTest.FIELD;
import static com.talsalia.insight.measure.activity.MeasureJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.measure.StandIn;

import app.core.map.util.GeoPointParser;
import app.measure.databinding.SaveMeasureBindingBase;
import app.measure.fragment.AppMeasureRecordFragment;
import app.measure.store.MeasureStore;
import app.core.main.measure.adapter.MeasurePagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: save a walked field with its name, work type and an account-book entry; it then shows in the records. */
@RunWith(RobolectricTestRunner.class)
public class AppMeasureSaveActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void saveAWalkedFieldWithItsAccountBook() {
        // Starts a measurement in the store with the same area, perimeter and points as the
        // intent, so the save has one to end; isMeasuring is checked false afterwards.
        MeasureStore.getInstance().startMeasureAt(MeasureType.AROUND_PERIMETER.type, "10250.6", "420.5", GeoPointParser.parse(FIELD), 1L);
        // The area extra has two decimals, "10250.60", while the store got "10250.6"; the saved
        // record is expected to carry "10250.60".
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppMeasureSaveActivity.class)
                .putExtra("area", "10250.60").putExtra("perimeter", "420.5").putExtra("geoPoints", FIELD)
                .putExtra("measureType", MeasureType.AROUND_PERIMETER.type);
        AppMeasureSaveActivity activity = Robolectric.buildActivity(AppMeasureSaveActivity.class, intent).setup().get();
        SaveMeasureBindingBase b = activity.binding;

        b.inputEdit.setText("南三号地");
        // The spinner fills from a work-type list loaded over HTTP, so the test waits for both
        // before selecting.
        await(() -> b.spinner.getChildCount() > 0 && activity.viewModel.workTypeListEvent.getValue() != null);
        // Index 1 is expected to give job type 2, which is checked on the saved record below.
        b.spinner.select(1);
        b.commonInclude.etPrice.setText("0.03");
        // The total is recomputed after the text changes, and idling lets that posted work run.
        idle();
        // 10250.60 times 0.03 is 307.518, shown with two decimals as "307.52".
        assertEquals("307.52", b.commonInclude.tvTotalLabel.getText().toString());
        b.commonInclude.etAmount.setText("100");
        b.saveButton.performClick();
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(MeasureStore.getInstance().isMeasuring());
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureRecordActivity.class.getName(), records.getComponent().getClassName());

        // the records open on the app tab with the new field first, with its account book
        ActivityController<MeasureRecordActivity> list = Robolectric.buildActivity(MeasureRecordActivity.class, records).setup();
        // The records screen opens on page index 1, the app tab.
        assertEquals(1, list.get().binding.viewPager.getCurrentItem());
        AppMeasureRecordFragment tab = ((MeasurePagerAdapter) list.get().binding.viewPager.getAdapter()).appFragment;
        // The app records load over HTTP, so the list is awaited before its first item is read.
        await(() -> tab.adapter.getItemCount() > 0);
        AppMeasureRecord first = tab.adapter.getDataLists().get(0);
        assertEquals("南三号地", first.LandName);
        assertEquals(1, first.Type);
        assertEquals(2, first.JobType);
        assertEquals("耕整地", first.JobTypeName);
        assertEquals("10250.60", first.Area);
        assertNotNull(first.AccountBook);
        assertEquals("0.03", first.AccountBook.Price);
    }

    @Test
    public void aPriceTypedFromItsPointGivesTheTotal() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppMeasureSaveActivity.class)
                .putExtra("area", "10250.60").putExtra("perimeter", "420.5").putExtra("geoPoints", FIELD)
                .putExtra("measureType", MeasureType.AROUND_PERIMETER.type);
        AppMeasureSaveActivity activity = Robolectric.buildActivity(AppMeasureSaveActivity.class, intent).setup().get();
        SaveMeasureBindingBase b = activity.binding;

        // A lone "." is not a number, and the screen must get past it before the next text makes
        // the price 0.03.
        b.commonInclude.etPrice.setText(".");
        idle();
        b.commonInclude.etPrice.setText(".03");
        idle();
        // ".03" is read as 0.03, giving the same 307.52 total as the first test.
        assertEquals("307.52", b.commonInclude.tvTotalLabel.getText().toString());
    }
}
