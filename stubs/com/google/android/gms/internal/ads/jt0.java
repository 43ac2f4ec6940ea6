// Stand-in for the ads SDK's numbered value that an xi2 is given.
package com.google.android.gms.internal.ads;

public final class jt0 {
    public final int a;

    public jt0(int value) {
        this.a = value;
    }
}
