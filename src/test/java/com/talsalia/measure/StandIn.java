package com.talsalia.measure;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import app.http.HttpService;
import app.login.LoginApi;

import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.login.entity.request.LoginVerificationCodeReq;
import com.talsalia.insight.login.entity.request.VerificationCodeReq;

import java.util.function.BooleanSupplier;

import standin.ServerStandIn;

/**
 * The job tests' side of the server stand-in: started once a test JVM, its state put back to the
 * seed for each test, and a user signed in the way the login screen does it.
 */
public final class StandIn {

    /** Seed users (stubs/server/server-seed.json). */
    public static final String ZHANG_SAN = "13800000001";
    public static final String LI_SI = "13800000002";

    private StandIn() {
    }

    /** Runs posted main-thread work until the condition holds (HTTP replies arrive from OkHttp's threads); about 5 s at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms give about 5 s. The main looper is idled each round so replies
        // posted back from OkHttp's threads get to run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs work posted during the final sleep, so the check does not fail on a
        // reply that has already arrived.
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Starts the stand-in (once), points both HTTP stacks at it and puts its state back to the seed. */
    public static void reset() {
        // the device's zone is the app's own (DateUtils.getCalendar sets GMT+8), the server's too
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+8"));
        System.setProperty("measure.server", ServerStandIn.start());
        ServerStandIn.reset();
        // a new process: no shared loading dialog left from an earlier test's screen
        app.util2.LoadingDialog.instance = null;
        app.util2.SpinnerDialog.instance = null;
        // nor the real-time page's refresh timer of an earlier test's vehicle screen
        stopRealTimeRefresh();
    }

    /**
     * The real-time tab refreshes its page every 10 s on a static pool until its view is destroyed
     * (each page load here schedules another refresh): stop it, as leaving the screen does.
     */
    public static void stopRealTimeRefresh() {
        // Without a pool this is a no-op, so the helper can be called twice or from tests that
        // never opened the real-time screen. shutdownNow also drops refreshes that are already
        // queued.
        if (app.history.RealWorkFragment.scheduler != null) {
            app.history.RealWorkFragment.scheduler.shutdownNow();
            app.history.RealWorkFragment.scheduler = null;
        }
    }

    /** Logs in with the SMS code the stand-in sends, through the app's LoginApi, and caches the user as the login does. */
    public static User signIn(String phone) {
        LoginApi api = HttpService.getInstance().createService(LoginApi.class);
        VerificationCodeReq codeReq = new VerificationCodeReq();
        codeReq.phone = phone;
        codeReq.tpL = "46";
        api.sendLoginCode(codeReq).blockingFirst();
        LoginVerificationCodeReq req = new LoginVerificationCodeReq();
        req.Phone = phone;
        req.AuthCode = ServerStandIn.lastCode(phone);
        User user = api.registerUser(req).blockingFirst();
        // Later screens find this user in the cache, just as after a real login.
        UserCacheManager.getInstance().setUser(user);
        return user;
    }
}
