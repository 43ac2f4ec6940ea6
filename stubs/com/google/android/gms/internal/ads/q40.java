// Stand-in for the ads SDK's result receiver: h takes the result.
package com.google.android.gms.internal.ads;

public interface q40 {
    void h(Object value);
}
