/*
 * Keeps a static list of BroadcastReceivers; registerAll takes each one off the list and
 * unregisters it from the app's LocalBroadcastManager.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReceiverRegistry {
    /**
     * 本地广播管理器和已添加的广播接收器
     */
    public static LocalBroadcastManager localBroadcastManager;
    public static List<BroadcastReceiver> pendingReceivers = new CopyOnWriteArrayList<>();

    /**
     * 添加广播接收器
     */
    public static void addReceiver(BroadcastReceiver receiver) {
        pendingReceivers.add(receiver);
    }

    /**
     * 从列表移除所有已添加的广播接收器并逐个注销
     */
    public static void registerAll(Context context) {
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        for (BroadcastReceiver receiver : pendingReceivers) {
            // Removing entries inside the loop is allowed because CopyOnWriteArrayList iterates
            // over a snapshot, so each entry is visited once.
            pendingReceivers.remove(receiver);
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }
}
