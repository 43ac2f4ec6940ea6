// Stand-in for the ads SDK's failed task: u its reporting context (a cl1), v its subject.
package com.google.android.gms.internal.ads;

public final class uk1 {
    public final Object u;
    public final Object v;

    public uk1(Object context, Object subject) {
        this.u = context;
        this.v = subject;
    }
}
