// Stand-in for a measurement SDK task that logs a named value (origin, name, value) into the service.
package com.google.android.gms.internal.measurement;

public final class v1_2 implements Runnable {
    public final g2_2 a;
    public final String b;
    public final String c;
    public final Object d;

    public v1_2(g2_2 service, String origin, String name, Object value) {
        this.a = service;
        this.b = origin;
        this.c = name;
        this.d = value;
    }

    @Override
    public void run() {
        a.h.add(this);
    }
}
