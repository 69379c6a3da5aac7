/*
 * Drives HttpManager against a local MockWebServer by pointing ServerInterceptor.PROPERTY at it.
 * Requests reach that server while keeping the path and query of the URL given to HttpManager.
 * Recorder logs each callback in order and tracks whether all of them ran on the main looper, and
 * awaitCallbacks polls the main looper until the expected count arrives. The tests cover the form
 * POST with the cached token, the dropping of collected params after one request, error codes
 * including the 419 session screen, transport failures, and cancellation by task key.
 */
package app.base.callback;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.common.retrofit.ServerInterceptor;

import net.http.task.TaskKeyProvider;
import net.http.task.TaskManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The old screens' stack: form POST through measure.server, one callback on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HttpManagerTest {

    private final MockWebServer server = new MockWebServer();
    private final Application app = ApplicationProvider.getApplicationContext();
    private final Recorder callback = new Recorder();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Cleared in tearDown together with the cached user, since the system property and the
        // UserCacheManager instance both outlive a single test.
        System.setProperty(ServerInterceptor.PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerInterceptor.PROPERTY);
        UserCacheManager.getInstance().clearUser();
        server.shutdown();
    }

    @Test
    public void postsTheCollectedParamsAndDeliversTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"StatusCode\":200}"));
        User user = new User();
        user.Token = "t1";
        UserCacheManager.getInstance().setUser(user);
        HttpManager.getInstance().addParam("phone", "13800000000");
        // A null value is still sent, as an empty field, which is why the expected body ends in
        // userId= with nothing after it.
        HttpManager.getInstance().addParam("userId", null);
        HttpManager.getInstance().request(app, callback, "http://www.app-server.example/api/ApiForMobile/SendLoginCode?a=1", "otheraction", this);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/api/ApiForMobile/SendLoginCode?a=1", request.getPath());
        assertEquals("phone=13800000000&userId=", request.getBody().readUtf8());
        assertTrue(request.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("t1", request.getHeader("Authorization"));
        awaitCallbacks(1);
        assertEquals("[success:{\"StatusCode\":200}]", callback.calls.toString());
        assertTrue(callback.onMainThread);

        // the params went with that request only
        server.enqueue(new MockResponse().setBody("{}"));
        HttpManager.getInstance().post(app, callback, "http://www.app-server.example/api/ApiForMobile/LoginOut", this);
        // Zero body bytes show that the params added before the first request were dropped after
        // it and not resent here.
        assertEquals(0, server.takeRequest(5, TimeUnit.SECONDS).getBodySize());
        awaitCallbacks(2);
    }

    @Test
    public void errorCodesAndTransportFailures() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        HttpManager.getInstance().request(app, callback, "http://www.app-server.example/api/X/Y", this);
        awaitCallbacks(1);
        assertEquals("[error:500]", callback.calls.toString());

        // 419: the session-expired screen opens, and the caller still gets its error
        server.enqueue(new MockResponse().setResponseCode(419));
        HttpManager.getInstance().request(app, callback, "http://www.app-server.example/api/X/Y", this);
        awaitCallbacks(2);
        // The error still reaches the caller. The started activity must carry
        // FLAG_ACTIVITY_NEW_TASK because it is launched from the application context passed as
        // app, not from an activity.
        assertEquals("error:419", callback.calls.get(1));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.talsalia.measureapp.dialog.DialogActivity", started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // an unusable URL and an unreachable server end in onComplete()
        HttpManager.getInstance().post(app, callback, "", "otheraction", this);
        server.shutdown();
        HttpManager.getInstance().request(app, callback, "http://www.app-server.example/api/X/Y", this);
        awaitCallbacks(4);
        assertEquals("[error:500, error:419, complete, complete]", callback.calls.toString());
    }

    @Test
    public void aCancelledTaskKeyGetsNoCallback() throws Exception {
        // The 300 ms header delay keeps the response in flight long enough for the cancel below to
        // land before it arrives.
        server.enqueue(new MockResponse().setBody("{}").setHeadersDelay(300, TimeUnit.MILLISECONDS));
        TaskKeyProvider owner = () -> "HttpTaskKey_screen";
        HttpManager.getInstance().request(app, callback, "http://www.app-server.example/api/X/Y", "otheraction", owner);
        server.takeRequest(5, TimeUnit.SECONDS);
        TaskManager.getInstance().cancelTask(owner.getTaskKey());

        // Waits past the delay and drains the main looper, so a callback that escaped the cancel
        // would have been posted and recorded by now.
        Thread.sleep(600);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, callback.calls.size());
    }

    /**
     * Runs up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so
     * callbacks posted from the network thread run. The final assert fails if the count falls
     * short or is exceeded.
     */
    private void awaitCallbacks(int count) throws InterruptedException {
        for (int i = 0; i < 500 && callback.calls.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(count, callback.calls.size());
    }

    static class Recorder extends GenericHandler<String> {
        final List<String> calls = new ArrayList<>();
        boolean onMainThread = true;

        private void record(String call) {
            // The &= keeps the flag false once any callback has run off the main thread.
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            calls.add(call);
        }

        @Override
        public void onSuccess(String data) {
            record("success:" + data);
        }

        @Override
        public void onError(int errorCode, String message) {
            record("error:" + errorCode);
        }

        @Override
        public void onComplete() {
            record("complete");
        }
    }
}
