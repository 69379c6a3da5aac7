/*
 * Covers three ways into the app entry editor: created from the measurement records screen,
 * refused by the server because the measurement already has an entry, and an existing entry edited
 * from the list. Activities are built from captured intents, and results are handed back with
 * receiveResult, because Robolectric routes neither. Every save goes to the server, so the tests
 * use waitFor from AccountBookHomeActivityTest until the screen finishes or a toast appears. The
 * first and third tests also check how the editor brings the list back afterwards.
 */
package com.talsalia.insight.accountbook.activity;

import static com.talsalia.insight.accountbook.activity.AccountBookHomeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.measure.adapter.MeasurePagerAdapter;
import app.measure.databinding.AppMeasureRecordDetailBinding;
import app.measure.fragment.AppMeasureRecordFragment;

import app.http.HttpService;
import app.measure.MeasureApi;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.measure.activity.MeasureRecordActivity;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.entity.request.AppMeasureListReq;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.measure.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the account-book entry of an app measurement, created or edited, and back to the list. */
@RunWith(RobolectricTestRunner.class)
public class AccountBookAppEditActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void createsAnEntryThatTakesTheServersId() throws Exception {
        // the records' app tab: "create account book" on the newest measurement
        MeasureRecordActivity records = Robolectric.buildActivity(MeasureRecordActivity.class,
                new Intent().putExtra("measureType", MeasureType.MAP.type)).setup().get();
        // The app tab fragment, read from the pager's adapter.
        AppMeasureRecordFragment tab = ((MeasurePagerAdapter) records.binding.viewPager.getAdapter()).appFragment;
        // The reset data holds two app measurements, and the newest is loaded first.
        waitFor(() -> tab.adapter.getItemCount() == 2);
        RecyclerView rows = tab.binding.recyclerView;
        // A RecyclerView creates view holders only after a measure and layout pass; without it,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        AppMeasureRecordDetailBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("西二号地", tab.adapter.getItem(0).LandName);
        // This view is the row's create-account-book control.
        row.tvTerminalCode.performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(AccountBookAppEditActivity.class.getName(), open.getComponent().getClassName());
        // The intent carries the measurement, so the editor opens in create mode.
        AccountBookAppEditActivity edit = Robolectric.buildActivity(AccountBookAppEditActivity.class, open).setup().get();

        edit.binding.layoutAppInput.priceEdit.setText("2");
        // price × area (8900 m²)
        assertEquals("17800", edit.binding.layoutAppInput.totalAmountText.getText().toString());
        edit.binding.layoutAppInput.realAmountEdit.setText("500");
        edit.binding.btnSaveAccountBook.performClick();
        waitFor(edit::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        AccountBook book = (AccountBook) shadowOf(edit).getResultIntent().getSerializableExtra("accountBook");
        assertEquals(1, book.AccountBookSatus);
        // The receivable is stored as computed from price and area, not taken from the received
        // amount.
        assertEquals("17800", book.AccountsReceivable);
        // the records screen gets the result through its tab and ends with it
        shadowOf(records).receiveResult(open, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(records.isFinishing());
        // Besides returning a result, the editor also starts the list screen.
        Intent list = shadowOf(edit).getNextStartedActivity();
        assertEquals(AccountBookHomeActivity.class.getName(), list.getComponent().getClassName());
        // the list shows the new entry under the id it was given
        AccountBookHomeActivity home = AccountBookHomeActivityTest.open();
        assertEquals(book.Id, home.adapter.getDataLists().get(0).Id);
        assertEquals("500", home.adapter.getDataLists().get(0).AccountsReceived);
        assertEquals("17800", home.adapter.getDataLists().get(0).AccountsReceivable);
    }

    @Test
    public void refusedCreateShowsTheServersWordAndStays() throws Exception {
        // AM1 already has its entry (AB2): the server refuses a second one
        AppMeasureListReq req = new AppMeasureListReq();
        req.PageIndex = 1;
        req.PageSize = 20;
        AppMeasureRecord record = HttpService.getInstance().createService(MeasureApi.class)
                .getAppMeasureList(req).blockingFirst().Data.get(1);
        assertEquals("AM1", record.Id);
        AccountBookAppEditActivity edit = Robolectric.buildActivity(AccountBookAppEditActivity.class,
                new Intent().putExtra("appMeasureRecord", record)).setup().get();
        edit.binding.layoutAppInput.priceEdit.setText("1");
        edit.binding.btnSaveAccountBook.performClick();
        // The refusal shows up only as a toast, so the wait is on the toast, not on the activity
        // finishing.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("该测量已记账", AccountBookHomeActivityTest.toast());
        assertFalse(edit.isFinishing());
        // After the refusal, the screen stays open with the save button usable again.
        assertTrue(edit.binding.btnSaveAccountBook.isEnabled());
    }

    @Test
    public void editBringsTheListBackWithTheRowUpdated() throws Exception {
        ActivityController<AccountBookHomeActivity> controller = Robolectric.buildActivity(AccountBookHomeActivity.class,
                new Intent().putExtra("accountBook", (AccountBook) null)).setup();
        AccountBookHomeActivity home = controller.get();
        waitFor(() -> home.adapter.getItemCount() == 2);
        AccountBook ab2 = home.adapter.getDataLists().get(0);
        // Before the edit, AB2's status is 0.
        assertEquals(0, ab2.AccountBookSatus);

        AccountBookAppEditActivity edit = Robolectric.buildActivity(AccountBookAppEditActivity.class,
                new Intent().putExtra("accountBook", ab2)).setup().get();
        edit.binding.layoutAppInput.realAmountEdit.setText("300");
        edit.binding.btnSaveAccountBook.performClick();
        waitFor(edit::isFinishing);

        // the list is started once; its launch mode brings it back (no second list screen) and
        // hands the saved entry to onNewIntent
        Intent list = null;
        int lists = 0;
        // Drains every intent the editor started and counts only those naming the list screen; an
        // intent with no component is skipped.
        for (Intent i; (i = shadowOf(edit).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(AccountBookHomeActivity.class.getName())) {
                list = i;
                lists++;
            }
        }
        assertEquals(1, lists);
        ActivityInfo info = home.getPackageManager().getActivityInfo(new ComponentName(home, AccountBookHomeActivity.class), 0);
        // The manifest's singleTask mode is what makes the system reuse the running list instead
        // of creating a second one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // newIntent hands the intent to the existing list through onNewIntent, as the system would
        // for a singleTask activity.
        controller.newIntent(list);
        // The row changes only after the list handles the entry it was handed.
        waitFor(() -> home.adapter.getDataLists().get(0).AccountBookSatus == 1);
        assertEquals("300", home.adapter.getDataLists().get(0).AccountsReceived);
    }
}
