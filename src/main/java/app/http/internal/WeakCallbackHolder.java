/*
 * Weak-reference helpers for running callbacks. Each ListNode owns a CleanupTask that holds both
 * its callback and its node only weakly. Running the task unlinks the node from its neighbours
 * under a shared lock, then runs the callback if it is still reachable. WeakHandler forwards a
 * message only when its callback reference is set and its target has not been collected; otherwise
 * it drops the message.
 */
package app.http.internal;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WeakCallbackHolder {
      /**
       * Passed to the node built here, so that node's unlink takes this lock around its pointer
       * updates.
       */
      public Lock lock;


      public WeakCallbackHolder() {
            lock = new ReentrantLock();
            new ListNode(lock, null);
            new WeakHandler();
      }

      /**
       * Doubly linked node; its cleanup task unlinks the node before running the callback.
       */
      public static class ListNode {
            public Lock lock;
            public final CleanupTask cleaner;
            public ListNode next;
            public ListNode prev;

            public ListNode(Lock lock, Runnable callback) {
                  this.lock = lock;
                  // Both references are weak, so the task keeps neither the callback nor this node
                  // alive, and a callback reachable only through the task can be collected before
                  // run.
                  this.cleaner = new CleanupTask(new WeakReference<>(callback), new WeakReference<>(this));
            }

            /**
             * Joins the neighbours to each other and clears this node's own links, all under the
             * lock. On a node that is already unlinked it changes nothing. It returns the cleanup
             * task so the caller can run or post it.
             */
            public CleanupTask unlink() {
                  lock.lock();
                  try {
                        if (next != null) next.prev = prev;
                        if (prev != null) prev.next = next;
                        next = prev = null;
                  } finally {
                        lock.unlock();
                  }
                  return cleaner;
            }
      }

      public static class WeakHandler extends Handler {
            public final WeakReference<Callback> callbackRef;

            public WeakHandler() {
                  this.callbackRef = null;
            }

            @Override
            public void handleMessage(Message msg) {
                  final WeakReference<Callback> ref = callbackRef;
                  if (ref == null) {
                        return;
                  }
                  // get() returns null once the callback has been collected, and the message is
                  // then dropped.
                  final Callback callback = ref.get();
                  if (callback == null) {
                        return;
                  }
                  callback.handleMessage(msg);
            }
      }


      public static class CleanupTask implements Runnable {
            public final WeakReference<Runnable> runnableRef;
            public final WeakReference<ListNode> nodeRef;

            public CleanupTask(WeakReference<Runnable> runnableRef, WeakReference<ListNode> nodeRef) {
                  this.runnableRef = runnableRef;
                  this.nodeRef = nodeRef;
            }

            @Override
            public void run() {
                  // Both referents are read into locals first, so neither can be collected partway
                  // through run.
                  final Runnable r = runnableRef.get();
                  final ListNode node = nodeRef.get();
                  // The node is unlinked before the callback runs, so the callback sees a list
                  // that no longer holds its own node.
                  if (node != null) {
                        node.unlink();
                  }
                  if (r != null) {
                        r.run();
                  }
            }
      }
}
