// Stand-in for ExoPlayer's internal player (plain: it decodes nothing): its playback thread, which message 7 releases.
package x2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import x4.d0_2;

public final class n0_2 implements Handler.Callback {
    public final HandlerThread B;
    public final d0_2 A;
    /** How long a release is waited for, in milliseconds. */
    public final long O = 500;
    /** Whether the thread has released. */
    public boolean S;

    n0_2() {
        B = new HandlerThread("ExoPlayer:Playback");
        B.start();
        A = new d0_2(new Handler(B.getLooper(), this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message other than 7 is ignored here, while ExoPlayer's internal player handles
        // prepare, seek, stop and its other commands on this thread.
        if (msg.what != 7) {
            return false;
        }
        synchronized (this) {
            S = true;
            notifyAll();
        }
        B.quit();
        return true;
    }

    /** Waits up to timeoutMs for the condition, through interrupts. */
    public synchronized void f0(k0_2 condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        long left = timeoutMs;
        boolean interrupted = false;
        while (!condition.getAsBoolean() && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            left = deadline - System.currentTimeMillis();
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
