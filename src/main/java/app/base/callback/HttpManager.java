/*
 * Sends form-encoded POST requests through a shared OkHttp client and hands one result back to the
 * caller on the main thread. Parameters are collected on the singleton with addParam; request then
 * snapshots and clears them, so the params added just before a request go out with that request.
 * Each call is registered with TaskManager under a key derived from its owner and removed when it
 * finishes. deliver drops the callback if the call was cancelled in the meantime, and a 419 status
 * also opens DialogActivity before onError runs.
 */
package app.base.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.talsalia.measureapp.dialog.DialogActivity;

import net.http.client.HttpClientManager;
import net.http.task.TaskKeyProvider;
import net.http.task.TaskManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单 POST 请求。addParam 收集的参数随下一个请求发出后清空；
 * 回调在主线程，每个请求一次：2xx → onSuccess(body)，其它状态码 → onError(code, msg)，连接失败 → onComplete()。
 * 419（会话过期）时打开 DialogActivity。
 */
public class HttpManager {

    public static final int SESSION_EXPIRED = 419;

    public static final HttpManager instance = new HttpManager();

    /**
     * Insertion-ordered, so form fields are sent in the order they were added; adding a key twice
     * keeps its first position but takes the later value.
     */
    public final Map<String, String> params = new LinkedHashMap<>();

    public static HttpManager getInstance() {
        return instance;
    }

    /**
     * Synchronized with takeParams, so a snapshot never sees a half-applied put; returns this so
     * calls can be chained.
     */
    public synchronized HttpManager addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Copies and then clears under the lock, so each batch of params is sent by a single request
     * and does not leak into the next one.
     */
    public synchronized Map<String, String> takeParams() {
        Map<String, String> taken = new LinkedHashMap<>(params);
        params.clear();
        return taken;
    }

    public void request(Context context, GenericHandler<String> callback, String url, String action, Object owner) {
        post(context, takeParams(), callback, url, action, owner);
    }

    public void request(Context context, GenericHandler<String> callback, String url, Object owner) {
        request(context, callback, url, null, owner);
    }

    /**
     * These post overloads take no params map; they send the accumulated params by going through
     * request.
     */
    public void post(Context context, GenericHandler<String> callback, String url, String action, Object owner) {
        request(context, callback, url, action, owner);
    }

    public void post(Context context, GenericHandler<String> callback, String url, Object owner) {
        request(context, callback, url, null, owner);
    }

    public void post(final Context context, Map<String, String> params, final GenericHandler<String> callback,
                     String url, String action, Object owner) {
        FormBody.Builder form = new FormBody.Builder(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is sent as an empty field rather than being passed to the form builder.
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        Request request;
        try {
            // The action string becomes the request tag.
            request = new Request.Builder().url(url).tag(action).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            deliver(null, new Runnable() {
                @Override
                public void run() {
                    callback.onComplete();
                }
            });
            return;
        }
        // An owner that supplies its own task key is grouped under it; otherwise the key comes
        // from the owner's hash code, which requires a non-null owner.
        final String key = owner instanceof TaskKeyProvider
                ? ((TaskKeyProvider) owner).getTaskKey() : "HttpTaskKey_" + owner.hashCode();
        Call call = HttpClientManager.getInstance().getClient().newCall(request);
        // The call is registered before it is enqueued, so TaskManager can cancel it while it is
        // in flight.
        TaskManager.getInstance().addTask(key, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                TaskManager.getInstance().removeTask(key, call);
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String message = response.message();
                final String body;
                try {
                    // The body is read here on the OkHttp thread, before the finally block closes
                    // the response.
                    body = response.body().string();
                } catch (IOException e) {
                    // A failed body read is handled as a connection failure: onFailure removes the
                    // task and reports onComplete.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                TaskManager.getInstance().removeTask(key, call);
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        // Any status from 200 to 299 counts as success (for example 201 and 299),
                        // while 300 goes to onError.
                        if (code >= 200 && code < 300) {
                            callback.onSuccess(body);
                            return;
                        }
                        // On session expiry the dialog opens and onError still runs, so callers
                        // also receive the 419 code.
                        if (code == SESSION_EXPIRED) {
                            showSessionExpired(context);
                        }
                        callback.onError(code, message);
                    }
                });
            }
        });
    }

    /** Runs the callback on the main thread unless its call was cancelled by then. */
    public void deliver(final Call call, final Runnable runnable) {
        // The cancel check runs when the main thread handles the message, not when it is posted,
        // so a cancel in between suppresses the callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null call comes only from the malformed-URL path, and that path always
                // delivers its callback.
                if (call == null || !call.isCanceled()) {
                    runnable.run();
                }
            }
        });
    }

    public void showSessionExpired(Context context) {
        Intent intent = new Intent(context, DialogActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
