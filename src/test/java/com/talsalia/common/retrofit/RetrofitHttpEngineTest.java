/*
 * Sends requests through Retrofit interfaces that HttpService creates, with
 * ServerInterceptor.PROPERTY pointing at a MockWebServer, and checks both the requests that arrive
 * and what reaches the observer. setUp starts the server before the property is read from it, and
 * tearDown clears the property before shutting the server down. Each callback of the shared
 * observer appends one string to results, so the assertions check the callbacks in subscription
 * order. The second test queues three bad responses and then clears the property to cover an
 * unreachable host.
 */
package com.talsalia.common.retrofit;

import static org.junit.Assert.assertEquals;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.http.HttpService;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.http.Body;
import retrofit2.http.POST;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The new screens' stack: HttpService (engine installed by BaseApplication) → BaseObserver, through measure.server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RetrofitHttpEngineTest {

    /**
     * One endpoint declares the BaseEntity envelope as its return type and the other a plain type,
     * so both ways of reading the envelope are covered.
     */
    interface Api {
        @POST("AreaCalc/GetTerminals")
        Observable<BaseEntity<List<String>>> terminals(@Body Map<String, String> request);

        @POST("ApiForMobile/SendCode")
        Observable<Code> sendCode(@Body Map<String, String> request);
    }

    /**
     * The shape of SendCode's Data object; the field name matches the JSON key "code".
     */
    static class Code {
        String code;
    }

    /**
     * JUnit builds a new instance for each test, so the response queue and results never carry
     * over between tests.
     */
    private final MockWebServer server = new MockWebServer();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerInterceptor.PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerInterceptor.PROPERTY);
        server.shutdown();
    }

    private Api api() {
        return HttpService.getInstance().createService(Api.class);
    }

    private <T> BaseObserver<T> observer() {
        return new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                // Code prints as "code 1234"; anything else is cast to BaseEntity and its Data
                // printed, so a list of T1 and T2 prints as "entity [T1, T2]". A third type would
                // throw ClassCastException here.
                results.add(data instanceof Code ? "code " + ((Code) data).code : "entity " + ((BaseEntity<?>) data).Data);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // The code comes before the first space, which lets the test split the string and
                // read the code even when the message is not fixed.
                results.add(errorCode + " " + msg);
            }
        };
    }

    @Test
    public void postsJsonAndReadsTheEnvelope() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"StatusCode\":200,\"ExMessage\":\"\",\"Data\":[\"T1\",\"T2\"]}"));
        server.enqueue(new MockResponse().setBody("{\"StatusCode\":200,\"ExMessage\":\"\",\"Data\":{\"code\":\"1234\"}}"));
        // blockingSubscribe runs to completion on this thread, so results are filled before the
        // assertions run.
        api().terminals(Collections.singletonMap("UserId", "u1")).blockingSubscribe(observer());
        api().sendCode(Collections.singletonMap("phone", "13800000000")).blockingSubscribe(observer());

        // takeRequest returns requests in arrival order, or null after five seconds if none came.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The /api/ prefix is not in the interface's path, so it comes from the base that the
        // requests are built on.
        assertEquals("/api/AreaCalc/GetTerminals", request.getPath());
        // The Map body is sent as compact JSON.
        assertEquals("{\"UserId\":\"u1\"}", request.getBody().readUtf8());
        assertEquals("/api/ApiForMobile/SendCode", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // a BaseEntity stays whole; any other type is the envelope's Data
        assertEquals(List.of("entity [T1, T2]", "code 1234"), results);
    }

    @Test
    public void failuresReachOnFailedWithTheirCode() throws Exception {
        // An HTTP 200 whose envelope carries StatusCode 500 goes to onFailed with that code and
        // ExMessage as the message.
        server.enqueue(new MockResponse().setBody("{\"StatusCode\":500,\"ExMessage\":\"验证码错误\",\"Data\":null}"));
        // MockWebServer's status line for 404 reads "Client Error", which becomes the message.
        server.enqueue(new MockResponse().setResponseCode(404));
        // A body that is not JSON fails to parse.
        server.enqueue(new MockResponse().setBody("<html>"));
        for (int i = 0; i < 3; i++) {
            api().sendCode(Collections.emptyMap()).blockingSubscribe(observer());
        }
        // unset, the URL goes out as written: api.example does not resolve here
        System.clearProperty(ServerInterceptor.PROPERTY);
        api().sendCode(Collections.emptyMap()).blockingSubscribe(observer());

        assertEquals("500 验证码错误", results.get(0));
        assertEquals("404 Client Error", results.get(1));
        // Only the code is compared, because the parse error's message is not fixed.
        assertEquals(-2, Integer.parseInt(results.get(2).split(" ")[0]));
        assertEquals(-5, Integer.parseInt(results.get(3).split(" ")[0]));
    }
}
