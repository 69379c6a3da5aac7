/*
 * Registry, guarded by the instance lock, that maps a key to its in-flight calls; removeTask drops
 * keys left empty, and cancelTask removes the key before cancelling, so a later removeTask for it
 * does nothing.
 */
package net.http.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 按 key 登记进行中的请求，cancelTask 取消一个 key 下的全部请求
 */
public class TaskManager {

    public static final TaskManager instance = new TaskManager();

    public final Map<String, List<Call>> tasks = new HashMap<>();

    public static TaskManager getInstance() {
        return instance;
    }

    public synchronized void addTask(String key, Call call) {
        List<Call> calls = tasks.get(key);
        if (calls == null) {
            calls = new ArrayList<>();
            tasks.put(key, calls);
        }
        calls.add(call);
    }

    public synchronized void removeTask(String key, Call call) {
        List<Call> calls = tasks.get(key);
        // The key is dropped only when this removal empties its list; a call not in the list
        // changes nothing.
        if (calls != null && calls.remove(call) && calls.isEmpty()) {
            tasks.remove(key);
        }
    }

    public synchronized void cancelTask(String key) {
        // Removing first means a second cancelTask for the same key finds nothing and cancels
        // nothing again.
        List<Call> calls = tasks.remove(key);
        if (calls != null) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }
}
