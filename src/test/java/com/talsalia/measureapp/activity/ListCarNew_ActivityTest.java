package com.talsalia.measureapp.activity;

import static com.talsalia.measure.StandIn.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.view.CarNewListView;
import com.talsalia.measureapp.view.JianKongView;

import com.talsalia.insight.cars.entity.request.VehicleUnbindReq;

import app.cars.api.VehicleApi;
import app.http.HttpService;

import net.http.task.TaskManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: the vehicle list (all / online tabs), its paging, refresh and search. */
@RunWith(RobolectricTestRunner.class)
public class ListCarNew_ActivityTest {


    /** The text of the latest toast (the app's toasts carry their own view). */
    public static String toast() {
        // Returns null when no toast has been shown, instead of throwing.
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** A tap on a button whose clicks are throttled (500 ms): waits that out first. */
    public static void tap(android.view.View button) throws InterruptedException {
        // Sleeping 550 ms clears the 500 ms throttle left by any earlier tap, so this click is not
        // swallowed.
        Thread.sleep(550);
        button.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A row of a list, laid out first where the list has not been yet. */
    public static android.view.View row(RecyclerView list, int i) {
        // A list that has not been laid out has no child views, so it is measured and laid out at
        // a fixed 1080 × 1920 first.
        if (list.getChildAt(i) == null || list.isLayoutRequested()) {
            int w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
            int h = android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY);
            list.measure(w, h);
            list.layout(0, 0, 1080, 1920);
        }
        return list.getChildAt(i);
    }

    @Before
    public void setUp() {
        // Only the reset is shared; each test signs in the seed user whose vehicle count it needs.
        StandIn.reset();
    }

    @Test
    public void listsTheVehiclesOfBothTabs() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        ListCarNew_Activity activity = Robolectric.buildActivity(ListCarNew_Activity.class).setup().get();
        CarNewListView view = activity.presenter;
        waitFor(() -> view.jiankong_module.getText().toString().equals("车辆总计(3)"));
        JianKongView all = view.myFragment.presenter;
        // The all tab's label counts the first seed user's 3 vehicles, and its adapter holds all
        // 3.
        assertEquals(3, all.mRecyclerViewAdapter.getItemCount());

        view.my_module.performClick();
        waitFor(() -> view.my_module.getText().toString().equals("在线车辆(2)"));
        assertEquals(2, view.carFragment.presenter.mRecyclerViewAdapter.getItemCount());
    }

    @Test
    public void loadsTenAPageUntilNoMoreData() throws Exception {
        // This seed user has 11 vehicles: one full page of 10, then 1 more.
        StandIn.signIn("13800000006");
        ListCarNew_Activity activity = Robolectric.buildActivity(ListCarNew_Activity.class).setup().get();
        CarNewListView view = activity.presenter;
        waitFor(() -> view.jiankong_module.getText().toString().equals("车辆总计(11)"));
        JianKongView all = view.myFragment.presenter;
        assertEquals(10, all.mRecyclerViewAdapter.getItemCount());

        RecyclerView list = all.pullLoadMoreRecyclerView.getRecyclerView();
        // the screen asks for the first page twice (on create and on resume): both answers are in,
        // and the first page's load ends a moment after it shows (the view posts it)
        waitFor(() -> TaskManager.getInstance().tasks.isEmpty());
        // A second of looper time lets the posted end of the first page's load run, so the scroll
        // below can start a new load.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolling far past the end reaches the bottom and asks for page two.
        list.scrollBy(0, 100000);
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == 11);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second scroll at the end finds nothing left, and the footer, the pull view's second
        // child, says so.
        list.scrollBy(0, 100000);
        TextView footer = (TextView) all.pullLoadMoreRecyclerView.getChildAt(1);
        assertEquals("无更多数据", footer.getText().toString());
    }

    @Test
    public void refreshButtonAndPullReload() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        ListCarNew_Activity activity = Robolectric.buildActivity(ListCarNew_Activity.class).setup().get();
        CarNewListView view = activity.presenter;
        waitFor(() -> view.jiankong_module.getText().toString().equals("车辆总计(3)"));
        // The vehicle is unbound only on the server, so the list keeps showing 3 until it reloads.
        unbind("V2", "T10002");

        JianKongView all = view.myFragment.presenter;
        all.refreshImg.performClick();
        // The refresh button disables itself as soon as it is clicked.
        assertFalse(all.refreshImg.isEnabled());
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == 2);
        assertEquals("车辆总计(2)", view.jiankong_module.getText().toString());
        // Six seconds of looper time are enough for the button to come back on.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(all.refreshImg.isEnabled());

        // pulling the list down reloads it too
        unbind("V1", "T10001");
        // Calling onRefresh directly stands in for the pull-down gesture.
        all.onRefresh();
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == 1);
    }

    @Test
    public void searchSendsTheTypedKey() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        ListCarNew_Activity activity = Robolectric.buildActivity(ListCarNew_Activity.class).setup().get();
        CarNewListView view = activity.presenter;
        waitFor(() -> view.jiankong_module.getText().toString().equals("车辆总计(3)"));
        JianKongView all = view.myFragment.presenter;
        // both first-page answers (create and resume) are in, so neither lands after the search's
        waitFor(() -> TaskManager.getInstance().tasks.isEmpty());

        all.searchEditText.setText("播种");
        // The keyboard's send action runs the search with the typed key.
        all.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == 1);
        assertEquals("播种机", ((TextView) row(all.pullLoadMoreRecyclerView.getRecyclerView(), 0)
                .findViewById(R.id.cph_tv)).getText().toString());

        // Once the text is cleared, all 3 vehicles are back after only a main-looper idle, with no
        // wait on the network.
        all.searchEditText.setText("");
        shadowOf(getMainLooper()).idle();
        assertEquals(3, all.mRecyclerViewAdapter.getItemCount());
    }

    @Test
    public void reloadsOnTheVehicleBroadcasts() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        ListCarNew_Activity activity = Robolectric.buildActivity(ListCarNew_Activity.class).setup().get();
        CarNewListView view = activity.presenter;
        waitFor(() -> view.jiankong_module.getText().toString().equals("车辆总计(3)"));
        JianKongView all = view.myFragment.presenter;
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);

        unbind("V2", "T10002");
        // Both broadcast actions trigger a reload, each checked by the unbind done just before it.
        broadcasts.sendBroadcast(new Intent("updatecar"));
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == 2);
        unbind("V1", "T10001");
        broadcasts.sendBroadcast(new Intent("updatework"));
        waitFor(() -> all.mRecyclerViewAdapter.getItemCount() == 1);
    }

    @Test
    public void noVehiclesThenServerUnreachable() throws Exception {
        // This seed user has no vehicles, so both the label and the adapter show 0.
        StandIn.signIn("13800000004");
        ListCarNew_Activity activity = Robolectric.buildActivity(ListCarNew_Activity.class).setup().get();
        CarNewListView view = activity.presenter;
        waitFor(() -> view.jiankong_module.getText().toString().equals("车辆总计(0)"));
        JianKongView all = view.myFragment.presenter;
        assertEquals(0, all.mRecyclerViewAdapter.getItemCount());

        // The property is changed after the screen is up, and the next refresh is expected to fail
        // to connect to port 1 on loopback.
        System.setProperty("measure.server", "http://127.0.0.1:1");
        all.refreshImg.performClick();
        // The test waits until the error dialog is showing and its message view exists before
        // reading it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertEquals("连接服务器异常，请重试",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    /** The signed-in user unbinds a vehicle, as another screen would. */
    public static void unbind(String vehicleId, String terminalNo) {
        VehicleUnbindReq req = new VehicleUnbindReq();
        req.VehicleIds = vehicleId;
        req.TerminalNo = terminalNo;
        HttpService.getInstance().createService(VehicleApi.class).unbindVehicle(req).blockingFirst();
    }
}
