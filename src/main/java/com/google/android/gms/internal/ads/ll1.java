/*
 * Queues events up to a capacity read from flag wk.q7, and schedules a task built with this object
 * every wk.p7 milliseconds, with the first run one interval after construction. Once the queue is
 * full, one dropped_event marker is queued, carrying the action of the first refused event; later
 * events are refused silently while flag d stays set. b() passes straight to the delegate.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ll1 implements kl1 {

    public final kl1 a;
    public final LinkedBlockingQueue<jl1> b;
    public final int c;
    public final AtomicBoolean d;

    public ll1(kl1 delegate, ScheduledExecutorService flusher) {
        this.a = delegate;
        this.b = new LinkedBlockingQueue<jl1>();
        this.c = ((Integer) h5.r_2.d.c.a(wk.q7)).intValue();
        this.d = new AtomicBoolean(false);
        int flushIntervalMs = ((Integer) h5.r_2.d.c.a(wk.p7)).intValue();

        flusher.scheduleAtFixedRate(new j5.l_2(4, this), flushIntervalMs, flushIntervalMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void a(jl1 event) {
        if (this.b.size() >= this.c) {
            // only one "dropped_event" is queued once the queue is full
            if (!this.d.getAndSet(true)) {
                jl1 dropEvent = jl1.b("dropped_event");
                HashMap params = event.g();
                if (params.containsKey("action")) {
                    dropEvent.a("dropped_action", (String) params.get("action"));
                }
                this.b.offer(dropEvent);
            }
        } else {
            this.b.offer(event);
        }
    }

    @Override
    public final String b(jl1 event) {
        return this.a.b(event);
    }

}
