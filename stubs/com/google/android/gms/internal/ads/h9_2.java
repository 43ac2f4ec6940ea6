// Stand-in for an ad internals holder: two plain values.
package com.google.android.gms.internal.ads;

public class h9_2 {
    public Object v;
    public Object w;
}
