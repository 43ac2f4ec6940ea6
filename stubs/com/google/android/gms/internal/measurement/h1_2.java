// Stand-in for a measurement SDK task that logs one name into the service.
package com.google.android.gms.internal.measurement;

public final class h1_2 implements Runnable {
    public final g2_2 a;
    public final String b;

    public h1_2(g2_2 service, String name) {
        this.a = service;
        this.b = name;
    }

    @Override
    public void run() {
        a.h.add(this);
    }
}
