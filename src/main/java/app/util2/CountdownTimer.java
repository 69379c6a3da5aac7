/*
 * Runs a countdown on a Handler. start records the end time on the monotonic elapsedRealtime clock
 * and posts a message. Each handled message then calls onTick and reposts one interval later,
 * waits out a final partial interval, or calls onFinish. start, cancel and the handler share
 * cancelled and stopTimeMillis under the instance lock. The Handler binds to the looper of the
 * thread that constructs the timer, so the callbacks run on that thread.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {

    public final long millisInFuture;
    public final long countdownInterval;
    public long stopTimeMillis;
    public boolean cancelled = false;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    public final synchronized CountdownTimer start() {
        cancelled = false;

        // A non-positive duration finishes immediately, synchronously inside start, with no ticks.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }

        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private static final int MSG = 1;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            synchronized (CountdownTimer.this) {
                // Covers a message that was already dispatched when cancel removed the pending
                // ones.
                if (cancelled) {
                    return;
                }

                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {

                    long lastTickStart = SystemClock.elapsedRealtime();
                    // With a 1000 ms interval, if onTick takes 2300 ms the delay starts at -1300.
                    // The loop adds 1000 twice to reach 700, so the missed ticks are skipped.
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();


                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += countdownInterval;

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
