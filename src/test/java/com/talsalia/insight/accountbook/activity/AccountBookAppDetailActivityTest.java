/*
 * Opens the account-book list, clicks its first row and builds the detail activity from the intent
 * that was captured, since Robolectric starts no activity itself. It checks the area and
 * receivable shown, then drives the edit screen the same way. The editor's result is passed back
 * by hand with receiveResult, and the detail must finish with the edited entry as its own result.
 */
package com.talsalia.insight.accountbook.activity;

import static com.talsalia.insight.accountbook.activity.AccountBookHomeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.measure.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Job 4: an app entry's detail, its edit button, and the edit's result passed back to the list. */
@RunWith(RobolectricTestRunner.class)
public class AccountBookAppDetailActivityTest {

    /**
     * Each test starts from reset data with a user signed in, so the list holds the same two
     * entries every time.
     */
    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void showsAnAppEntryAndPassesTheEditBack() throws Exception {
        AccountBookHomeActivity home = AccountBookHomeActivityTest.open();
        // Row 0 is the app entry AB2, as the Id asserted at the end shows.
        home.binding.recyclerView.getChildAt(0).performClick();
        IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        AccountBookAppDetailActivity detail = Robolectric.buildActivity(AccountBookAppDetailActivity.class, open.intent).setup().get();
        assertEquals("10250.6", detail.binding.areaText.getText().toString());
        // 10250.6 × 0.03 = 307.518, shown rounded to cents.
        assertEquals("307.52", detail.binding.commonDetailInclude.tvAccountsReceivable.getText().toString());

        detail.binding.editButton.performClick();
        IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AccountBookAppEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        AccountBookAppEditActivity editor = Robolectric.buildActivity(AccountBookAppEditActivity.class, edit.intent).setup().get();
        editor.binding.layoutAppInput.realAmountEdit.setText("120");
        editor.binding.btnSaveAccountBook.performClick();
        // Saving waits for the server's answer, so the editor finishes only after a few looper
        // turns.
        waitFor(editor::isFinishing);

        // Delivers the editor's result code and intent to the detail as onActivityResult would.
        shadowOf(detail).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The detail does not stay open; it finishes as soon as the edit result arrives.
        assertEquals(true, detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        AccountBook book = (AccountBook) shadowOf(detail).getResultIntent().getSerializableExtra("accountBook");
        assertEquals("AB2", book.Id);
        // The received amount typed into the editor is carried in the returned entry.
        assertEquals("120", book.AccountsReceived);
    }
}
