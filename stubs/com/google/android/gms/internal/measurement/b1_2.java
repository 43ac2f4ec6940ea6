// Stand-in for a measurement SDK task that logs a bundle into the service.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class b1_2 implements Runnable {
    public final g2_2 a;
    public final Bundle b;

    public b1_2(g2_2 service, Bundle bundle) {
        this.a = service;
        this.b = bundle;
    }

    @Override
    public void run() {
        a.h.add(this);
    }
}
