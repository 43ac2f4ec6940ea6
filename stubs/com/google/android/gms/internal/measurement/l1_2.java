// Stand-in for a measurement SDK task that answers the service's l1 value to a receiver.
package com.google.android.gms.internal.measurement;

public final class l1_2 implements Runnable {
    public final g2_2 a;
    public final n0_2 b;

    public l1_2(g2_2 service, n0_2 receiver) {
        this.a = service;
        this.b = receiver;
    }

    @Override
    public void run() {
        b.a(a.l1);
    }
}
