// Stand-in for the ads SDK's rewarded video listener: the calls o00 unmarshals a transaction into.
package com.google.android.gms.internal.ads;

import i6.a_2;

public interface p00 {
    void k1(a_2 wrapper);

    void I1();

    void P3(a_2 wrapper);

    void x0(a_2 wrapper);

    void Q1(a_2 wrapper);

    void A1(a_2 wrapper);

    void q1(a_2 wrapper, q00 reward);

    void zze(a_2 wrapper);

    void X(a_2 wrapper, int code);

    void z1();

    void h2(a_2 wrapper);
}
