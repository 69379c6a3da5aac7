/*
 * Starts screens directly by building their intents, since no other screen in the app opens them,
 * and checks that each one comes up and responds to a click. with() builds an intent with a single
 * Serializable extra, and user() makes a UserBean that has only its id set.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.measure.StandIn.waitFor;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.putong_act.LocationActivituy;
import com.talsalia.measureapp.bean.FarmBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.jiguang_tuisong_receive.TestJiguangActivity;

import app.history.ProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 54: the screens nothing opens run when started directly (car info, old vehicle lists, monitor, location picker, push test page). */
@RunWith(RobolectricTestRunner.class)
public class OldScreensStartedTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    static Intent with(Class<?> screen, String key, java.io.Serializable value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    static UserBean user() {
        UserBean user = new UserBean();
        user.setUserId("U1");
        return user;
    }

    @Test
    public void carInfoScreensShowTheirPage() throws Exception {
        // Both car-info screens take the same loginResult extra and are checked for the same title
        // and back behavior.
        for (Class<? extends FragmentActivity> screen : java.util.Arrays.asList(CarInforActivity.class, CarInfor_EditAct.class)) {
            FragmentActivity a = Robolectric.buildActivity(screen, with(screen, "loginResult", user())).setup().get();
            assertEquals("车辆资料", ((TextView) a.findViewById(R.id.titletext)).getText().toString());
            click(a, R.id.backImage);
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void vehicleScreensOpen() throws Exception {
        FarmBean.DataBeanX.DataBean bean = new FarmBean.DataBeanX.DataBean();
        bean.VehicleId = "V1";
        bean.VehicleNo = "黑A12345";
        bean.TerminalNo = "T10001";
        bean.Owner = "张三";
        // The vehicle is passed as the Serializable "bean" extra; the screen copies its owner into
        // the static ownerName field, which the next line checks.
        CarListDetailActivity detail = Robolectric.buildActivity(CarListDetailActivity.class, with(CarListDetailActivity.class, "bean", bean)).setup().get();
        assertEquals("张三", CarListDetailActivity.ownerName);
        assertFalse(detail.getSupportFragmentManager().getFragments().isEmpty());
        CarListActivity_new list = Robolectric.buildActivity(CarListActivity_new.class).setup().get();
        assertFalse(list.isFinishing());
        JiankongActivity monitor = Robolectric.buildActivity(JiankongActivity.class, with(JiankongActivity.class, "loginResult", user())).setup().get();
        assertFalse(monitor.isFinishing());
        Fragment shown = monitor.getSupportFragmentManager().findFragmentById(R.id.show);
        // The monitor screen must show a visible ProfileFragment in its R.id.show container.
        assertTrue(shown instanceof ProfileFragment && shown.isVisible());
        TestJiguangActivity push = Robolectric.buildActivity(TestJiguangActivity.class).setup().get();
        assertFalse(push.isFinishing());
    }

    @Test
    public void picksAnAddressFromTheProvinceList() throws Exception {
        LocationActivituy a = Robolectric.buildActivity(LocationActivituy.class, with(LocationActivituy.class, "userId", "U1")).setup().get();
        // The province list has to be filled when the screen is created, because the picker and
        // the assert at the end read it.
        assertFalse(a.provinces.isEmpty());
        click(a, R.id.address);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        Button confirm = LoginActivity_OldTest.find(picker.getWindow().getDecorView(), Button.class, "确定");
        // Confirming without scrolling keeps the picker's first choices, so the address must begin
        // with the first province followed by that province's first city.
        confirm.performClick();
        String address = ((TextView) a.findViewById(R.id.address)).getText().toString();
        assertTrue(address, address.startsWith(a.provinces.get(0).getPickerViewText() + a.cities.get(0).get(0)));
    }
}
