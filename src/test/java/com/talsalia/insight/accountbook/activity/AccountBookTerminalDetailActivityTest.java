package com.talsalia.insight.accountbook.activity;

import static com.talsalia.insight.accountbook.activity.AccountBookHomeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.measure.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Job 4: a terminal entry's detail, its edit button, and the edit's result passed back to the list. */
@RunWith(RobolectricTestRunner.class)
public class AccountBookTerminalDetailActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void showsATerminalEntryAndPassesTheEditBack() throws Exception {
        AccountBookHomeActivity home = AccountBookHomeActivityTest.open();
        home.binding.recyclerView.getChildAt(1).performClick();
        IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        AccountBookTerminalDetailActivity detail = Robolectric.buildActivity(AccountBookTerminalDetailActivity.class, open.intent).setup().get();
        AccountBook ab1 = detail.viewModel.accountBookEvent.getValue();
        assertEquals("AB1", ab1.Id);
        assertEquals("757", detail.binding.terminalDetailInfo.tvAccountsReceivable.getText().toString());

        detail.binding.saveButton.performClick();
        IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AccountBookTerminalEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        AccountBookTerminalEditActivity editor = Robolectric.buildActivity(AccountBookTerminalEditActivity.class, edit.intent).setup().get();
        editor.binding.measureTerminalInfo.etRemark.setText("补记");
        editor.binding.saveButton.performClick();
        waitFor(editor::isFinishing);

        shadowOf(detail).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals(true, detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        AccountBook book = (AccountBook) shadowOf(detail).getResultIntent().getSerializableExtra("accountBook");
        assertEquals("AB1", book.Id);
        assertEquals("补记", book.Remark);
    }
}
