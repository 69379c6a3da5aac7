/*
 * Opens Firist_Activity under Robolectric after StandIn.reset and sign-in, picks out its
 * HomeFragment, and checks the banner pager, the continue card and the measure buttons. A
 * measurement running on the server (started through MeasureApi) or locally (through MeasureStore)
 * shows the card and makes the buttons for the other kinds show a toast instead. With nothing
 * running, each button, the header and the footer open their own screen. Helpers report which
 * screen a click started, read the latest toast's text, and find the banner page bound to a given
 * data item.
 */
package app.home.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talsalia.insight.measure.activity.AroundPerimeterMeasureActivity;
import com.talsalia.insight.measure.activity.MapMeasureActivity;
import com.talsalia.insight.measure.activity.MeasureRecordActivity;
import com.talsalia.insight.measure.activity.TerminalMeasureActivity;
import com.talsalia.insight.measure.activity.TerminalMeasuringActivity;
import com.talsalia.insight.measure.activity.WebViewActivity;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStartReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStopReq;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.Firist_Activity;
import com.talsalia.measureapp.activity.ListCarNew_Activity;

import app.databinding3.BannerItemBinding;
import app.http.HttpService;
import app.measure.MeasureApi;
import app.measure.store.MeasureStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs: Home's banners, and its measuring card, measure buttons and the two plan buttons (in the main screen, against the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Kept so a test can pause and resume the same activity instance.
     */
    private ActivityController<Firist_Activity> controller;
    private Firist_Activity main;
    private HomeFragment home;

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    private void openHome() {
        controller = Robolectric.buildActivity(Firist_Activity.class).setup();
        main = controller.get();
        // Without this, the permission request's intent would be taken as the screen a later click
        // opened.
        shadowOf(main).clearNextStartedActivities(); // the storage permission request
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
    }

    /**
     * Runs up to 250 rounds of idling the main looper and sleeping 20 ms, about five seconds, so
     * posted main-thread work and background replies both get a chance to land. The final assert
     * fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The screen the click started, or null. */
    private String clickOpens(View view) {
        // Idling after the click records a start that was posted to the looper.
        // getNextStartedActivity also removes the intent from the queue, so each call sees only
        // what the latest click started.
        view.performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private String toastOf(View view) {
        // Resetting first makes getLatestToast return this click's toast. The click must start no
        // screen, and the text is read from R.id.toast_text in the toast's custom view.
        ShadowToast.reset();
        assertNull(clickOpens(view));
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private View bannerAt(int position) {
        for (int i = 0; i < home.binding.vpBanner.getChildCount(); i++) {
            View page = home.binding.vpBanner.getChildAt(i);
            // ViewPager children are not in data order and only some pages exist at a time. So the
            // page is found by its tag being the very data object at that position, and null means
            // that page is not attached now.
            if (page.getTag() == home.bannerAdapter.dataList.get(position)) {
                return DataBindingUtil.<BannerItemBinding>getBinding(page).ivBanner;
            }
        }
        return null;
    }

    private static String name(Class<? extends Activity> screen) {
        return screen.getName();
    }

    @Test
    public void bannersFillThePagerPageOnATimerAndOpenTheirPage() throws Exception {
        openHome();
        waitFor(() -> home.bannerAdapter.getCount() == 3);
        assertEquals(3, home.binding.rcIndicator.getAdapter().getItemCount());
        assertEquals(0, home.binding.vpBanner.getCurrentItem());

        // With three banners, each five seconds of looper time moves the pager one page, 0 to 1 to
        // 2 and back to 0, and the indicator selection follows.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, home.binding.vpBanner.getCurrentItem());
        assertTrue(home.indicatorAdapter.isItemSelected(1));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, home.binding.vpBanner.getCurrentItem());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, home.binding.vpBanner.getCurrentItem());
        assertTrue(home.indicatorAdapter.isItemSelected(0));

        View first = bannerAt(0);
        first.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(name(WebViewActivity.class), page.getComponent().getClassName());
        // The first banner passes its url extra to WebViewActivity, while the third banner, once
        // shown, opens nothing.
        assertEquals("http://www.measure.example/news/1.html", page.getStringExtra("url"));

        home.binding.vpBanner.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        assertNull(clickOpens(bannerAt(2)));
    }

    @Test
    public void aServerMeasurementShowsTheContinueCardAndBlocksTheOtherKinds() throws Exception {
        TerminalMeasureStartReq req = new TerminalMeasureStartReq();
        req.VehicleId = "V1";
        req.TerminalNo = "T10001";
        // blockingFirst waits for the server's reply, so the measurement exists before Home opens
        // and queries it. Its Id is what the card must pass to TerminalMeasuringActivity.
        String id = HttpService.getInstance().createService(MeasureApi.class).startTerminalMeasure(req).blockingFirst().Id;
        openHome();
        waitFor(() -> home.binding.clItem.getVisibility() == View.VISIBLE);

        home.binding.clItem.performClick();
        Intent measuring = shadowOf(main).getNextStartedActivity();
        assertEquals(name(TerminalMeasuringActivity.class), measuring.getComponent().getClassName());
        assertEquals(id, measuring.getStringExtra("terminalMeasureId"));
        assertEquals(name(TerminalMeasuringActivity.class), clickOpens(home.binding.ivIcon));
        // While a server measurement runs, the card and the icon button lead back to it, and the
        // left and right buttons show the toast instead.
        assertEquals("已有测量正在进行，请先结束", toastOf(home.binding.ivLeft));
        assertEquals("已有测量正在进行，请先结束", toastOf(home.binding.ivRight));
    }

    @Test
    public void aLocalMeasurementShowsTheContinueCardAndBlocksTheOtherKinds() throws Exception {
        MeasureStore.getInstance().startMeasure(MeasureType.AROUND_PERIMETER.type, "100", "40", new ArrayList<>());
        openHome();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.binding.clItem.getVisibility());

        // For a local perimeter walk, the card and the left button both reopen
        // AroundPerimeterMeasureActivity, while the right and icon buttons show the toast.
        assertEquals(name(AroundPerimeterMeasureActivity.class), clickOpens(home.binding.clItem));
        assertEquals(name(AroundPerimeterMeasureActivity.class), clickOpens(home.binding.ivLeft));
        assertEquals("已有测量正在进行，请先结束", toastOf(home.binding.ivRight));
        assertEquals("已有测量正在进行，请先结束", toastOf(home.binding.ivIcon));
    }

    @Test
    public void aResumeFollowsTheMeasurementThatRunsNow() throws Exception {
        MeasureApi api = HttpService.getInstance().createService(MeasureApi.class);
        TerminalMeasureStartReq req = new TerminalMeasureStartReq();
        req.VehicleId = "V1";
        req.TerminalNo = "T10001";
        TerminalMeasureStopReq stop = new TerminalMeasureStopReq();
        stop.Id = api.startTerminalMeasure(req).blockingFirst().Id;
        openHome();
        waitFor(() -> home.binding.clItem.getVisibility() == View.VISIBLE);

        // the terminal measurement ends, a walk starts
        api.stopTerminalMeasure(stop).blockingFirst();
        MeasureStore.getInstance().startMeasure(MeasureType.AROUND_PERIMETER.type, "100", "40", new ArrayList<>());
        // Pausing and resuming makes Home check again which measurement is running, so the locally
        // started walk now decides where the card leads.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(name(AroundPerimeterMeasureActivity.class), clickOpens(home.binding.clItem));

        // the walk ends, a terminal measurement starts
        MeasureStore.getInstance().clearMeasureState();
        api.startTerminalMeasure(req).blockingFirst();
        controller.pause().resume();
        // The terminal measurement is only known once the server answers, so the test waits for
        // viewModel.currentMeasureInfo before requiring the left button to toast.
        waitFor(() -> home.viewModel.currentMeasureInfo != null);
        assertEquals("已有测量正在进行，请先结束", toastOf(home.binding.ivLeft));
    }

    @Test
    public void withNothingRunningTheButtonsOpenTheirScreens() throws Exception {
        openHome();
        waitFor(() -> home.bannerAdapter.getCount() == 3);
        assertEquals(View.GONE, home.binding.clItem.getVisibility());
        assertEquals(name(TerminalMeasureActivity.class), clickOpens(home.binding.ivIcon));
        assertEquals(name(AroundPerimeterMeasureActivity.class), clickOpens(home.binding.ivLeft));
        assertEquals(name(MapMeasureActivity.class), clickOpens(home.binding.ivRight));
        assertEquals(name(MeasureRecordActivity.class), clickOpens(home.binding.llFooter));
        assertEquals(name(ListCarNew_Activity.class), clickOpens(home.binding.llHeader));
    }

    @Test
    public void withTheServerDownHomeStaysUsable() throws Exception {
        // Requests go to the address set in measure.server. The test waits for a toast and five
        // more seconds of looper time, then checks that the banners stay empty, the card stays
        // hidden, and the icon still opens its screen.
        System.setProperty("measure.server", "http://127.0.0.1:9");
        openHome();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, home.bannerAdapter.getCount());
        assertEquals(View.GONE, home.binding.clItem.getVisibility());
        assertEquals(name(TerminalMeasureActivity.class), clickOpens(home.binding.ivIcon));
    }
}
