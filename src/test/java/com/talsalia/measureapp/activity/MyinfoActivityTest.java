/*
 * Covers viewing and saving the signed-in user's profile. The profile loads asynchronously into
 * the presenter's fields. Saving a new name shows a success toast, finishes the screen, sends the
 * name as a local updatename broadcast and rewrites the user cache, which a fresh UserCacheManager
 * instance then returns. Validation runs in the order name, ID card, licence. The edit screen is
 * reached from the profile and, once it saves, sets MyinfoActivity.shouldRefresh.
 */
package com.talsalia.measureapp.activity;

import static com.talsalia.measureapp.activity.MyJobs.listen;
import static com.talsalia.measureapp.activity.MyJobs.toast;
import static com.talsalia.measureapp.activity.MyJobs.waitFor;
import static com.talsalia.measureapp.activity.MyJobs.waitForToast;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: view my profile (GetUserById) and save it (EditUser), on the profile screen and on its edit screen. */
@RunWith(RobolectricTestRunner.class)
public class MyinfoActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        UserCacheManager.instance = null;
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    /**
     * Returns only after the name field shows the given name, which proves the profile reply was
     * applied and checks the name the server holds.
     */
    static MyinfoActivity open(String name) throws InterruptedException {
        MyinfoActivity a = Robolectric.buildActivity(MyinfoActivity.class).setup().get();
        waitFor(() -> name.equals(a.presenter.nameEd.getText().toString()));
        return a;
    }

    @Test
    public void viewAndSaveMyProfile() throws InterruptedException {
        ActivityController<MyinfoActivity> controller = Robolectric.buildActivity(MyinfoActivity.class).setup();
        MyinfoActivity a = controller.get();
        waitFor(() -> "张三".equals(a.presenter.nameEd.getText().toString()));
        assertEquals("13800000001", a.presenter.myphoneEd.getText().toString());
        // The femail radio button is expected to be checked for this account, and it stays checked
        // after the save.
        assertTrue(((RadioButton) a.findViewById(R.id.femail)).isChecked());
        // The receiver must be registered before the save, because broadcasts sent earlier are not
        // collected.
        List<Intent> names = listen(a, "updatename");

        a.presenter.nameEd.setText("张三丰");
        a.presenter.tijiaotv.performClick();
        waitForToast("修改成功");
        assertTrue(a.isFinishing());
        // Destroying the activity and idling the main looper runs the pending work, including
        // delivery of the local broadcast, before names is read.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        assertEquals("张三丰", names.get(0).getStringExtra("username"));
        UserCacheManager.instance = null; // the next start reads the cached user
        assertEquals("张三丰", UserCacheManager.getInstance().getUser().getUserName());

        // the server kept the new name and the unchanged gender
        MyinfoActivity again = open("张三丰");
        assertTrue(((RadioButton) again.findViewById(R.id.femail)).isChecked());
    }

    @Test
    public void checksNameThenIdCardThenLicence() throws InterruptedException {
        MyinfoActivity a = open("张三");
        // A single space gets the empty-name message, so blank text counts as no name.
        a.presenter.nameEd.setText(" ");
        a.presenter.tijiaotv.performClick();
        assertEquals("姓名不能为空", toast());

        a.presenter.nameEd.setText("张三");
        // Focus moves to each field before its text changes, as it would when a user types.
        a.presenter.idCardEd.requestFocus();
        a.presenter.idCardEd.setText("1234");
        a.presenter.tijiaotv.performClick();
        assertEquals("请填写正确的身份证号", toast());

        a.presenter.idCardEd.requestFocus();
        // An eighteen-character ID card passes, so the next message comes from the two-character
        // licence.
        a.presenter.idCardEd.setText("110101199001011234");
        a.presenter.driverCardEd.requestFocus();
        a.presenter.driverCardEd.setText("12");
        a.presenter.tijiaotv.performClick();
        assertEquals("请填写正确的驾驶证号", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void editScreenSavesAndAsksTheProfileToReload() throws InterruptedException {
        MyinfoActivity profile = open("张三");
        profile.findViewById(R.id.bj_car_imgview).performClick();
        assertEquals(MyinfoEditActivity.class.getName(), MyJobs.next(profile));

        // The started intent is not used; the edit screen is built on its own and loads the same
        // profile.
        MyinfoEditActivity edit = Robolectric.buildActivity(MyinfoEditActivity.class).setup().get();
        waitFor(() -> "张三".equals(edit.presenter.nameEd.getText().toString()));
        edit.presenter.nameEd.setText("张小三");
        edit.presenter.tijiaotv.performClick();
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        // shouldRefresh is static, so it outlives the edit screen and tells the profile screen to
        // reload.
        assertTrue(MyinfoActivity.shouldRefresh);
        UserCacheManager.instance = null;
        assertEquals("张小三", UserCacheManager.getInstance().getUser().getUserName());
        open("张小三");
    }
}
