// Stand-in for the ads SDK's flag registry: a flag is read as the value it holds.
package com.google.android.gms.internal.ads;

public final class uk {
    public Object a(tk flag) {
        return flag.d();
    }
}
