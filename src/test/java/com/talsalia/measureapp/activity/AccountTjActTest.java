/*
 * Seeds two booked measurements for the second seed user through the app's MeasureApi, then checks
 * the yearly statistics screen. It opens the account book home, follows the title bar's right
 * button to AccountTjAct and checks this year's count, total and month row. It then picks the
 * oldest year in the year dialog and checks the empty state. Main-thread work is pumped with the
 * waitFor helper of AccountBookHomeActivityTest, not the StandIn one.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.insight.accountbook.activity.AccountBookHomeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.http.HttpService;
import app.measure.MeasureApi;

import com.talsalia.insight.accountbook.activity.AccountBookHomeActivity;
import com.talsalia.insight.accountbook.activity.AccountBookHomeActivityTest;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: the account book's yearly statistics, opened from the list's title bar; a year picked, an empty year. */
@RunWith(RobolectricTestRunner.class)
public class AccountTjActTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.LI_SI);
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type, the root itself
     * included, or null when there is none. On the year dialog it is what reaches the NumberPicker
     * and the first Button in tree order.
     */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheYearsEntriesAndAnEmptyYear() throws Exception {
        // two measurements on the phone, each booked with an amount received today
        MeasureApi api = HttpService.getInstance().createService(MeasureApi.class);
        // Both amounts are booked today, so this year shows 2 entries and 80 + 50 = 130, all in
        // the current month.
        for (String received : new String[]{"80", "50"}) {
            AppMeasureSaveReq req = new AppMeasureSaveReq();
            req.Type = 1;
            req.LandName = "南地";
            req.Area = "2000";
            req.Price = "100";
            req.AccountsReceived = received;
            api.saveAppMeasure(req).blockingFirst();
        }
        AccountBookHomeActivity home = AccountBookHomeActivityTest.open();
        home.binding.titleBar.getRightOperation().performClick();
        // getNextStartedActivity consumes the intent, and that same intent is then used to build
        // the statistics screen.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AccountTjAct.class.getName(), open.getComponent().getClassName());
        // The extra carries the signed-in user's id, which is "U2" for the second seed user.
        assertEquals("U2", open.getStringExtra("userId"));

        AccountTjAct act = Robolectric.buildActivity(AccountTjAct.class, open).setup().get();
        // The adapter exists only once the server's answer has been handled on the main thread,
        // which waitFor pumps.
        waitFor(() -> act.presenter.madapter != null);
        // substring(0, 4) is the year and substring(5) is the two-digit month, for example "03"
        // for March.
        String now = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(now.substring(0, 4) + "年", text(act, R.id.year_value));
        assertEquals("本年度收账共收入2笔,合计", text(act, R.id.tip_title_tiaoshu));
        assertEquals("130", text(act, R.id.tv_total_value));
        // A null convertView makes the adapter inflate a fresh row. Row 0 is the current month
        // because both entries fall in it.
        View month = act.presenter.madapter.getView(0, null, act.presenter.listview);
        assertEquals(now.substring(5) + "月份收账", ((TextView) month.findViewById(R.id.title)).getText().toString());
        assertEquals("130", ((TextView) month.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("工作记录2条", ((TextView) month.findViewById(R.id.tv_jilv)).getText().toString());

        // the last year on offer, 2015, has no entries: the tips text shows
        act.presenter.year_chioce.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker years = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The picker's maximum value is the last year on offer, which the asserts below expect to
        // be 2015.
        years.setValue(years.getMaxValue());
        // This taps the first Button in the dialog's tree, which the test relies on being the
        // confirm button.
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        waitFor(() -> act.presenter.tips.getVisibility() == View.VISIBLE);
        assertEquals("2015年", text(act, R.id.year_value));
        assertEquals("本年度收账共收入0笔,合计", text(act, R.id.tip_title_tiaoshu));
        assertEquals(View.GONE, act.presenter.listview.getVisibility());
    }

    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    static String text(AccountTjAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
