// Stand-in for the ads SDK's response holder: v and w hold what a response carries.
package com.google.android.gms.internal.ads;

public class h9_2 {
    public Object v;
    public Object w;
}
