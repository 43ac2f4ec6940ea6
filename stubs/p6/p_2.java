// Stand-in for the measurement SDK's entry object: u is the service it speaks to.
package p6;

import com.google.android.gms.internal.measurement.g2_2;

public final class p_2 {
    public final Object u;

    public p_2(g2_2 service) {
        this.u = service;
    }
}
