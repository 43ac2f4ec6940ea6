// Stand-in for the ads SDK's result listener: h takes the result.
package com.google.android.gms.internal.ads;

public interface qx1 {
    void h(Object value);
}
