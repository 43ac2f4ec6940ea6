// Stand-in for a measurement SDK task that logs an event (origin, name, parameters) into the service.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class u1_2 implements Runnable {
    public final g2_2 a;
    public final String b;
    public final String c;
    public final Bundle d;

    public u1_2(g2_2 service, String origin, String name, Bundle bundle) {
        this.a = service;
        this.b = origin;
        this.c = name;
        this.d = bundle;
    }

    @Override
    public void run() {
        a.h.add(this);
    }
}
