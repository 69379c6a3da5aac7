/*
 * Drives a terminal account-book entry through three activities: the home list opens the detail
 * for its second row, the detail opens the editor, and the editor's result is handed back to the
 * detail, which must then finish with that result. Each screen reads the server data that setUp
 * resets and signs in for, so that step must run first. The system never launches these activities
 * here. Each started intent is taken from the shadow and built by hand with Robolectric.
 */
package com.talsalia.insight.accountbook.activity;

import static com.talsalia.insight.accountbook.activity.AccountBookHomeActivityTest.waitFor;
import static android.os.Looper.getMainLooper;
import static com.talsalia.insight.measure.activity.TerminalMeasureInfoActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.measure.StandIn;

import app.bridge.JsBridge;
import app.util.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Job 4: a terminal entry's detail, its edit button, and the edit's result passed back to the list. */
@RunWith(RobolectricTestRunner.class)
public class AccountBookTerminalDetailActivityTest {

    /**
     * Resetting before signing in gives every test the same data and session, whatever an earlier
     * test changed.
     */
    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void showsATerminalEntryAndPassesTheEditBack() throws Exception {
        AccountBookHomeActivity home = AccountBookHomeActivityTest.open();
        // Index 1 is the list's second child, and the assertions below expect its entry to be AB1.
        home.binding.recyclerView.getChildAt(1).performClick();
        IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        AccountBookTerminalDetailActivity detail = Robolectric.buildActivity(AccountBookTerminalDetailActivity.class, open.intent).setup().get();
        AccountBook ab1 = detail.viewModel.accountBookEvent.getValue();
        assertEquals("AB1", ab1.Id);
        assertEquals("757", detail.binding.terminalDetailInfo.tvAccountsReceivable.getText().toString());
        ((JsBridge) shadowOf(detail.binding.mapView).getJavascriptInterface("webMap")).getAddress("黑龙江省哈尔滨市香坊区");
        // The bridge reply is posted to the main looper, so without idling the address row would
        // still be empty when it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("车辆 " + ab1.nick_name + " | 作业类型 " + ab1.JobTypeName + " | 作业机具 " + ab1.MachineToolName
                + " | 作业幅宽 " + ab1.Width + " 米 | 测量时间 " + ab1.StartTime + " 至 " + ab1.EndTime
                + " | 面积 " + StringUtils.formatNumber(ab1.Area) + " 亩 | 地址 黑龙江省哈尔滨市香坊区", rows(detail.binding.measureTerminalInfo.getRoot()));

        detail.binding.saveButton.performClick();
        IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AccountBookTerminalEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        AccountBookTerminalEditActivity editor = Robolectric.buildActivity(AccountBookTerminalEditActivity.class, edit.intent).setup().get();
        editor.binding.measureTerminalInfo.etRemark.setText("补记");
        editor.binding.saveButton.performClick();
        waitFor(editor::isFinishing);

        // Gives the detail the editor's result code and intent as if the editor had returned. That
        // makes the detail finish and pass the edited entry on under "accountBook".
        shadowOf(detail).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals(true, detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        AccountBook book = (AccountBook) shadowOf(detail).getResultIntent().getSerializableExtra("accountBook");
        assertEquals("AB1", book.Id);
        assertEquals("补记", book.Remark);
    }
}
