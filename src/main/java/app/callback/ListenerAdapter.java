/*
 * Adapts one object to three callback interfaces, with kind choosing how h treats its argument and
 * which of primary and secondary it reads. The f and k methods ignore kind and simply cast primary
 * or secondary.
 */
package app.callback;

import com.google.android.gms.internal.ads.cl1;
import com.google.android.gms.internal.ads.gl1;
import com.google.android.gms.internal.ads.jt0;
import com.google.android.gms.internal.ads.m91;
import com.google.android.gms.internal.ads.p40;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.q40;
import com.google.android.gms.internal.ads.qx1;
import com.google.android.gms.internal.ads.sa0;
import com.google.android.gms.internal.ads.uk1;
import com.google.android.gms.internal.ads.xi2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ListenerAdapter implements qx1, pl0, m91 {
    /**
     * Only h reads this: 3 and 4 have their own branches, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final Object primary;
    public Object secondary;

    public ListenerAdapter() {
        this.kind = 0;
        this.primary = new ConcurrentHashMap();
        this.secondary = new AtomicInteger(0);
    }

    /**
     * Kind 1 pairs the q40 that f uses with the p40 that k uses.
     */
    public ListenerAdapter(q40 q40Var, p40 p40Var) {
        this.kind = 1;
        this.primary = q40Var;
        this.secondary = p40Var;
    }

    public ListenerAdapter(sa0 sa0Var) {
        this.kind = 2;
        this.primary = sa0Var;
    }

    public ListenerAdapter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // com.google.android.gms.internal.ads.m91
    public final void f(Object obj) {
        ((q40) this.primary).h(obj);
    }

    /**
     * The Throwable is ignored, and only a() runs on the p40 held in secondary.
     */
    @Override // com.google.android.gms.internal.ads.pl0
    public final void k(Throwable th) {
        ((p40) this.secondary).a();
    }

    @Override // com.google.android.gms.internal.ads.qx1
    public final void h(Object obj) {
        switch (this.kind) {
            case 3:
                // Kind 3 passes the uk1's u and v, plus secondary cast to Throwable, to b on the
                // gl1 argument.
                uk1 uk1Var = (uk1) this.primary;
                ((gl1) obj).b((cl1) uk1Var.u, uk1Var.v, (Throwable) this.secondary);
                return;
            case 4:
                // The cast throws ClassCastException if the argument is not an xi2.
                xi2 target = (xi2) obj;
                return;
            default:
                // The default branch expects secondary to hold a jt0.
                jt0 jt0Var = (jt0) this.secondary;
                ((xi2) obj).a(jt0Var);
                int i = jt0Var.a;
                return;
        }
    }
}
