// Stand-in for an ads SDK flag: it answers its own value.
package com.google.android.gms.internal.ads;

public final class tk {
    public Object a;

    public tk(Object value) {
        this.a = value;
    }

    public Object d() {
        return a;
    }
}
