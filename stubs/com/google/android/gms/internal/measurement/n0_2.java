// Stand-in for the measurement SDK's result receiver: a task hands it an answer, and t0 waits for it.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class n0_2 {
    public final CountDownLatch b = new CountDownLatch(1);
    public volatile String c;

    public void a(String answer) {
        c = answer;
        b.countDown();
    }

    /** The answer, waiting at most waitMs for it; null when none came in time. */
    public String t0(long waitMs) {
        try {
            b.await(waitMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
        return c;
    }
}
