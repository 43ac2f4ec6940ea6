/*
 * Adapts the y3_2 interface onto the g2_2 held in service. Methods a, h, i, k and r0 wrap their
 * arguments, together with that same g2_2, in a new task object and pass it to its b method.
 * Methods b, c, d and g forward straight to a method of it and return the result. The four String
 * methods e, f, j and l each create a fresh n0_2, pass it inside a task to b, and then return what
 * that n0_2's t0 yields.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.u1_2;

import java.util.List;
import java.util.Map;

import t6.y3_2;

public final class AnalyticsBridge implements y3_2
{
    /**
     * Every method uses this one reference, and each task object is both built with it and
     * submitted through it.
     */
    public final g2_2 service;

    public AnalyticsBridge(final g2_2 service) {
        this.service = service;
    }

    @Override
    public final void a(final String s) {
        final g2_2 service = this.service;
        service.b(new h1_2(service, s));
    }

    @Override
    public final void h(final Bundle bundle) {
        final g2_2 service = this.service;
        service.b(new b1_2(service, bundle));
    }

    @Override
    public final void i(final String s, final String s2, final Bundle bundle) {
        final g2_2 service = this.service;
        service.b(new u1_2(service, s, s2, bundle));
    }

    @Override
    public final void k(final String s, final String s2, final Bundle bundle) {
        final g2_2 service = this.service;
        service.b(new c1_2(service, s, s2, bundle));
    }

    @Override
    public final void r0(final String s) {
        final g2_2 service = this.service;
        service.b(new i1_2(service, s));
    }

    @Override
    public final long b() {
        return this.service.d();
    }

    @Override
    public final int c(final String s) {
        return this.service.c(s);
    }

    @Override
    public final List d(final String s, final String s2) {
        return this.service.f(s, s2);
    }

    @Override
    public final String e() {
        final g2_2 service = this.service;
        // The receiver is created per call, so concurrent callers never read each other's result.
        final n0_2 receiver = new n0_2();
        service.b(new l1_2(service, receiver));
        // Only e passes 50L to t0; f, j and l each pass 500L.
        return receiver.t0(50L);
    }

    @Override
    public final String f() {
        final g2_2 service = this.service;
        final n0_2 receiver = new n0_2();
        service.b(new o1_2(service, receiver));
        return receiver.t0(500L);
    }

    @Override
    public final Map g(final String s, final String s2, final boolean b) {
        return this.service.g(s, s2, b);
    }

    @Override
    public final String j() {
        final g2_2 service = this.service;
        final n0_2 receiver = new n0_2();
        service.b(new n1_2(service, receiver));
        return receiver.t0(500L);
    }

    @Override
    public final String l() {
        final g2_2 service = this.service;
        final n0_2 receiver = new n0_2();
        service.b(new k1_2(service, receiver));
        return receiver.t0(500L);
    }
}
