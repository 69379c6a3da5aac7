/*
 * Robolectric tests for the old account book. Its pages list works grouped by day in expandable
 * lists, and each one's view is reached with page() and read through its adapter. The first test
 * books a work on the bill screen, edits it on the receipt screen, and after each screen closes
 * waits for the list to reload and show the change. It then checks that the collected and
 * uncollected pages split the works. The second test drives paging with fake replies built by
 * days() and upward drags made by pushUp.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.measure.StandIn.waitFor;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.click;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.account.AccountAllFragment;
import com.talsalia.measureapp.activity.account.AccountMyAct;
import com.talsalia.measureapp.activity.account.AccountPaidFragment;
import com.talsalia.measureapp.activity.account.AccountUnpaidFragment;
import com.talsalia.measureapp.activity.account.CreateWookBookAct;
import com.talsalia.measureapp.activity.account.YiShouKuanWookBookAct;
import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.view.AccountView;
import com.talsalia.measureapp.view.AccountView_wei;
import com.talsalia.measureapp.view.AccountView_yiwan;

import app.util2.GsonHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 52: the old account book lists the works by day; an entry is created for one and the list shows it collected. */
@RunWith(RobolectricTestRunner.class)
public class AccountMyActTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // Each test runs as the same signed-in user after a reset.
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @Test
    public void listsTheWorksAndBooksOne() throws Exception {
        AccountMyAct act = open();
        AccountView all = page(act, AccountAllFragment.class).presenter;
        waitFor(() -> all.adapter.getGroupCount() > 0);
        AccountBean.DataBean.DayDataBean today = (AccountBean.DataBean.DayDataBean) all.adapter.getGroup(0);
        AccountBean.DataBean.DayDataBean.ListBean work = today.getList().get(0);
        // A null id marks a work that has no entry yet.
        assertNull(work.getId());

        // a work without an entry opens the bill screen
        all.mExpandableListView.performItemClick(null, 1, 0);
        Intent bill = shadowOf(act).getNextStartedActivity();
        assertEquals(CreateWookBookAct.class.getName(), bill.getComponent().getClassName());
        CreateWookBookAct create = Robolectric.buildActivity(CreateWookBookAct.class, bill).setup().get();
        click(create, R.id.bj_tv);
        type(create, R.id.danjia_mu_edit, "30");
        type(create, R.id.shiji_shoukuan_edit, "100");
        click(create, R.id.baocun_tv);
        // A set workId means the save has finished.
        waitFor(() -> create.workId != null);
        click(create, R.id.rr_back);

        // the back broadcast reloads the list: the work now has its entry, collected
        waitFor(() -> ((AccountBean.DataBean.DayDataBean) all.adapter.getGroup(0)).getList().get(0).getId() != null);
        AccountBean.DataBean.DayDataBean.ListBean booked = ((AccountBean.DataBean.DayDataBean) all.adapter.getGroup(0)).getList().get(0);
        assertEquals(1, booked.getStatus());
        // Received is the typed 100; status 1 marks it collected.
        assertEquals(100.0, booked.getAccountsReceived(), 0.001);
        // due: 30 a mu on its 5.5 mu
        assertEquals(165.0, booked.getAccountsReceiveable(), 0.001);

        // a booked work opens its receipt, where the amount is updated
        all.mExpandableListView.performItemClick(null, 1, 0);
        Intent receipt = shadowOf(act).getNextStartedActivity();
        assertEquals(YiShouKuanWookBookAct.class.getName(), receipt.getComponent().getClassName());
        YiShouKuanWookBookAct edit = Robolectric.buildActivity(YiShouKuanWookBookAct.class, receipt).setup().get();
        // The receipt has loaded once this value no longer shows "--".
        waitFor(() -> !"--".equals(((TextView) edit.findViewById(R.id.shishoukuan_value_tv)).getText().toString()));
        click(edit, R.id.bj_tv);
        type(edit, R.id.danjia_mu_edit, "30");
        type(edit, R.id.shiji_shoukuan, "120");
        click(edit, R.id.baocun_tv);
        // Done once the new amount is kept and the spinner dialog is gone.
        waitFor(() -> "120".equals(edit.accountsReceived) && app.util2.SpinnerDialog.instance == null);
        click(edit, R.id.rr_back);
        waitFor(() -> ((AccountBean.DataBean.DayDataBean) all.adapter.getGroup(0)).getList().get(0).getAccountsReceived() == 120.0);

        // the collected page lists only that work, the uncollected page all the others
        AccountView_yiwan paid = page(act, AccountPaidFragment.class).presenter;
        AccountView_wei unpaid = page(act, AccountUnpaidFragment.class).presenter;
        waitFor(() -> paid.adapter.getGroupCount() == 1 && unpaid.adapter.getGroupCount() > 0);
        // The single collected work is the one booked above.
        assertEquals(work.getWorkId(), ((AccountBean.DataBean.DayDataBean) paid.adapter.getGroup(0)).getList().get(0).getWorkId());
        for (int g = 0; g < unpaid.adapter.getGroupCount(); g++) {
            for (AccountBean.DataBean.DayDataBean.ListBean each : ((AccountBean.DataBean.DayDataBean) unpaid.adapter.getGroup(g)).getList()) {
                // Every work on the uncollected page still has no entry.
                assertNull(each.getId());
            }
        }
    }

    @Test
    public void aTotalAboveTenLetsPushUpsAskForTheNextPages() throws Exception {
        AccountMyAct act = open();
        AccountView all = page(act, AccountAllFragment.class).presenter;
        waitFor(() -> all.adapter.getGroupCount() > 0);

        // a first page out of 15 days, then a second that still leaves days out: each push up asks for the next page
        all.setWorkData_new(days(15, "2024-05-03"));
        // Each upward drag after a page with a total of 15 raises curPageIndex by one: 1 to 2,
        // then 2 to 3.
        pushUp(all.ptrClassicFrameLayout);
        assertEquals(2, all.curPageIndex);
        all.setWorkData_new_more(days(15, "2024-05-02"));
        pushUp(all.ptrClassicFrameLayout);
        assertEquals(3, all.curPageIndex);
        // a pull down brings the first page again: the next push up asks for page 2, not 4
        all.setWorkData_new(days(15, "2024-05-03"));
        pushUp(all.ptrClassicFrameLayout);
        // setWorkData_new resets paging to the first page, so the next drag asks for page 2.
        assertEquals(2, all.curPageIndex);
    }

    static AccountMyAct open() {
        UserBean user = new UserBean();
        user.setUserId("U1");
        // The screen reads the user from the loginResult extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AccountMyAct.class).putExtra("loginResult", user);
        return Robolectric.buildActivity(AccountMyAct.class, open).setup().get();
    }

    /**
     * A one-day reply with one work W1 of area 5.5 and the given Total, parsed the same way the
     * app parses replies.
     */
    static AccountBean days(int total, String day) {
        return GsonHolder.getGson().fromJson("{\"StatusCode\":200,\"Data\":{\"Total\":" + total + ",\"DayData\":[{\"CreateTime\":\""
                + day + "\",\"List\":[{\"WorkId\":\"W1\",\"Area\":5.5}]}]}}", AccountBean.class);
    }

    /**
     * Dragging from y 400 to y 100 within 100 ms is an upward drag of 300 px.
     */
    static void pushUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /**
     * Returns the first fragment of the given type the activity holds; if there is none the test
     * fails with that type's name.
     */
    static <F> F page(AccountMyAct act, Class<F> type) {
        for (Object f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName());
    }
}
